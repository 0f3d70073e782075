/*
 * Shows and toggles whether a file group is the default one, using a checkbox editor with a
 * Boolean value. Rows that are not FileGroup objects fall back to the base class and cannot be
 * edited. Setting true builds one compound command that first sets false on every group in the
 * same DatabaseProperties that is currently default, then sets true on the chosen group. Setting
 * false only clears the chosen group's flag.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class FileGroupDefaultViewerColumnContents extends PropertyViewerColumn {

	/**
	 * Created on the first request and reused for every row after that.
	 */
	private CheckboxCellEditor cellEditor;

	@Override
	protected boolean canEdit(Object element) {
		return (element instanceof FileGroup);
	}
	@Override
	protected CellEditor getCellEditor(Object element) {
		if( cellEditor == null ){
			cellEditor = new CheckboxCellEditor(( Composite )getViewer().getControl());
		}
		return cellEditor;
	}
	@Override
	public Image getImage(Object element) {
		if( !(element instanceof FileGroup) ){
			return super.getImage(element);
		}
		FileGroup fileGroup = (FileGroup)element;
		if(fileGroup.isDefault()){
			return ExerdImages3.getImage("icon/common/selected.gif");
		}
		return ExerdImages3.getImage("icon/common/unselected.gif");
	}
		
	@Override
	public String getText(Object element) {
		if( !(element instanceof FileGroup) ){
			return super.getText(element);
		}
		FileGroup fileGroup = (FileGroup)element;
		if(fileGroup.isDefault()){
			return Messages.DB_FileGroup_ViewerContribution_Set;
		}
		return Messages.DB_FileGroup_ViewerContribution_NotSet;
	}

	@Override
	protected Object getValue(Object element) {
		if( !(element instanceof FileGroup) ){
			// Rows that are not file groups get the base text as their value.
			return super.getText(element);
		}
		FileGroup fileGroup = (FileGroup)element;
		return fileGroup.isDefault();
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		if( !(element instanceof FileGroup) ){
			return null;
		}
		FileGroup fileGroup = (FileGroup)element;
		Boolean isDefault = (Boolean)value;
		CCompoundCommand commands = new CCompoundCommand(Messages.DB_FileGroup_ViewerContribution_DefaultFileGroupSet);
		if(isDefault==true){
			// only one file group can be the default: clear the flag on the others first
			DatabaseProperties databaseProperties = fileGroup.findContainer(DatabaseProperties.class);
			// If the chosen group is already default it is included here too; the later set to
			// true still leaves it as the default.
			for( FileGroup eachFileGroup : databaseProperties.getFileGroups() ){
				if( eachFileGroup.isDefault() ){
					commands.add(new SetCommand(
						eachFileGroup, SqlServerPackage.eINSTANCE.getDataSpace_Default(),false));
				}
			}
		}
	
		// Added last, so it overrides any false set on this same group by the loop above.
		commands.add(new SetCommand(
			fileGroup, SqlServerPackage.eINSTANCE.getDataSpace_Default(),isDefault));
	
		return commands;
	}
	
}
