/*
 * Cuts the selection by running a CopyJob and, when it ends, running a RemoveHandler with the same
 * execution event. A selection made of the diagram alone does nothing.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.handler.RemoveHandler;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.ui.jface.chainedjob.DefaultUIJobHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJob;
import com.quavoto.exerd.part.DiagramEditPart;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class CutHandler extends ExerdHandler {
	
	/**
	 * One RemoveHandler is kept per cut handler and reused for every cut.
	 */
	private RemoveHandler removeHandler = new RemoveHandler();
	
	@Override
	protected Object doExecute(final ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection modelSelectin = getExerdModelSelection().pack();
		ExerdEditPartSelection editPartSelection = getEditPartSelection().pack();
		
		if (editPartSelection.size() == 1
			&& editPartSelection.getFirstElement() instanceof DiagramEditPart) {
			//다이어그램 자체만 선택된 경우 잘라내지 않는다
			return null;
		}
		
		CopyJob copyJob = new CopyJob(getEditDomain(), modelSelectin, editPartSelection);
		// Removal runs only once the copy job has ended: on completion, or after an
		// OutOfMemoryError cause has been reported. Any other error is printed and shown, and
		// nothing is removed.
		copyJob.setJobHandler(new DefaultUIJobHandler() {
			@Override
			protected void handleError(LightweightJob job, Exception e) {
				CopyJob copyJob = (CopyJob) job;
				// The event captured by doExecute is reused here, so removal acts on the context
				// of the original cut command.
				if (e.getCause() instanceof OutOfMemoryError) {
					copyJob.getEditDomain().showErrorMessage(Messages.CutHandler_OUT_OF_MEMORY_WITH_IMAGE_COPY);
					executeRemoveHandler(event);
				}
				else {
					e.printStackTrace();
					copyJob.getEditDomain().showErrorMessage(e.getMessage());
				}
			}
			
			@Override
			protected void handleComplete(LightweightJob job) {
				executeRemoveHandler(event);
			}
		});
		
		try {
			getEditDomain().run(copyJob);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	protected void executeRemoveHandler(ExecutionEvent event) {
		try {
			removeHandler.execute(event);
		}
		catch (ExecutionException e) {
			e.printStackTrace();
		}
	}
}
