/*
 * Matches a column whose membership list is empty; the element is cast straight to Column with no
 * type check first.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;

public class IsNormalColumn extends ExerdSelectionRule<ExerdModel> {
	public boolean matches(ExerdModel element) {
		Column column = (Column) element;
		if (column.getMemberships().size() == 0) {
			return true;
		}
		return false;
	}
}
