/*
 * Finds the previous or next selectable EditPart for keyboard traversal by walking the EditPart
 * tree. Each method first steps among siblings. At either end of the sibling list it wraps within
 * the same parent when internal cycling is on. Otherwise it descends into the part's own children,
 * climbs to a selectable parent, or moves to the adjacent child of the grandparent. A candidate
 * that is not selectable is replaced by its last or first child, or, when it has no children, the
 * search continues past it recursively.
 */
package com.quavoto.exerd.editor.helper;

import org.eclipse.gef.EditPart;

/**
 * Tab键的前往后，由该类实现
 * 
 */
public abstract class AbstractEditPartNavigator {
	/**
	 * When true, traversal at the end of a sibling list wraps around inside the same parent
	 * instead of leaving it.
	 */
	private boolean isInternalCycling = false;

	/**
	 * isInternalCycling
	 * 
	 * @param isInternalCycling
	 *            the isInternalCycling to set
	 */
	public void setInternalCycling(boolean isInternalCycling) {
		this.isInternalCycling = isInternalCycling;
	}

	/**
	 * Cycling走到里面为true
	 * 
	 * @return the isInternalCycling
	 */
	public boolean isInternalCycling() {
		return isInternalCycling;
	}

	/**
	 * editPart must have a parent. Example with siblings A, B, C: the previous part of B is A. The
	 * previous part of A is C with cycling on. With cycling off it is A's last child, or the
	 * parent if A has none and the parent is selectable.
	 */
	@SuppressWarnings("unchecked")
	public EditPart getPreviousEditablePart(EditPart editPart) {
		EditPart previousEditablePart = null;
		EditPart parent = editPart.getParent();

		int index = parent.getChildren().indexOf(editPart);

		if (index > 0) {
			previousEditablePart = (EditPart) parent.getChildren()
					.get(index - 1);
		} else if (index == 0) {
			if (isInternalCycling) {
				previousEditablePart = (EditPart) parent.getChildren().get(
						parent.getChildren().size() - 1);
			} else {
				if (editPart.getChildren().isEmpty()) {
					if (parent.isSelectable()) {
						previousEditablePart = parent;
					} else {

						EditPart grandparent = parent.getParent();
						int parentIndex = grandparent.getChildren().indexOf(
								parent);
						EditPart anotherParentPart = null;
						if (parentIndex > 0) {
							anotherParentPart = (EditPart) grandparent
									.getChildren().get(parentIndex - 1);
						} else if (parentIndex == 0) {
							// The grandparent's list wraps too: the first parent falls back to the
							// grandparent's last child.
							anotherParentPart = (EditPart) grandparent
									.getChildren().get(
											grandparent.getChildren().size() - 1);
						}

						if (anotherParentPart.getChildren().isEmpty()) {
							previousEditablePart = anotherParentPart;
						} else {
							previousEditablePart = (EditPart) anotherParentPart
									.getChildren().get(
											anotherParentPart.getChildren()
													.size() - 1);
						}
					}

				} else {
					previousEditablePart = (EditPart) editPart.getChildren()
							.get(editPart.getChildren().size() - 1);
				}
			}
		}

		// An only child with cycling on picks itself, so null means there is no other part to move
		// to.
		if (editPart == previousEditablePart) {
			return null;
		}

		// A non-selectable candidate with children yields its last child, which is not checked
		// further; a childless one restarts the search from that candidate.
		if (!previousEditablePart.isSelectable()) {
			if (previousEditablePart.getChildren().isEmpty()) {
				return getPreviousEditablePart(previousEditablePart);
			} else {
				return (EditPart) previousEditablePart.getChildren().get(
						previousEditablePart.getChildren().size() - 1);
			}

		} else {
			return previousEditablePart;
		}
	}

	/**
	 * Mirror of getPreviousEditablePart. It takes the next sibling, wraps to the first sibling
	 * when cycling, and otherwise takes the first child, a selectable parent, or the grandparent's
	 * next child. Null results and non-selectable candidates are handled the same way.
	 */
	@SuppressWarnings("unchecked")
	public EditPart getNextEditablePart(EditPart editPart) {
		EditPart nextEditablePart = null;
		EditPart parent = editPart.getParent();

		int index = parent.getChildren().indexOf(editPart);

		if (index < parent.getChildren().size() - 1) {
			nextEditablePart = (EditPart) parent.getChildren().get(index + 1);
		} else if (index == parent.getChildren().size() - 1) {
			if (isInternalCycling) {
				nextEditablePart = (EditPart) parent.getChildren().get(0);
			} else {
				if (editPart.getChildren().isEmpty()) {
					if (parent.isSelectable()) {
						nextEditablePart = parent;
					} else {

						EditPart grandparent = parent.getParent();
						int parentIndex = grandparent.getChildren().indexOf(
								parent);
						EditPart anotherParentPart = null;
						if (parentIndex < grandparent.getChildren().size() - 1) {
							anotherParentPart = (EditPart) grandparent
									.getChildren().get(parentIndex + 1);
						} else if (parentIndex == grandparent.getChildren()
								.size() - 1) {
							anotherParentPart = (EditPart) grandparent
									.getChildren().get(0);
						}

						if (anotherParentPart.getChildren().isEmpty()) {
							nextEditablePart = anotherParentPart;
						} else {
							nextEditablePart = (EditPart) anotherParentPart
									.getChildren().get(0);
						}

					}

				} else {
					nextEditablePart = (EditPart) editPart.getChildren().get(0);
				}
			}
		}

		if (editPart == nextEditablePart) {
			return null;
		}

		if (!nextEditablePart.isSelectable()) {
			if (nextEditablePart.getChildren().isEmpty()) {
				return getNextEditablePart(nextEditablePart);
			} else {
				return (EditPart) nextEditablePart.getChildren().get(0);
			}

		} else {
			return nextEditablePart;
		}
	}
}
