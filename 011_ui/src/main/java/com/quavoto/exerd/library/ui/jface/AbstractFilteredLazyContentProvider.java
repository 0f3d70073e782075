/*
 * Shows a list of rows in a lazy TableViewer, building the list off the UI thread and then
 * refreshing the table. refresh() schedules a background job that, while holding the provider's
 * lock, drops the cached list and calls the subclass's buildContents with the current query and
 * properties. That job then schedules a UI job 50 ms later, which sets the row count, refreshes
 * the table and selects the first row or clears the selection. The table then asks for rows by
 * index through updateElement, which reads the cached list. Query and property changes only take
 * effect at the next refresh().
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.UIJob;

/**
 * T is the row element type and K the viewer input type; the input is cast to K without a check.
 */
abstract public class AbstractFilteredLazyContentProvider<T, K> implements IFilteredLazyContentProvider {
	private class BuildContentJob extends Job {
		public BuildContentJob() {
			super("Refresh");
			setSystem(true);
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// Locks the same monitor as getContents, invalidate and dispose, so a rebuild cannot
			// interleave with them; a null refreshViewerJob means dispose has run, so the run ends
			// as cancelled.
			synchronized (AbstractFilteredLazyContentProvider.this) {
				if (monitor.isCanceled() || refreshViewerJob == null) {
					return Status.CANCEL_STATUS;
				}
				// Invalidating first forces getContents to call buildContents on this worker
				// thread, so the UI job later finds the list already cached.
				invalidate();
				getContents();
				refreshViewerJob.schedule(50);
			}
			return Status.OK_STATUS;
		}

	}

	private class RefreshViewerJob extends UIJob {
		public RefreshViewerJob() {
			super("Refresh Viewer");
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// The item count must be set before refresh so the lazy table knows how many rows to
			// request through updateElement.
			viewer.setItemCount(getContents().size());
			viewer.refresh();
			if (getContents().size() > 0) {
				viewer.setSelection(new StructuredSelection(getContents().get(0)));
			} else {
				viewer.setSelection(StructuredSelection.EMPTY);
			}
			return Status.OK_STATUS;
		}

		@Override
		public boolean shouldRun() {
			// Skipped when the viewer is gone or disposed, or when another build is scheduled or
			// running, because that build schedules its own refresh.
			if (viewer != null && !viewer.getControl().isDisposed() && buildContentJob.getState() == Job.NONE) {
				return true;
			} else {
				return false;
			}
		}
	}

	private BuildContentJob buildContentJob = new BuildContentJob();

	private List<T> contents;

	private K input;

	private Map<Object, Object> properties = new HashMap<Object, Object>();

	private String query = "";

	private RefreshViewerJob refreshViewerJob = new RefreshViewerJob();

	private TableViewer viewer;

	abstract protected List<T> buildContents(String query, Map<Object, Object> properties);

	/**
	 * Nulls every field, so the provider cannot be used afterwards; a build that starts later sees
	 * the null refresh job and cancels.
	 */
	public synchronized void dispose() {
		if (contents != null) {
			contents.clear();
		}
		contents = null;
		input = null;
		properties.clear();
		properties = null;
		query = null;
		viewer = null;

		buildContentJob.cancel();
		buildContentJob = null;

		refreshViewerJob.cancel();
		refreshViewerJob = null;

	}

	public final synchronized List<T> getContents() {
		// A null list means stale; the first caller after invalidate() pays for the rebuild, under
		// the lock.
		if (contents == null) {
			contents = buildContents(query, properties);
		}
		return contents;
	}

	public K getInput() {
		return input;
	}

	public final String getQuery() {
		return query;
	}

	public final void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if (!(viewer instanceof TableViewer))
			throw new IllegalArgumentException(
					Messages.AbstractFilteredLazyContentProvider_Table_Viewer_만_사용할_수_있습니다);

		input = (K) newInput;
		this.viewer = (TableViewer) viewer;
	}

	public final synchronized void invalidate() {
		contents = null;
	}

	@Override
	public final void refresh() {
		buildContentJob.schedule();
	}

	@Override
	public final void setProperty(Object key, Object value) {
		if (key == null)
			throw new IllegalArgumentException();

		// Values are compared by identity, so an equal but distinct value is stored again; a null
		// value removes the key, and nothing is rebuilt until refresh().
		if (properties.get(key) == value)
			return;

		if (value == null) {
			properties.remove(key);
		} else {
			properties.put(key, value);
		}
	}

	@Override
	public final void setQuery(String query) {
		// The query is stored lowercased and trimmed; an unchanged normalized query is ignored,
		// and a new one needs refresh() before the table reflects it.
		String newQuery = KoreanLanguageTool.serialize(query).toLowerCase().trim();
		if (StringUtil.areSame(this.query, newQuery)) {
			return;
		} else {
			this.query = newQuery;
		}
	}

	public final void updateElement(int index) {
		Object element = null;
		try {
			element = getContents().get(index);
		} catch (IndexOutOfBoundsException ioe) {
			element = null;
		}
		if (element != null) {
			viewer.replace(element, index);
		}
	}

}
