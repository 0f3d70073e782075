/*
 * Changes no model state itself: execute schedules a task on the command stack that finds the
 * model's edit part in the primary viewer and sends it a direct-edit request, while undo and redo
 * do nothing.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.policy.CDirectEditRequest;

import org.eclipse.gef.commands.Command;

/**
 * 커맨드 실행 후 모델의 편집 파트에 직접 편집을 요청한다.
 *
 */
public class RequestDirectEditCommand extends ExerdCommand {

	private ExerdModel model;

	/**
	 * 생성자
	 * @param model 모델
	 */
	public RequestDirectEditCommand(ExerdModel model) {
		this.model = model;
	}

	@Override
	public void execute() {
		final DiagramGraphicalViwer primaryViewer = getExerdEditDomain().getPrimaryViewer();
		getExerdEditDomain().getCastCommandStack().schedulePostExecutionTask(new Runnable() {

			@Override
			public void run() {
				ICommonEditPart part = (ICommonEditPart) primaryViewer.getEditPartRegistry().get(model);
				// If the model has no edit part in the primary viewer, no request is sent.
				if (part == null) {
					return;
				}
				// The undo command is read when the task runs and set as the request's merging
				// target.
				Command undoCommand = getExerdEditDomain().getCastCommandStack().getUndoCommand();
				CDirectEditRequest directEditRequest = new CDirectEditRequest();
				directEditRequest.setMergingTargetCommand(undoCommand);
				part.performRequest(directEditRequest);
				
			}
		});
	}

	@Override
	public void redo() {

	}

	@Override
	public void undo() {

	}

}
