/*
 * Name-policy variable resolver that maps a named element to the table that contains it, found by
 * searching its containers for that type.
 */
package com.quavoto.exerd.product.mysql.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class ContainerTableResolver implements IVariableResolver {

	@Override
	public NameOwner resolve(NameOwner client) {
		return (NameOwner)client.findContainer(Table.class);
	}
}
