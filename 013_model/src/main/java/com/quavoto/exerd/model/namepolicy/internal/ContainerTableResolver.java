/*
 * Resolves a naming variable to the table that contains the given name owner, as located by
 * findContainer.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class ContainerTableResolver implements IVariableResolver {

    public NameOwner resolve(NameOwner client) {
        return (NameOwner) client.findContainer(Table.class);
    }

}
