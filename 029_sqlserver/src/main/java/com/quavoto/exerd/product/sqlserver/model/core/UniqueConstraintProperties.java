/*
 * Constraint settings for a unique constraint; adds nothing to ConstraintProperties.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

public interface UniqueConstraintProperties extends ConstraintProperties {
}
