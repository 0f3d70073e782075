/*
 * Expands a separated name into every variant made by deleting any subset of its separator
 * occurrences. The variants are then ordered by where their remaining separators fall. A name with
 * n separators yields 2^n strings, and the unchanged name is among them.
 */
package com.quavoto.exerd.term.model.util.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NameUtil {

	/**
	 * Returns the given name together with the variants made by removing
	 * separators from it, sorted by the positions of their separators.
	 * 
	 * @param name
	 * @param sep
	 * @return compound name set
	 */
	public static List<String> getCompoundNames(String name, String sep) {
		return getCompoundNames(name, sep, 0);
	}

	/**
	 * Separators before branchPosition are never removed, which keeps the recursion from producing
	 * the same variant twice.
	 */
	public static List<String> getCompoundNames(String name, String sep, int branchPosition) {
		List<String> result = _getCompoundNames(name, sep, branchPosition);

		Collections.sort(result, new Comparator<String>() {
			@Override
			public int compare(String s1, String s2) {
				return compare(s1, s2, 0, 0);
			}

			// Walks both strings one separator at a time. The string whose next separator comes
			// earlier sorts first, and a string with no separator left sorts after one that still
			// has one. For A_B_C this gives A_B_C, A_BC, AB_C, ABC.
			public int compare(String s1, String s2, int i1, int i2) {
				int indexOf1 = s1.indexOf(sep, i1);
				int indexOf2 = s2.indexOf(sep, i2);

				if (indexOf1 == -1 && indexOf2 == -1) {
					return 0;
				} else if (indexOf1 == -1) {
					return 1;
				} else if (indexOf2 == -1) {
					return -1;
				} else if (indexOf1 > indexOf2) {
					return 1;
				} else if (indexOf1 < indexOf2) {
					return -1;
				} else {
					i1 = indexOf1 + sep.length();
					i2 = indexOf2 + sep.length();

					return compare(s1, s2, i1, i2);
				}
			}
		});

		return result;
	}

	private static List<String> _getCompoundNames(String name, String sep, int branchPosition) {
		List<String> result = new ArrayList<String>();
		result.add(name);

		// An empty separator is found at the search index itself without advancing, so the loop
		// below would never end.
		if (sep.length() == 0) {
			return result;
		}

		int indexOfSep = name.indexOf(sep, branchPosition);

		while (indexOfSep != -1) {
			branchPosition = indexOfSep + sep.length();

			String branch = name.substring(0, indexOfSep) + name.substring(branchPosition);

			List<String> names = getCompoundNames(branch, sep, indexOfSep);

			result.addAll(names);

			indexOfSep = name.indexOf(sep, branchPosition);
		}

		return result;
	}

	public static void main(String[] args) {
		String name = "A_B_C_D_E";
		String sep = "_";

		List<String> result = getCompoundNames(name, sep);

		for (String r : result) {
			System.out.println(r);
		}
		System.out.println("====");

		name = "A#B#C#D#E";
		sep = "#";

		result = getCompoundNames(name, sep);

		for (String r : result) {
			System.out.println(r);
		}
	}
}
