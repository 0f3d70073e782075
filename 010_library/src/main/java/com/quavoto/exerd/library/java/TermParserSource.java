/*
 * Cursor over a string, backed by a stack of positions, that drives TermParser's backtracking
 * search. The stack starts holding 0. push moves current past a matching word and pushes the new
 * position. pop drops the top position, resets current to the one below it, and returns the word
 * just undone. Calls must pair up in last-in-first-out order, and popping the initial state fails
 * the assertion.
 */
package com.quavoto.exerd.library.java;

import java.util.Stack;

import org.eclipse.core.runtime.Assert;

final class TermParserSource {

	private int current;
	private String source;
	private Stack<Integer> positionStack;

	public TermParserSource(String source) {
		this.source = source;
		positionStack = new Stack<Integer>();
		positionStack.push(0);
	}

	/**
	 * Equals the number of words currently pushed.
	 */
	public int currentDepth() {
		return positionStack.size() - 1;
	}

	public int currentPosition() {
		return current;
	}

	public boolean hasMoreTerm() {
		if (current < source.length()) {
			return true;
		}

		return false;
	}

	public boolean matchNext(String word) {
		return source.substring(current).startsWith(word);
	}

	/**
	 * throw out a token on a top of stack.
	 * 
	 * @return
	 */
	public String pop() {
		Assert.isLegal(positionStack.size() > 1);
		// Example: with source "abc", push("ab") leaves the stack as [0,2] and current as 2. pop
		// then returns "ab" and sets current back to 0.
		Integer position = positionStack.pop();
		Integer start = positionStack.peek();
		current = start;
		return source.substring(start, position);
	}

	/**
	 * push a word and move current position to next position.
	 * 
	 * @param word
	 */
	public void push(String word) {
		Assert.isLegal(matchNext(word));
		positionStack.push(current + word.length());
		current += word.length();
	}

	@Override
	public String toString() {
		return source.substring(current);
	}

}
