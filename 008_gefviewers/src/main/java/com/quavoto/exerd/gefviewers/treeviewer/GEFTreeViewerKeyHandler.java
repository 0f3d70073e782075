/*
 * Handles keyboard navigation and editing for a GEF tree viewer, and acts only when exactly one
 * tree node is selected. Arrow keys move through the visible nodes in depth-first order
 * (findBelow, findUpper) or expand and collapse the selected node. Page Up and Page Down probe the
 * root figure at a y position near an edge of the viewport's client area, and Home and End select
 * the root node or the last visible node. F2 sends a direct edit request to the selected node.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

import com.quavoto.exerd.gefviewers.treeviewer.figure.TreeItemFigure;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * Every lookup goes through the viewer given at construction: selected parts, root contents, root
 * edit part and the figure-to-part map.
 */
public class GEFTreeViewerKeyHandler<T> extends KeyHandler {

	private final GEFTreeViewer<T> viewer;

	public GEFTreeViewerKeyHandler(GEFTreeViewer<T> viewer) {
		this.viewer = viewer;
	}

	/**
	 * If the page down key is pressed on the graphical viewer the first
	 * visible figure under the (current visible height *2) position will be
	 * selected.
	 */
	private void doPageDown() {
		// Figures of the selected parts are compared by identity against the figure found by the
		// probe.
		List<TreeNodeEditPart<T>> selectedEditParts = viewer.getSelectedEditParts();

		Set<TreeItemFigure> selectedFigures = getSelectedFigures(selectedEditParts);
		
		TreeItemFigure rootFigure = viewer.getContents().getFigure();

		ScalableRootEditPart rootPart = (ScalableRootEditPart) viewer.getRootEditPart();
		Viewport viewport = (Viewport) rootPart.getFigure();
		Rectangle viewingArea = viewport.getClientArea();
		
		
		TreeItemFigure nominated;

		// Probing five pixels above the bottom edge keeps the y position inside the visible area;
		// with y=200 and height=300 the probe is at 495.
		int safeMargin = 5;
		
		nominated = rootFigure.findChildrenAt(viewingArea.y + viewingArea.height - safeMargin);
		if (nominated != null) {						
			// If the bottom figure is already selected, the probe moves one page further; in the
			// example that is 200+600-5=795.
			if (selectedFigures.contains(nominated)) {
				nominated = rootFigure.findChildrenAt(viewingArea.y + (viewingArea.height * 2) - safeMargin);
			}
		}

		// When no figure is found at the probe position, the selection falls back to the last
		// visible node.
		if (nominated != null) {
			TreeNodeEditPart<T> nominatedPart = (TreeNodeEditPart<T>) viewer.getVisualPartMap().get(nominated);
			if (nominatedPart != null) {
				viewer.select(nominatedPart, true);
			}
		} else
			selectBottom();
	}

	/**
	 * If the page up key is pressed on the graphical viewer the first visible
	 * figure over the (current vertical position - visible height) position
	 * will be selected.
	 */
	private void doPageUp() {
		List<TreeNodeEditPart<T>> selectedEditParts = viewer.getSelectedEditParts();

		Set<TreeItemFigure> selectedFigures = getSelectedFigures(selectedEditParts);

		TreeItemFigure rootFigure = viewer.getContents().getFigure();
		
		ScalableRootEditPart rootPart = (ScalableRootEditPart) viewer.getRootEditPart();
		Viewport viewport = (Viewport) rootPart.getFigure();
		Rectangle viewingArea = viewport.getClientArea();
		
		TreeItemFigure topFigure = null;

		// Probing seven pixels below the top edge; with y=200 and height=300 the probe is at 207,
		// and if that figure is already selected it moves to 200-300+7=-93.
		int safeMargin = 7;
		
		topFigure = rootFigure.findChildrenAt(viewingArea.y + safeMargin);
		if (topFigure != null) {						
			if (selectedFigures.contains(topFigure)) {
				topFigure = rootFigure.findChildrenAt(viewingArea.y - viewingArea.height + safeMargin);
			}
		}

		// When no figure is found, the selection falls back to the root node.
		if (topFigure != null) {
			TreeNodeEditPart<T> nominatedPart = (TreeNodeEditPart<T>) viewer.getVisualPartMap().get(topFigure);
			if (nominatedPart != null) {
				viewer.select(nominatedPart, true);
			}
		}
		else
			selectTop();
	}
	
	/**
	 * Returns the next visible node in depth-first order: the first child of an expanded node,
	 * otherwise the next sibling, otherwise the next sibling of the nearest ancestor that has one.
	 * Recursion passes ignoreChild=true so the parent's children are not entered again. Example:
	 * when B is the last child of A and C follows A, the result for B is C. The result is null
	 * once the climb reaches a part whose parent is not a tree node.
	 */
	private TreeNodeEditPart<T> findBelow(TreeNodeEditPart<T> current, boolean ignoreChild) {
		if (!ignoreChild) {
			if (current.isExpanded() && current.getChildren().size()>0) {
				return current.getChildren().get(0);
			}
		}
		
		if (current == null ) return null;
		
		if (!(current.getParent() instanceof TreeNodeEditPart)) return null;
		
		TreeNodeEditPart<T> parent = (TreeNodeEditPart<T>) current.getParent();
		if (parent == null ) return null;
		
		List<TreeNodeEditPart<T>> sibilings = parent.getChildren();
		int index = sibilings.indexOf(current);
		
		if (sibilings.size() > index+1) {
			return sibilings.get(index+1);
		}
		else {
			return findBelow(parent, true);
		}
	}
	
	/**
	 * Descends from the root figure by always taking the last figure in each child container. It
	 * stops at a figure whose child container has no children or no parent figure, and returns
	 * that figure.
	 */
	private TreeItemFigure findLastFigure() {
		TreeItemFigure figure = viewer.getContents().getFigure();
		TreeItemFigure lastChild = null;
		List<TreeItemFigure> children;
		
		while (figure.getChildContainer().getParent() != null) {
			if (figure.getChildContainer().getChildren().size()>0) {
				children = figure.getChildContainer().getChildren();
				lastChild = children.get(children.size()-1);
				figure = lastChild;
			}			
			else {
				break;
			}
		}
		
		return figure;
	}
	
	private TreeNodeEditPart<T> findLastLeaf(TreeNodeEditPart<T> node) {
		// A collapsed node counts as the bottom of its subtree even when it has children, because
		// those children are not visible.
		if (node.getChildren().size() == 0 || !node.isExpanded()) return node;
		return findLastLeaf(node.getChildren().get(node.getChildren().size()-1));
	}
	
	/**
	 * Returns the previous visible node: the deepest last visible descendant of the previous
	 * sibling, or the parent when the node is the first child. It returns null at the root.
	 */
	private TreeNodeEditPart<T> findUpper(TreeNodeEditPart<T> current) {
		
		if (current == null ) return null;
		
		if (!(current.getParent() instanceof TreeNodeEditPart)) return null;
		
		TreeNodeEditPart<T> parent = (TreeNodeEditPart<T>) current.getParent();
		if (parent == null ) return null;
		
		List<TreeNodeEditPart<T>> sibilings = parent.getChildren();
		int index = sibilings.indexOf(current);
		
		if (index > 0) {
			return findLastLeaf(sibilings.get(index - 1));
		} else {
			return parent;
		}
	}

	private Set<TreeItemFigure> getSelectedFigures(List<TreeNodeEditPart<T>> selectedEditParts) {
		HashSet<TreeItemFigure> selectedFigures = new HashSet<TreeItemFigure>();
		for (TreeNodeEditPart<T> each : selectedEditParts) {
			selectedFigures.add(each.getFigure());
		}
		return selectedFigures;
	}

	public boolean keyPressed(KeyEvent event) {
		int keyCode = event.keyCode;
		char character = event.character;
		List<TreeNodeEditPart<T>> selectedParts = viewer.getSelectedEditParts();

		// With zero or several selected parts no key is handled and false is returned.
		if (selectedParts.size() != 1) return false;

		TreeNodeEditPart<T> selected = selectedParts.get(0);
		TreeNodeEditPart<T> newSelection = null;

		switch (keyCode) {
		case SWT.PAGE_DOWN:
			doPageDown();
			return true;
		case SWT.PAGE_UP:
			doPageUp();
			return true;
		case SWT.HOME:
			selectTop();
			return true;
		case SWT.END:
			selectBottom();
			return true;
		case SWT.F2:
			Request request = new DirectEditRequest();
			selected.performRequest(request);
			return true;
		// On a collapsed node the right arrow only expands it. On an expanded node it moves to the
		// first child through findBelow.
		case SWT.ARROW_RIGHT:
			if (!selected.isLeaf()) {
				if (selected.isExpanded()) {
					newSelection = findBelow(selected, false);
				} else {
					selected.doExpand(true);
				}
			}
			break;
		// An expanded node with children is collapsed; in any other case the selection moves to
		// the parent if the parent is a tree node.
		case SWT.ARROW_LEFT:
			if (!selected.isLeaf() && selected.isExpanded()) {
				if (selected.isExpanded()) {
					selected.doCollapse(true);
				}
			} else {
				if(selected.getParent() instanceof TreeNodeEditPart) {
					newSelection = (TreeNodeEditPart<T>) selected.getParent();
				}
			}
			break;
		case SWT.ARROW_DOWN:
			newSelection = findBelow(selected, false);
			break;
		case SWT.ARROW_UP:
			newSelection = findUpper(selected);
			break;
		case '+':		
			if (!selected.isLeaf() && !selected.isExpanded())
				selected.doExpand(true);
			break;
		}
		
		// This second switch runs after the key-code switch and reads the typed character, so '+'
		// and '-' work no matter which key produced them; expand and collapse leave newSelection
		// null and return false.
		switch (character) {
		case '+':
			if (!selected.isLeaf() && !selected.isExpanded())
				selected.doExpand(true);
			break;
		case '-':
			if (!selected.isLeaf() && selected.isExpanded()) {
				selected.doCollapse(true);
			}
			break;
		}
		
		// Arrow keys return true only when they produced a new selection.
		if (newSelection != null) {
			viewer.select(newSelection);
			return true;
		}

		return false;
	}

	private void selectBottom() {
		TreeItemFigure lastFigure = findLastFigure();
		// The last figure is mapped back to its edit part through the viewer's figure-to-part map.
		TreeNodeEditPart<T> nominatedPart = (TreeNodeEditPart<T>) viewer.getVisualPartMap().get(lastFigure);
		this.viewer.select(nominatedPart, true);
	}

	private void selectTop() {
		this.viewer.select(viewer.getContents(), true);
	}

}
