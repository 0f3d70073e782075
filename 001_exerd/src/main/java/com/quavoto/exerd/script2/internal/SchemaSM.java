/*
 * Script wrapper for a schema, adding a list of its tables to the name and comment accessors.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

public class SchemaSM extends NameAndCommentOwnerSM<Schema> {

	public SchemaSM(Schema model) {
		super(model);
	}

	
	public ScriptableModelList<TableSM> getTables() {
		ScriptableModelList<TableSM> result = new ScriptableModelList<>(ensureContext());
		for (Table eachTable : model.getTables()) {
			// toSM returns null after reporting a failed conversion, and that null is added as is.
			result.add((TableSM) toSM(eachTable));
		}
		return result;
	}
}
