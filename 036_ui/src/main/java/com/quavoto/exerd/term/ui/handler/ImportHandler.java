/*
 * Handles the import command by opening ImportWizard in a wizard dialog for the active editor's
 * TermDocument, after giving it the workbench and the current selection.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.doc.TermDocument;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class ImportHandler extends AbstractHandler
{

	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		IEditorPart editorPart = HandlerUtil.getActiveEditor(event);
		
		ImportWizard wizard = new ImportWizard(editorPart.getAdapter(TermDocument.class));
		// The current selection is cast to IStructuredSelection, so any other selection type fails
		// here.
		wizard.init(PlatformUI.getWorkbench(), (IStructuredSelection) HandlerUtil.getCurrentSelection(event));
		WizardDialog dialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard);
		dialog.setHelpAvailable(false);
		// The wizard itself performs the import when the user finishes it.
		dialog.open();
		return null;
	}

}
