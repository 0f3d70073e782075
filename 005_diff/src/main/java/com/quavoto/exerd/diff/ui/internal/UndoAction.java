/*
 * Action that undoes the top command of the shared stack, enabled only while the stack can undo;
 * StackAction then reloads and refreshes the compare view.
 */
package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.diff.ui.SharedImages;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.gef.commands.CommandStack;

public class UndoAction extends StackAction {

	public UndoAction(CompareConfiguration config, CommandStack stack) {
		super(config, stack);
		setText(Messages.JAGEOP_CHWISO);
		setImageDescriptor(SharedImages
				.getImageDescriptor("icons/undo.gif"));
	}


	protected boolean calculateEnablement() {
		return getStack().canUndo();
	}

	public void doRun() {
		getStack().undo();
	}
}
