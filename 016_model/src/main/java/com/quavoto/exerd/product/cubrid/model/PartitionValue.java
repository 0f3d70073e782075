/*
 * Carries one partition value as a string on a UUIDOwner with CubridProperties.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface PartitionValue extends CubridProperties, UUIDOwner {
	
	String getValue();

	void setValue(String value);
}
