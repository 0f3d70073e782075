/*
 * Supplies the tree structure for the physical-model viewer. A table has exactly one child: the
 * derived group holding its MySQL triggers. getParent walks back from a trigger to that group, and
 * from a group to its owner. The root elements are the children of the input, so a table input
 * shows only its trigger group. No state is kept between calls.
 */
package com.quavoto.exerd.product.mysql;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.TableProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class PhysicalModelViewContentProvider implements ITreeContentProvider {

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public void dispose() {}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getChildren(Object parentElement) {

		List<Object> list = new ArrayList<Object>();

		if (parentElement instanceof Table) {
			// The cast assumes the table's physical properties are the MySQL TableProperties type.
			// Any other type throws ClassCastException.
			TableProperties physicalProperties = (TableProperties) ((Table) parentElement).getPhysicalProperties();
			DerivedGroup<Object> derivedGroup = physicalProperties
					.getDerivedGroup(MySQLPackage.eINSTANCE.getTableProperties_Triggers());
			// Only the group is added, not the triggers inside it. Any element that is not a table
			// gets an empty array, so it has no children.
			list.add(derivedGroup);
		}
		return list.toArray();
	}

	public Object getParent(Object element) {

		Object parent = null;

		if (element instanceof Trigger) {
			Trigger trigger = (Trigger) element;
			Table table = trigger.findContainer(Table.class);
			if (table != null) {
				// The parent is looked up with the same triggers feature that getChildren uses, so
				// a trigger's parent is the group shown under its table.
				parent = table.getPhysicalProperties()
						.getDerivedGroup(MySQLPackage.eINSTANCE.getTableProperties_Triggers());
			}

		} else if (element instanceof DerivedGroup) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
			parent = derivedGroup.getOwner();
		}
		return parent;
	}

	public boolean hasChildren(Object element) {

		// The child array is built just to count it, so only tables report children.
		if(this.getChildren(element).length > 0) return true;

		return false;
	}
}
