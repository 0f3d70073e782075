/*
 * Properties shared by constraints, adding a flag for whether the constraint's name was system
 * generated.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface ConstraintProperties extends SQLServerProperties, UUIDOwner, PhysicalProperties {

	boolean isSystemGeneratedName();

	void setSystemGeneratedName(boolean value);

}
