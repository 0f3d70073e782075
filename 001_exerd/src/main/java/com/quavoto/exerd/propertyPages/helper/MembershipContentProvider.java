/*
 * Lists the references of a foreign key group, ordered to follow the parent side rather than the
 * group's own membership order. `getElements` delegates to `getChildren`, so a foreign key group
 * given as viewer input yields these references as the rows. Anything other than a foreign key
 * group, or one without a container or parent table, yields no rows.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class MembershipContentProvider implements ITreeContentProvider {

	public Object[] getChildren(Object parentElement) {

		// Checks that the group is contained in the model and has a parent table before walking
		// memberships.
		if ( !(parentElement instanceof ForeignKeyColumnGroup)) {
			return new Object[] {};
		}
		ForeignKeyColumnGroup foreignKeyGroup = (ForeignKeyColumnGroup) parentElement;
		if (foreignKeyGroup.eContainer() == null) {
			return new Object[] {};
		}
		
		Table parentTable = foreignKeyGroup.getParentTable();
		if (parentTable == null) return new Object[] {};

		List<GroupMembership> memberships = new ArrayList<GroupMembership>();		
		// When the parent group is a primary key, references follow the parent table's column
		// order. For example, with parent columns A, B, C and references pointing to C then A, the
		// result is the reference to A, then the reference to C.
		if ( foreignKeyGroup.getParentColumnGroup() instanceof PrimaryKeyColumnGroup) {
		    
		    for (Column column : parentTable.getColumns()) {
                for (GroupMembership eachMembership : foreignKeyGroup.getMembership()) {
                    // Each membership is cast to `ColumnReference`, so a membership of any other
                    // type raises a `ClassCastException`.
                    ColumnReference reference = (ColumnReference) eachMembership;
                    if ( column == reference.getParentColumn()) {
                        memberships.add(reference);
                    }
                }
            }
		}
		else {
		    // Otherwise the order follows the parent group's membership list, matching each parent
		    // membership's owner against each reference's parent column. References whose parent
		    // column matches nothing are left out.
		    for (GroupMembership membership : foreignKeyGroup.getParentColumnGroup()
                    .getMembership()) {
                for (GroupMembership eachMembership : foreignKeyGroup.getMembership()) {
                    ColumnReference reference = (ColumnReference) eachMembership;                    
                    if ( membership.getOwner() == reference.getParentColumn()) {
                        memberships.add(reference);
                    }
                }
            }
		    
		}
		
		return memberships.toArray();
	}

	/**
	 * In the shown code this method always returns null.
	 */
	public Object getParent(Object element) {
		if (element instanceof EObject) {
			EObject eo = (EObject) element;

			eo.eContainer();
		}
		return null;
	}

	/**
	 * Computes the full child list just to test whether it is empty.
	 */
	public boolean hasChildren(Object element) {
		if (getChildren(element).length > 0)
			return true;
		return false;
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
