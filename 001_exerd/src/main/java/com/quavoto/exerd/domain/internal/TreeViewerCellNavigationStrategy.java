/*
 * Keyboard cell navigation for a JFace tree viewer with columns. Up and down move between rows,
 * and right moves across columns. Left moves one column left or, from a collapsed item in column
 * 0, to the row above. The shouldCancel flag is written by findSelectedCell and read by
 * isCollapseEvent and shouldCancelEvent, so a left arrow collapses or is cancelled only when the
 * last navigation step set it. Expansion and collapse act on the TreeItem under the cell.
 */
package com.quavoto.exerd.domain.internal;

import org.eclipse.jface.viewers.CellNavigationStrategy;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

@Deprecated
public class TreeViewerCellNavigationStrategy extends CellNavigationStrategy {

	/**
	 * Starts true and is put back to true by every shouldCancelEvent call; findSelectedCell clears
	 * it and sets it again only for a move to the column on the left.
	 */
	private boolean shouldCancel = true;

	@Override
	public ViewerCell findSelectedCell(ColumnViewer viewer, ViewerCell currentSelectedCell, Event event) {
		shouldCancel = false;

		// With no current cell, this falls back to the editor's focus cell, then to column 0 of
		// the first selected tree item. If the tree has no selection, the cell stays null and
		// every key returns null.
		if (currentSelectedCell == null) {
			if (viewer.getColumnViewerEditor().getFocusCell() == null) {
				Tree tree = (Tree) viewer.getControl();
				if (tree.getSelection().length > 0) {
					currentSelectedCell = ViewerUtil.getViewerRowFromItem(viewer, tree.getSelection()[0])
							.getCell(0);
				}
			} else {
				currentSelectedCell = viewer.getColumnViewerEditor().getFocusCell();
			}
		}
		switch (event.keyCode) {
		case SWT.ARROW_UP:
			if (currentSelectedCell != null) {
				return currentSelectedCell.getNeighbor(ViewerCell.ABOVE, false);
			}
			break;
		case SWT.ARROW_DOWN:
			if (currentSelectedCell != null) {
				return currentSelectedCell.getNeighbor(ViewerCell.BELOW, false);
			}
			break;
		case SWT.ARROW_RIGHT:
			if (currentSelectedCell != null) {
				return currentSelectedCell.getNeighbor(ViewerCell.RIGHT, true);
			}
			break;
		case SWT.ARROW_LEFT:
			if (currentSelectedCell != null) {
				TreeItem item = (TreeItem) currentSelectedCell.getItem();
				// Example: a left arrow on column 0 of a collapsed item moves to the row above and
				// leaves shouldCancel false. On column 2 it sets the flag and moves to column 1,
				// so shouldCancelEvent then returns true.
				if (isFirstColumnCell(currentSelectedCell) && item.getExpanded() == false) {
					return currentSelectedCell.getNeighbor(ViewerCell.ABOVE, false);
				}
				shouldCancel = true;
				return currentSelectedCell.getNeighbor(ViewerCell.LEFT, true);
			}
			break;
		default:
			break;
		}
		return null;
	}

	@Override
	public void collapse(ColumnViewer viewer, ViewerCell cellToCollapse, Event event) {

		if (cellToCollapse != null) {

			(((TreeItem) cellToCollapse.getItem())).setExpanded(false);
		}

	}

	public void expand(ColumnViewer viewer, ViewerCell cellToExpand, Event event) {

		if (cellToExpand != null) {
			// Expansion goes through the viewer by element, while collapse sets the widget item
			// directly; the cast needs a TreeViewer.
			TreeViewer treeViewer = ((TreeViewer) viewer);
			treeViewer.setExpandedState(cellToExpand.getElement(), true);

		}
	}

	@Override
	public boolean isCollapseEvent(ColumnViewer viewer, ViewerCell cellToCollapse, Event event) {
		if (cellToCollapse == null) {
			return false;
		}
		// Needs an expanded item, a left arrow, column 0 and the flag still set.
		if (cellToCollapse != null && (((TreeItem) cellToCollapse.getItem()).getExpanded() == true)
				&& event.keyCode == SWT.ARROW_LEFT && isFirstColumnCell(cellToCollapse) && shouldCancel) {
			return true;
		}

		return false;
	}

	@Override
	public boolean isExpandEvent(ColumnViewer viewer, ViewerCell cellToExpand, Event event) {
		if (cellToExpand == null) {
			return false;
		}
		// Expansion fires on a right arrow at a collapsed item with children when the cell is in
		// column 0 or in the last column; with 3 columns the last index is 2.
		boolean isFirstColumnEvent = cellToExpand != null
				&& ((((TreeItem) cellToExpand.getItem()).getItemCount() > 0)
						&& ((TreeItem) cellToExpand.getItem()).getExpanded() == false)
				&& (event.keyCode == SWT.ARROW_RIGHT) && isFirstColumnCell(cellToExpand);

		boolean isLastCollumnEvent = cellToExpand != null
				&& ((((TreeItem) cellToExpand.getItem()).getItemCount() > 0)
						&& ((TreeItem) cellToExpand.getItem()).getExpanded() == false)
				&& (event.keyCode == SWT.ARROW_RIGHT) && isLastColumnCell(viewer, cellToExpand);

		if (isFirstColumnEvent || isLastCollumnEvent) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isFirstColumnCell(ViewerCell cell) {

		if (cell.getColumnIndex() == 0) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isLastColumnCell(ColumnViewer viewer, ViewerCell cell) {

		Tree tree = (Tree) viewer.getControl();
		if (cell.getColumnIndex() == tree.getColumnCount() - 1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean shouldCancelEvent(ColumnViewer viewer, Event event) {
		boolean beforeShouldCancel = shouldCancel;
		shouldCancel = true;
		// A right arrow is always cancelled; a left arrow only when the flag was set before this
		// call reset it.
		if ((beforeShouldCancel && event.keyCode == SWT.ARROW_LEFT) || (event.keyCode == SWT.ARROW_RIGHT))
			return true;
		else
			return false;

	}

}
