/*
 * Resolves a naming variable to the foreign key constraint of a foreign key column group; any
 * other kind of client fails the legality assertion first.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class FKConstraintResolver implements IVariableResolver {

    public NameOwner resolve(NameOwner client) {
        Assert.isLegal(client instanceof ForeignKeyColumnGroup);
        return ((ForeignKeyColumnGroup) client).getForeignKeyConstraint();
    }

}
