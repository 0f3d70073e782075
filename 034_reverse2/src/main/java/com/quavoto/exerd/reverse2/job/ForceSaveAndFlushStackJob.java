/*
 * Saves the editor behind an edit domain on the UI thread and then empties its command stack, so
 * nothing done before the save can be undone. RemoveFirstDiagramJob schedules it after deleting a
 * diagram.
 */
package com.quavoto.exerd.reverse2.job;

import static com.quavoto.exerd.reverse2.job.Messages.강제_저장_및_스택_초기화;

import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.UIJob;

public class ForceSaveAndFlushStackJob extends UIJob {
	
	private ExerdEditDomain editDomain;
	
	public ForceSaveAndFlushStackJob(ExerdEditDomain editDomain) {
		super(강제_저장_및_스택_초기화);
		this.editDomain = editDomain;
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		editDomain.getCastEditorPart().doSave(monitor);
		// The flush comes after doSave, so the undo history is dropped only once the document has
		// been written.
		editDomain.getCastCommandStack().flush();
		return Status.OK_STATUS;
	}
}
