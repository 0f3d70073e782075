package com.quavoto.exerd.library.log;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * The stream {@link Debug} writes to: a print stream that flushes on every line.
 */
public class DebugStream extends PrintStream {

	public DebugStream(OutputStream out) {
		super(out, true);
	}
}
