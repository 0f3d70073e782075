/*
 * Lists, adds and removes the SQL Server file groups of a database model, always as commands
 * rather than direct model changes. getChildren reads the groups from the DatabaseProperties held
 * as the model's physical properties. addElement puts a new group into that list and then resets
 * its name to a unique one. removeElement asks the user through RemoveFileGroupDialog which
 * selected groups to drop. For each checked group it removes the group from its containing
 * DatabaseProperties and clears the data space of every table or index properties object the
 * dialog reports for that group.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.tabcontribution.command;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution.RemoveFileGroupDialog;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;

public class FileGroupViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		
		// Any other input gives an empty array, so the viewer shows no rows.
		if( parentElement instanceof DatabaseModel ){
			DatabaseModel databaseModel = (DatabaseModel)parentElement;
			// The cast requires SQL Server DatabaseProperties; any other physical properties type
			// throws ClassCastException.
			DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
			return databaseProperties.getFileGroups().toArray();
		}
		
		return new Object[]{};
	}

	/**
	 * The selection is ignored; the new group is always added to the database that is the viewer's
	 * input.
	 */
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		DatabaseModel databaseModel = (DatabaseModel)viewer.getInput();
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();

		FileGroup fileGroup = SqlServerFactory.eINSTANCE.createFileGroup();

		// Both steps go into one labelled compound command, so they run as a single edit.
		CCompoundCommand commands = new CCompoundCommand(Messages.DB_FileGroup_ViewerContribution_AddFileGroup);
		commands.add( new AddIntoListCommand(
			databaseProperties, SqlServerPackage.eINSTANCE.getDatabaseProperties_FileGroups(), fileGroup) );
		// Runs after the add, so the new group is already in the list when its name is reset.
		commands.add( new DResetUniqueName(fileGroup, true));

		return commands;
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		List<FileGroup> fileGroups = new ArrayList<FileGroup>();
		for(Object element : selection.toArray()){
			// Every selected element is cast, so a selection holding anything but FileGroup
			// objects throws ClassCastException.
			FileGroup fileGroup = (FileGroup)element;
			fileGroups.add( fileGroup );
		}
		// With an empty selection no dialog opens and no command is returned.
		if( fileGroups.isEmpty()){ return null; }
		
		RemoveFileGroupDialog dialog = new RemoveFileGroupDialog(
				viewer.getControl().getShell(), fileGroups.toArray( new FileGroup[fileGroups.size()]));
		dialog.open();
		// Cancelling or closing the dialog returns null, so nothing changes.
		if(dialog.getReturnCode() != Window.OK ){
			return null;
		}
		
		CCompoundCommand commands = new CCompoundCommand(); 
		commands.setLabel(Messages.DB_FileGroup_ViewerContribution_RemoveFileGroup);
		Map<FileGroup, ExerdModel[]> reportMap = dialog.getReportMap();
		// Only the groups checked in the dialog are removed, which may be fewer than were
		// selected.
		for(FileGroup fileGroup : dialog.getCheckedFileGroups() ){
			// The container is looked up for each group, so the groups need not share one
			// DatabaseProperties.
			DatabaseProperties databaseProperties = fileGroup.findContainer(DatabaseProperties.class);
			commands.add( new RemoveFromListCommand( databaseProperties, 
				SqlServerPackage.eINSTANCE.getDatabaseProperties_FileGroups(), 
				fileGroup ) );
			ExerdModel[] references = reportMap.get(fileGroup);
			// A group with no reported references is removed with no further commands.
			if( references == null){ continue; }
			for(ExerdModel model : references){
				// Any report entry that is neither a TableProperties nor an IndexProperties object
				// is skipped.
				if( model instanceof TableProperties ){
					TableProperties tableProperties = (TableProperties)model;
					commands.add( new SetCommand(
						tableProperties, SqlServerPackage.eINSTANCE.getTableProperties_DataSpace(),null));
				} else if (model instanceof IndexProperties ){
					IndexProperties indexProperties = (IndexProperties)model;
					commands.add( new SetCommand(
						indexProperties, SqlServerPackage.eINSTANCE.getIndexProperties_DataSpace(),null));
				}
			}
		}
		
		return commands;
	}

}
