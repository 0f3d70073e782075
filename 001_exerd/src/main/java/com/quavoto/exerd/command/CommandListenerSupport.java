/*
 * Holds a set of listeners and, on each fire method, passes the command given at construction to
 * every listener, not this support object.
 */
package com.quavoto.exerd.command;

import java.util.HashSet;

/**
 * 커맨드 리스너를 관리하고 실행, undo, redo 이벤트를 전달합니다.
 */
public class CommandListenerSupport implements IListenableCommand {
	/**
	 * Being a set, a listener added twice is kept once and notified once; the order of
	 * notification is not defined.
	 */
	private HashSet<ICommandListener> listeners = new HashSet<ICommandListener>();
	private final IListenableCommand command;

	public CommandListenerSupport(IListenableCommand command) {
		this.command = command;
	}

	@Override
	public void addCommandListener(ICommandListener listener) {
		listeners.add(listener);
	}

	public void fireCommandDidRedo() {
		for (ICommandListener each : listeners) {
			each.commandDidRedo(command);
		}
	}

	public void fireCommandDidUndo() {
		for (ICommandListener each : listeners) {
			each.commandDidUndo(command);
		}
	}

	public void fireCommandDidExecute() {
		for (ICommandListener each : listeners) {
			each.commandDidExecute(command);
		}
	}

	@Override
	public void removeCommandListener(ICommandListener listener) {
		listeners.remove(listener);
	}
}
