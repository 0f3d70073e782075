/*
 * Sets a NameOwner's logical or physical name as an undoable command, with the interaction mode
 * choosing which of the two is touched. The mode comes from the caller or, when null, from the
 * owning document's configuration at construction. execute records the current name and its
 * derived flag for that mode before redo writes the new name. undo writes both values back, so
 * execute must run before undo. After redo and undo the matching edit part gets a pop animation
 * when its figure has a size.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.PopAnimation;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import java.text.MessageFormat;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

public class SimpleSetNameCommand extends ExerdCommand {

	public static final EStructuralFeature LOGICAL_NAME_FEATURE = ExerdPackage.eINSTANCE
			.getNameOwner_LogicalName();

	public static final EStructuralFeature PHYSICAL_NAME_FEATURE = ExerdPackage.eINSTANCE.getNameOwner_PhysicalName();

	public static final EStructuralFeature IMPLICT_NAME_FEATURE = ExerdPackage.eINSTANCE.getNameOwner_Name();

	private final NameOwner modelToRename;
	private InteractionMode mode;
	private final String newName;
	private String oldName;

	/**
	 * Passed to the setter with the new name to mark it as derived; wasDerivedName keeps the flag
	 * it replaces.
	 */
	private boolean isDerivedName;
	private boolean wasDerivedName;

	/**
	 * Create a {@code SimpleSetNameCommand}. It will not be derived-name
	 * command
	 * 
	 * @param modelToRename
	 * @param mode
	 * @param newName
	 * 
	 * @deprecated This method has been deprecated, use
	 *             {@link SimpleSetNameCommand#SimpleSetNameCommand(NameOwner, InteractionMode, String, boolean)}
	 */
	@Deprecated
	public SimpleSetNameCommand(NameOwner modelToRename, InteractionMode mode, String newName) {
		this(modelToRename, mode, newName, false);
		if (mode == null)
			resolveMode();
	}

	public SimpleSetNameCommand(NameOwner modelToRename, InteractionMode mode, String newName, boolean isDerivedName) {

		this.modelToRename = modelToRename;
		this.mode = mode;
		this.newName = newName;
		this.isDerivedName = isDerivedName;

		// The label names the renamed object's EMF class; for example, a Table fills the
		// change-name message with "Table".
		setLabel(MessageFormat.format(Messages.SimpleSetNameCommand_CHANGE_NAME, modelToRename.eClass().getName()));

		if (mode == null)
			resolveMode();
	}

	public SimpleSetNameCommand(NameOwner modelToRename, String newName) {
		this(modelToRename, null, newName, false);
	}

	public boolean canExecute() {
		// A null, empty or whitespace-only name such as "  " makes the command unexecutable.
		if (newName == null || newName.trim().length() <= 0)
			return false;

		return true;
	}

	public void execute() {
		// Only the LOGICAL and PHYSICAL cases record state. redo and undo switch on the same mode,
		// so all three stay in step.
		switch (mode) {
		case LOGICAL:
			oldName = modelToRename.getLogicalName();
			wasDerivedName = modelToRename.isDerivedLogicalName();
			break;
		case PHYSICAL:
			oldName = modelToRename.getPhysicalName();
			wasDerivedName = modelToRename.isDerivedPhysicalName();
			break;
		}

		redo();
	}

	private void resolveMode() {
		// Reads the mode through the owner's document, so the owner must already belong to a
		// document with a configuration when the command is built.
		this.mode = modelToRename.getDocument().getConfiguration().getInteractionMode();
	}

	public InteractionMode getMode() {
		return this.mode;
	}

	public NameOwner getModelToRename() {
		return this.modelToRename;
	}

	public String getNewName() {
		return this.newName;
	}

	public void redo() {
		switch (mode) {
		case LOGICAL:
			modelToRename.setLogicalName(newName, isDerivedName);
			break;
		case PHYSICAL:
			modelToRename.setPhysicalName(newName, isDerivedName);
			break;
		}
	}

	/**
	 * Uses the object being renamed as the registry key. A Table is first replaced by the
	 * TableDiagram entry in the primary viewer's diagram that points to it.
	 */
	private ICommonEditPart resolvePart(ExerdEditDomain exerdEditDomain) {
		ExerdModel model = modelToRename;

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

	/**
	 * Restores both the old name and the old derived flag captured by execute.
	 */
	public void undo() {
		switch (mode) {
		case LOGICAL:
			modelToRename.setLogicalName(oldName, wasDerivedName);
			break;
		case PHYSICAL:
			modelToRename.setPhysicalName(oldName, wasDerivedName);
			break;
		}
	}
}
