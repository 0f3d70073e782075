/*
 * Replaces a relation with the foreign key constraint of its foreign key column group, and passes
 * every other model through unchanged.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Relation;

public class RelationToFKConstraintTransform implements
		ExerdSelectionTransform<ExerdModel> {
	
	public ExerdModel transform(ExerdModel original) {
		if (original instanceof Relation) {
			return ((Relation) original).getForeignKeyColumnGroup().getForeignKeyConstraint();
		}
		return original;
	}

}
