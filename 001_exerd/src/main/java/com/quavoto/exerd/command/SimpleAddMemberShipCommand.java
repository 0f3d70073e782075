/*
 * Adds one group membership to a column as an undoable command. After execute, redo or undo it
 * plays a pop animation on the matching edit part in the primary viewer. redo adds and undo
 * removes the same membership object held since construction, so they must alternate from the
 * state the command was built in. The three feedback hooks share resolvePart and skip the
 * animation when no edit part is registered or its figure has zero size.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.PopAnimation;
import com.quavoto.exerd.model.exerd.Column;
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

public class SimpleAddMemberShipCommand extends ExerdModelCommand {
	private final GroupMembership membership;

	public SimpleAddMemberShipCommand(Column column, GroupMembership membership) {
		super(column, ExerdPackage.eINSTANCE.getColumn_Memberships());
		this.membership = membership;
	}

	@Override
	public String getLabel() {
		return Messages.AddMemberShipCommand_ADD_MEMBERSHIP;
	}

	@Override
	public void redo() {
		((Column) getOwner()).addMembership(membership);
	}

	/**
	 * Maps the owner to its edit part through the primary viewer's edit-part registry. A Table
	 * owner is first replaced by the TableDiagram entry in the viewer's diagram that shows it, and
	 * that entry becomes the lookup key. If several entries point to the table, the last one in
	 * list order wins.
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
		// A figure with an empty size, such as one not yet laid out, gets no animation.
		if (figure.getSize().isEmpty())
			return;
		part1.addDecoration(LayerConstants.HOVER_DECORATION, new PopAnimation());
	}

	@Override
	protected void showPostRedoFeedback(GraphicalViewer part, ExerdEditDomain exerdEditDomain, CommandStackEvent event) {
		ICommonEditPart part1 = resolvePart(exerdEditDomain);
		if (part1 == null)
			return;

		IFigure figure = part1.getFigure();
		if (figure.getSize().isEmpty())
			return;
		part1.addDecoration(LayerConstants.HOVER_DECORATION, new PopAnimation());
	}

	@Override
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
		((Column) getOwner()).removeMembership(membership);
	}
}
