/*
 * Resolves a name-policy variable by returning the PrimaryPartitionDefinition that contains the
 * given owner, as found by findContainer and cast to NameOwner.
 */
package com.quavoto.exerd.product.cubrid.namepolicy;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;

public class ContainerPartitionResolver implements IVariableResolver {

	@Override
	public NameOwner resolve(NameOwner client) {
		return (NameOwner) client.findContainer(PrimaryPartitionDefinition.class);
	}

}
