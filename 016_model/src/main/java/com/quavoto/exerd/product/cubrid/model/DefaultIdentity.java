/*
 * Cubrid properties object with a UUID and a single char default value.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface DefaultIdentity extends CubridProperties, UUIDOwner {
	char getDefaultValue();
	void setDefaultValue(char value);
}
