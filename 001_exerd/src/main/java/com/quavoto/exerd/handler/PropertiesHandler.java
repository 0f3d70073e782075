package com.quavoto.exerd.handler;

import com.quavoto.exerd.propertyPages.PropertyUtil;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * The workbench's Properties command (Alt+Enter) in the diagram editor and the model view: opens
 * the property dialog for the selected element.
 */
public class PropertiesHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindowChecked(event);
		IWorkbenchPart part = HandlerUtil.getActivePartChecked(event);
		ISelectionProvider selectionProvider = part.getSite().getSelectionProvider();
		if (selectionProvider == null) {
			return null;
		}
		PropertyUtil.openDialog(window, selectionProvider, null);
		return null;
	}
}
