/*
 * Lists and edits the log files of a SQL Server database model inside a property page viewer. The
 * viewer input is a DatabaseModel whose physical properties are cast to DatabaseProperties.
 * getChildren reads that object's log file list. addElement and removeElement don't change the
 * list directly; they return compound commands that add to it or remove from it. Both return null
 * when the viewer has no input.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFileTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class LogFileViewerContents extends ViewerContents {
	
	@Override
	protected void init(Viewer viewer) {
		super.init(viewer);
	}
	
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) parentElement;
			DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
			
			return databaseProperties.getLogFiles().toArray();
		}

		// Any other parent, including null, has no children.
		return new Object[0];
	}
	
	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		DatabaseModel databaseModel = (DatabaseModel) viewer.getInput();
		
		if (databaseModel == null) {
			return null;
		}
		
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		
		// A new log file gets these defaults: a size of 1 MB, a max size of -1 together with the
		// unlimited flag, and a growth of 10 with the percent flag set, so it grows by 10 percent.
		DatabaseFile logFile = SqlServerFactory.eINSTANCE.createDatabaseFile();
		logFile.setType(DatabaseFileTypeEnum.LOG);
		logFile.setSize(1L);
		logFile.setSizeUnit(SizeUnitEnum.MB);
		logFile.setMaxSize(-1L);
		logFile.setUnlimitedMaxSize(true);
		logFile.setGrowthSize(10L);
		logFile.setPercentGrowth(true);
		
		CCompoundCommand commands = new CCompoundCommand(Messages.DB_LogFile_TabContribution_AddLogFile); 
		commands.add(new AddIntoListCommand(databaseProperties, SqlServerPackage.eINSTANCE.getDatabaseProperties_LogFiles(), logFile));
		// The unique-name step is queued after the insertion, so it works on a file that is
		// already in the list.
		commands.add(new DEnsureUniqueName(logFile, false));
		
		return commands;
	}
	
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		DatabaseModel databaseModel = (DatabaseModel) viewer.getInput();
		
		if (databaseModel == null) {
			return null;
		}
		
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.DB_LogFile_TabContribution_RemoveLogFile);

		// One remove command is added for each selected element, all inside a single compound
		// command. Every selected element is cast to DatabaseFile.
		for (Object element : selection.toArray()) {
			DatabaseFile logFile = (DatabaseFile) element;

			commands.add(new RemoveFromListCommand(databaseProperties, SqlServerPackage.eINSTANCE.getDatabaseProperties_LogFiles(), logFile));
		}
		return commands;
	}

}
