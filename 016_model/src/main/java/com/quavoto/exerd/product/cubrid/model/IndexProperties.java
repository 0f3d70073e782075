/*
 * Combines CubridProperties, UUIDOwner and PhysicalProperties for an index without adding members
 * of its own.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface IndexProperties extends CubridProperties, UUIDOwner, PhysicalProperties {

}
