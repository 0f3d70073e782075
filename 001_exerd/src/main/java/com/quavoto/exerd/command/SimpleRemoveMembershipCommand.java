/*
 * Removes one group membership from a column as an undoable command, with the same pop-animation
 * feedback as adding a membership. The feedback plays after execute, redo and undo. The membership
 * object is fixed at construction: it is either looked up from the column's memberships by group
 * or passed in directly. Because the object is fixed, undo restores exactly that object.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.PopAnimation;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

public class SimpleRemoveMembershipCommand extends ExerdModelCommand {
	private final GroupMembership membership;

	/**
	 * The membership is read when the command is built, not when it runs, so it reflects the
	 * column's memberships at construction time.
	 */
	public SimpleRemoveMembershipCommand(ColumnGroup group, Column column) {
		super(column, ExerdPackage.eINSTANCE.getColumn_Memberships());
	    this.membership=column.getMemberships().get(group);
	}
	
	/**
	 * The owning column is taken from the membership itself, so the caller does not pass it.
	 */
	public SimpleRemoveMembershipCommand(GroupMembership membership) {
		super(membership.getOwner(), ExerdPackage.eINSTANCE.getColumn_Memberships());
	    this.membership=membership;
	}

	@Override
	public String getLabel() {
		return Messages.RemoveMembershipCommand_REMOVE_MEMBERSHIP;
	}

	@Override
	public void redo() {
		Column column = (Column) getOwner();
		column.removeMembership(membership);
	}

	/**
	 * Uses the same lookup as the add command. A Table owner is swapped for the TableDiagram entry
	 * that shows it, and the result is the key into the primary viewer's edit-part registry. A
	 * null result means there is nothing to decorate.
	 */
	private ICommonEditPart resolvePart(ExerdEditDomain exerdEditDomain) {
		ExerdModel model = getOwner();

		if (model instanceof Table) {
			DiagramEditPart part = exerdEditDomain.getPrimaryViewer().getContents();
			for (DiagramEntry each : part.getCastModel().getDiagramEntry()) {
				if (each instanceof TableDiagram) {
					if (((TableDiagram) each).getTable() == model)
						model = each;
				}
			}
		}

		ICommonEditPart part = (ICommonEditPart) exerdEditDomain.getPrimaryViewer().getEditPartRegistry().get(model);
		return part;
	}

	protected void showPostExecutionFeedback(GraphicalViewer part, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		ICommonEditPart part1 = resolvePart(exerdEditDomain);
		if (part1 == null)
			return;

		IFigure figure = part1.getFigure();
		if (figure.getSize().isEmpty())
			return;
		part1.addDecoration(LayerConstants.HOVER_DECORATION, new PopAnimation());
	}

	protected void showPostRedoFeedback(GraphicalViewer part, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		ICommonEditPart part1 = resolvePart(exerdEditDomain);
		if (part1 == null)
			return;

		IFigure figure = part1.getFigure();
		if (figure.getSize().isEmpty())
			return;
		part1.addDecoration(LayerConstants.HOVER_DECORATION, new PopAnimation());
	}

	protected void showPostUndoFeedback(GraphicalViewer part, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		ICommonEditPart part1 = resolvePart(exerdEditDomain);
		if (part1 == null)
			return;

		IFigure figure = part1.getFigure();
		if (figure.getSize().isEmpty())
			return;
		part1.addDecoration(LayerConstants.HOVER_DECORATION, new PopAnimation());
	}

	@Override
	public void undo() {
		Column column = (Column) getOwner();
		column.addMembership(membership);
	}
}
