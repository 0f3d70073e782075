package com.quavoto.exerd.term.model.util;

import java.util.Stack;

import org.eclipse.core.runtime.Assert;

/**
 * Cursor over a name for backtracking search. The stack holds token end positions above a 0 at the
 * bottom, so its top always equals current.
 */
final class LogicalNameParseSource {
	private String source;
	private int current;
	
	private Stack<Integer> positionStack ;
	
	public LogicalNameParseSource(String source) {
		this.source = source;
		
		positionStack = new Stack<>();
		// pop never removes this 0, so currentDepth is never negative.
		positionStack.push(0);
	}
	
	/**
	 * 현재 Source가 Push/Pop을 몇번했는지 값을 반환합니다.
	 * Source끝까지 매칭시에 이 값으로 매칭된 용어 갯수를 확인합니다.
	 * 
	 * Push시 1증가, Pop시 1 감소합니다.
	 */
	public int currentDepth() {
		return positionStack.size()-1; //# 0시작
	}
	
	public int currentPosition() {
		return current;
	}
	
	public boolean hasMoreTerm() {
		if (current < source.length()) return true;
		
		return false;
	}
	
	/**
	 * 남은 Source 문자열이 주어진 문자열로 시작하는지 검사합니다.
	 * 원본 문자열이 순서대로 매치되는지 검사하기 위해서 사용
	 * 
	 * @param word 검사할 용어
	 * @return 남은 Source 문자열이 word로 시작하면 true.
	 * word가 null이거나 비어 있는 경우 false.
	 */
	public boolean matchNext(String word) {
		if (word==null || word.isEmpty()) return false;
		
		return source.substring(current).startsWith(word);
	}
	
	/**
	 * Source내 Token의 끝 위치를 Stack에 Push합니다.
	 * 소스내 Token을 되돌릴 때는 Pop을 사용하세요.
	 * 
	 * @param word - 남은 Source가 이 문자열로 시작해야 함
	 */
	public void push(String word) {
		Assert.isLegal(matchNext(word));
		
		positionStack.push(current + word.length());
		
		//source는 비우지 않고 현재 위치만 이동
		current += word.length();
		
	}
	
	public String pop() {
		// Pops must mirror pushes in reverse order. For example, with "abc", push("a") then
		// push("bc") leaves [0,1,3]; pop returns "bc" and sets current to 1.
		Assert.isLegal(positionStack.size() > 1);
		
		Integer pop = positionStack.pop();
		Integer start = positionStack.peek();
		
		//현재 위치를 Pop된 Token의 시작 위치로 되돌립니다.
		current = start;
		
		return source.substring(start, pop);
	}
	
	@Override
	public String toString() {
		return source.substring(current);
	}
}
