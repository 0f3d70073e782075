/*
 * Adds bind-rule, enable and not-for-replication flags to the shared constraint properties for
 * check constraints.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

public interface CheckConstraintProperties
		extends ConstraintProperties {

	boolean isUseBindRule();

	void setUseBindRule(boolean value);

	boolean isEnable();

	void setEnable(boolean value);

	boolean isNotForReplication();

	void setNotForReplication(boolean value);

}
