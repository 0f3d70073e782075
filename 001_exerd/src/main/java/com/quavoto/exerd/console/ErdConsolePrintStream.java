package com.quavoto.exerd.console;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.ui.console.IOConsoleOutputStream;

/**
 * Print stream over one colored output stream of the {@link ErdConsole}; every line is flushed at
 * once so that it shows while a job still runs.
 */
public class ErdConsolePrintStream extends PrintStream {

	private final IOConsoleOutputStream consoleStream;

	public ErdConsolePrintStream(IOConsoleOutputStream out, String encoding) throws UnsupportedEncodingException {
		super(out, true, encoding);
		this.consoleStream = out;
	}

	/**
	 * Whether writing to this stream brings the console to the front.
	 */
	public void setActivateOnWrite(boolean activateOnWrite) {
		consoleStream.setActivateOnWrite(activateOnWrite);
	}
}
