/*
 * A command that carries a text for the user. It holds the text, its session and a derived flag,
 * and when the command stack reports a POST_EXECUTE event it passes the text to the edit domain as
 * an important message.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;

public class Message extends ExerdCommand {
	private CommandSession commandSession;
	private boolean isDerived = false;
	private String message;

	public Message(String message) {
		this.message = message;
	}

	public CommandSession getCommandSession() {
		return commandSession;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public boolean isDerived() {
		return isDerived;
	}

	@Override
	public void setSession(CommandSession commandSession) {
		this.commandSession = commandSession;
	}

	@Override
	public void setDerived(boolean isDerived) {
		this.isDerived = isDerived;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public void stackChanged(CommandStackEvent event, ExerdEditDomain exerdEditDomain) {
		// Undo and redo events carry other details, so the text appears only after execution.
		if (event.getDetail() == CommandStack.POST_EXECUTE) {
			exerdEditDomain.showImportantMessage(message);
		}
	}
}
