package com.quavoto.exerd.xscript.context.flow;

/**
 * Thrown by exit() to end a script before its last line.
 */
public class ExitException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ExitException() {
		super("Script exited."); //$NON-NLS-1$
	}
}
