/*
 * Holds one parse as an ordered list of word strings. getCopy makes a new list so each search
 * branch can extend its own copy. toCombinationString puts the delimiter only between entries, so
 * ["a","b"] with ", " gives "a, b" and an empty result gives "".
 */
package com.quavoto.exerd.library.java;

import java.util.ArrayList;

public class TermParseResult extends ArrayList<String> {

	private static final long serialVersionUID = 5699095957337945796L;

	public TermParseResult getCopy() {
		TermParseResult copy = new TermParseResult();
		copy.addAll(this);
		return copy;
	}

	public String toCombinationString() {
		return toCombinationString("");
	}

	public String toCombinationString(String delimeter) {
		StringBuffer buffer = new StringBuffer();
		int size = size();
		for (int i = 0; i < size; i++) {
			buffer.append(get(i));
			if (i < size - 1) {
				buffer.append(delimeter);
			}
		}

		return buffer.toString();
	}

}
