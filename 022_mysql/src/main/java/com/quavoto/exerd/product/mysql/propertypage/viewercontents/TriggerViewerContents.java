/*
 * Feeds the trigger list on a MySQL table's property page and builds the add and remove commands,
 * all working on the TableProperties the table holds as its physical properties.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateTriggerCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class TriggerViewerContents extends ViewerContents  {
	
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Table) {
			Table table = (Table)parentElement;
			
			return ((TableProperties)table.getPhysicalProperties()).getTriggers().toArray();
		}
		return new Object[0];
	}
	
	/**
	 * The selection is ignored. The viewer input must be a Table, and the new trigger goes into
	 * its triggers list under a label from Messages.
	 */
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table)viewer.getInput();
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		
		return new DCreateTriggerCommand(tableProperties, Messages.TriggerViewerContents_0, 
				MySQLPackage.eINSTANCE.getTableProperties_Triggers());
	}
	
	/**
	 * A non-Table input returns the labelled, empty compound. Otherwise every selected element
	 * must be a Trigger, since any other type makes the cast throw ClassCastException.
	 */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Table table = null;
		if (viewer.getInput() instanceof Table) {
			table = (Table)viewer.getInput();
		}
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.TriggerViewerContents_1);
		
		if (table == null)
			return commands;
		
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		
		for (Object element : selection.toArray()) {
			Trigger trigger = (Trigger) element;
			commands.add(new RemoveFromListCommand(tableProperties, MySQLPackage.eINSTANCE.getTableProperties_Triggers(), trigger));
		}
		return commands;
	}

}
