/*
 * Indexable column group linking a child table to a parent identifiable key group, with an
 * indexing flag, a foreign-key constraint and computed column references.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface ForeignKeyColumnGroup extends IndexableColumnGroup {
	EList<ColumnReference> computeColumnReferences();
	Table getParentTable();
	Table getChildTable();
	IdentifiableKeyColumnGroup getParentColumnGroup();
	void setParentColumnGroup(IdentifiableKeyColumnGroup value);
	boolean isUseIndexing();
	void setUseIndexing(boolean value);
	ForeignKeyConstraint getForeignKeyConstraint();
	void setForeignKeyConstraint(ForeignKeyConstraint value);
}
