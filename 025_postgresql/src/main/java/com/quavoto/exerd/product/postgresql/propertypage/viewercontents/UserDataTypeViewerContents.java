/*
 * Gives a property-page viewer the user data types of a schema and builds the commands that add or
 * remove them. The types live in a UserDatatypeGroup held by the schema's SchemaProperties.
 * getChildren creates that group when it is missing. addElement and the removal helper read the
 * group without a null check, so they expect getChildren to have run for the schema first. Removal
 * wraps one list-removal command per selected type in a single compound command.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.postgresql.forward.command.DCreateUserDatatypeCommand;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * UserDataTypeページ用のViewerContents.
 *
 */
public class UserDataTypeViewerContents extends ViewerContents {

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
			if (schemaProperties.getUserDatatypeGroup() != null) {
				result = schemaProperties.getUserDatatypeGroup().getUserDatatypes().toArray();
			} else {
				// When no group exists, a new empty one is set directly on the model, outside any
				// command, and this call returns an empty array.
				schemaProperties.setUserDatatypeGroup(PostgreSQLFactory.eINSTANCE
						.createUserDatatypeGroup());
			}
		}
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public Object getParent(Object element) {
		// UserDatatypeのトップはSchema
		if (element instanceof Schema) {
			// Schema is the root of this tree, so it has no parent.
			return null;
		}
		if (element instanceof UserDatatype) {
			UserDatatype userdatatype = (UserDatatype) element;
			// A UserDatatype's parent is its containing Schema, as shown by getChildren.
			return userdatatype.findContainer(Schema.class);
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
		return new DCreateUserDatatypeCommand(properties.getUserDatatypeGroup());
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
	 * UserDatatype削除用のコマンド取得.
	 * @param schemaModel Schema
	 * @param selection 選択オブジェクト
	 * @return コマンド
	 */
	private Command getRemoveCommands(Schema schemaModel, IStructuredSelection selection) {
		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.SequenceViewerContents_0);

		SchemaProperties sequenceProperties = (SchemaProperties) schemaModel.getPhysicalProperties();
		UserDatatypeGroup userDatatypeGroup = sequenceProperties.getUserDatatypeGroup();

		for (Object obj : selection.toArray()) {
			// Each selected object is cast to UserDatatype, so the selection must hold only user
			// data types.
			UserDatatype userDatatype = (UserDatatype) obj;
			// Each removal addresses the group's UserDatatypes list. Undoing the compound command
			// restores them all at once.
			cc.add(new RemoveFromListCommand(userDatatypeGroup, PostgreSQLPackage.eINSTANCE
					.getUserDatatypeGroup_UserDatatypes(), userDatatype));
		}

		return cc;
	}
}
