/*
 * Shows and edits the size unit of a database file with a read-only combo listing every
 * SizeUnitEnum literal in declaration order. The combo works with indexes: getValue maps the
 * current unit to its index in SizeUnitEnum.VALUES, and getSetValueCommand maps the chosen index
 * back. Before a new unit is accepted, the file's existing size is converted to kilobytes in that
 * unit. The result must lie between 1 and Integer.MAX_VALUE, or an error dialog appears and no
 * command is returned.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class DatabaseFileSizeUnitViewerColumnContents extends PropertyViewerColumn {

	/**
	 * Created on the first request and reused for every row after that.
	 */
	private ComboBoxCellEditor cellEditor;

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}
	@Override
	protected CellEditor getCellEditor(Object element) {
		if( cellEditor == null ){
			cellEditor = new ComboBoxCellEditor(( Composite )getViewer().getControl(), getFileSizeUnits(), SWT.BORDER | SWT.READ_ONLY );
		}
		return cellEditor;
	}
	
	/**
	 * The literals must stay in VALUES order, because the combo index is read back as an index
	 * into VALUES.
	 */
	private String[] getFileSizeUnits() {
		List<String> fileSizeUnitList = new ArrayList<String>();
		for(SizeUnitEnum sizeUnit : SizeUnitEnum.VALUES){
			fileSizeUnitList.add(sizeUnit.getLiteral());
		}
		
		return fileSizeUnitList.toArray(new String[fileSizeUnitList.size()]);
	}
	
	@Override
	public String getText(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		return databaseFile.getSizeUnit().getLiteral();
	}
	
	@Override
	protected Object getValue(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		return SizeUnitEnum.VALUES.indexOf(databaseFile.getSizeUnit());
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		
		DatabaseFile databaseFile = (DatabaseFile)element;
		Integer integerValue = (Integer)value;

		// The combo index is turned back into the enum by position in VALUES.
		SizeUnitEnum sizeUnit = SizeUnitEnum.VALUES.get(integerValue);
		
		// With no size set there is nothing to check, so any unit is accepted.
		if( databaseFile.getSize() != null ){
			if( !isValidSize(databaseFile, databaseFile.getSize(), sizeUnit) ){
				MessageDialog.openError(getViewer().getControl().getShell(), 
					Messages.DB_FileGroup_TabContribution_DatabaseFile_SettingDatabaseFileSize, 
					Messages.DB_FileGroup_TabContribution_DatabaseFile_DatabaseFileSizeException);
				return null;
			}
		}
		return new SimpleSetCommand (databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_SizeUnit(),sizeUnit);
	}
	
	private boolean isValidSize(EObject owner, Long longValue, SizeUnitEnum sizeUnit){
		long kilobytes = convertToKilobytes( longValue, sizeUnit);
		// Example: a size of 2048 in GB gives 2048*1048576 = 2,147,483,648 KB, one past
		// Integer.MAX_VALUE, so it is rejected; 2047 GB gives 2,146,435,072 KB and passes. A size
		// of 0 is always rejected.
		if( kilobytes <= 0  || kilobytes >= (long)Integer.MAX_VALUE+1 ){ // 32비트 정수
			return false; 
		}
		return true;
	 } 
	
	/**
	 * Factors from each unit to kilobytes; TERABYTE is 1024*1024*1024 = 1,073,741,824, which still
	 * fits in an int.
	 */
	private final static int KILOBYTE = 1;
	private final static int MEGABYTE = KILOBYTE*1024;
	private final static int GIGABYTE = MEGABYTE*1024;
	private final static int TERABYTE = GIGABYTE*1024;
	
	private long convertToKilobytes(long value, SizeUnitEnum sizeUnit){
		long resultValue = value;
		// KB keeps the value unchanged; MB, GB and TB multiply in long arithmetic, since value is
		// a long; any other unit fails the assertion.
		if( sizeUnit != SizeUnitEnum.KB){
			if( sizeUnit == SizeUnitEnum.MB){
				resultValue = ( value * MEGABYTE );
			} else if( sizeUnit == SizeUnitEnum.GB){
				resultValue = ( value * GIGABYTE );
			} else if( sizeUnit == SizeUnitEnum.TB){
				resultValue = ( value * TERABYTE );
			} else {
				Assert.isTrue(false,"뭔가 문제가 있음.");
			}
		}
		return resultValue;
	}
	
}
