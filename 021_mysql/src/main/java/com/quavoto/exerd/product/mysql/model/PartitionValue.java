/*
 * Declares a partition value kept as text, with MySQL properties and a UUID.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface PartitionValue extends MySQLProperties, UUIDOwner {

	String getValue();

	void setValue(String value);

} // PartitionValue
