/*
 * Redo action over a GEF CommandStack: it is enabled only while the stack can redo, and running it
 * redoes the most recently undone command.
 */
package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.diff.ui.SharedImages;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.gef.commands.CommandStack;

public class RedoAction extends StackAction {
  public RedoAction(CompareConfiguration config, CommandStack stack) {
    super(config, stack);
    setText(Messages.DASI_SIRAENG);
    setImageDescriptor(SharedImages.getImageDescriptor("icons/redo.gif"));
  }

  @Override
  protected boolean calculateEnablement() {
    return getStack().canRedo();
  }

  @Override
  public void doRun() {
    getStack().redo();
  }
}
