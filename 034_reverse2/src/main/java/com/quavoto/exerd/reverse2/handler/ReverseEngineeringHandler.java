/*
 * Runs the reverse-engineering wizard from a command. It takes the current selection and passes
 * it, with the workbench, to the wizard's init, then opens the wizard in a dialog.
 */
package com.quavoto.exerd.reverse2.handler;

import com.quavoto.exerd.reverse2.wizard.ReverseEngineeringWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class ReverseEngineeringHandler extends AbstractHandler {

	private IStructuredSelection getSelection(ExecutionEvent event)
			throws ExecutionException {
		IStructuredSelection sel = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);

		// A null or non-structured selection yields null, which is passed on to init as is.
		if (!(selection instanceof IStructuredSelection)) {
			return null;
		}
		sel = (IStructuredSelection) selection;
		return sel;
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		final ReverseEngineeringWizard reverseEngineeringWizard = new ReverseEngineeringWizard();
		IStructuredSelection sel = getSelection(event);
		reverseEngineeringWizard.init(PlatformUI.getWorkbench(), sel);

		WizardDialog wd = new WizardDialog(HandlerUtil.getActiveShell(event),
				reverseEngineeringWizard) {
			// Returning the wizard's dialog settings lets the dialog keep its bounds there.
			protected IDialogSettings getDialogBoundsSettings() {
				return reverseEngineeringWizard.getDialogSettings();
			}

			@Override
			protected Point getInitialSize() {
				// The dialog opens at 600 by 640 pixels, because this returns a fixed size rather
				// than computing one from the contents.
				return new Point(600, 640);
			}
		};
		// The dialog's result code is ignored, and the handler returns null as the command result.
		wd.open();
		return null;
	}
}
