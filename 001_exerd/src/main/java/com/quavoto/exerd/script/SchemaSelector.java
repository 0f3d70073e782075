/*
 * Script selector over schemas that steps down to their tables. table() gathers the tables of each
 * Schema element into a new deduplicated selection, ignoring other elements. table(condition) then
 * filters that selection in place.
 */
package com.quavoto.exerd.script;

import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;

public class SchemaSelector extends Selector{
	public SchemaSelector(SelectorContext selectorContext, ExerdModelSelection elements) {
		super(selectorContext, elements);
	}
	
	public TableSelector table() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : getElements()) {
			if (each instanceof Schema) {
				newElements.addAll( ((Schema) each).getTables());
			}
		}
		
		newElements.removeDuplication();
		return new TableSelector(selectorContext, newElements);
	}
	
	public TableSelector table(Condition condition) {
		TableSelector tableSelector = table();	
		// The cast holds because filter returns the same TableSelector instance it was called on.
		return (TableSelector) tableSelector.filter(condition);
	}
}
