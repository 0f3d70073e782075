/*
 * Provides the rows and the add and remove actions for a property tab that lists the database
 * files of a file group. The viewer's input is the file group and its files are the rows. Add and
 * remove do not change the model themselves; they return compound commands for the caller to
 * execute.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.tabcontribution;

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
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class DatabaseFileViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object inputElement) {
		if (inputElement instanceof FileGroup) {
			FileGroup fileGroup = (FileGroup) inputElement;
			return fileGroup.getDatabaseFiles().toArray();
		}
		// Any input other than a file group shows an empty table.
		return new Object[0];
	}

	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		FileGroup fileGroup = (FileGroup) viewer.getInput();
		// With no input there is no group to add to, so null is returned and nothing is created.
		if (fileGroup == null) {
			return null;
		}
		// The new file holds rows and starts at 3 MB. It grows by a fixed 1 MB, not by a
		// percentage, and has an unlimited maximum size, with -1 stored as that size.
		DatabaseFile databaseFile = SqlServerFactory.eINSTANCE.createDatabaseFile();
		databaseFile.setType(DatabaseFileTypeEnum.ROWS);
		databaseFile.setSize(3L);
		databaseFile.setSizeUnit(SizeUnitEnum.MB);
		databaseFile.setMaxSize(-1L);
		databaseFile.setUnlimitedMaxSize(true);
		databaseFile.setGrowthSize(1L);
		databaseFile.setGrowthSizeUnit(SizeUnitEnum.MB);
		databaseFile.setPercentGrowth(false);
		
		CCompoundCommand commands = new CCompoundCommand(Messages.DB_FileGroup_TabContribution_AddDataFile);
		commands.add(new AddIntoListCommand(fileGroup,
				SqlServerPackage.eINSTANCE.getFileGroup_DatabaseFiles(),
				databaseFile));
		// This runs after the list insert, so the file is already inside the group when its name
		// is handled.
		commands.add(new DEnsureUniqueName(databaseFile, false));
		return commands;
	}
	
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		FileGroup fileGroup = (FileGroup) viewer.getInput();
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.DB_FileGroup_TabContribution_DeleteDataFile);
		// Each selected row gets its own remove command, so an empty selection gives an empty
		// compound command.
		for (Object object : selection.toArray()) {
			// The cast expects every selected row to be a database file, which is what getChildren
			// supplies.
			DatabaseFile databaseFile = (DatabaseFile) object;
			commands.add(new RemoveFromListCommand(fileGroup,
					SqlServerPackage.eINSTANCE.getFileGroup_DatabaseFiles(),
					databaseFile));
		}
		
		return commands;
	}
	
}
