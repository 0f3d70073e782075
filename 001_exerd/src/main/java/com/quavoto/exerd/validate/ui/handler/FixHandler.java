/*
 * Command handler that opens the fix dialog for the single validation result selected in the
 * validation view and applies the chosen fix. A result already marked resolved only gets an
 * information message. Otherwise the editor reveals the result's location and the dialog opens. On
 * OK, the selected fix builds a command that runs on the edit domain's command stack, where it can
 * be undone like other edits.
 */
package com.quavoto.exerd.validate.ui.handler;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;
import com.quavoto.exerd.validate.ui.ValidateView;
import com.quavoto.exerd.validate.ui.ValidateViewPage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.part.IPage;

public class FixHandler extends ExerdHandler {
	
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		// Null unless exactly one IValidationResult is selected, and in that case the handler does
		// nothing.
		IValidationResult validationResult = getValidationResult(event);
		IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
		// The shells for both the message and the dialog come from the validation view page found
		// in the active part.
		ValidateViewPage viewPage = null;
		if (activePart instanceof ValidateView) {
			IPage currentPage = ((ValidateView) activePart).getCurrentPage();
			if (currentPage instanceof ValidateViewPage) {
				viewPage = (ValidateViewPage) currentPage;
			}
		} 
		
		if (validationResult == null)
			return null;
		
		if (validationResult.isResolved()) {
			MessageDialog.openInformation(viewPage.getEditor().getSite().getShell(), Messages.FixHandler_0, Messages.FixHandler_1);
			return null;
		}
		
		getEditDomain().reveal(validationResult.getLocation());
		
		FixDialog fd = new FixDialog(viewPage.getSite().getShell(), getEditDomain(), validationResult);
		
		if (fd.open() == Window.OK) {
			IValidationResultAssist selectedAssist = fd.getSelectedAssist();
			// The fix runs without progress reporting; its command goes through the command stack
			// rather than being executed directly.
			Command command = selectedAssist.doAssist(new NullProgressMonitor(), getEditDomain(), validationResult);
			getEditDomain().getCommandStack().execute(command);
		}
		
		return null;
	}

	/**
	 * Returns the element only for a structured selection of size one that holds an
	 * IValidationResult; otherwise returns null.
	 */
	private IValidationResult getValidationResult(ExecutionEvent event) {
		IValidationResult validationResult = null;
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		if (currentSelection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) currentSelection;
			if (structuredSelection.size() == 1) {
				if (structuredSelection.getFirstElement() instanceof IValidationResult) {
					validationResult = (IValidationResult) structuredSelection.getFirstElement();
				}
			}
		}
		return validationResult;
	}
	
}
