/*
 * Lists and edits the triggers of a database, view or table, each held in the triggers list of
 * that object's SQL Server physical properties. getChildren picks the list from the element's
 * type, while addElement and removeElement pick it from the viewer's input. Adding returns one
 * trigger-creation command bound to the matching properties object and list feature. Deleting goes
 * through one of three getRemoveCommands overloads, each building a labelled compound of removals
 * from that input's list.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.trigger;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateTriggerCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * Trigger viewer contents for databases, views and tables.
 */
public class TriggerViewerContents extends ViewerContents
{

	public TriggerViewerContents()
	{
	}

	/**
	 * Returns the triggers of the given database, view or table.
	 */
	@Override
	public Object[] getChildren(Object parentElement)
	{
		// Each branch casts the physical properties to the matching SQL Server type; elements of
		// any other type have no triggers.
		if (parentElement instanceof DatabaseModel)
		{
			DatabaseModel database = (DatabaseModel) parentElement;
			return ((DatabaseProperties) database.getPhysicalProperties()).getTriggers().toArray();
		}
		else if (parentElement instanceof View)
		{
			View view = (View) parentElement;
			return ((ViewProperties) view.getPhysicalProperties()).getTriggers().toArray();
		}
		else if (parentElement instanceof Table)
		{
			Table table = (Table) parentElement;
			return ((TableProperties) table.getPhysicalProperties()).getTriggers().toArray();
		}

		return new Object[] {};
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.ViewerContents#addElement(Viewer,
	 *      IStructuredSelection)
	 */
	public Command addElement(Viewer viewer, IStructuredSelection selection)
	{
		// The target list comes from the viewer's input, not from the selection, so an add always
		// goes to the object the page shows.
		Object input = viewer.getInput();

		if (input instanceof DatabaseModel)
		{
			DatabaseModel database = (DatabaseModel) input;
			DatabaseProperties databaseProperties = (DatabaseProperties) database.getPhysicalProperties();

			// DCreateTriggerCommand gets the owner, a label for undo and the list feature; the
			// view and table branches differ only in those three values.
			return new DCreateTriggerCommand(databaseProperties,
					Messages.DB_Normal_DDL_TriggerPropertyTab_CreateTrigger,
					SqlServerPackage.eINSTANCE.getDatabaseProperties_Triggers());
		}
		else if (input instanceof View)
		{
			View view = (View) input;
			ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();

			return new DCreateTriggerCommand(viewProperties, Messages.View_Normal_DDL_Trigger_CreateTrigger,
					SqlServerPackage.eINSTANCE.getViewProperties_Triggers());
		}
		else if (input instanceof Table)
		{
			Table table = (Table) input;
			TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();

			return new DCreateTriggerCommand(tableProperties, Messages.Table_Normal_DDLTab_Trigger_CreateTrigger,
					SqlServerPackage.eINSTANCE.getTableProperties_Triggers());
		}
		else
		{
			// Inputs other than a database, view or table give no command.
			return null;
		}
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.ViewerContents#removeElement(Viewer,
	 *      IStructuredSelection)
	 */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection)
	{
		// The Java type of the input chooses which overload runs at compile time, so each cast
		// decides the label and the list that the removal uses.
		Object input = viewer.getInput();

		if (input instanceof DatabaseModel)
		{
			DatabaseModel database = (DatabaseModel) input;
			return getRemoveCommands(database, selection);
		}
		else if (input instanceof View)
		{
			View view = (View) input;
			return getRemoveCommands(view, selection);
		}
		else if (input instanceof Table)
		{
			Table table = (Table) input;
			return getRemoveCommands(table, selection);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Adds one removal per selected element, in selection order, and casts each to Trigger; an
	 * empty selection gives an empty compound.
	 */
	private Command getRemoveCommands(DatabaseModel database, IStructuredSelection selection)
	{
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.DB_Normal_DDL_TriggerPropertyTab_DropTrigger);

		DatabaseProperties databaseProperties = (DatabaseProperties) database.getPhysicalProperties();
		for (Object element : selection.toArray())
		{
			Trigger trigger = (Trigger) element;
			commands.add(new RemoveFromListCommand(databaseProperties,
					SqlServerPackage.eINSTANCE.getDatabaseProperties_Triggers(), trigger));
		}

		return commands;
	}

	/**
	 * Same pattern as the database case, but it removes from the table properties' trigger list
	 * and uses the table drop label.
	 */
	private Command getRemoveCommands(Table table, IStructuredSelection selection)
	{
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.Table_Normal_DDLTab_Trigger_DropTrigger);

		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		for (Object element : selection.toArray())
		{
			Trigger trigger = (Trigger) element;
			commands.add(new RemoveFromListCommand(tableProperties,
					SqlServerPackage.eINSTANCE.getTableProperties_Triggers(), trigger));
		}

		return commands;
	}

	/**
	 * Same pattern again, removing from the view properties' trigger list and using the view drop
	 * label.
	 */
	private Command getRemoveCommands(View view, IStructuredSelection selection)
	{
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.View_Normal_DDL_Trigger_DropTrigger);

		ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
		for (Object element : selection.toArray())
		{
			Trigger trigger = (Trigger) element;
			commands.add(new RemoveFromListCommand(viewProperties,
					SqlServerPackage.eINSTANCE.getViewProperties_Triggers(), trigger));
		}

		return commands;
	}
}
