/*
 * Feeds a JFace tree of the physical model. A table node expands to exactly one child, the trigger
 * group taken from its CUBRID table properties. The tree can walk back up from a trigger to that
 * group and from a group to its owner. getElements reuses getChildren, so the input is treated as
 * a parent whose children become the roots.
 */
package com.quavoto.exerd.product.cubrid;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.TableProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Physical Model View의 ContentProvider
 *
 */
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
        // TODO 구분을 위해서 별도의 객체를 만드는것이 어떨까?
        List<Object> result = new ArrayList<Object>();

        if (parentElement instanceof Table) {
            // Trigger Group
            TableProperties physicalProperties = (TableProperties) ((Table) parentElement).getPhysicalProperties();
            DerivedGroup<Object> triggers = physicalProperties.getDerivedGroup(CubridPackage.eINSTANCE
                    .getTableProperties_Triggers());
            result.add(triggers);
        }

        return result.toArray();
    }

    @Override
    public Object getParent(Object element) {
        Object parent = null;
        if (element instanceof Trigger) {
            Trigger trigger = (Trigger) element;
            Table table = trigger.findContainer(Table.class);
            if (table != null) {
                // This resolves the same trigger group that getChildren returns for the table, so
                // parent and child lookups agree.
                parent = table.getPhysicalProperties().getDerivedGroup(
                        CubridPackage.eINSTANCE.getTableProperties_Triggers());
            }
        } else if (element instanceof DerivedGroup) {
            DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element; 
            parent = derivedGroup.getOwner();
        }

        return parent;
    }

    @Override
    public boolean hasChildren(Object element) {
        // Builds the full child list just to answer, so only tables report children.
        if (getChildren(element).length > 0) {
            return true;
        }
        return false;
    }
}
