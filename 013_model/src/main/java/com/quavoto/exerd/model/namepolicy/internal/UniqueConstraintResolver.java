/*
 * Resolves an alternate key column group to its unique constraint, after asserting the client's
 * type.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class UniqueConstraintResolver implements IVariableResolver {
    @Override
    public NameOwner resolve(NameOwner client) {
        Assert.isLegal(client instanceof AlternateKeyColumnGroup);
        UniqueConstraint uniqueConstraint = ((AlternateKeyColumnGroup) client)
                .getUniqueConstraint();
        // No fallback or null check is applied, so a key without a unique constraint yields null.
        return uniqueConstraint;
    }
}
