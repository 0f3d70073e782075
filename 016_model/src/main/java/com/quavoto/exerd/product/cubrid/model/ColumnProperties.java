/*
 * Describes per-column settings: flags for auto-increment, shared and default use, the
 * auto-increment start and step as BigDecimal, and the shared value as a String, along with a UUID
 * and physical properties.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

public interface ColumnProperties extends CubridProperties, UUIDOwner, PhysicalProperties {
	boolean isUseAutoIncrement();

	void setUseAutoIncrement(boolean value);

	boolean isUseShared();

	void setUseShared(boolean value);

	BigDecimal getAutoIncrementStartValue();

	void setAutoIncrementStartValue(BigDecimal value);

	BigDecimal getAutoIncrementIncrementValue();

	void setAutoIncrementIncrementValue(BigDecimal value);

	String getSharedValue();

	void setSharedValue(String value);

	boolean isUseDefault();

	void setUseDefault(boolean value);
}
