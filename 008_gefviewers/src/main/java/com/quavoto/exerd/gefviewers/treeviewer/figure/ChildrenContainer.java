/*
 * Holds a node's child tree items stacked in a one-column grid with no vertical gaps and a 2-pixel
 * margin at each side; getChildren narrows the child list to TreeItemFigure.
 */
package com.quavoto.exerd.gefviewers.treeviewer.figure;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridLayout;

public class ChildrenContainer extends Figure {

	public ChildrenContainer() {
		final GridLayout childLayout = new GridLayout();
		childLayout.marginHeight = 0;
		childLayout.marginWidth = 2;
		childLayout.verticalSpacing = 0;
		childLayout.horizontalSpacing = 0;
		setLayoutManager(childLayout);
	}

	@Override
	public List<TreeItemFigure> getChildren() {
		return super.getChildren();
	}
}
