/*
 * Database-level Cubrid properties combining UUID ownership and physical properties, with no
 * members of their own.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface DatabaseProperties extends CubridProperties, UUIDOwner, PhysicalProperties {
}
