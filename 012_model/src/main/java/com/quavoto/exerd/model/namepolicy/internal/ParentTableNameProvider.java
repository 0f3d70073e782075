/*
 * Puts the name of the Table that contains the name owner into the argument map under the key
 * table, read in the given interaction mode.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;

import java.util.Map;

/**
 * 소속된 Table의 이름을 전달한다.
 */
@Deprecated
public class ParentTableNameProvider implements IArguementsProvider
{

	public void fillArguments(Map<String, String> argMap, Document document, ExerdModel nameOwner,
		InteractionMode interactionMode)
	{

		// Unlike the schema/table/column provider, this lookup passes no extra flag.
		Table table = nameOwner.findContainer(Table.class);
		argMap.put("table", table.getName(interactionMode));
	}

}
