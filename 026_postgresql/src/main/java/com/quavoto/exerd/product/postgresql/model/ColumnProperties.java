package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * The column properties interface
 */
public interface ColumnProperties extends PostgreSQLProperties, UUIDOwner, PhysicalProperties {

	/**
	 * Returns the column's collation
	 * @return the column's collation
	 */
	String getCollation();
	
	/**
	 * Sets the column's collation
	 * @param value the column's collation
	 */
	void setCollation(String value);

}
