package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * The database properties interface
 */
public interface DatabaseProperties extends PostgreSQLProperties, UUIDOwner, PhysicalProperties {

	/**
	 * Returns the specified tablespace group
	 * @return the specified tablespace group
	 */
	public TablespaceGroup getTablespaceGroup();
	
	/**
	 * Sets the specified tablespace group
	 * @param value the specified tablespace group
	 */
	public void setTablespaceGroup(TablespaceGroup value);

}
