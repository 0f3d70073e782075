/*
 * Resolves a name owner to the Table returned by client.findContainer(Table.class), cast to
 * NameOwner; a null client throws NullPointerException.
 */
package com.quavoto.exerd.product.postgresql.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class ContainerTableResolver implements IVariableResolver {

	/**
	 * @see com.quavoto.exerd.model.namepolicy.IVariableResolver#resolve(com.quavoto.exerd.model.exerd.NameOwner)
	 */
	public NameOwner resolve(NameOwner client) {
		return (NameOwner) client.findContainer(Table.class);
	}

}
