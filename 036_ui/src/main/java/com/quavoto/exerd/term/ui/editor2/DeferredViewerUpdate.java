package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.UIJob;

/**
 * Gathers update requests for a viewer: each schedule() between two runs leads to one
 * update(viewer) on the UI thread, skipped once the viewer's control is disposed.
 */
public abstract class DeferredViewerUpdate<V extends Viewer> {

	private final V viewer;

	private final UIJob job = new UIJob(Messages.DeferredViewerUpdate_뷰어_업데이트) {
		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (viewer.getControl() != null && !viewer.getControl().isDisposed()) {
				update(viewer);
			}
			return Status.OK_STATUS;
		}
	};

	public DeferredViewerUpdate(V viewer) {
		this.viewer = viewer;
		job.setSystem(true);
	}

	public void schedule() {
		job.schedule();
	}

	protected abstract void update(V viewer);
}
