/*
 * Finds the foreign key column groups related to a model object by type dispatch through
 * ExerdSwitch. A foreign key group yields itself, a column reference yields its group, a table
 * yields all of its foreign key groups, and a column yields the groups it belongs to. Each case
 * returns a non-null array, so other objects reach defaultCase and get an empty one.
 */
package com.quavoto.exerd.model.exerd.impl.relation;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class RelatedFKGroupResolver extends ExerdSwitch<ForeignKeyColumnGroup[]> {
    /**
     * A zero-length array has no elements to alter, so this one instance is returned for every
     * unmatched object.
     */
    private ForeignKeyColumnGroup[] EMPTY = new ForeignKeyColumnGroup[0];

    @Override
    public ForeignKeyColumnGroup[] caseColumn( Column object ) {
        ArrayList<ForeignKeyColumnGroup> result = new ArrayList<ForeignKeyColumnGroup>();
        for (GroupMembership eachMembership : object.getMemberships().values()) {
            if (eachMembership.getGroup() instanceof ForeignKeyColumnGroup) {
                result.add((ForeignKeyColumnGroup) eachMembership.getGroup());
            }
        }
        // Fallback: a column in no foreign key group stands for its whole table. For example, such
        // a column in a table with two foreign key groups yields both of them.
        if (result.isEmpty() && object.eContainer() instanceof Table) {
            Table table = (Table) object.eContainer();
            for (ForeignKeyColumnGroup each : caseTable(table)) {
                result.add(each);
            }
        }
        return resultWith(result);
    }

    @Override
    public ForeignKeyColumnGroup[] caseColumnReference( ColumnReference object ) {
        // The cast assumes the reference's group is a foreign key group.
        return resultWith(((ForeignKeyColumnGroup) object.getGroup()));
    }

    @Override
    public ForeignKeyColumnGroup[] caseForeignKeyColumnGroup( ForeignKeyColumnGroup object ) {
        return resultWith(object);
    }

    @Override
    public ForeignKeyColumnGroup[] caseTable( Table object ) {
        ArrayList<ForeignKeyColumnGroup> list = new ArrayList<>();
        EList<ColumnGroup> columnGroups = object.getColumnGroups();
        for (ColumnGroup eachGroup : columnGroups) {
            if (eachGroup instanceof ForeignKeyColumnGroup) {
                list.add((ForeignKeyColumnGroup) eachGroup);
            }
        }
        return resultWith(list);
    }

    @Override
    public ForeignKeyColumnGroup[] defaultCase( EObject object ) {
        return EMPTY;
    }

    private ForeignKeyColumnGroup[] resultWith( Collection<ForeignKeyColumnGroup> collection ) {
        // Sizing the array to the collection lets toArray fill that array and return it directly.
        return collection.toArray(new ForeignKeyColumnGroup[collection.size()]);
    }

    private ForeignKeyColumnGroup[] resultWith( ForeignKeyColumnGroup obj ) {
        return new ForeignKeyColumnGroup[] {obj};
    }

}
