/*
 * Chooses the name source for an alternate key column group. It uses the key's unique constraint
 * when one is set, and otherwise the table that contains the key.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class UniqueConstraintOrTableResolver implements IVariableResolver {
    @Override
    public NameOwner resolve(NameOwner client) {
        Assert.isLegal(client instanceof AlternateKeyColumnGroup);
        NameOwner result = null;
        AlternateKeyColumnGroup altKey = (AlternateKeyColumnGroup) client;
        if (altKey.getUniqueConstraint() != null) {
            result = altKey.getUniqueConstraint();
        } else {
            result = (NameOwner) altKey.findContainer(Table.class);
        }
        // A key that has neither a unique constraint nor an enclosing table fails this assertion
        // instead of returning null.
        Assert.isNotNull(result);
        return result;
    }
}
