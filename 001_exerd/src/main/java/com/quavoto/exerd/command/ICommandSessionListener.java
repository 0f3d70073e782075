/*
 * Notified with the command session when that session is disposed.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.session.CommandSession;

public interface ICommandSessionListener {
	public void commandSessionDisposed(CommandSession session);
}
