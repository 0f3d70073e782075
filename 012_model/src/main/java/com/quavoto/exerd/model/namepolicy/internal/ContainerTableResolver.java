/*
 * Resolves a naming variable to the Table that contains the given client, found through the
 * client's findContainer.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class ContainerTableResolver implements IVariableResolver {

	@Override
	public NameOwner resolve(NameOwner client) {

		return client.findContainer(Table.class);
	}

}
