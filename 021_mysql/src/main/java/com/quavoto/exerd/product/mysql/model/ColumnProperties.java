/*
 * Declares the MySQL-specific settings a column holds: a storage choice, a ColumnFormat and an
 * auto-increment flag, each with a getter and setter.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface ColumnProperties extends MySQLProperties, UUIDOwner, PhysicalProperties {

	Storage getStorage();
	void setStorage(Storage value);

	ColumnFormat getColumnFormat();
	void setColumnFormat(ColumnFormat value);

	boolean isAutoIncrement();
	void setAutoIncrement(boolean value);

}
