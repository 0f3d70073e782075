/*
 * Supplies the tree contents and the add and remove commands for a viewer that shows a schema's
 * sequences. getChildren reads the SequenceGroup from the schema's physical properties and creates
 * one there when it is absent. addElement and getRemoveCommands read that group without creating
 * it, so they rely on getChildren having run for the same schema first. Both return GEF commands
 * for the caller to execute and do not change the model themselves.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.command.DCreateSequenceCommand;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

@SuppressWarnings("restriction")
public class SequenceViewerContents extends ViewerContents {
	public SequenceViewerContents() {
		super();
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// An empty array is returned for parents that are not Schemas.
		Object[] result = new Object[0];

		Schema schema = null;
		SchemaProperties schemaProperties = null;

		if (parentElement instanceof Schema) {
			schema = (Schema) parentElement;
			// The cast assumes a Schema's physical properties are always SchemaProperties.
			schemaProperties = (SchemaProperties) schema.getPhysicalProperties();
			// When the group is missing it is created and stored, but this call still returns the
			// empty array. Later calls then see the new, empty group.
			if (((SchemaProperties) schema.getPhysicalProperties()).getSequenceGroup() != null) {
				SequenceGroup sequenceGroup = schemaProperties.getSequenceGroup();
				result = sequenceGroup.getSequences().toArray();
			} else
				schemaProperties.setSequenceGroup(Oracle10gFactory.eINSTANCE.createSequenceGroup());

		}

		return result;
	}

	@Override
	public Object getParent(Object element) {
		// Schemas are the roots of this tree.
		if (element instanceof Schema)
			return null;
		if (element instanceof Sequence) {
			Sequence sequence = (Sequence) element;
			// A sequence's parent is its enclosing Schema, not the SequenceGroup.
			return sequence.findContainer(Schema.class);
		}
		// Any other element is resolved by the base class.
		return super.getParent(element);
	}

	@Override
	public Command addElement(final Viewer viewer, IStructuredSelection selection) {
		// The viewer input must be a Schema or this cast fails. The selection is not used.
		Schema model = (Schema) viewer.getInput();
		SchemaProperties properties = (SchemaProperties) model.getPhysicalProperties();
		return new DCreateSequenceCommand(properties.getSequenceGroup());
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Object input = viewer.getInput();

		// For any other input no command is produced, and null is returned.
		if (input instanceof Schema) {
			Schema schema = (Schema) input;
			return getRemoveCommands(schema, selection);
		}
		return null;
	}

	/**
	 * Builds one RemoveFromListCommand per selected element and gathers them in a single labelled
	 * compound command. An empty selection gives an empty compound.
	 */
	private Command getRemoveCommands(Schema schema, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.SequenceViewerContents_0);
		SchemaProperties sequenceProperties = (SchemaProperties) schema.getPhysicalProperties();
		SequenceGroup sequenceGroup = sequenceProperties.getSequenceGroup();

		for (Object element : selection.toArray()) {
			// Every selected element must be a Sequence, or this cast fails.
			Sequence sequence = (Sequence) element;
			commands.add(new RemoveFromListCommand(sequenceGroup, Oracle10gPackage.eINSTANCE.getSequenceGroup_Sequences(), sequence));
		}

		return commands;
	}

}
