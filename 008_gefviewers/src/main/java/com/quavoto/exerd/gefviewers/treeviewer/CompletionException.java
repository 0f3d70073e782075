/*
 * Unchecked exception that carries a found value out of a deep recursion, so a search stops at
 * every level at once.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

/**
 * 검색 경로를 찾았을 때 던지는 에러
 */
public class CompletionException extends RuntimeException {
	// ---------------------------------------------------------------------------
	// Constants
	// ---------------------------------------------------------------------------

	private static final long serialVersionUID = -5609485423598221121L;

	// ---------------------------------------------------------------------------
	// Fields
	// ---------------------------------------------------------------------------

	private Object result;

	// ---------------------------------------------------------------------------
	// Constructors
	// ---------------------------------------------------------------------------

	public CompletionException(Object result) {
		// The tree viewer's path search passes its path stack object itself, so a catcher sees the
		// stack as it stood at the throw.
		this.result = result;
	}

	// ---------------------------------------------------------------------------
	// Public Methods
	// ---------------------------------------------------------------------------

	public Object getResult() {
		// Returns the object given to the constructor, which may be null.
		return result;
	}

}
