/*
 * Resolves a variable to the parent table of the enclosing foreign-key group, taken as the EMF
 * container of that group's parent column group.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

/**
 * FKGroup의 부모 테이블을 반환한다.
 */
public class ParentTableVariableResolver implements IVariableResolver {

	public NameOwner resolve(NameOwner client) {

		ForeignKeyColumnGroup fkGroup = client.findContainer(ForeignKeyColumnGroup.class);
		return (NameOwner) fkGroup.getParentColumnGroup().eContainer();
	}

}
