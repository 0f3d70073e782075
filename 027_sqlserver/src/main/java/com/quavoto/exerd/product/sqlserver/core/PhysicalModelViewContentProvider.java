/*
 * Supplies the tree content for the SQL Server physical model view, where each table or view shows
 * one child node: the derived group that holds its triggers, taken from its SQL Server physical
 * properties. getParent walks the same link backwards, from a trigger to the trigger group of its
 * containing table or view, and from a group to its owner. hasChildren reuses getChildren, and the
 * provider keeps no state, so dispose and inputChanged do nothing.
 */
package com.quavoto.exerd.product.sqlserver.core;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class PhysicalModelViewContentProvider implements ITreeContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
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
        List<Object> list = new ArrayList<>();
        if (parentElement instanceof Table) {		
			// The cast assumes a table's physical properties are SQL Server TableProperties; any
			// other kind throws ClassCastException here.
			TableProperties physicalProperties = (TableProperties) ((Table) parentElement).getPhysicalProperties();
            DerivedGroup<Object> derivedGroup = physicalProperties.getDerivedGroup(SqlServerPackage.eINSTANCE.getTableProperties_Triggers());
            list.add(derivedGroup);     			
		} else if (parentElement instanceof View) {
			ViewProperties physicalProperties = (ViewProperties) ((View) parentElement).getPhysicalProperties();
            DerivedGroup<Object> derivedGroup = physicalProperties.getDerivedGroup(SqlServerPackage.eINSTANCE.getViewProperties_Triggers());
            list.add(derivedGroup);     						
		}
		// Any element other than a table or view, including the trigger groups themselves, gets an
		// empty array, so this provider never expands past the group level.
		return list.toArray();
    }

    @Override
    public Object getParent(Object element) {
        Object parent = null;
        if (element instanceof Trigger) {
            Trigger trigger = (Trigger) element;
            Table container = trigger.findContainer(Table.class);
            if (container != null) {
                // The group is looked up again by the same triggers feature used in getChildren,
                // so the parent matches the node the tree created.
                parent = container.getPhysicalProperties().getDerivedGroup(SqlServerPackage.eINSTANCE.getTableProperties_Triggers());
            }

            // The view is only searched when no table container gave a group.
            if (parent == null) {
                View view = trigger.findContainer(View.class);
                if (view != null) {
                    parent = view.getPhysicalProperties().getDerivedGroup(SqlServerPackage.eINSTANCE.getViewProperties_Triggers());
                }
            }

        } else if (element instanceof DerivedGroup<?>) {
            DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
            parent = derivedGroup.getOwner();
        }
        return parent;
    }

    @Override
    public boolean hasChildren(Object element) {
        // Builds the full child list on each call; the result is true for tables and views and
        // false for everything else.
        if (getChildren(element).length > 0)
            return true;
        return false;
    }

}
