/*
 * Marker type combining MySQL, UUID-owning and physical-property traits for constraints, adding no
 * members.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface ConstraintProperties extends MySQLProperties, UUIDOwner, PhysicalProperties {
}
