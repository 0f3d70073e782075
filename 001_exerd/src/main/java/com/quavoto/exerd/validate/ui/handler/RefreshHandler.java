/*
 * Command handler that revalidates the open model in the background and shows the result. The edit
 * domain runs a job whose run method asks the validation service for a fresh result. When the job
 * completes, the handler opens or activates the validation view, gives its page the result, and
 * shows a message if the result has no children.
 */
package com.quavoto.exerd.validate.ui.handler;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.DefaultUIJobHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJob;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.ui.ValidateView;
import com.quavoto.exerd.validate.ui.ValidateViewPage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.PartInitException;

public class RefreshHandler extends ExerdHandler {

	private class ValidateJob extends ExerdInternalJob {
		@SuppressWarnings("hiding")
		private IValidationResult result;

		public ValidateJob(ExerdEditDomain editDomain) {
			super(editDomain, Messages.RefreshHandler_0);
			
			setJobHandler(new DefaultUIJobHandler() {
				protected void handleComplete(LightweightJob job) {
					try {
						// showView opens the validation view or brings it forward; its current
						// page is cast to ValidateViewPage.
						ValidateView view = (ValidateView) getEditDomain().getCastEditorPart().getSite().getPage().showView("com.quavoto.exerd.validate.ui.ValidateView"); //$NON-NLS-1$
						ValidateViewPage page = (ValidateViewPage) view.getCurrentPage();
						page.setInput(result);
						
						if (result.getChildren().size() == 0) {
							getEditDomain().showImportantMessage(Messages.RefreshHandler_1);								
						}
					} catch (PartInitException e) {
						e.printStackTrace();
						ErrorDialog.openError(getEditDomain().getCastEditorPart().getSite().getShell(), Messages.RefreshHandler_0, e.getMessage(), e.getStatus());
					}
				}
			});
		}

		public void run(IProgressMonitor monitor) throws InvocationTargetException,
				InterruptedException {
			result = IValidationService.INSTANCE.validate(getEditDomain(), monitor);
		}
	}

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		getEditDomain().run(new ValidateJob(getEditDomain()));
		return null;
	}

}
