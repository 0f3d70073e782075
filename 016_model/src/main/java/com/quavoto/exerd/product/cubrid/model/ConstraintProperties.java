/*
 * Joins the inherited property, UUID and physical-property contracts for constraints, adding no
 * members.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface ConstraintProperties extends CubridProperties, UUIDOwner, PhysicalProperties {
}
