/*
 * Supplies name-policy arguments for an owner nested in a foreign-key column group. It locates
 * that group with findContainer, then writes the names of the group's parent and child tables into
 * the shared argument map under the keys parentTable and childTable.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;

import java.util.Map;

/**
 * FKGroup의 이름 결정을 위해 기본 정보를 제공하는 Provider이다.
 */
@Deprecated
public class FKGroupNameArgumentsProvider implements IArguementsProvider {

	public void fillArguments(Map<String, String> argMap, Document document, ExerdModel nameOwner,
	InteractionMode interactionMode) {

		ForeignKeyColumnGroup fkGroup;
		Table parentTable;
		Table childTable;

		fkGroup = nameOwner.findContainer(ForeignKeyColumnGroup.class);
		childTable = fkGroup.getChildTable();
		parentTable = fkGroup.getParentTable();

		// Both names are read in the caller's interaction mode, and any existing entries under
		// these keys are replaced.
		argMap.put("parentTable", parentTable.getName(interactionMode));
		argMap.put("childTable", childTable.getName(interactionMode));
	}
}
