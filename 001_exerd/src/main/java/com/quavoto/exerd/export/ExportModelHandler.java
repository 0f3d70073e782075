/*
 * Handles the export-model command by building the export wizard, initializing it against the
 * workbench and opening it in a ModelExportWizardDialog on the event's active shell through
 * FallInWater.showDialog.
 */
package com.quavoto.exerd.export;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.solution.helper.FallInWater;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExportModelHandler extends ExerdHandler {
	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.exportModel";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExportModelWizard wizard = new ExportModelWizard();
		// A null selection makes init read the document from the active DiagramEditor.
		wizard.init(PlatformUI.getWorkbench(), null);

		Shell shell = HandlerUtil.getActiveShell(event);
		WizardDialog dialog = new ModelExportWizardDialog(shell, wizard);
		FallInWater.showDialog(dialog);
		return null;
	}
}
