/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.quavoto.exerd.library.java;

public class PotentialRiskException extends RuntimeException {
	private static final long serialVersionUID = 722991577419303409L;
	public PotentialRiskException(String string) {
		super(string);
	}

}
