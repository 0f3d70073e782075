/*
 * Combines several selection rules into one rule that matches an element only when every added
 * rule matches it.
 */
package com.quavoto.exerd.library.selection;

import java.util.ArrayList;

public class CompoundRule<T> extends ExerdSelectionRule<T> {

	private ArrayList<ExerdSelectionRule<T>> rules = new ArrayList<ExerdSelectionRule<T>>();

	public CompoundRule() {
	}
	
	public void add(ExerdSelectionRule<T> rule) {
		rules.add(rule);
	}
	
	public boolean matches(T element) {
		// An empty compound matches nothing, where a plain all-match loop would match everything.
		if (rules.isEmpty()) {
			return false;
		}
		for (ExerdSelectionRule<T> eachRule : rules) {
			if (!eachRule.matches(element)) {
				return false;
			}
		}
		return true;
	}
	public void remove(ExerdSelectionRule<T> rule) {
		rules.remove(rule);
	}

}
