/*
 * Collects the foreign key constraints whose names depend on a table. It adds one constraint for
 * each relation that targets the table, then one for each relation that starts from it.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IAffectTargetProvider;

import java.util.ArrayList;
import java.util.List;

public class RelatedFKConstraintProvider implements IAffectTargetProvider {

    @Override
    public List<NameOwner> getAffectedTargets(NameOwner context, InteractionMode interactionMode) {
        // Only tables are accepted here, and the interaction mode is ignored.
        Assert.isLegal(context instanceof Table);
        Table table = (Table) context;
        ArrayList<NameOwner> result = new ArrayList<NameOwner>();
        for (Relation each : table.getTargetRelation()) {
            result.add(each.getForeignKeyColumnGroup().getForeignKeyConstraint());
        }
        // Duplicates are not removed, so a relation found in both lists adds its constraint twice.
        for (Relation each : table.getSourceRelation()) {
            result.add(each.getForeignKeyColumnGroup().getForeignKeyConstraint());
        }
        return result;
    }
}
