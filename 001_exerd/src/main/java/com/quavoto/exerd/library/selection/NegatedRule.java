/*
 * Inverts another rule's result. Negating a negated rule returns the original rule rather than
 * wrapping it again, and a null original fails the assertion at construction.
 */
package com.quavoto.exerd.library.selection;

import org.eclipse.core.runtime.Assert;

public class NegatedRule<T> extends ExerdSelectionRule<T> {
	private ExerdSelectionRule<T> originalRule;

	public NegatedRule(ExerdSelectionRule<T> original) {
		super();
		Assert.isNotNull(original);
		originalRule = original;
	}
	
	public ExerdSelectionRule<T> getNegatedRule() {
		return originalRule;
	}
	
	public boolean matches(T element) {
		return !originalRule.matches(element);
	}
}
