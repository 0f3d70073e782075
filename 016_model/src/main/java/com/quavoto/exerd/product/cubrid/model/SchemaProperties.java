/*
 * Adds character set and collation strings to the CubridProperties, UUIDOwner and
 * PhysicalProperties contracts for a schema.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface SchemaProperties extends CubridProperties, UUIDOwner, PhysicalProperties {
	
	String getCharacterSet();

	void setCharacterSet(String value);

	String getCollation();

	void setCollation(String value);

}
