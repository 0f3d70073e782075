/*
 * Replaces a table diagram with the table it refers to and returns every other model unchanged,
 * the same mapping that toBusinessModelSelection applies.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.TableDiagram;

public class TableDiagramToTableTransform implements ExerdSelectionTransform<ExerdModel> {
	
	public ExerdModel transform(ExerdModel original) {
		if (original instanceof TableDiagram) {
			return ((TableDiagram) original).getTable();
		}
		return original;
	}

	public TableDiagramToTableTransform() {
	}
	
}
