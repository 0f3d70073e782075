package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.figure.relation.RelationFigure;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RelationEditPart;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Edit policy to handle the direct editing of the foreign key constraint name
 * shown on a relation.
 */
public class RelationDirectEditPolicy extends AbstractTraversalDirectEditPolicy {

	/**
	 * Creates a text cell editor using the host figure's font.
	 */
	public CellEditor createCellEditorOn(Composite composite) {
		TextCellEditor cellEditor = new TextCellEditor(composite);
		Font font = getHostFigure().getFont();
		cellEditor.getControl().setFont(font);
		return cellEditor;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#eraseSourceFeedback(org.eclipse.gef.Request)
	 */
	public void eraseSourceFeedback(Request arg0) {
		// Refreshing restores the label, whose text showCurrentEditValue changed while editing.
		getCastHost().refreshVisuals();
	}

	/**
	 * @return the host cast to a RelationEditPart.
	 */
	private RelationEditPart getCastHost() {
		return (RelationEditPart) getHost();
	}

	/**
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#getDirectEditCommand(org.eclipse.gef.requests.DirectEditRequest)
	 */
	protected Command getDirectEditCommand(DirectEditRequest edit) {

		String name = edit.getCellEditor().getValue().toString();
		// The edited name is set on the foreign key constraint of the relation's foreign key
		// column group, not on the relation itself.
		DSetNameCommand command = new DSetNameCommand(getCastHost().getCastModel().getForeignKeyColumnGroup().getForeignKeyConstraint(), name, false);
		command.setLabel(Messages.RelationDirectEditPolicy_0);
		
		return command;
	}

	/**
	 * @return the label associated with this policy.
	 */
	private CLabel2 getLabel() {
		RelationFigure figure = (RelationFigure) getHostFigure(); 
		return figure.getLabelFigure(); 
	}
	
	@Override
	public ICommonEditPart getTraverseContainer() {
		return null;
	}

	/**
	 * Places the cell editor over the relation's label.
	 */
	public void loacteCellEditor(CellEditor cellEditor) {
		Control control = cellEditor.getControl();
		
		// The label's client area is translated to absolute coordinates so the editor control
		// covers the label at the current zoom and scroll.
		Rectangle rect = getLabel().getClientArea();
        getLabel().translateToAbsolute(rect);
        control.setBounds(rect.x, rect.y, rect.width, rect.height);
	}
	
	/*
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#showCurrentEditValue(org.eclipse.gef.requests.DirectEditRequest)
	 */
    protected void showCurrentEditValue(DirectEditRequest request) {
        String value = request.getCellEditor().getValue().toString();
        // This is only a preview on the label. The model changes only when the direct edit command
        // runs.
        getLabel().setText(value);
    }

	/**
	 * Fills the cell editor with the current foreign key constraint name.
	 */
	public void updateCellEditor(CellEditor cellEditor) {

		Relation model = getCastHost().getCastModel();
		
		String name = model.getForeignKeyColumnGroup().getForeignKeyConstraint().getName();
		// A null constraint name is shown as empty text.
		cellEditor.setValue(name != null ? name : ""); //$NON-NLS-1$
	}

}
