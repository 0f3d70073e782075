/*
 * Lists the tablespaces held in a DB2 database's physical properties and builds undoable commands
 * to add and remove them. The viewer input is expected to be a DatabaseModel whose physical
 * properties are DB2 DatabaseProperties, since both are cast without a check. addTablespace
 * appends a new tablespace and gives it a unique name, while addElement throws. Removal walks the
 * whole database model with a private collector to find table properties that point at each
 * removed tablespace. It then combines their unset commands with the list removal.
 */
package com.quavoto.exerd.product.db2.propertypage.viewercontents;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.product.db2.model.core.DB2Factory;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * DB2 테이블 스페이스 목록을 다룬다. 테이블 스페이스를 제거할 때에는 해당 테이블 스페이스를 참조하는
 * 테이블 속성의 테이블 스페이스 값을 해제한 뒤 목록에서 제거한다.
 *
 */
public class TablespaceViewerContents extends ViewerContents{

	@Override
	public Object[] getChildren(final Object parentElement) {
		if(parentElement instanceof DatabaseModel){
			DatabaseModel database = (DatabaseModel) parentElement;
			DatabaseProperties databaseProperties = (DatabaseProperties) database.getPhysicalProperties();
			return databaseProperties.getTablespaces().toArray();
		}
		return new Object[]{};
	}

	@Override
	public Object getParent(final Object element) {
		// A DatabaseModel is the root of this tree, so it has no parent. A tablespace's parent is
		// the database model containing it.
		if(element instanceof DatabaseModel){
			return null;
		}else if(element instanceof Tablespace){
			Tablespace tablespace = (Tablespace) element;
			return tablespace.findContainer(DatabaseModel.class);
		}
		return super.getParent(element);
	}

	public Command addTablespace(final Viewer viewer, final IStructuredSelection selection){
		DatabaseModel databaseModel = (DatabaseModel) viewer.getInput();
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		Tablespace tablespace = DB2Factory.eINSTANCE.createTablespace();
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel("Add Tablespace");
		commands.add(
				new AddIntoListCommand(
						databaseProperties,
						DB2Package.eINSTANCE.getDatabaseProperties_Tablespaces(),
						tablespace));
		// Placed after the add command, so the name is reset once the tablespace is in the list.
		commands.add(new DResetUniqueName(tablespace, false));
		return commands;
	}



	/**
	 * Always throws UnsupportedOperationException; tablespaces are added through addTablespace
	 * instead.
	 */
	public Command addElement(final Viewer viewer, final IStructuredSelection selection) {
		throw new UnsupportedOperationException("addLogFileGroup(), addTablespace()으로 대체됨.");
	}

	@Override
	public Command removeElement(final Viewer viewer, final IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel("Remove Tablespaces");
		// Each selected tablespace gets its own nested compound command. Other selected objects
		// are ignored, and an empty selection gives an empty command.
		for(Object object : selection.toArray()){
			if(object instanceof Tablespace){
				Tablespace tablespace = (Tablespace) object;
				commands.add(getRemoveTablespaceCommand(tablespace));
			}
		}
		return commands;
	}

	private Command getRemoveTablespaceCommand(final Tablespace tablespace){
		CCompoundCommand commands = new CCompoundCommand("Remove Tablespace");
		DatabaseModel databaseModel = tablespace.findContainer(DatabaseModel.class);
		RemoveTablespaceCommandCollector tablespaceCommandCollector = new RemoveTablespaceCommandCollector(tablespace);
		databaseModel.accept(tablespaceCommandCollector, false);
		// The unset commands are queued ahead of the list removal, so each referencing table
		// property is cleared before the tablespace leaves the list.
		commands.addAll(tablespaceCommandCollector.getUnsetCommands());
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		commands.add(
				new RemoveFromListCommand(
						databaseProperties,
						DB2Package.eINSTANCE.getDatabaseProperties_Tablespaces(),
						tablespace));
		return commands;
	}
	/**
	 * Model walker that records, but does not run, one UnSetCommand for each TableProperties whose
	 * tablespace is the given one.
	 */
	private class RemoveTablespaceCommandCollector implements ExerdModelWalker{
		private List<ExerdCommand> unsetCommands;
		private Tablespace tablespace;

		private RemoveTablespaceCommandCollector(final Tablespace tablespace) {
			this.tablespace = tablespace;
			unsetCommands = new ArrayList<>();
		}
		private List<ExerdCommand> getUnsetCommands(){
			// Returns a read-only view of the live list, so callers cannot add to it.
			return Collections.unmodifiableList(unsetCommands);
		}
		@Override
		public boolean visit(final ExerdModel model) {
			// Every branch returns true; only TableProperties objects are examined.
			if(!(model instanceof TableProperties)){
				return true;
			}
			TableProperties tableProperties = (TableProperties) model;
			// Compared by identity, so only properties holding this exact tablespace object get an
			// unset command.
			if(tableProperties.getTablespace() == tablespace){
				unsetCommands.add(
						new UnSetCommand(
								tableProperties,
								DB2Package.eINSTANCE.getTableProperties_Tablespace()));
			}
			return true;
		}
	}

}
