/*
 * Shows the type of a database file as its enum literal. canEdit returns false for every element.
 * The combo editor, getValue and getSetValueCommand map between positions in
 * DatabaseFileTypeEnum.VALUES and the enum, the same scheme the size unit column uses.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFileTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class DatabaseFileTypeViewerColumnContents extends PropertyViewerColumn {

	private ComboBoxCellEditor cellEditor;

	@Override
	protected boolean canEdit(Object element) {
		// Returns false for every element, so this column reports no row as editable.
		return false;
	}
	@Override
	protected CellEditor getCellEditor(Object element) {
		if( cellEditor == null ){
			// Unlike the size unit combo this one is not READ_ONLY; its value is still the
			// selected index.
			cellEditor = new ComboBoxCellEditor(( Composite )getViewer().getControl(), getFileTypes(), SWT.BORDER );
		}
		return cellEditor;
	}
	
	private String[] getFileTypes() {
		List<String> fileTypeList = new ArrayList<String>();
		// Literals are listed in VALUES order so that combo indexes line up with getValue and
		// getSetValueCommand.
		for(DatabaseFileTypeEnum type : DatabaseFileTypeEnum.VALUES){
			fileTypeList.add(type.getLiteral());
		}
		
		return fileTypeList.toArray(new String[fileTypeList.size()]);
	}
	
	@Override
	public String getText(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		return databaseFile.getType().getLiteral();
	}
	
	@Override
	protected Object getValue(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		return DatabaseFileTypeEnum.VALUES.indexOf(databaseFile.getType());
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		Integer integerValue = (Integer)value;

		// The combo index is turned back into the enum by position in VALUES.
		DatabaseFileTypeEnum dbFileType = DatabaseFileTypeEnum.VALUES.get(integerValue);
		return new SimpleSetCommand (databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_Type(),dbFileType);
	}
	
}
