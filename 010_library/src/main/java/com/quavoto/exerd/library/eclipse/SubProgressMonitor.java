/*
 * Makes starting a sub-task also report its name as a subtask on the wrapped monitor.
 */
package com.quavoto.exerd.library.eclipse;

import org.eclipse.core.runtime.IProgressMonitor;

public class SubProgressMonitor extends org.eclipse.core.runtime.SubProgressMonitor {

	public SubProgressMonitor(IProgressMonitor monitor, int ticks) {
		super(monitor, ticks);
	}

	public SubProgressMonitor(IProgressMonitor monitor, int ticks, int style) {
		super(monitor, ticks, style);
	}

	@Override
	public void beginTask(String name, int totalWork) {
		// Skipped when the wrapped monitor is also this class, so only the level next to a
		// different kind of monitor forwards the name.
		if(!(this.getWrappedProgressMonitor() instanceof com.quavoto.exerd.library.eclipse.SubProgressMonitor)){
			getWrappedProgressMonitor().subTask(name);
		}
		super.beginTask(name, totalWork);
	}

}
