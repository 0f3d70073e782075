/*
 * An action for a finished reverse-engineering job. It starts a SaveDocumemtJob for the job's
 * document, then replaces the job's action with an OpenAction for the same path.
 */
package com.quavoto.exerd.reverse2.job;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.progress.IProgressConstants;

public class SaveAction extends Action implements ActionFactory.IWorkbenchAction {
	private ReverseEngineeringJob job;
	private IPath path;
	
	public SaveAction(ReverseEngineeringJob job, IPath path) {
		this.job = job;
		this.path = path;
		
		ImageDescriptor imageDescriptor = ExerdImages3.getImageDescriptor("icon/common/erd_editor.gif");
		
        setImageDescriptor(imageDescriptor);
        setText(Messages.리버스_완료_저장후_파일_열기);
        setToolTipText(getText());
	}
	
	/**
	 * After scheduling the save, it releases job and path, so run does its work only once.
	 */
	public void run() {
        SaveDocumemtJob saveJob = new SaveDocumemtJob(job.getDocument());
        saveJob.schedule();
        
        // From here on, the job's action opens the saved file.
        job.setProperty(IProgressConstants.ACTION_PROPERTY, new OpenAction(path));
        job = null;
        path = null;
	}

	public void dispose() {
        job = null;
    }
}
