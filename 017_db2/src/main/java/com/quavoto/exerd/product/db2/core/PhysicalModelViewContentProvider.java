/*
 * Supplies a JFace tree with the DB2 physical-model children of tables and views. Each table or
 * view gets exactly one child: the derived group that holds its triggers, taken from its DB2
 * physical properties. getParent walks the other way, from a trigger to that same group and from a
 * group to its owner, so the viewer can reveal and expand nodes.
 */
package com.quavoto.exerd.product.db2.core;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 물리 모델 뷰 컨텐츠 Provider.
 */
public class PhysicalModelViewContentProvider implements ITreeContentProvider{

    @Override
    public Object[] getElements(Object inputElement) {
        // Roots are computed exactly like children, so an input that is a Table or View shows its
        // trigger group at top level, and any other input shows nothing.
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
        if(parentElement instanceof Table){
            Table table = (Table)parentElement;
            // Expects the table's physical properties to be DB2 TableProperties; otherwise the
            // cast fails with ClassCastException.
            TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
            DerivedGroup<Object> derivedGroup = tableProperties.getDerivedGroup(DB2Package.eINSTANCE.getTableProperties_Triggers());
            list.add(derivedGroup);
        } else if(parentElement instanceof View){
            View view = (View)parentElement;
            ViewProperties viewProperties = (ViewProperties)view.getPhysicalProperties();
            DerivedGroup<Object> derivedGroup = viewProperties.getDerivedGroup(DB2Package.eINSTANCE.getViewProperties_Triggers());
            list.add(derivedGroup);
        }
        return list.toArray();
    }

    @Override
    public Object getParent(Object element) {
        Object parent = null;
        if(element instanceof Trigger){
            Trigger trigger = (Trigger)element;
            // A trigger under a table resolves to the table's trigger group. An enclosing view is
            // tried only when no table group was found, and null is returned when neither exists.
            Table table = trigger.findContainer(Table.class);
            if(table != null){
                parent = table.getPhysicalProperties().getDerivedGroup(DB2Package.eINSTANCE.getTableProperties_Triggers());
            }
            if(parent == null){
                View view = trigger.findContainer(View.class);
                if(view != null){
                    parent = view.getPhysicalProperties().getDerivedGroup(DB2Package.eINSTANCE.getViewProperties_Triggers());
                }
            }
        } else if(element instanceof DerivedGroup){
            DerivedGroup<?> group = (DerivedGroup<?>)element;
            parent = group.getOwner();
        }
        return parent;
    }

    @Override
    public boolean hasChildren(Object parentElement) {
        // Builds the full child list to answer, so the result is true for every Table and View and
        // false for everything else.
        if(getChildren(parentElement).length > 0){
            return true;
        }
        return false;
    }

}
