/*
 * Workbench action that undoes the top command of a GEF command stack. It listens to that stack's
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

public class CUndoAction extends Action implements CommandStackEventListener {

	private final CommandStack commandStack;

	public CUndoAction(CommandStack cmdStack) {
		super();
		commandStack = cmdStack;
		commandStack.addCommandStackEventListener(this);
		init();
		// refresh runs after init, so the plain text set by init is replaced by a label that
		// reflects the stack's current undo command.
		refresh();
	}

	private void init() {
		setText(Messages.CUndoAction_0);
		setToolTipText(Messages.CUndoAction_0);
		ISharedImages sharedImages = PlatformUI.getWorkbench()
				.getSharedImages();
		setImageDescriptor(sharedImages
				.getImageDescriptor(ISharedImages.IMG_TOOL_UNDO));
		setDisabledImageDescriptor(sharedImages
				.getImageDescriptor(ISharedImages.IMG_TOOL_UNDO_DISABLED));
	}

	protected void refresh() {
		Command undoCmd = commandStack.getUndoCommand();
		if (undoCmd == null) {
			setEnabled(false);
			setText(Messages.CUndoAction_2);
			setToolTipText(Messages.CUndoAction_2);
		} else {
			setEnabled(true);
			// The undo command's label fills the message pattern, for both the text and the
			// tooltip.
			setText(MessageFormat.format(Messages.CUndoAction_4,
					undoCmd.getLabel()));
			setToolTipText(MessageFormat.format(Messages.CUndoAction_4,
					undoCmd.getLabel()));
		}
	}

	@Override
	public void run() {
		commandStack.undo();
	}

	@Override
	public void stackChanged(CommandStackEvent event) {
		// Only post-change events refresh, so the undo command read is the one left after the
		// change completes.
		if (event.isPostChangeEvent()) {
			refresh();
		}
	}
}
