/*
 * Wraps an already applied change description as a GEF command. Execute does nothing, and undo and
 * redo each call applyAndReverse, which flips the description for the next call.
 */
package com.quavoto.exerd.xscript.engine;

import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.gef.commands.Command;

public class TermDictionaryRecorderCommand extends Command {
	private ChangeDescription changed;

	public TermDictionaryRecorderCommand(String label, ChangeDescription changed) {
		this.changed = changed;
		setLabel(label);
	}

	@Override
	public void execute() {
	}

	@Override
	public void redo() {
		changed.applyAndReverse();
	}

	@Override
	public void undo() {
		changed.applyAndReverse();
	}
}
