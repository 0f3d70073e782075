/*
 * Workbench redo action bound to a GEF command stack. It registers itself on the stack and, after
 * each post-change event, either sets its text to a message constant followed by the quoted label
 * of the command to redo, or disables itself when nothing can be redone. dispose must be called to
 * unregister it from the stack.
 */
package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Provides capability to redo to previous state using actions
 */
public class RedoAction extends Action implements CommandStackEventListener {
  CommandStack stack;

  public RedoAction(CommandStack stack) {
    this.stack = stack;
    stack.addCommandStackEventListener(this);
    setActionDefinitionId("org.eclipse.ui.edit.redo"); //$NON-NLS-1$

    setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_REDO));
    // Sets the initial text and enabled state, since no stack event has fired yet.
    update();
  }

  public void run() {
    stack.redo();
    // Refreshes immediately after redo, in addition to the refresh triggered by the stack event.
    update();
  }

  public void update() {
    Command redoCommand = stack.getRedoCommand();
    if (redoCommand == null) {
      setText(Messages.RedoAction_작업_취소_없음);
      setEnabled(false);
    } else {
      setText(Messages.RedoAction_재수행 + " '" + redoCommand.getLabel() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      setEnabled(true);
    }
  }

  public void dispose() {
    stack.removeCommandStackEventListener(this);
  }

  public void stackChanged(CommandStackEvent event) {
    // Pre-change events are ignored because the redo command is only settled after the change.
    if (event.isPostChangeEvent())
      update();
  }

}
