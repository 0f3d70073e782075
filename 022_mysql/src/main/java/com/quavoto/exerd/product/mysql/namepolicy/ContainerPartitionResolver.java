/*
 * Name-policy variable resolver that maps a named element to its enclosing primary partition
 * definition, found by searching its containers for that type.
 */
package com.quavoto.exerd.product.mysql.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;

public class ContainerPartitionResolver implements IVariableResolver {
	@Override
	public NameOwner resolve(NameOwner client) {
		return (NameOwner)client.findContainer(PrimaryPartitionDefinition.class);
	}

}
