/*
 * Turns a semicolon-separated string of validator ids into a set, parsed once on first request and
 * then cached, and derives checkbox state from it: a contribution counts as checked only when its
 * id is absent from the set.
 */
package com.quavoto.exerd.validate.preference;

import com.quavoto.exerd.validate.internal.ValidatorContribution;

import java.util.HashSet;
import java.util.StringTokenizer;

public class FilteredValidationParser {
	private String source;
	private HashSet<String> filtered;

	public FilteredValidationParser(String source) {
		this.source = source;
	}

	public HashSet<String> getFilteredValidatorIds() {
		if (filtered == null) {
			parse();
		}
		return filtered;
	}

	public boolean isChecked(Object element) {
		if (element instanceof ValidatorContribution) {
			return !getFilteredValidatorIds().contains(((ValidatorContribution) element).getId());
		}
		return false;
	}

	public boolean isGrayed(Object element) {
		return false;
	}

	private void parse() {
		StringTokenizer tokenizer = new StringTokenizer(source, ";");
		filtered = new HashSet<>();
		while (tokenizer.hasMoreTokens()) {
			// Tokens are trimmed and the tokenizer drops empty ones, so " a ;;b" gives {"a","b"}
			// and "" gives an empty set.
			filtered.add(tokenizer.nextToken().trim());
		}
	}
}
