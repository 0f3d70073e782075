package com.quavoto.exerd.gefviewers.treeviewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;

/**
 * Drag tracker for tree nodes. A MOD1-click toggles one node, a Shift-click selects a visible
 * range, and a plain click selects a single node.
 */
public class TreeNodeEditPartDragTracker<T> extends DragEditPartsTracker {

	/**
	 * Constructor for TreeNodeEditPartDragTracker.
	 * 
	 * @param sourceEditPart
	 *            The source edit part for this tracker.
	 */
	public TreeNodeEditPartDragTracker(TreeNodeEditPart<T> sourceEditPart) {
		super(sourceEditPart);
	}

	/**
	 * Called when a contiguous range selection is desired. List adding and grid
	 * adding are not supported at this point.
	 * 
	 * @param sourceEditPart
	 *            The new edit part to be selected.
	 */
	private void appendSelection(EditPart sourceEditPart) {
		TreeNodeEditPart<T> newPart = (TreeNodeEditPart<T>) sourceEditPart;
		
		GEFTreeViewer<T> viewer =  (GEFTreeViewer<T>) this.getCurrentViewer() ;
		List<TreeNodeEditPart<T>> currentSelection = viewer.getSelectedEditParts();
		TreeNodeEditPart<T> offsetNode = null;
		// The last selected part is the anchor of the range.
		if(currentSelection.size()>0) {
			offsetNode = currentSelection.get(currentSelection.size()-1);
		}

		if (offsetNode == null) {
			viewer.reveal(newPart);
			viewer.select(newPart);
		} else {
			IStructuredSelection selection = computeRangeSelection(offsetNode, newPart);
			viewer.setSelectionWithEditParts(selection);
		}
	}

	
	/**
	 * Walks the visible nodes in display order from the nearest common ancestor. Nodes between the
	 * anchor and the clicked part are selected, both ends included. Children of collapsed nodes
	 * are never included.
	 */
	private IStructuredSelection computeRangeSelection(
			TreeNodeEditPart<T> offsetNode, TreeNodeEditPart<T> newPart) {
		ArrayList<TreeNodeEditPart<T>> result = new ArrayList<TreeNodeEditPart<T>>();
		
		// 가장 근접한 공통 조상
		TreeNodeEditPart<T> commonParent = getShortestParent(newPart,offsetNode);
		// 여기서부터 iteration 시작한다.
		Iterator<TreeNodeEditPart<T>> iter = commonParent.getIterator(true);

		boolean isStarted = false;
		while(iter.hasNext() ) {
			TreeNodeEditPart<T> next = iter.next();
			if(next == newPart || next == offsetNode) {
				isStarted = !isStarted && newPart != offsetNode;
				result.add(next);
			}
			else {
				if(isStarted) {
					result.add(next);
				}
			}
		}
		return new StructuredSelection(result);
	}

	/**
	 * Finds the nearest ancestor shared by both parts, where a part counts as its own ancestor.
	 * Returns null when no TreeNodeEditPart is shared.
	 */
	private TreeNodeEditPart<T> getShortestParent(TreeNodeEditPart<T> part1, TreeNodeEditPart<T> part2) {
		EditPart p1 = part1;
		EditPart p2=null;
		while (p1 instanceof TreeNodeEditPart) {
			p2 = part2;
			while(p2 instanceof TreeNodeEditPart) {
				if(p1 == p2) return (TreeNodeEditPart<T>)p1;
				p2 = p2.getParent();
			}
			p1 = p1.getParent();
				
		}
		return null;
	}

	/**
	 * Finishes a drag in progress, or performs the selection when no drag
	 * has started.
	 * 
	 * @see org.eclipse.gef.tools.AbstractTool#handleButtonUp(int)
	 */
	protected boolean handleButtonUp(int button) {
		// A real drag ended: feedback is erased before the drag is performed.
		if (stateTransition(STATE_DRAG_IN_PROGRESS, STATE_TERMINAL)) {
			eraseSourceFeedback();
			eraseTargetFeedback();

			performDrag();
			return true;
		}

		// Release without dragging is treated as a click.
		if (isInState(STATE_DRAG)) {
			performSelection();

			// user wants this node selected with left mouse button? then scroll
			// it into view.
			if (button == 1 && getSourceEditPart().getSelected() != EditPart.SELECTED_NONE) {
				getCurrentViewer().reveal(getSourceEditPart());
			}
			setState(STATE_TERMINAL);
			return true;
		}

		return false;
	}

	/**
	 * Performs the selection, juggling the flags, as expected.
	 * 
	 * @see org.eclipse.gef.tools.SelectEditPartTracker#performSelection()
	 */
	protected void performSelection() {
		// Selection is performed at most once per tracker.
		if (!hasSelectionOccurred()) {
			// flag marking that the selection has been performed
			setFlag(64, true);
			GEFTreeViewer<T> viewer = (GEFTreeViewer<T>) getCurrentViewer();
			List<TreeNodeEditPart<T>> selectedObjects = viewer.getSelectedEditParts();

			if (getCurrentInput().isModKeyDown(SWT.MOD1)) {
				if (selectedObjects.contains(getSourceEditPart())) {
					viewer.deselect(getSourceEditPart());
				} else {
					viewer.appendSelection(getSourceEditPart());
				}
			} else if (getCurrentInput().isShiftKeyDown()) {
				appendSelection(getSourceEditPart());
			} else {
				viewer.select(getSourceEditPart());
			}
		}
	}
}
