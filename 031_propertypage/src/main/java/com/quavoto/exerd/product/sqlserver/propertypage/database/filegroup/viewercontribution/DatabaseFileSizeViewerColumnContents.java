/*
 * Shows and edits the numeric size of a database file. A null size is drawn in gray as placeholder
 * text. Clearing the cell issues an unset command instead of a set. Entered text is parsed as a
 * long and converted to kilobytes using the file's current size unit. It must come out between 1
 * and Integer.MAX_VALUE, otherwise an error dialog appears and no command is returned.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class DatabaseFileSizeViewerColumnContents extends PropertyViewerColumn {

	@Override
	public Color getForeground(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		if( databaseFile.getSize() == null ){
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}
		return super.getForeground(element);
	}
	
	@Override
	public String getText(Object element) {
		DatabaseFile databaseFile = (DatabaseFile)element;
		if( databaseFile.getSize() == null ){
			return Messages.DB_FileGroup_TabContribution_DatabaseFile_NoSpecifiy;
		}
		return String.valueOf(databaseFile.getSize());
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		Assert.isTrue( element instanceof DatabaseFile );
		DatabaseFile databaseFile = (DatabaseFile)element;

		// Null or blank input unsets the size, so the row then shows the placeholder again.
		if( value == null || value.toString().trim().isEmpty() ){
			// return delete command
			return new UnSetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_Size());
		}
		try {
			// Text that is not a whole number throws; the catch below turns this into no command
			// and shows an error message.
			long longValue = Long.parseLong(value.toString().trim());
			// Example: "3" with unit TB gives 3*1,073,741,824 = 3,221,225,472 KB, above the limit,
			// so it is rejected; "1" TB gives 1,073,741,824 KB and is accepted.
			if( !isValidSize (databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_Size(), longValue) ){
				MessageDialog.openError(getViewer().getControl().getShell(), 
					Messages.DB_FileGroup_TabContribution_DatabaseFile_SettingDatabaseFileSize, 
					Messages.DB_FileGroup_TabContribution_DatabaseFile_IncrementSizeException);
				return null;
			}
			return new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_Size(), longValue);
		} catch (NumberFormatException e) {
			MessageDialog.openError(getViewer().getControl().getShell(), 
				Messages.DB_FileGroup_TabContribution_DatabaseFile_SettingDatabaseFileSize, 
				Messages.DB_FileGroup_TabContribution_DatabaseFile_IncrementSizeException);
			return null;
		} catch (Exception e) {
			return null;
		}
	}
	
	 /**
	  * Picks the unit that belongs to the given feature (size, maximum size or growth size) before
	  * converting. If the feature matches none of these, sizeUnit stays null and the assertion in
	  * convertToKilobytes fails.
	  */
	 private boolean isValidSize(EObject owner, EStructuralFeature feature, Long longValue){
		DatabaseFile databaseFile = (DatabaseFile)owner;
		SizeUnitEnum sizeUnit = null;
		if( feature == SqlServerPackage.eINSTANCE.getDatabaseFile_Size()){
			sizeUnit = databaseFile.getSizeUnit();
		} else if ( feature == SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize()){
			sizeUnit = databaseFile.getMaxSizeUnit();
		} else if ( feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize()){
			sizeUnit = databaseFile.getGrowthSizeUnit();
		}
		
		long kilobytes = convertToKilobytes( longValue, sizeUnit);
		
		// Zero and negative sizes fail here as well as values past the 32-bit limit.
		if( kilobytes <= 0  || kilobytes >= (long)Integer.MAX_VALUE+1 ){ // 32비트 정수
			return false; 
		}
		return true;
	 } 
	 private final static int KILOBYTE = 1;
	 private final static int MEGABYTE = KILOBYTE*1024;
	 private final static int GIGABYTE = MEGABYTE*1024;
	 private final static int TERABYTE = GIGABYTE*1024;
	 
	/**
	 * Same conversion as the size unit column: KB unchanged, MB/GB/TB multiplied by 1024, 1024² or
	 * 1024³, and any other unit, including null, fails the assertion.
	 */
	private long convertToKilobytes(long value, SizeUnitEnum sizeUnit){
		long resultValue = value;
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
