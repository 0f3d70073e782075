/*
 * Sets a diagram entry's location through the inherited SetCommand. Before a redo or undo is
 * applied, it adds a moving animation to the entry's edit part, running from the location the
 * model holds now to the location that step will restore. The execute hooks and the post-redo and
 * post-undo hooks are empty, so only redo and undo animate.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.MovingAnimation;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import java.text.MessageFormat;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

public class ChangeLocationCommand extends SetCommand {

	public ChangeLocationCommand(DiagramEntry diagramEntry, Point newLocation) {
		super(diagramEntry, ExerdPackage.eINSTANCE.getDiagramEntry_Location(), newLocation);
	}

	/**
	 * Reports the command as executable whatever the owner and values hold.
	 */
	public boolean canExecute() {
		return true;
	}

	public String getLabel() {
		// The owner's EClass name fills the message pattern, so a TableDiagram owner puts
		// "TableDiagram" into the label.
		return MessageFormat.format(Messages.ChangeLocationCommand_CHANGE_LOCATION, getOwner().eClass().getName());

	}

	protected void showPostExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
	}

	protected void showPostRedoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
	}

	protected void showPostUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
	}

	protected void showPreExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
	}

	protected void showPreRedoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
		DiagramEntry diagramEntry = (DiagramEntry) getOwner();
		// The registry is keyed by model object and gives null when the entry has no edit part in
		// this viewer; in that case no animation is shown.
		ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(diagramEntry);
		if (part == null) {
			return;
		}
		part.addDecoration(LayerConstants.HOVER_DECORATION,
				new MovingAnimation(part, diagramEntry.getLocation(), (Point) getNewValue()));
	}

	protected void showPreUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
		DiagramEntry diagramEntry = (DiagramEntry) getOwner();
		ICommonEditPart part = (ICommonEditPart) viewer.getEditPartRegistry().get(diagramEntry);
		if (part == null) {
			return;
		}
		part.addDecoration(LayerConstants.HOVER_DECORATION,
				new MovingAnimation(part, diagramEntry.getLocation(), (Point) getOldValue()));
	}

}
