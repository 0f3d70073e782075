/*
 * Reads a string one character at a time for XDocTrimmer and returns null instead of throwing once
 * the end is reached. peek looks ahead without advancing, and peek(depth) looks depth places
 * further, so peek(0) equals peek().
 */
package com.quavoto.exerd.xscript.wizard.util;

public class XStringReader{
	private String source;

	private int currentPosition;
	
	/**
	 * 마킹 포지션, 원위치 될 포지션.
	 */
	private int markPosition = -1;

	public XStringReader(String source) {
		this.source = source;
	}
	
	public Character read(){
		if (currentPosition >= source.length() ){
			return null;
		}
		char result = source.charAt(currentPosition++);
		return result;
	}
	public Character peek(){
		if (currentPosition >= source.length() ){
			return null;
		}
		char result = source.charAt(currentPosition);
		return result;
	}
	public Character peek(int depth){
		if (currentPosition + depth >= source.length() ){
			return null;
		}
		char result = source.charAt(currentPosition + depth);
		return result;
	}
	
	/**
	 * 현재 Position을 마킹한다.
	 */
	public void mark(){
		markPosition = currentPosition;
	}
	/**
	 * 마지막으로 mark()해놓은 포지션을 돌려 놓는다.
	 */
	public void reset(){
		// markPosition stays -1 until mark() runs, so a reset without a mark leaves the position
		// unchanged.
		if( markPosition!=-1 ){
			currentPosition = markPosition;
		}
	}
	
}
