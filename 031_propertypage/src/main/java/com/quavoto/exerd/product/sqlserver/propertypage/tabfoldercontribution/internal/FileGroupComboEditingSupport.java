/*
 * Edits a feature whose value is a DataSpace through a combo of the database's file groups,
 * preceded by a null entry. Text is shown only when the current value is a FileGroup. Setting a
 * value wraps the base set command in a compound command. For TableProperties or IndexProperties,
 * that command can also unset the partition column.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class FileGroupComboEditingSupport extends AbstractEcoreComboEditingSupport {

	/**
	 * The model whose physical properties, cast to DatabaseProperties, supply the combo items.
	 */
	private DatabaseModel databaseModel;
	
	public FileGroupComboEditingSupport(DatabaseModel databaseModel) {
		super(true);
		this.databaseModel = databaseModel;
	}
	
	@Override
	protected boolean canSetEvenNonMember() {
		return false;
	}
	
	@Override
	public String getText(EObject object, EStructuralFeature feature) {
		// Any value that is not a FileGroup, including null or another DataSpace kind, is shown as
		// an empty string instead of being passed to the base class.
		DataSpace dataSpace = (DataSpace) object.eGet(feature);
		if (!(dataSpace instanceof FileGroup)) {
			return "";
		}
		
		return super.getText(object, feature);
	}
	
	@Override
	protected List<?> getItems() {
		// The list is copied before null is inserted at position 0, so the model's file group list
		// itself is never changed. For example, groups [A, B] give the items [null, A, B].
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
		List<FileGroup> fileGroupList = new ArrayList<>(databaseProperties.getFileGroups());
		fileGroupList.add(0, null);
		return fileGroupList;
	}
	
	/**
	 * The base set command always goes first. The label and the partition feature are chosen by
	 * the owner's type; any other owner keeps the default label and gets no unset.
	 */
	@Override
	public Command getSetValueCommand(EObject object, EStructuralFeature feature, Object value, String existValue) {
		CCompoundCommand compoundCommand = new CCompoundCommand();
		compoundCommand.add(super.getSetValueCommand(object, feature, value, existValue));
		
		EStructuralFeature partitionColumnFeature = null;
		
		if (object instanceof TableProperties) {
			compoundCommand.setLabel(Messages.테이블의_파티션_스키마_설정);
			partitionColumnFeature = SqlServerPackage.eINSTANCE.getTableProperties_PartitionColumn();
		} else if (object instanceof IndexProperties) {
			compoundCommand.setLabel(Messages.인덱스의_파티션_스키마_설정);
			partitionColumnFeature = SqlServerPackage.eINSTANCE.getIndexProperties_PartitionColumn();
		}
		
		// The value is cast to Integer, so callers pass a number here, not a FileGroup. Only a
		// non-null value above zero adds the unset of the partition column, so 0 or null leaves
		// that column as it is.
		Integer newValue = (Integer) value; 
		if (newValue != null && newValue > 0) {
			if (partitionColumnFeature != null) {
				compoundCommand.add(new UnSetCommand((ExerdModel)object, partitionColumnFeature));
			}
		}
		return compoundCommand;
	}
}
