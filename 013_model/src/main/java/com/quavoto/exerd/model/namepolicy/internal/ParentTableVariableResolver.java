/*
 * Resolves a name owner to the container of the parent column group that its enclosing foreign key
 * column group refers to. That container is the name source for the variable.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class ParentTableVariableResolver implements IVariableResolver {

    @Override
    public NameOwner resolve(NameOwner client) {
        ForeignKeyColumnGroup fkGroup = client
                .findContainer(ForeignKeyColumnGroup.class);
        return (NameOwner) fkGroup.getParentColumnGroup().eContainer();
    }
}
