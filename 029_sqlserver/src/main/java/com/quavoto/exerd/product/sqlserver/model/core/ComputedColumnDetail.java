/*
 * Holds a computed column's expression text and whether its result is persisted.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface ComputedColumnDetail extends SQLServerProperties, UUIDOwner {
	
	
	String getExpression();

	void setExpression(String value);

	boolean isPersisted();

	void setPersisted(boolean value);

}
