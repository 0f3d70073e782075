/*
 * Extends the common constraint properties with what a foreign key points at: the referenced
 * owner, table and constraint name as strings, the referenced constraint's type, and a delete
 * rule.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.ColumnGroup;

/**
 * A representation of the model object '<em><b>ForeignKeyConstraintProperties</b></em>'.
 */
public interface ForeignKeyConstraintProperties extends ConstraintProperties {
	String getReferenceOwner();

	void setReferenceOwner(String value);

	String getReferenceTable();

	void setReferenceTable(String value);

	String getReferenceConstraintName();

	void setReferenceConstraintName(String value);

	ConstraintTypeEnum getReferenceConstraintType();

	void setReferenceConstraintType(ConstraintTypeEnum value);

	ForeignKeyDeleteRule getDeleteRule();

	void setDeleteRule(ForeignKeyDeleteRule value);

	/**
	 * Only a getter is declared for the column group; no setter exists.
	 */
	ColumnGroup getColumnGroup();

} // ForeignKeyConstraintProperties
