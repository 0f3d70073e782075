package com.quavoto.exerd.command;

/**
 * 읽기 전용 모드일때 수정 명령이 나오면 생성되는 예외 
 *
 */
public class ReadOnlyExeception extends RuntimeException {

	private static final long serialVersionUID = -450050196760891962L;

	/**
	 * 생성자 
	 */
	public ReadOnlyExeception() {
		// Unchecked, so modifying code can throw it without declaring it.
		super("이 동작은 읽기 전용 모드일 때 사용할 수 없습니다.");
	}

}
