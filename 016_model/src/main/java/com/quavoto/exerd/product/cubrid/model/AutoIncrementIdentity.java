/*
 * Describes an identified property object holding an auto-increment start value and an increment
 * step, both as BigDecimal.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

public interface AutoIncrementIdentity extends CubridProperties, UUIDOwner {
	BigDecimal getStartValue();

	void setStartValue(BigDecimal value);

	BigDecimal getIncrementValue();

	void setIncrementValue(BigDecimal value);
}
