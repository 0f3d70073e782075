/*
 * Marks a selected list item with a FocusBorder and selection colours, and removes the border and
 * both colours when the item is deselected.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import com.quavoto.exerd.gefviewers.listviewer.figure.ListItemFigure;
import com.quavoto.exerd.gefviewers.treeviewer.figure.FocusBorder;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class ListItemSelectionEditPolicy extends SelectionEditPolicy {
	@Override
	protected ListItemFigure getHostFigure() {
		return (ListItemFigure) super.getHostFigure();
	}

	@Override
	protected void hideSelection() {
		getHostFigure().setBorder(null);
		// Null colours make a draw2d figure use its parent's colours again, which undoes
		// showSelection.
		getHostFigure().setBackgroundColor(null);
		getHostFigure().setForegroundColor(null);
	}

	@Override
	protected void showSelection() {
		getHostFigure().setBorder(new FocusBorder());
		getHostFigure().setBackgroundColor(ColorConstants.menuBackgroundSelected);
		getHostFigure().setForegroundColor(ColorConstants.white);
	}
}
