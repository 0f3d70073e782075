/*
 * UI job that gives keyboard focus to one edit part and records that part's child index with the
 * viewer's cell focus manager. Unless focusOnly is set, it first runs the inherited
 * select-and-reveal on the part's parent. Selection watching is switched off for the whole run, so
 * the manager does not react to this job's own selection changes, and is switched back on at the
 * end. It runs as a system job and is not shown to the user.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.helper.SelectAndRevealJob;
import com.quavoto.exerd.keyhandler.CellFocusManager;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;

/**
 * selection이 이루어진 다음에 해당 편집파트에 focus를 준다.
 */
public class SetFocusJob extends SelectAndRevealJob {
	private EditPartViewer viewer;
	private EditPart partToGainFocus;
	private boolean focusOnly;

	public SetFocusJob(EditPartViewer viewer, EditPart partToGainFocus, boolean focusOnly) {
		// The selection passed up is the parent part, not the part that gets focus.
		super((ExerdEditDomain) viewer.getEditDomain(), new ExerdEditPartSelection(partToGainFocus.getParent()));
		this.viewer = viewer;
		this.partToGainFocus = partToGainFocus;
		this.focusOnly = focusOnly;
		setSystem(true);
		setUser(false);
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.editor.helper.SelectAndRevealJob#runInUIThread(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		// The viewer must hold a CellFocusManager under this property; otherwise the next line
		// throws NullPointerException.
		CellFocusManager focusManager = (CellFocusManager) viewer.getProperty(CellFocusManager.VIEWER_PROP_ID);
		focusManager.setHasToWatchSelection(false);
		
		// With focusOnly set, selection and reveal are skipped and only focus moves.
		if (!focusOnly) {
			super.runInUIThread(monitor);
		}

		viewer.setFocus(partToGainFocus);
		
		// Position among the parent's children. For example, the third child gives 2, and a part
		// no longer among them gives -1.
		int index = partToGainFocus.getParent().getChildren().indexOf(partToGainFocus);
		focusManager.setLastFocusCellIndex(index);
		focusManager.setHasToWatchSelection(true);
		
		// Drops the references after running, so an instance can run only once.
		viewer = null;
		partToGainFocus = null;
		return Status.OK_STATUS; 
	}
}
