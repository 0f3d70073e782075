/*
 * Feeds a JFace tree of physical-model elements: a Table or View input yields one child, the
 * trigger DerivedGroup taken from its physical properties, and every other element yields none.
 * getElements and hasChildren both route through getChildren, so the same rule decides roots and
 * expandability. getParent walks the other way, from a Trigger to the trigger group of its
 * enclosing table or view, and from a group to its owner. No state is kept between calls.
 */
package com.quavoto.exerd.product.tibero.core;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.product.tibero.model.core.ViewProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class PhysicalModelViewContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		// The input element is treated as a parent, so the roots are whatever getChildren returns
		// for it.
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
		
		if(parentElement instanceof Table) {
			// Assumes a table's physical properties are the product-specific TableProperties;
			// another type would throw ClassCastException here.
			TableProperties phyProperties = (TableProperties)((Table) parentElement).getPhysicalProperties();
			@SuppressWarnings("unchecked")
			DerivedGroup<Object> g = phyProperties.getDerivedGroup(TiberoPackage.eINSTANCE.getTableProperties_Triggers());
			list.add(g);
		} else if(parentElement instanceof View) {
			ViewProperties phyProperties = (ViewProperties)((View) parentElement).getPhysicalProperties();
			@SuppressWarnings("unchecked")
			DerivedGroup<Object> g = phyProperties.getDerivedGroup(TiberoPackage.eINSTANCE.getViewProperties_Triggers());
			list.add(g);
		}
		return list.toArray();
	}

	@Override
	public Object getParent(Object element) {
		// Stays null for any element that is neither a Trigger nor a DerivedGroup.
		Object obj = null;
		if(element instanceof Trigger) {
			Trigger trigger = (Trigger)element;
			// An enclosing Table is checked first; the View lookup only runs when no Table
			// container is found.
			Table table = trigger.findContainer(Table.class);
			if(table == null) {
				View view = trigger.findContainer(View.class);
				if(view != null) {
					obj = view.getPhysicalProperties().getDerivedGroup(TiberoPackage.eINSTANCE.getViewProperties_Triggers());
				}
			} else if(table != null) {
				obj = table.getPhysicalProperties().getDerivedGroup(TiberoPackage.eINSTANCE.getTableProperties_Triggers());
			}
		} else if(element instanceof DerivedGroup<?>) { 
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>)element;
			obj = derivedGroup.getOwner();
		}
		
		return obj;
	}

	@Override
	public boolean hasChildren(Object element) {
		// True for any Table or View, since getChildren adds the group even if it is null, and
		// false for everything else.
		if(getChildren(element).length > 0) {
			return true;
		}
		return false;
	}

}
