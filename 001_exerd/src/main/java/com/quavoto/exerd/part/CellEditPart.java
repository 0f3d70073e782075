/*
 * Base edit part for one cell of a column row, drawn as a left-aligned label. Its model is an
 * ObjectAttribute owned by a Column, and its parent must be a ColumnEditPart; cells are never
 * selected, only focused.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.policy.CellFocusEditPolicy;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;

public abstract class CellEditPart extends CommonEditPart {

	@Override
	protected void createEditPolicies() {
		installEditPolicy("Selection Feedback", new CellFocusEditPolicy()); //$NON-NLS-1$
	}

	@Override
	protected IFigure createFigure() {
		Label label = new CLabel2();

		label.setLabelAlignment(PositionConstants.LEFT);
		return label;
	}

	public IFigure getCastFigure() {
		return getFigure();
	}

	@SuppressWarnings("unchecked")
	public <T> ObjectAttribute<T> getCastModel() {
		return (ObjectAttribute<T>) getModel();
	}

	public Column getColumn() {
		// Assumes the attribute's owner is a Column; any other owner raises ClassCastException.
		return (Column) getCastModel().getOwner();
	}

	public ColumnEditPart getColumnEditPart() {
		return (ColumnEditPart) getParent();
	}

	@Override
	public ObjectAttribute<?> getModel() {
		return (ObjectAttribute<?>) super.getModel();
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public void refreshVisuals() {
		// Repaint and repack the owning table figure
		getColumnEditPart().getCastParent().getCastFigure().repaint();
		// Packing the table figure after the repaint lets it resize to fit the cell's changed
		// text.
		getColumnEditPart().getCastParent().getCastFigure().pack();

		super.refreshVisuals();
	}

	public void setFocus(boolean value) {
		// Returning when focus is unchanged avoids firing a selection event when nothing changed.
		if (hasFocus() == value) {
			return;
		}
		setFlag(FLAG_FOCUS, value);
		fireSelectionChanged();
	}
}
