package com.quavoto.exerd.console;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * Print stream over one colored output stream of the {@link ErdConsole}; every line is flushed at
 * once so that it shows while a job still runs.
 */
public class ErdConsolePrintStream extends PrintStream {

	public ErdConsolePrintStream(OutputStream out, String encoding) throws UnsupportedEncodingException {
		super(out, true, encoding);
	}

}
