/*
 * Workbench action that redoes the top command of a GEF command stack. It listens to that stack's
 * change events to keep its enabled state, text and tooltip current.
 */
package com.quavoto.exerd.editor.helper;

import java.text.MessageFormat;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class CRedoAction extends Action implements CommandStackEventListener {

	private final CommandStack commandStack;

	public CRedoAction(CommandStack cmdStack) {
		super();
		commandStack = cmdStack;
		commandStack.addCommandStackEventListener(this);
		init();
		// refresh runs after init, so the plain text set by init is replaced by a label that
		// reflects the stack's current redo command.
		refresh();
	}

	private void init() {
		setText(Messages.CRedoAction_0);
		setToolTipText(Messages.CRedoAction_0);
		ISharedImages sharedImages = PlatformUI.getWorkbench()
				.getSharedImages();
		setImageDescriptor(sharedImages
				.getImageDescriptor(ISharedImages.IMG_TOOL_REDO));
		setDisabledImageDescriptor(sharedImages
				.getImageDescriptor(ISharedImages.IMG_TOOL_REDO_DISABLED));
	}

	protected void refresh() {
		Command redoCommand = commandStack.getRedoCommand();
		if (redoCommand == null) {
			setEnabled(false);
			setText(Messages.CRedoAction_2);
			setToolTipText(Messages.CRedoAction_2);
		} else {
			setEnabled(true);
			// The redo command's label fills the message pattern, for both the text and the
			// tooltip.
			setText(MessageFormat.format(Messages.CRedoAction_4,
					redoCommand.getLabel()));
			setToolTipText(MessageFormat.format(Messages.CRedoAction_4,
					redoCommand.getLabel()));
		}
	}

	@Override
	public void run() {
		commandStack.redo();
	}

	@Override
	public void stackChanged(CommandStackEvent event) {
		// Only post-change events refresh, so the redo command read is the one left after the
		// change completes.
		if (event.isPostChangeEvent()) {
			refresh();
		}
	}
}
