/*
 * Decides which physical properties an element keeps when a reverse-engineered model element meets
 * an existing one. merge picks a helper by the runtime type of the old owner, but every helper
 * hands off to mergeCommonProperties. So the result depends only on the create option held by the
 * context given at construction. IGNORE keeps the old owner's own properties object. Any other
 * option returns what ExerdUtil2.copy yields for the new owner's properties.
 */
package com.quavoto.exerd.product.oracle10g.service.merge2;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.reverse.CreateOptionEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.service.merge.IPhysicalPropertiesMerger;

public class ReversedPhysicalPropertiesMerger implements IPhysicalPropertiesMerger {
    /**
     * Read on every merge to get the create option; the reference is fixed at construction.
     */
    private final ReverseContext context;

    public ReversedPhysicalPropertiesMerger(ReverseContext context) {
        this.context = context;
    }

    @Override
    public PhysicalProperties merge(PhysicalPropertyOwner oldOwner, PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = null;
        // The tests run in this order and the first match picks the helper. An owner of none of
        // these types falls to the common rule, which gives the same result anyway.
        if (oldOwner instanceof DatabaseModel) {
            merged = mergeDatabaseProperties(oldOwner, newOwner);

        } else if (oldOwner instanceof Schema) {
            merged = mergeSchemaProperties(oldOwner, newOwner);

        } else if (oldOwner instanceof Table) {
            merged = mergeTableProperties(oldOwner, newOwner);

        } else if (oldOwner instanceof PrimaryKeyColumnGroup) {
            merged = mergePkProperties(oldOwner, newOwner);

        } else if (oldOwner instanceof ForeignKeyColumnGroup) {
            merged = mergeFkProperties(oldOwner, newOwner);

        } else if (oldOwner instanceof Column) {
            merged = mergeColumnProperties(oldOwner, newOwner);

        } else {
            merged = mergeCommonProperties(oldOwner, newOwner);
        }
        return merged;
    }

    private PhysicalProperties mergeCommonProperties(PhysicalPropertyOwner oldOwner, PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = null;
        // With IGNORE the old owner's existing object is returned as is, and the new owner is
        // never read. With any other option, including a null option, the new owner's properties
        // go through ExerdUtil2.copy and the result is cast back.
        if (CreateOptionEnum.IGNORE == context.getCreateOption()) {
            merged = oldOwner.getPhysicalProperties();
        } else {
            merged = (PhysicalProperties) ExerdUtil2.copy(newOwner.getPhysicalProperties());
        }
        return merged;
    }

    /**
     * Each per-kind helper below only delegates to mergeCommonProperties, so column, key, table,
     * schema and database owners all follow the same create-option rule.
     */
    private PhysicalProperties mergeColumnProperties(PhysicalPropertyOwner oldOwner, PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = mergeCommonProperties(oldOwner, newOwner);
        return merged;
    }

    private PhysicalProperties mergeFkProperties(PhysicalPropertyOwner oldOwner, PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = mergeCommonProperties(oldOwner, newOwner);
        return merged;
    }

    private PhysicalProperties mergePkProperties(PhysicalPropertyOwner oldOwner, PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = mergeCommonProperties(oldOwner, newOwner);
        return merged;
    }

    private PhysicalProperties mergeTableProperties(PhysicalPropertyOwner oldOwner, PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = mergeCommonProperties(oldOwner, newOwner);
        return merged;
    }

    private PhysicalProperties mergeSchemaProperties(PhysicalPropertyOwner oldOwner, PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = mergeCommonProperties(oldOwner, newOwner);
        return merged;
    }

    /**
     * Same delegation as the other helpers; the database model gets no special treatment.
     */
    private PhysicalProperties mergeDatabaseProperties(PhysicalPropertyOwner oldOwner,
            PhysicalPropertyOwner newOwner) {
        PhysicalProperties merged = mergeCommonProperties(oldOwner, newOwner);
        return merged;
    }

}
