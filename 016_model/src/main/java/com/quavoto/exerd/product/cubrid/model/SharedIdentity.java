/*
 * Holds a single char shared value on an object that is also CubridProperties and a UUIDOwner.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface SharedIdentity extends CubridProperties, UUIDOwner {
	
	char getSharedValue();

	void setSharedValue(char value);
}
