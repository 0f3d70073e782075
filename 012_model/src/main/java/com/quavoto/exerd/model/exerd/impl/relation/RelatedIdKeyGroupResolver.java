/*
 * Resolves the identifiable key column groups related to a model object by type dispatch through
 * ExerdSwitch. A key group yields itself, a key membership yields its group, a table yields every
 * identifiable key group it holds, and a column yields its identifiable key groups. Every case
 * returns a non-null array, so unmatched objects reach defaultCase and get an empty one.
 */
package com.quavoto.exerd.model.exerd.impl.relation;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class RelatedIdKeyGroupResolver extends ExerdSwitch<IdentifiableKeyColumnGroup[]> {
    private IdentifiableKeyColumnGroup[] EMPTY = new IdentifiableKeyColumnGroup[0];

    @Override
    public IdentifiableKeyColumnGroup[] caseColumn( Column object ) {
        ArrayList<IdentifiableKeyColumnGroup> list = new ArrayList<>();
        // A column that is not identifiable returns an empty array without its memberships being
        // read; unlike the foreign key resolver, there is no fallback to the table.
        if(object.isIdentifiableColumn()) {
            // Memberships are keyed by group, so the key set lists every group the column belongs
            // to.
            Set<ColumnGroup> columnGroups = object.getMemberships().keySet();
            for (ColumnGroup eachGroup : columnGroups) {
                if(eachGroup instanceof IdentifiableKeyColumnGroup) {
                    list.add((IdentifiableKeyColumnGroup) eachGroup);
                }
            }
        }
        return resultWith(list);
    }

    @Override
    public IdentifiableKeyColumnGroup[] caseIdentifiableKeyColumnGroup( IdentifiableKeyColumnGroup object ) {
        return resultWith(object);
    }

    @Override
    public IdentifiableKeyColumnGroup[] caseTable( Table object ) {
        ArrayList<IdentifiableKeyColumnGroup> list = new ArrayList<>();
        EList<ColumnGroup> columnGroups = object.getColumnGroups();
        for (ColumnGroup eachGroup : columnGroups) {
            if(eachGroup instanceof IdentifiableKeyColumnGroup) {
                list.add((IdentifiableKeyColumnGroup) eachGroup);
            }
        }
        return resultWith(list);
    }

    @Override
    public IdentifiableKeyColumnGroup[] caseIdentifiableKeyMembership( IdentifiableKeyMembership object ) {
        // The cast assumes the membership's group is an identifiable key group.
        return resultWith((IdentifiableKeyColumnGroup) object.getGroup());
    }

    @Override
    public IdentifiableKeyColumnGroup[] defaultCase( EObject object ) {
        // Shared zero-length array, returned for every object no case matches.
        return EMPTY;
    }

    private IdentifiableKeyColumnGroup[] resultWith( Collection<IdentifiableKeyColumnGroup> collection ) {
        return collection.toArray(new IdentifiableKeyColumnGroup[collection.size()]);
    }

    private IdentifiableKeyColumnGroup[] resultWith( IdentifiableKeyColumnGroup obj ) {
        return new IdentifiableKeyColumnGroup[] {obj};
    }
}
