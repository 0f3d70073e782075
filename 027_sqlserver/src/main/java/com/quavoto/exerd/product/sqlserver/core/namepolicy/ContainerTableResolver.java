/*
 * Resolves a naming-policy variable for an element to the Table that contains it, found with
 * findContainer and returned as a NameOwner.
 */
package com.quavoto.exerd.product.sqlserver.core.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class ContainerTableResolver implements IVariableResolver {
	@Override
	public NameOwner resolve(NameOwner client) {
		return (NameOwner) client.findContainer(Table.class);
	}
}
