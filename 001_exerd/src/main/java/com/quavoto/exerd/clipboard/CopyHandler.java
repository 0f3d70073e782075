package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.ui.jface.chainedjob.DefaultUIJobHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJob;
import com.quavoto.exerd.part.DiagramEditPart;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class CopyHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection modelSelectin = getExerdModelSelection().pack();
		ExerdEditPartSelection editPartSelection = getEditPartSelection().pack();
		// When the selection is only the diagram itself, nothing is copied and the command returns
		// null.
		if (editPartSelection.size() == 1
			&& editPartSelection.getFirstElement() instanceof DiagramEditPart) {
			//다이어그램 자체만 선택된 경우 복사하지 않는다
			return null;
		}
		
		CopyJob copyJob = new CopyJob(getEditDomain(), modelSelectin, editPartSelection);
		// The job runs on the edit domain's job queue, so its failures reach this handler, not the
		// catch below: they are printed and shown to the user.
		copyJob.setJobHandler(new DefaultUIJobHandler() {
			@Override
			protected void handleError(LightweightJob job, Exception e) {
				e.printStackTrace();
				((CopyJob) job).getEditDomain().showErrorMessage(e.getMessage());
			}
		});
		// A failure to queue the job is printed and rethrown as an ExecutionException.
		try {
			getEditDomain().run(copyJob);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ExecutionException(e.getMessage(), e);
		}
		
		return null;
	}
}
