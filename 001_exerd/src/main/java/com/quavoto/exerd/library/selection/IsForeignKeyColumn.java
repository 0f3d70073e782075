/*
 * Matches only columns whose isForeignKeyColumn flag is set; any other model type, and null, does
 * not match.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;

public class IsForeignKeyColumn extends ExerdSelectionRule<ExerdModel> {
	
	public boolean matches(ExerdModel element) {
		if (!(element instanceof Column)) {
			return false;
		}
		Column column = (Column) element;
		return column.isForeignKeyColumn();
	}

}
