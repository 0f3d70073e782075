/*
 * Lists and edits the triggers of a DB2 table or view shown in a property page viewer. Each method
 * checks whether the object is a View or a Table, casts its physical properties to the matching
 * DB2 ViewProperties or TableProperties, and works on that trigger list. addElement returns a
 * trigger creation command with the default name from Messages. removeElement delegates to the
 * overload for the viewer input, which builds one list removal per selected trigger. Any other
 * input gives no children and a null command.
 */
package com.quavoto.exerd.product.db2.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateTriggerCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class TriggerViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		if(parentElement instanceof View) {
			View view = (View) parentElement;
			return ((ViewProperties) view.getPhysicalProperties()).getTriggers().toArray();
		}else if(parentElement instanceof Table){
			Table table = (Table) parentElement;
			return ((TableProperties)table.getPhysicalProperties()).getTriggers().toArray();
		}
		return new Object[]{};
	}

	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Object input = viewer.getInput();
		if(input instanceof View) {
			View view = (View) input;
			ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
			// The feature argument selects which trigger list receives the new trigger: the view's
			// or the table's.
			return new DCreateTriggerCommand(viewProperties, Messages.TriggerViewerContents_0, DB2Package.eINSTANCE.getViewProperties_Triggers());
		}else if(input instanceof Table){
			Table table = (Table)input;
			TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
			return new DCreateTriggerCommand(tableProperties, Messages.TriggerViewerContents_0, DB2Package.eINSTANCE.getTableProperties_Triggers());
		}else{
			return null;
		}
	}
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		// Dispatches on the viewer input, not on the selection, so triggers are removed from
		// whichever table or view is shown.
		Object input = viewer.getInput();
		if(input instanceof View) {
			View view = (View) input;
			return getRemoveCommands(view, selection);
		}else if(input instanceof Table){
			Table table = (Table) input;
			return getRemoveCommands(table, selection);
		}
		return null;
	}

	private Command getRemoveCommands(Table table, IStructuredSelection selection){
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.TriggerViewerContents_1);
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		// Each selected object is cast to Trigger without a check, so the selection must hold only
		// triggers. An empty selection yields an empty compound command.
		for(Object object : selection.toArray()){
			Trigger trigger = (Trigger) object;
			commands.add(
					new RemoveFromListCommand(
							tableProperties,
							DB2Package.eINSTANCE.getTableProperties_Triggers(), 
							trigger));
		}
		return commands;
	}
	/**
	 * Same as the table overload, but removes from the view's trigger list.
	 */
	private Command getRemoveCommands(View view, IStructuredSelection selection){
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.TriggerViewerContents_1);
		ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
		for(Object object : selection.toArray()){
			Trigger trigger = (Trigger) object;
			commands.add(
					new RemoveFromListCommand(
							viewProperties, 
							DB2Package.eINSTANCE.getViewProperties_Triggers(), 
							trigger));
		}
		return commands;
	}
}
