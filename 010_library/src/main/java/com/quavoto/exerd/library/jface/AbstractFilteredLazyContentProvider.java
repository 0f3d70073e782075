package com.quavoto.exerd.library.jface;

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
 * Builds table contents lazily from the query and properties. refresh() rebuilds them in a
 * background job and then repaints the viewer in a UI job.
 */
public abstract class AbstractFilteredLazyContentProvider<T, K> implements IFilteredLazyContentProvider {

	// fields ------------------------------------------------------------------------------

	private BuildContentJob buildContentJob = new BuildContentJob();

	private List<T> contents;

	private K input;

	private Map<Object, Object> properties = new HashMap<Object, Object>();

	private String query = ""; //$NON-NLS-1$

	private RefreshViewerJob refreshViewerJob = new RefreshViewerJob();

	private TableViewer viewer;

	protected abstract List<T> buildContents(String query, Map<Object, Object> properties);

	/**
	 * Invoked when the provider is no longer used. Releases the contents and cancels the pending
	 * jobs.
	 * 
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

	/**
	 * Builds the contents on first access after an invalidation. Both the build job and the UI job
	 * call this.
	 */
	public final synchronized List<T> getContents() {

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

	/**
	 * Handles the case where this provider is about to be assigned to otherViewer. This object
	 * updates its references to the viewer and the input. Only table viewers are accepted.
	 * 
	 * @param otherViewer
	 *            the new viewer
	 * @param oldInput
	 *            the previous input to the viewer
	 * @param newInput
	 *            the new input
	 */
	public final void inputChanged(Viewer otherViewer, Object oldInput, Object newInput) {
		if (!(otherViewer instanceof TableViewer)) {
			throw new IllegalArgumentException(Messages.AbstractFilteredLazyContentProvider_Table_Viewer_만_사용할_수_있습니다);
		}
		input = (K) newInput;
		viewer = (TableViewer) otherViewer;
	}

	/**
	 * Invalidate the contents.
	 */
	public final synchronized void invalidate() {
		// The next getContents() call rebuilds the contents with the current query and properties.
		contents = null;
	}

	/**
	 * Builds the collection of children contained by this collection. Also updates the element in
	 * the viewer.
	 * 
	 */
	@Override
	final public void refresh() {
		buildContentJob.schedule();
	}

	/**
	 * Set arbitrary properties with a key and a value. A null value removes the property.
	 * 
	 * @param key
	 *            property key
	 * @param value
	 *            property value
	 */
	@Override
	public final void setProperty(java.lang.Object key, java.lang.Object value) {
		if (key == null) {
			throw new IllegalArgumentException();
		}
		// Compares by identity, so an equal but distinct value is still stored. A null value for
		// an absent key returns here.
		if (properties.get(key) == value) {
			return;
		}
		if (value == null) {
			properties.remove(key);
		} else {
			properties.put(key, value);
		}
	}

	@Override
	final public void setQuery(String query) {
		// Normalised, so queries that differ only in case or surrounding whitespace count as the
		// same. This only stores the query; call refresh() to rebuild.
		String newQuery = KoreanLanguageTool.serialize(query).toLowerCase().trim();
		if (StringUtil.areSame(this.query, newQuery)) {
			return;
		}
		this.query = newQuery;
	}

	public final void updateElement(int index) {
		Object element = null;
		try {
			// An index past the end leaves the row untouched instead of failing.
			element = getContents().get(index);
		} catch (IndexOutOfBoundsException e) {
			element = null;
		}

		if (element != null) {
			viewer.replace(element, index);
		}
	}

	private class BuildContentJob extends Job {
		public BuildContentJob() {
			super("Refresh"); //$NON-NLS-1$
			setSystem(true);
		}

		protected IStatus run(IProgressMonitor monitor) {
			synchronized (AbstractFilteredLazyContentProvider.this) {
				if (properties == null) {
					return Status.CANCEL_STATUS;
				}
				// Invalidates first so the rebuild sees the latest query and properties, not the
				// cached list.
				invalidate();
				getContents();
				refreshViewerJob.schedule(50);
			}
			return Status.OK_STATUS;
		}
	}

	private class RefreshViewerJob extends UIJob {

		public RefreshViewerJob() {
			super("Refresh Viewer"); //$NON-NLS-1$
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			// The item count is set before refresh so the lazy table asks for rows through
			// updateElement.
			viewer.setItemCount(getContents().size());
			viewer.refresh();

			// Selects the first row, or clears the selection when nothing matched.
			if (getContents().size() > 0) {
				viewer.setSelection(new StructuredSelection(getContents().get(0)));
			} else {
				viewer.setSelection(StructuredSelection.EMPTY);
			}

			return Status.OK_STATUS;
		}

		@Override
		public boolean shouldRun() {
			// Skips the repaint if the viewer is gone, or if a rebuild is still scheduled or
			// running, since that rebuild schedules its own repaint.
			if (viewer != null && !viewer.getControl().isDisposed() && (buildContentJob.getState() == Job.NONE)) {
				return true;
			}
			return false;
		}
	}
}
