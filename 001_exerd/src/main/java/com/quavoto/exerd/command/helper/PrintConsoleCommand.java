/*
 * Writes one message line to the ERD console when executed, picking the output stream by a numeric
 * message type. The one-argument constructor uses type 0, the normal stream.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.console.ErdConsole;

import java.io.PrintStream;

public class PrintConsoleCommand extends ExerdCommand {

	private final String message;
	private final int messageType;

	public PrintConsoleCommand(String message) {
		this(message, 0);
	}

	public PrintConsoleCommand(String message, int messageType) {
		this.message = message;
		this.messageType = messageType;
	}

	@Override
	public void execute() {
		printConsole(message, messageType);
	}

	private void printConsole(String message, int status) {
		PrintStream out = null;
		// The console is activated first, before any stream is chosen or written to.
		ErdConsole.getSingleton().activate();

		// 0: normal, 1: info, 2: warn, 3: error
		switch (status) {
		case 0:
			out = ErdConsole.getSingleton().getNormalStream();
			break;
		case 1:
			out = ErdConsole.getSingleton().getInfoStream();
			break;
		case 2:
			out = ErdConsole.getSingleton().getWarnStream();
			break;
		case 3:
			out = ErdConsole.getSingleton().getErrorStream();
			break;
		}
		out.println(message);
	}
}
