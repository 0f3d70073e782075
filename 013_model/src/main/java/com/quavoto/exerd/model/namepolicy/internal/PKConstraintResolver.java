/*
 * Maps a primary key column group to its primary key constraint, which becomes the name owner used
 * for the variable. It asserts the client's type first, so any other client fails.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class PKConstraintResolver implements IVariableResolver {
    @Override
    public NameOwner resolve(NameOwner client) {
        Assert.isLegal(client instanceof PrimaryKeyColumnGroup);
        return ((PrimaryKeyColumnGroup) client).getPrimaryKeyConstraint();
    }

}
