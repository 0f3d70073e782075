/*
 * Removes the first diagram of the active business area from both the area's diagram list and the
 * document's opened-diagram list. It then schedules a forced save that clears the command stack.
 * InvokeDiagramGenerationWizard schedules this job when the wizard ends with OK.
 */
package com.quavoto.exerd.reverse2.job;

import static com.quavoto.exerd.reverse2.job.Messages.첫번째_다이어그램_제거;

import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.ui.progress.UIJob;

/**
 * 역공학 과정에서 기본 생성되는 모델의 다이어그램을 제거한다.
 * 
 */
public class RemoveFirstDiagramJob extends UIJob {
	private ExerdEditDomain editDomain;
	
	public RemoveFirstDiagramJob(ExerdEditDomain editDomain) {
		super(첫번째_다이어그램_제거);
		// Marked as a system job, so it does not show as a user job in the progress views.
		setSystem(true);
		this.editDomain = editDomain;
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		// Assumes the active business area has at least one diagram; an empty list throws here.
		Diagram firstDiagram = editDomain.getDocument().getActiveBusinessArea().getDiagrams().get(0);
		//전역에 등록된 openedDiagram 삭제해야함...
		CommandStack commandStack = editDomain.getCommandStack();
		commandStack.execute(new RemoveFromListCommand(editDomain.getDocument().getActiveBusinessArea(), ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(), firstDiagram));
		// Both removals go through the command stack, so the model changes in the normal way
		// before the stack is flushed.
		commandStack.execute(new RemoveFromListCommand(editDomain.getDocument(), ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), firstDiagram));
		// The save and flush run afterwards, so these removals are written to the file and cannot
		// be undone.
		new ForceSaveAndFlushStackJob(editDomain).schedule();
		return Status.OK_STATUS;
	}

}
