/*
 * Supplies a JFace tree viewer with the physical-model structure below tables and views. A Table
 * or View exposes one child, the derived trigger group taken from its Oracle physical properties,
 * and every other element is a leaf. getParent walks back from a trigger to its table's or view's
 * trigger group and from a group to its owner. hasChildren reruns getChildren, and no state is
 * kept between calls, so dispose and inputChanged have nothing to do.
 */
package com.quavoto.exerd.product.oracle10g;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class PhysicalModelViewContentProvider implements ITreeContentProvider{

	public Object[] getElements(Object inputElement) {
		// The top level is the input's own children, so a Table input shows just its trigger
		// group.
		return getChildren(inputElement);
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		List<Object> list = new ArrayList<Object>();
		if(parentElement instanceof Table){
			// The cast assumes the table's physical properties are Oracle TableProperties; any
			// other type throws ClassCastException.
			TableProperties properties  = (TableProperties)((Table)parentElement).getPhysicalProperties();
			DerivedGroup<Object> group = properties.getDerivedGroup(Oracle10gPackage.eINSTANCE.getTableProperties_Triggers());
			list.add(group);
		}else if(parentElement instanceof View){
			ViewProperties properties = (ViewProperties)((View)parentElement).getPhysicalProperties();
			DerivedGroup<Object> group = properties.getDerivedGroup(Oracle10gPackage.eINSTANCE.getViewProperties_Triggers());
			list.add(group);
		}
		// An element that is neither a Table nor a View yields an empty array.
		return list.toArray();
	}

	@Override
	public Object getParent(Object element) {
		Object parent = null;
		if (element instanceof Trigger){
			Trigger trigger = (Trigger)element;
			Table table = trigger.findContainer(Table.class);
			if (table != null) {
				parent = table.getPhysicalProperties().getDerivedGroup(Oracle10gPackage.eINSTANCE.getTableProperties_Triggers());	
			} 
			// The view lookup runs only when no table group was found, so a trigger under a table
			// resolves to the table's group.
			if (parent == null){
				View view = trigger.findContainer(View.class);
				if (view !=null){
					parent = view.getPhysicalProperties().getDerivedGroup(Oracle10gPackage.eINSTANCE.getViewProperties_Triggers());					
				}
			}
		}else if (element instanceof DerivedGroup) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>)element;
			parent = derivedGroup.getOwner();
		}
		return parent;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the whole child array just to test its length; for a table or view the length is
		// always one.
		if (getChildren(element).length > 0) {
			return true;
		}
		return false;
	}

}
