/*
 * Supplies the trigger list and the add and remove commands for a viewer whose input is a
 * `DatabaseModel`, `View` or `Table`. For each owner, the triggers live in its physical properties
 * object (`DataDictionary`, `ViewProperties` or `TableProperties`). The matching
 * `Oracle10gPackage` feature names the list that a command changes. Commands are only built and
 * returned here; none is executed.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.trigger;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateTriggerCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class TriggerViewerContents extends ViewerContents {
	@Override
	public Object[] getChildren(Object parentElement) {
		// Each physical properties object is cast to the Oracle type without a check. Any other
		// parent returns an empty array, so it shows no children.
		if(parentElement instanceof DatabaseModel){
			DatabaseModel dm = (DatabaseModel)parentElement;
			return ((DataDictionary)dm.getPhysicalProperties()).getTriggers().toArray();
		}else if(parentElement instanceof View){
			View v = (View)parentElement;
			return ((ViewProperties)v.getPhysicalProperties()).getTriggers().toArray();
		}else if(parentElement instanceof Table){
			Table t = (Table)parentElement;
			return ((TableProperties)t.getPhysicalProperties()).getTriggers().toArray();
		}
		return new Object[0];
	}

	/**
	 * The selection is ignored: a new trigger always goes into the list of the viewer's input.
	 * Inputs of any other type return null, so callers must cope with having no command. The
	 * `DatabaseModel` case takes its label from `Messages`, while the other two use a fixed
	 * literal.
	 */
	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Object input = viewer.getInput();
		if(input instanceof DatabaseModel){
			DatabaseModel dm = (DatabaseModel)input;
			DataDictionary dd = (DataDictionary)dm.getPhysicalProperties();
			return new DCreateTriggerCommand(dd,Messages.TriggerViewerContents_0,Oracle10gPackage.eINSTANCE.getDataDictionary_Triggers());
		}else if(input instanceof View){
			View v = (View)input;
			ViewProperties vp = (ViewProperties)v.getPhysicalProperties();
			return new DCreateTriggerCommand(vp,"트리거 생성",Oracle10gPackage.eINSTANCE.getViewProperties_Triggers());
		}else if(input instanceof Table){
			Table t = (Table)input;
			TableProperties tp = (TableProperties)t.getPhysicalProperties();
			return new DCreateTriggerCommand(tp,"트리거 생성",Oracle10gPackage.eINSTANCE.getTableProperties_Triggers());
		}
		return null;
	}

	/**
	 * Chooses the matching `getRemoveCommands` overload from the input's runtime type. Any other
	 * input returns null.
	 */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Object input = viewer.getInput();
		if(input instanceof DatabaseModel){
			DatabaseModel dm = (DatabaseModel)input;
			return getRemoveCommands(dm,selection);
		}else if(input instanceof View){
			View view = (View)input;
			return getRemoveCommands(view,selection);
		}else if(input instanceof Table){
			Table tbl = (Table)input;
			return getRemoveCommands(tbl,selection);
		}
		return null;
	}
	
	/**
	 * Wraps one `RemoveFromListCommand` per selected element in a single compound command. Every
	 * selected element must be a `Trigger`, or the cast throws. An empty selection still returns a
	 * compound command, just with no children.
	 */
	private Command getRemoveCommands(DatabaseModel dbModel, IStructuredSelection selection){
		CCompoundCommand ccc = new CCompoundCommand();
		ccc.setLabel(Messages.TriggerViewerContents_1);
		
		DataDictionary ddProp = (DataDictionary)dbModel.getPhysicalProperties();
		for(Object obj : selection.toArray()){
			Trigger triggerRefed = (Trigger)obj;
			ccc.add(new RemoveFromListCommand(
					ddProp,
					Oracle10gPackage.eINSTANCE.getDataDictionary_Triggers(),
					triggerRefed
			));			
		}
		
		return ccc;
	}
	
	/**
	 * Same as the `DatabaseModel` version, but removes from the table's trigger list and uses a
	 * fixed label.
	 */
	private Command getRemoveCommands(Table tbl, IStructuredSelection selection){
		CCompoundCommand ccc = new CCompoundCommand();
		ccc.setLabel("트리거 삭제");
		
		TableProperties tblProp = (TableProperties)tbl.getPhysicalProperties();
		for(Object obj : selection.toArray()){
			Trigger triggerRefed = (Trigger)obj;
			ccc.add(new RemoveFromListCommand(
					tblProp,
					Oracle10gPackage.eINSTANCE.getTableProperties_Triggers(),
					triggerRefed
			));			
		}
		
		return ccc;
	}
	/**
	 * Same again, for the view's trigger list.
	 */
	private Command getRemoveCommands(View view, IStructuredSelection selection){
		CCompoundCommand ccc = new CCompoundCommand();
		ccc.setLabel("트리거 삭제");
		
		ViewProperties viewProp = (ViewProperties)view.getPhysicalProperties();
		for(Object obj : selection.toArray()){
			Trigger triggerRefed = (Trigger)obj;
			ccc.add(new RemoveFromListCommand(
					viewProp,
					Oracle10gPackage.eINSTANCE.getViewProperties_Triggers(),
					triggerRefed
			));			
		}
		
		return ccc;
	}
}
