/*
 * Opens the import wizard in a wizard dialog parented to the shell of the event that triggered
 * this command, and returns null because the command produces no result value.
 */
package com.quavoto.exerd.erwin.handler;

import com.quavoto.exerd.erwin.ERWinImportWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class ERwinHandler extends AbstractHandler {

	public ERwinHandler() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {

		WizardDialog dialog = new WizardDialog(HandlerUtil
				.getActiveShell(event), new ERWinImportWizard());
		dialog.open();

		return null;
	}
}
