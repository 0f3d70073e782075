/*
 * Edits a DataSpace reference through a combo whose choices are the file groups from the database
 * model's physical properties, preceded by an empty entry. The display text is blank unless the
 * current value is a FileGroup. Setting a value wraps the base class's set command in one compound
 * command, and for table or index properties it also unsets the partition column once a file group
 * is chosen.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport;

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
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class FileGroupComboEditingSupport extends AbstractEcoreComboEditingSupport{
	/**
	 * Source of the combo items; its physical properties are cast to DatabaseProperties each time
	 * the items are built.
	 */
	private DatabaseModel databaseModel;
	
	public FileGroupComboEditingSupport(DatabaseModel databaseModel) {
		super(true);
		
		this.databaseModel=databaseModel;
	}
	
	@Override
	protected boolean canSetEvenNonMember(){
		return false;
	}
	
	@Override
	public String getText(EObject object,EStructuralFeature feature) {
		DataSpace dataSpace=(DataSpace)object.eGet(feature);
		
		// null also fails instanceof, so an unset reference and any non-FileGroup DataSpace both
		// display as empty text.
		if(!(dataSpace instanceof FileGroup)){
			return "";
		}
		
		return super.getText(object,feature);
	}

	@Override
	protected List<?> getItems() {
		DatabaseProperties databaseProperties=(DatabaseProperties)databaseModel.getPhysicalProperties();
		
		List<FileGroup> itemList=
				new ArrayList<FileGroup>(databaseProperties.getFileGroups());
		// The list is a copy, so inserting null at index 0 leaves the model's file group list
		// untouched; it shifts each group up by one, e.g. groups [A, B] become items [null, A, B].
		itemList.add(0,null);
		
		return itemList;
	}

	@Override
	public Command getSetValueCommand(EObject object,EStructuralFeature feature, Object value,String currentText) {
		CCompoundCommand command=new CCompoundCommand();
		
		// The base set command goes in first, so within the compound command the partition column
		// is unset after the new value is assigned.
		command.add(super.getSetValueCommand(object,feature, value,currentText));
		
		EStructuralFeature partitionColumnFeature=null;
		
		// Objects that are neither TableProperties nor IndexProperties get no label and no
		// partition-column unset, only the base set command.
		if(object instanceof TableProperties){
			command.setLabel(Messages.DB_FileGroup_SettingPartitionSchemaOfTable);
			
			partitionColumnFeature=SqlServerPackage.eINSTANCE.getTableProperties_PartitionColumn();
		}else if(object instanceof IndexProperties){
			command.setLabel(Messages.DB_FileGroup_SettingPartitionSchemaOfSchema);
			
			partitionColumnFeature=SqlServerPackage.eINSTANCE.getIndexProperties_PartitionColumn();
		}
		
		Integer currentValue=(Integer)value;
		
		//ファイルグループが選択された場合、パーティションカラムを解除する
		if(currentValue!=null && currentValue.intValue()>0 && partitionColumnFeature!=null){
			command.add(new UnSetCommand((ExerdModel)object,partitionColumnFeature));
		}
		
		return command;
	}

}
