package com.quavoto.exerd.editor.helper;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.progress.UIJob;

/**
 * Clears the message and the error message of a status line when it runs (the edit domain
 * schedules it a few seconds after showing one).
 */
public class HideErrorMessageJob extends UIJob {

	private final IStatusLineManager statusLineManager;

	public HideErrorMessageJob(IStatusLineManager statusLineManager) {
		super(HideErrorMessageJob.class.getSimpleName());
		this.statusLineManager = statusLineManager;
		setSystem(true);
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		if (statusLineManager != null) {
			statusLineManager.setErrorMessage(null);
			statusLineManager.setMessage(null);
		}
		return Status.OK_STATUS;
	}
}
