/*
 * Handles the generate diagram command by opening DiagramWizard in a modal dialog over the active
 * window. The edit domain and the current Exerd selection are passed to the wizard before the
 * dialog opens.
 */
package com.quavoto.exerd.diagramwizard;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.ExerdHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class DiagramWizardHandler extends ExerdHandler {
	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.generateDiagram";  //$NON-NLS-1$
	
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		DiagramWizard wizard = new DiagramWizard();
		ExerdEditDomain editDomain = null;
		// Takes the edit domain from the diagram editor when one is present. Otherwise it asks the
		// active part to adapt to ExerdEditDomain, which may yield null.
		if(null != this.getDiagramEditor()){
			editDomain = this.getEditDomain();
		}
		else{
			IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
			editDomain = activePart.getAdapter(ExerdEditDomain.class);
		}
		wizard.setEditDomain(editDomain);
		wizard.init(PlatformUI.getWorkbench(), this.getExerdModelSelection().toStructuredSelection());
		WizardDialog dialog = new WizardDialog(activeShell, wizard);
		dialog.setPageSize(600, 400);
		dialog.open();

		// open blocks until the dialog closes, and the result is TRUE only when the user finished
		// the wizard.
		return dialog.getReturnCode() == Window.OK ? Boolean.TRUE : Boolean.FALSE;
	}

}
