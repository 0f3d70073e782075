/*
 * Base predicate for script filters; and and or combine this condition with another into a new
 * condition object.
 */
package com.quavoto.exerd.script;

public abstract class Condition {
	public abstract boolean select(Object element);
	
	public Condition and(Condition condition) {
		return new AndCondition(this, condition);
	}
	
	public Condition or(Condition condition) {
		return new OrCondition(this, condition);
	}
}
