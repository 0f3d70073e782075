/*
 * Lists the SQL Server partition schemes of a database model for a property page and builds
 * undoable commands that add or remove them. getChildren reads the schemes from the database's
 * physical properties. addElement creates one new scheme and returns a compound command that
 * inserts it and then enforces a unique name. removeElement returns one removal per selected
 * element. Both command builders take the viewer input as the DatabaseModel and return null when
 * there is no input.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * 分区方案的编辑内容
 * 
 *
 */
public class PartitionSchemeViewerContents extends ViewerContents {

	/**
	 * Any parent other than a DatabaseModel has no children, so the list shows nothing for other
	 * inputs.
	 */
	public Object[] getChildren(Object parentElement){
		if(parentElement instanceof DatabaseModel){
			DatabaseModel databaseModel = (DatabaseModel)parentElement;
			// The cast requires the model's physical properties to be the SQL Server
			// DatabaseProperties type; any other type throws ClassCastException.
			DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
			return databaseProperties.getPartitionSchemas().toArray();
		}		
		return new Object[0];
	}

	public Command addElement(Viewer viewer,IStructuredSelection selection){		
		DatabaseModel databaseModel = (DatabaseModel)viewer.getInput();		
		if(databaseModel == null){
			return null;
		}
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
		
		PartitionSchema partitionScheme = SqlServerFactory.eINSTANCE.createPartitionSchema(); 
		
		CCompoundCommand commands = new CCompoundCommand(Messages.DB_Normal_DDL_DatabasePropertyTab_CreatePartitionSchema);
		commands.add(new AddIntoListCommand(databaseProperties,SqlServerPackage.eINSTANCE.getDatabaseProperties_PartitionSchemas(),partitionScheme));
		// The name check is added after the insertion, so it runs once the new scheme is already
		// in the list.
		commands.add(new DEnsureUniqueName(partitionScheme, true));
		return commands;
	}

	public Command removeElement(Viewer viewer,IStructuredSelection selection){
		DatabaseModel databaseModel = (DatabaseModel)viewer.getInput();		
		if(databaseModel == null){
			return null;
		}
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.DB_Normal_DDL_DatabasePropertyTab_DropPartitionSchema);

		// Every selected element is cast to PartitionSchema. An empty selection yields an empty
		// compound command rather than null.
		for(Object element:selection.toArray()){
			PartitionSchema partitionScheme = (PartitionSchema) element;
			commands.add(new RemoveFromListCommand(databaseProperties,SqlServerPackage.eINSTANCE.getDatabaseProperties_PartitionSchemas(),partitionScheme));
		}
		return commands;
	}
}
