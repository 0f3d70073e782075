/*
 * Gives a property-page viewer the sequences of a schema and builds the commands that add or
 * remove them. Sequences live in a SequenceGroup held by the schema's SchemaProperties.
 * getChildren creates that group when it is missing. addElement and the removal helper read the
 * group without a null check, so they expect getChildren to have run for the schema first. Removal
 * wraps one list-removal command per selected sequence in a single compound command.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.postgresql.forward.command.DCreateSequenceCommand;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * Sequenceページ用のViewerContents.
 *
 */
public class SequenceViewerContents extends ViewerContents {

	/** {@inheritDoc} */
	@Override
	public Object[] getChildren(Object parent) {
		Object[] result = new Object[0];
		if (parent instanceof Schema) {
			Schema schemaModel = (Schema) parent;
			final SchemaProperties schemaProperties =
				(SchemaProperties) schemaModel.getPhysicalProperties();
			// The group is read from the physical properties, which are cast to the PostgreSQL
			// SchemaProperties.
			if (schemaProperties.getSequenceGroup() != null) {
				result = schemaProperties.getSequenceGroup().getSequences().toArray();
			} else {
				// When no group exists, a new empty one is set directly on the model, outside any
				// command, and this call returns an empty array.
				schemaProperties.setSequenceGroup(PostgreSQLFactory.eINSTANCE
						.createSequenceGroup());
			}
		}
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public Object getParent(Object element) {
		// SequenceのトップはSchema
		if (element instanceof Schema) {
			// Schema is the root of this tree, so it has no parent.
			return null;
		}
		if (element instanceof Sequence) {
			Sequence sequence = (Sequence) element;
			// A Sequence's parent is its containing Schema, as shown by getChildren.
			return sequence.findContainer(Schema.class);
		}
		// Any other element is handled by the base class.
		return super.getParent(element);
	}

	/** {@inheritDoc} */
	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Schema model = (Schema) viewer.getInput();
		SchemaProperties properties = (SchemaProperties) model.getPhysicalProperties();
		// This takes whatever group the properties hold, and it expects getChildren to have
		// created one.
		return new DCreateSequenceCommand(properties.getSequenceGroup());
	}

	/** {@inheritDoc} */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Object model = viewer.getInput();

		if (model instanceof Schema) {
			Schema schemaModel = (Schema) model;
			return getRemoveCommands(schemaModel, selection);
		}

		// Input that is not a schema yields null, so nothing is removed.
		return null;
	}

	/**
	 * Sequence削除用のコマンド取得.
	 * @param schemaModel Schema
	 * @param selection 選択オブジェクト
	 * @return コマンド
	 */
	private Command getRemoveCommands(Schema schemaModel, IStructuredSelection selection) {
		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.SequenceViewerContents_0);

		SchemaProperties sequenceProperties = (SchemaProperties) schemaModel.getPhysicalProperties();
		SequenceGroup sequenceGroup = sequenceProperties.getSequenceGroup();

		for (Object obj : selection.toArray()) {
			// Each selected object is cast to Sequence, so the selection must hold only sequences.
			Sequence sequence = (Sequence) obj;
			// Each removal addresses the group's Sequences list. Undoing the compound command
			// restores every removed sequence at once.
			cc.add(new RemoveFromListCommand(sequenceGroup, PostgreSQLPackage.eINSTANCE
					.getSequenceGroup_Sequences(), sequence));
		}

		return cc;
	}
}
