/*
 * Runs an IUpdatable's update on the default display's UI thread; update() schedules the job
 * without delay, so callers on any thread can request UI work through it.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;

/**
 * 
 * UI 갱신 작업을 수행한다.
 * 
 */
public class DeferredUpdater extends UIJob {
	private final IUpdatable updatable;

	public DeferredUpdater(IUpdatable updatable) {
		super("UI Update"); //$NON-NLS-1$
		this.updatable = updatable;
		setSystem(true);
		// Binding to the default display fixes which UI thread runs the job.
		setDisplay(Display.getDefault());
	}

	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		updatable.update();
		return Status.OK_STATUS;
	}

	public void update() {
		this.schedule();
	}
}
