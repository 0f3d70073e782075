/*
 * User-visible job named Test, scheduled under a TestRule, whose run returns OK at once without
 * doing any work.
 */
package com.quavoto.exerd.debug;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class TestJob extends Job {

	public TestJob(){
		super("Test");
		this.setUser(true);
		this.setRule(new TestRule());
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		return Status.OK_STATUS;
	}

}
