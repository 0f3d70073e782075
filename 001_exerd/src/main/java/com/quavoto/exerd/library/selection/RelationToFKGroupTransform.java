/*
 * Replaces a relation with its foreign key column group; any other model is returned unchanged.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Relation;

public class RelationToFKGroupTransform implements ExerdSelectionTransform<ExerdModel>{
	
	public ExerdModel transform(ExerdModel original) {
		if (original instanceof Relation) {
			return ((Relation) original).getForeignKeyColumnGroup();
		}
		return original;
	}
}
