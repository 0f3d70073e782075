package com.quavoto.exerd.xscript.context.flow;

/**
 * Thrown into a running script when its progress monitor has been cancelled; it stops the script.
 */
public class CancelException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public CancelException() {
		super("Script cancelled."); //$NON-NLS-1$
	}
}
