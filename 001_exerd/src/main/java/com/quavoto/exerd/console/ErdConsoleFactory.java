/*
 * Opens the plugin console, creating and registering it on first use, and brings it to the front.
 */
package com.quavoto.exerd.console;

import org.eclipse.ui.console.IConsoleFactory;

public class ErdConsoleFactory implements IConsoleFactory {

	@Override
	public void openConsole() {
		ErdConsole console = ErdConsole.getSingleton();
		console.activate();
	}

}
