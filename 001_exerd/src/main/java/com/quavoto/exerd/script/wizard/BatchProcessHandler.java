/*
 * Workbench command handler that opens the script wizard in a modal dialog, working on the current
 * editor's edit domain.
 */
package com.quavoto.exerd.script.wizard;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.script2.internal.wizard.ScriptWizard;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class BatchProcessHandler extends ExerdHandler {
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ScriptWizard wizard = new ScriptWizard();
		wizard.setEditDomain(getEditDomain());
		
		WizardDialog dialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard) {
			// Returning the wizard's own settings lets JFace save and restore the dialog's size
			// and position between openings. The default implementation returns no settings, so
			// nothing would be remembered.
			protected IDialogSettings getDialogBoundsSettings() {
				return wizard.getDialogSettings();
			}
		};
		dialog.open();
		return null;
	}
}
