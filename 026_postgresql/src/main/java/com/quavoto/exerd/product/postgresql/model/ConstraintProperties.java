package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * The constraint properties interface
 */
public interface ConstraintProperties extends PostgreSQLProperties, UUIDOwner, PhysicalProperties {

}
