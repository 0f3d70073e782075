/*
 * Constraint that adds a single expression string.
 */
package com.quavoto.exerd.model.exerd;

public interface CheckConstraint extends Constraint {
	String getExpression();
	void setExpression(String value);
}
