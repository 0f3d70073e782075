/*
 * Holds a single string value for a UUID-identified boundary entry.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface Boundary extends SQLServerProperties, UUIDOwner {
	
	String getValue();
	
	void setValue(String value);

}
