/*
 * Pushes the selected DiffNode elements to one side of the comparison. The action listens to its
 * selection provider, keeps the latest structured selection, and is enabled only while that
 * selection, after PushFilter, still contains a DiffNode. run wraps Pusher.push in an undo
 * recording. On success it reloads the compare model, refreshes the merge viewer, clears the tree
 * selection and ends the recording; on failure it cancels the recording and reports the error.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.ui.CompareModelLoader;
import com.quavoto.exerd.diff.ui.ExerdContentMergeViewer;
import com.quavoto.exerd.diff.ui.SharedImages;
import com.quavoto.exerd.diff.ui.UndoRedoSupport;
import com.quavoto.exerd.library.java.Assert;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

public class PushAction extends CompareAction implements
		ISelectionChangedListener {

	/**
	 * @see ISelectionChangedListener
	 */
	private IStructuredSelection selection;

	/** push module direction */
	private final int direction;

	/**
	 * 생성자
	 * 
	 * @param direction
	 *            SWT.LEFT or SWT.RIGHT
	 * @param config
	 */
	public PushAction(int direction, ISelectionProvider selectionProvider,
			CompareConfiguration config) {
		super(selectionProvider, config);
		this.direction = direction;

		// Checked after super and the field assignment; any direction other than SWT.LEFT or
		// SWT.RIGHT is rejected.
		Assert.isLegal(direction == SWT.LEFT || direction == SWT.RIGHT);

		if (direction == SWT.LEFT)
			setImageDescriptor(SharedImages.getImageDescriptor("icons/left.gif")); //$NON-NLS-1$
		else
			setImageDescriptor(SharedImages.getImageDescriptor("icons/right.gif")); //$NON-NLS-1$

		// Registered here and removed in dispose. The current selection is read right away so the
		// enabled state is correct before the first change event.
		selectionProvider.addSelectionChangedListener(this);

		// back up current selection
		selection = (IStructuredSelection) selectionProvider.getSelection();

		// update enablement.
		updateEnablment();

		// tooltip
		if( direction == SWT.LEFT ) {
			setToolTipText(Messages.PushAction_왼쪽으로_밀치기);
		} else {
			setToolTipText(Messages.PushAction_오른쪽으로_밀치기);
		}
	}

	/**
	 * 선택 변경 리스너 등록을 해제한다.
	 */
	@Override
	public void dispose() {
		getSelectionProvider().removeSelectionChangedListener(this);
	}

	/**
	 * 선택된 DiffNode 들만 추려본다.
	 * 
	 * @return
	 */
	private DiffNode[] getSelectedDiffNodes() {
		List<DiffNode> result = new ArrayList<DiffNode>();
		if (selection != null) {
			for (Object each : selection.toArray()) {
				if (each instanceof DiffNode) {
					result.add((DiffNode) each);
				}
			}
			
			// Only DiffNodes that pass PushFilter for this direction remain; a null selection
			// yields an empty array.
			result = filter(result);
		}
		return result.toArray(new DiffNode[result.size()]);
	}
	
	/**
	 * Protected so a subclass can change which nodes are pushed.
	 */
	protected List<DiffNode> filter(List<DiffNode> result){
		return new PushFilter(direction).filter(result);
	}

	/*
	 * Overrides method from Action
	 */
	public void run() {

		// Recording starts before the push so its model changes form one undoable unit; each catch
		// branch cancels it.
		UndoRedoSupport.get(getConfig()).startRecording();

		// 1. 선택된 DiffNode 들을 얻는다.
		DiffNode[] nodes = getSelectedDiffNodes();

		try {
			Pusher pusher = new Pusher(nodes, direction);
			pusher.push();

			// 재로딩.
			CompareModelLoader loader = (CompareModelLoader) getConfig()
					.getProperty("COMPARE_MODEL_LOADER");
			// The compare model is reloaded after the push because the documents changed, and the
			// viewer is then refreshed from it.
			loader.reload();

			// Diff 뷰어 갱신
			ExerdContentMergeViewer viewer = (ExerdContentMergeViewer) getConfig()
					.getProperty(ExerdContentMergeViewer.class.getCanonicalName());
			viewer.refresh();

			// Tree 선택 해제
			viewer.getBindViewer().setSelection(new StructuredSelection());
			
			// Ends the recording only after reload, refresh and selection reset succeed; an
			// exception in any of them cancels the recording instead.
			UndoRedoSupport.get(getConfig()).endRecording();
			
		} catch (PushException pe) {

			// transction을 취소.
			pe.printStackTrace();
			UndoRedoSupport.get(getConfig()).cancelRecording();
			
			// A PushException gets a dialog listing its reasons; any other exception goes to the
			// console error stream and a generic error dialog.
			PushFailReasonViewer viewer = new PushFailReasonViewer(Display
					.getDefault().getActiveShell());
			viewer.setInput(pe);
			viewer.open();
			
		} catch (Exception e) {
			// transction을 취소.
			e.printStackTrace();
			UndoRedoSupport.get(getConfig()).cancelRecording();
						
			// 콘솔 출력
			e.printStackTrace(ErdConsole.getSingleton().getErrorStream());
			// 에러로그 출력
			ErrorDialog.openError(
					Display.getDefault().getActiveShell(),
					"eXERD",  //$NON-NLS-1$
					Messages.PushAction_밀치기를_수행하던_도중_문제가_생겼습니다,
					new Status(IStatus.ERROR, "com.quavoto.exerd.diff", e
							.getLocalizedMessage(), e));
		}
	}

	/**
	 * @see ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		selection = (IStructuredSelection) event.getSelection();
		updateEnablment();
	}

	private void updateEnablment() {

		if (selection == null) {
			setEnabled(false);
			return;
		}

		// 일단 선택된  엘리먼트 중에서 DiffNode만 추려낸다.
		DiffNode[] nodes = getSelectedDiffNodes();
		
		// Enabled only when at least one DiffNode survives the filter.
		if( nodes != null && nodes.length > 0 ) {
			setEnabled(true);
		} else {
			setEnabled(false);
		}
	}
}
