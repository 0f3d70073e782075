/*
 * Shows the print settings dialog for the current diagram inside a custom command-stack session,
 * ending the session on OK and cancelling it otherwise. While the dialog is open, the handler
 * listens to the plugin preference store and refreshes the diagram's edit part if the PPI
 * preference changed.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.part.DiagramEditPart;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * PageSetup 다이얼로그 표시시 수행
 */
public class ConfigPrintSettingsHandler extends ExerdHandler implements IHandler, IPropertyChangeListener {
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		// Captured before the dialog opens, because it is the key used later to find the diagram's
		// edit part in the viewer registry.
		Diagram diagram = getEditDomain().getCurrentDiagram();

		PrintSettingsEditorDialog dialog = new PrintSettingsEditorDialog(HandlerUtil.getActiveShell(event));
		dialog.setInput(getEditDomain());

		// The flag is reset on every run because only propertyChange sets it, and that can happen
		// during any earlier execution.
		isPPIChanged = false;
		ExerdCore.getDefault().getPreferenceStore().addPropertyChangeListener(this);

		ensureCommandStack().startCustomSession(Messages.ConfigPrintSettingsHandler_0);

		int result = dialog.open();
		if (result == Window.OK) {
			ensureCommandStack().endCustomSession();
		} else {
			ensureCommandStack().cancelCustomSession();
		}

		if (isPPIChanged) {
			/*
			 * PPI 설정이 바뀌었으면 다이어그램 표시를 갱신시킴.
			 */
			DiagramEditPart diagramEditPart = (DiagramEditPart) getGraphicalViewer().getEditPartRegistry().get(diagram);
			diagramEditPart.refreshVisuals();
		}
		ExerdCore.getDefault().getPreferenceStore().removePropertyChangeListener(this);
		return null;
	}

	private boolean isPPIChanged;

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		if (event.getProperty().equals("com.quavoto.exerd.preference.PrintPrefConstants.PPI")) {
			isPPIChanged = true;
		}
	}
}
