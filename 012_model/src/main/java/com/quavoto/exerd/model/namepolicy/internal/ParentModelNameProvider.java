/*
 * Fills the argument map with the names of the schema, table and column that enclose the name
 * owner, under the keys schema, table and column, for templates such as #{schema}.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;

import java.util.Map;

/**
 * 부모의 정보를 찾아서 전달한다.
 * <p>
 * Like #{schema}
 */
@Deprecated
public class ParentModelNameProvider implements IArguementsProvider {

	public void fillArguments(Map<String, String> argMap, Document document, ExerdModel nameOwner,
	InteractionMode interactionMode) {

		Schema schema;
		Table table;
		Column column;

		// Each lookup passes true as an extra flag to findContainer. All three containers must be
		// found, because each result is used directly.
		schema = nameOwner.findContainer(Schema.class, true);
		table = nameOwner.findContainer(Table.class, true);
		column = nameOwner.findContainer(Column.class, true);

		argMap.put("schema", schema.getName(interactionMode));
		argMap.put("table", table.getName(interactionMode));
		argMap.put("column", column.getName(interactionMode));
	}

}
