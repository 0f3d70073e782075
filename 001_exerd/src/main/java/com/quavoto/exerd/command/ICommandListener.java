/*
 * Callbacks that a listenable command sends after it executes, redoes or undoes; Stub gives empty
 * bodies so a listener overrides only what it needs.
 */
package com.quavoto.exerd.command;

public interface ICommandListener {
	void commandDidExecute(IListenableCommand command);

	void commandDidRedo(IListenableCommand command);

	void commandDidUndo(IListenableCommand command);

	class Stub implements ICommandListener {
		public void commandDidExecute(final IListenableCommand command) {
		}

		public void commandDidRedo(final IListenableCommand command) {
		}

		public void commandDidUndo(final IListenableCommand command) {
		}
	};
}
