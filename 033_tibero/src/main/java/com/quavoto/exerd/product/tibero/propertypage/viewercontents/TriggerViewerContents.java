/*
 * Lists, creates and removes the triggers stored in the Tibero physical properties of a table or a
 * view. Each method checks whether the viewer input or parent is a Table or a View and then uses
 * that owner's trigger list feature. Changes are returned as commands rather than applied.
 */
package com.quavoto.exerd.product.tibero.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateTriggerCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.product.tibero.model.core.ViewProperties;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class TriggerViewerContents extends ViewerContents{

	@Override
	public Object[] getChildren(Object parentElement) {
		if(parentElement instanceof Table) {
			Table table = (Table) parentElement;
			// The physical properties must be the Tibero TableProperties type, or this cast
			// throws. The View branch needs ViewProperties in the same way.
			TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
			return tableProperties.getTriggers().toArray();
		}
		else if(parentElement instanceof View) {
			View view = (View) parentElement;
			ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
			return viewProperties.getTriggers().toArray();
		}
		return new Object[0];
	}

	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// The owner comes from the viewer input, not from the selection. The new trigger is added
		// through the feature that matches the owner's type.
		Object selectedObject =  viewer.getInput();
		
		if(selectedObject instanceof Table) {
			Table table = (Table) viewer.getInput();
			TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
			return new DCreateTriggerCommand(
					tableProperties,
					"트리거 생성",
					TiberoPackage.eINSTANCE.getTableProperties_Triggers()
			);
		}
		else if(selectedObject instanceof View) {
			View view = (View) viewer.getInput();
			ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
			return new DCreateTriggerCommand(
					viewProperties,
					"트리거 생성",
					TiberoPackage.eINSTANCE.getViewProperties_Triggers()
			);
		}
		// An input that is neither a Table nor a View gives null, so nothing is added.
		return null;
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Object selectedObject =  viewer.getInput();
		
		if(selectedObject instanceof Table) {
			Table table = (Table) viewer.getInput();
			// Overload resolution on the declared type picks the Table or View version of
			// getRemoveCommands.
			return getRemoveCommands(table, selection);
		}
		else if(selectedObject instanceof View) {
			View view = (View) viewer.getInput();
			return getRemoveCommands(view, selection);
		}
		return null;
	}

	private Command getRemoveCommands(Table table, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel("트리거 삭제");
		if(table == null) {
			return commands;
		}
		
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		// Each selected element must be a Trigger, or the cast throws. An empty selection gives an
		// empty compound command. Each trigger gets its own removal from the owner's trigger list.
		for(Object element : selection.toArray()) {
			Trigger trigger = (Trigger) element;
			commands.add(new RemoveFromListCommand(
					tableProperties,
					TiberoPackage.eINSTANCE.getTableProperties_Triggers(),
					trigger
			));
		}
		return commands;
	}

	private Command getRemoveCommands(View view, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel("트리거 삭제");
		if(view == null) {
			return commands;
		}
		
		ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
		// Same as the table version, but it removes from the view properties' trigger list.
		for(Object element : selection.toArray()) {
			Trigger trigger = (Trigger) element;
			commands.add(new RemoveFromListCommand(
					viewProperties,
					TiberoPackage.eINSTANCE.getViewProperties_Triggers(),
					trigger
			));
		}
		return commands;
	}
}
