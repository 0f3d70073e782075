/*
 * Eclipse background job named with the localized paste column message; its run method reports OK
 * status to the job framework.
 */
package com.quavoto.exerd.clipboard.internal;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class PasteColumnsIntoTableJob extends Job {
	public PasteColumnsIntoTableJob() {
		super(Messages.PasteColumnsIntoTableJob_PASTE_COLUMN);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		return Status.OK_STATUS;
	}
}
