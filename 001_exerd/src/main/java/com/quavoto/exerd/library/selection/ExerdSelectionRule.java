/*
 * Predicate over selection elements; any rule can be inverted through getNegatedRule.
 */
package com.quavoto.exerd.library.selection;

public abstract class ExerdSelectionRule<T> {
	
	public ExerdSelectionRule<T> getNegatedRule() {
		return new NegatedRule<T>(this);
	}
	
	public abstract boolean matches(T element);
}
