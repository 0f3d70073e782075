/*
 * Supplies the rows of a viewer whose input is a FileGroup, which are that group's database files,
 * and builds undoable commands to add and remove them. addElement creates a file with fixed
 * defaults and appends it to the group's list. removeElement removes each selected file from that
 * list in one compound command.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFileTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class DatabaseFileViewerContents extends ViewerContents {
	
	/**
	 * Children exist only for a FileGroup; any other element, including null, yields an empty
	 * array.
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof FileGroup) {
			FileGroup fileGroup = (FileGroup) parentElement;
			return fileGroup.getDatabaseFiles().toArray();
		}
		
		return new Object[0];
	}
	
	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// With no FileGroup as viewer input there is nowhere to add, so null is returned and no
		// command is built.
		FileGroup fileGroup = (FileGroup) viewer.getInput();
		if (fileGroup == null) {
			return null;
		}
		
		// The defaults are a ROWS file of 3 MB with unlimited max size, marked by the flag and a
		// max size of -1, growing by a fixed 1 MB step because percentGrowth is false.
		DatabaseFile databaseFile = SqlServerFactory.eINSTANCE.createDatabaseFile();
		databaseFile.setType(DatabaseFileTypeEnum.ROWS);
		databaseFile.setSize(3);
		databaseFile.setSizeUnit(SizeUnitEnum.MB);
		databaseFile.setMaxSize(-1);
		databaseFile.setUnlimitedMaxSize(true);
		databaseFile.setGrowthSize(1);
		databaseFile.setGrowthSizeUnit(SizeUnitEnum.MB);
		databaseFile.setPercentGrowth(false);
		
		CCompoundCommand addCommand = new CCompoundCommand(Messages.데이터_파일_추가);
		addCommand.add(new AddIntoListCommand(fileGroup, SqlServerPackage.eINSTANCE.getFileGroup_DatabaseFiles(), databaseFile));
		// The name check is queued after the add, so it executes once the file is already in the
		// group's list.
		addCommand.add(new DEnsureUniqueName(databaseFile, false));
		return addCommand;
	}
	
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		FileGroup fileGroup = (FileGroup) viewer.getInput();
		
		CCompoundCommand removeCommand = new CCompoundCommand();
		removeCommand.setLabel(Messages.데이터_파일_삭제);
		// Every selected element is cast to DatabaseFile, so the selection must hold only files;
		// an empty selection yields an empty compound command.
		for (Object object : selection.toArray()) {
			DatabaseFile databaseFile = (DatabaseFile) object;
			removeCommand.add(new RemoveFromListCommand(fileGroup, SqlServerPackage.eINSTANCE.getFileGroup_DatabaseFiles(), databaseFile));
			
		}
		return removeCommand;
	}

}
