/*
 * Wraps an IUpdatable in a system UI job bound to the default display. Calling update() only
 * schedules the job; the wrapped update() later runs on the UI thread.
 */
package com.quavoto.exerd.library.jface;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;

public class DeferredUpdater extends UIJob {

	private final IUpdatable updatable;

	public DeferredUpdater(IUpdatable updatable) {
		super("UI Update"); //$NON-NLS-1$
		this.updatable = updatable;
		setSystem(true);
		setDisplay(Display.getDefault());
	}

	public IStatus runInUIThread(IProgressMonitor monitor) {
		updatable.update();
		return Status.OK_STATUS;
	}

	public void update() {
		schedule();
	}
}
