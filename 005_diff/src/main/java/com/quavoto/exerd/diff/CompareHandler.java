/*
 * Shows a dialog listing the files that ExerdFileCollector gathers from the whole workspace, so
 * the user can pick one to compare.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.java.KoreanFilterSupport;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 비교할 eXERD 파일을 선택하는 Handler
 *
 */
public class CompareHandler extends ExerdHandler implements IHandler {

  @Override
  protected Object doExecute(ExecutionEvent event) throws ExecutionException {
    ElementListSelectionDialog dialog = new ElementListSelectionDialog(HandlerUtil.getActiveShell(event), WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
    try {
      ExerdFileCollector collector = new ExerdFileCollector();
      // accept visits every resource under the workspace root, so the collector's result is
      // complete only after this call returns; if it throws a CoreException, the dialog is never
      // filled or opened.
      ResourcesPlugin.getWorkspace().getRoot().accept(collector);
      dialog.setElements(collector.getResult().toArray());
      dialog.setMessage(Messages.CompareHandler_비교할_eXERD_파일을_선택하세요 + ":"); //$NON-NLS-1$
      // Korean filter matching is switched on before open, so it is in place when the dialog first
      // shows.
      KoreanFilterSupport.enableKoreanFilterMatching(dialog);
      dialog.setTitle("eXERD"); //$NON-NLS-1$
      dialog.open();

    } catch (CoreException e) {
      e.printStackTrace();
    }
    // The handler returns null both when the dialog was opened and when a CoreException was
    // printed.
    return null;
  }
}
