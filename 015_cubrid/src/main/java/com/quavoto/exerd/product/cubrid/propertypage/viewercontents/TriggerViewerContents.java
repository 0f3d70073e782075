/*
 * Tree contents for a CUBRID table's triggers, kept in the Triggers list of its TableProperties.
 * Adding and removing return commands on that list.
 */
package com.quavoto.exerd.product.cubrid.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateTriggerCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class TriggerViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Table) {
			Table table = (Table) parentElement;
			// Assumes the table's physical properties are CUBRID TableProperties; any other type
			// fails the cast.
			return ((TableProperties) table.getPhysicalProperties()).getTriggers().toArray();
		} 
		
		return new Object[0];
	}

	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table) viewer.getInput();
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		
		// The owning properties, the first message string and the Triggers feature are handed to
		// DCreateTriggerCommand.
		return new DCreateTriggerCommand(tableProperties,
				Messages.TriggerViewerContents_0,
				CubridPackage.eINSTANCE.getTableProperties_Triggers());
	}
	
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Table table = null;

		if (viewer.getInput() instanceof Table) {
			table = (Table) viewer.getInput();
		}

		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.TriggerViewerContents_1);

		// Without a table input, the labelled command is returned empty rather than null.
		if (table == null) {
			return commands;
		}

		TableProperties tableProperties = (TableProperties) table
				.getPhysicalProperties();

		for (Object element : selection.toArray()) {
			// Every selected element must be a Trigger; anything else throws ClassCastException.
			Trigger trigger = (Trigger) element;
			commands.add(new RemoveFromListCommand(tableProperties,
					CubridPackage.eINSTANCE.getTableProperties_Triggers(),
					trigger));
		}

		return commands;
	}
	
}
