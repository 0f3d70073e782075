/*
 * Declares schema-level MySQL properties whose character set and collation are both held as plain
 * strings.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface SchemaProperties extends MySQLProperties, UUIDOwner, PhysicalProperties {

	String getCharacterSet();

	void setCharacterSet(String value);

	String getCollation();

	void setCollation(String value);

} // SchemaProperties
