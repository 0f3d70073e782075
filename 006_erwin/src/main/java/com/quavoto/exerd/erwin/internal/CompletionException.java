package com.quavoto.exerd.erwin.internal;

/**
 * 
 *
 * Erwin 프로젝트를 빠르게 분석하기 위해서, 버전 관련 정보만 SAX 객체에서 분석하고, 파일 로딩 없이 exception 을
 * 일으켜 메소드를 탈출합니다.
 * 
 * 
 */
public class CompletionException extends RuntimeException {

	/**
	 * Thrown by ERwinFastDescriberHandler to stop parsing once the version values are read.
	 */
	private static final long serialVersionUID = 9187198508778764792L;

}
