/*
 * Defines a rule that adds a String expression, feature ID 1, after the inherited use flag.
 */
package com.quavoto.exerd.search2.model.search;

public interface TextRule extends SearchRule {
	String getExpression();
	void setExpression(String expression);
}
