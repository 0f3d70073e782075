/*
 * Shows and clears the selection look of a tree node by restyling the label inside its
 * TreeItemFigure; the host must be a TreeNodeEditPart whose figure is a TreeItemFigure, or the
 * casts fail.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

import com.quavoto.exerd.gefviewers.treeviewer.figure.FocusBorder;
import com.quavoto.exerd.gefviewers.treeviewer.figure.TreeItemFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class TreeNodeSelectionPolicy extends SelectionEditPolicy {

	private TreeItemFigure getCastHostFigure() {
		return (TreeItemFigure) getHostFigure();
	}

	@Override
	protected void hideSelection() {
		((TreeNodeEditPart) getHost()).refreshVisuals();
		Label label = getCastHostFigure().getLabel();
		label.setOpaque(false);
		label.setBackgroundColor(ColorConstants.menuBackgroundSelected);
		label.setBorder(null);

	}

	@Override
	protected void showSelection() {
		Label label = getCastHostFigure().getLabel();
		label.setOpaque(true);
		label.setBackgroundColor(ColorConstants.menuBackgroundSelected);
		label.setForegroundColor(ColorConstants.menuForegroundSelected);
		label.setBorder(new FocusBorder());
	}

}
