/*
 * UI job that rebuilds the term table after its data changes. It drops the content provider's
 * cached list, resets the virtual item count and refreshes. It then selects a row near the former
 * topmost selection and fires a Selection event so listeners see it.
 */
package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.progress.UIJob;

/**
 * 에디터의 용어 리스트 업데이트를 위한 job class
 * 
 */
public class DeferredUpdate extends UIJob {

	private TableViewer viewer;

	public DeferredUpdate(TableViewer viewer) {
		super("Deferred Update"); //$NON-NLS-1$
		this.viewer = viewer;
		// Runs on the default display, so runInUIThread always executes on the UI thread.
		setDisplay(Display.getDefault());
	}

	/**
	 * {@inheritDoc}
	 */
	public IStatus runInUIThread(IProgressMonitor monitor) {

		try {
			System.out.println(Messages.DeferredUpdate_실행);

			TermListContentProvider contentProvider = (TermListContentProvider) viewer.getContentProvider();
			// get selected index
			int[] selections = viewer.getTable().getSelectionIndices();
			// Stays MAX_VALUE when nothing is selected, which leads to the fallback branch below.
			int minSelection = Integer.MAX_VALUE;
			for (int each : selections)
				if (each < minSelection)
					minSelection = each;

			contentProvider.invalidate();

			// update item count
			viewer.setItemCount(contentProvider.getTermList().size());
			viewer.refresh();

			// reset selection

			// select last selection
			if (minSelection < viewer.getTable().getItemCount() - 1)
				viewer.getTable().setSelection(viewer.getTable().getItem(minSelection));
			else {
				// select last item - 1
				viewer.getTable().deselectAll();
				Table table = viewer.getTable();
				int itemCount = table.getItemCount();
				if (itemCount > 1)
					table.setSelection(itemCount - 2);
				else
					table.setSelection(0);
			}

			// A programmatic setSelection raises no Selection event in SWT, so one is sent by
			// hand.
			viewer.getTable().notifyListeners(SWT.Selection, new Event());

		} catch (Exception e) {
			// Any failure is only printed; the job still reports OK.
			e.printStackTrace();
		}
		return Status.OK_STATUS;
	}
}
