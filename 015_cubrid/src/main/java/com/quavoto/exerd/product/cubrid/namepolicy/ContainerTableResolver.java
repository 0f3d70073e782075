/*
 * Resolves a name-policy variable by returning the Table that contains the given owner, as found
 * by findContainer and cast to NameOwner.
 */
package com.quavoto.exerd.product.cubrid.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

public class ContainerTableResolver implements IVariableResolver {

	@Override
	public NameOwner resolve(NameOwner client) {
		return (NameOwner) client.findContainer(Table.class);
	}

}
