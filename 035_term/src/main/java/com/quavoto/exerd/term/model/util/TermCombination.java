/*
 * Holds an ordered run of term and delimiter entries and expands it into the strings it can stand
 * for. Both builders walk the entries in order. Each entry becomes an array of candidate strings,
 * which is appended to a BranchableStringBuffer, and the buffer's string list is the result. The
 * physical builder uses physical names and delimiters, and the logical builder uses plain names
 * and logical delimiters. The match methods rebuild that list on every call and test whether it
 * contains the given name.
 */
package com.quavoto.exerd.term.model.util;

import com.quavoto.exerd.library.java.BranchableStringBuffer;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermEntry;

import java.util.ArrayList;
import java.util.List;

public class TermCombination extends ArrayList<TermEntry> {

	private static final long serialVersionUID = -6229454983623218049L;

	/**
	 * The copy is a new list holding the same entry objects. Reordering or removing entries in it
	 * leaves this list alone, but a change made to an entry shows in both.
	 */
	public TermCombination getCopy() {
		TermCombination copy = new TermCombination();

		copy.addAll(this);

		return copy;
	}

	public List<String> getPhysicalCombinationStrings() {
		return getPhysicalCombinationStrings(null);
	}

	/**
	 * As above, but every delimiter entry gives the separator instead of its own physical
	 * delimiter (null keeps the entry's own).
	 */
	public List<String> getPhysicalCombinationStrings(String separator) {
		BranchableStringBuffer buffer = new BranchableStringBuffer();

		for (int i = 0; i < this.size(); i++) {
			TermEntry entry = this.get(i);

			// The primary name goes first, then the synonyms. An entry that is neither a Term nor
			// a TermDelimiter adds an empty array.
			ArrayList<String> names = new ArrayList<String>();
			if (entry instanceof Term) {
				Term term = (Term) entry;
				names.add(term.getPhysicalName());
				names.addAll(term.getPhysicalSynonyms());

			} else if (entry instanceof TermDelimiter) {
				TermDelimiter delim = (TermDelimiter) entry;
				names.add(separator != null ? separator : delim.getPhysicalNameDelimiter());
			}

			buffer.append(names.toArray(new String[names.size()]));
		}
		return buffer.toStringList();
	}

	public List<String> getLogicalCombinationStrings() {
		BranchableStringBuffer buffer = new BranchableStringBuffer();

		for (int i = 0; i < this.size(); i++) {
			TermEntry entry = this.get(i);

			ArrayList<String> names = new ArrayList<String>();
			if (entry instanceof Term) {
				Term term = (Term) entry;
				names.add(term.getName());
				names.addAll(term.getSynonyms());

			} else if (entry instanceof TermDelimiter) {
				TermDelimiter delim = (TermDelimiter) entry;
				names.add(delim.getLogicalNameDelimiter());
			}

			buffer.append(names.toArray(new String[names.size()]));
		}
		return buffer.toStringList();
	}

	/**
	 * List.contains compares with equals, so the name must match a generated string exactly,
	 * including case and separators.
	 */
	public boolean matchPhysicalName(String physicalName) {
		return getPhysicalCombinationStrings().contains(physicalName);
	}

	public boolean matchPhysicalName(String physicalName, String separator) {
		return getPhysicalCombinationStrings(separator).contains(physicalName);
	}

	public boolean matchLogicalName(String logicalName) {
		return getLogicalCombinationStrings().contains(logicalName);
	}

}
