/*
 * Base for commands that act on the validation view. execute collects the single selected
 * validation result and the active view page, then passes both to the subclass's doExecute. When
 * the active part is not the validation view, or its page is not a ValidateViewPage, doExecute is
 * not called and null is returned.
 */
package com.quavoto.exerd.validate.ui.handler;

import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.ui.ValidateView;
import com.quavoto.exerd.validate.ui.ValidateViewPage;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.part.IPage;

@SuppressWarnings("restriction")
public abstract class ValidationViewHandler extends AbstractHandler {

	/**
	 * Receives the page, the selected result (possibly null) and the event; its return value
	 * becomes the return value of execute.
	 */
	protected abstract Object doExecute(ValidateViewPage page, IValidationResult selectedResult, ExecutionEvent event);

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Stays null unless the selection holds exactly one IValidationResult, so subclasses must
		// accept a null result.
		IValidationResult selectedResult = null;
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		if (currentSelection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) currentSelection;
			if (structuredSelection.size() == 1) {
				if (structuredSelection.getFirstElement() instanceof IValidationResult) {
					selectedResult = (IValidationResult) structuredSelection.getFirstElement();
				}
			}
		}
		
		IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
		if (activePart instanceof ValidateView) {
			IPage currentPage = ((ValidateView) activePart).getCurrentPage();
			if (currentPage instanceof ValidateViewPage) {
				return doExecute((ValidateViewPage) currentPage, selectedResult, event);
			}
		}
		
		return null;
	}
}
