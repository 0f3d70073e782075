/*
 * Wraps a TermDictionary model for scripts. It looks up terms by logical or physical name,
 * including synonyms, tests names against terms, and adds new terms with their tags. Every method
 * reads or changes the wrapped dictionary's term and tag lists directly, so the dictionary must be
 * set before any call, either by injection or by the two-argument constructor.
 */
package com.quavoto.exerd.xscript.context.term;

import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.module.Nullable;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.impl.TermModelFactoryImpl;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.List;

import javax.inject.Inject;

import org.eclipse.emf.common.util.EList;

public class XTermDictionary {
	@Inject
	@Nullable
	private TermDictionary wrappedTermDictionary;
	@Inject
	private XScriptEngine engine;

	public XTermDictionary() {
	}

	public XTermDictionary(XScriptEngine engine, TermDictionary wrappedTermDictionary) {
		this.engine = engine;
		this.wrappedTermDictionary = wrappedTermDictionary;
	}

	/**
	 * @return the terms of the dictionary
	 */
	@SuppressWarnings("unchecked")
	@Introduce
	public EList<Term> getTerms() {
		return wrappedTermDictionary.getTerm();
	}

	/**
	 * @return the tags of the dictionary
	 */
	@Introduce
	public EList<Tag> getTags() {
		return wrappedTermDictionary.getTag();
	}

	/**
	 * Find a term by the physical name. Sometimes, returns the synonym term.
	 */
	@Introduce
	public Term getTermByPhygicalName(String physicalName) {
		// Exact physical names are checked across all terms before any synonym, so a term's own
		// name wins over another term's synonym; null is returned when neither matches.
		for (Term each : wrappedTermDictionary.getTerm()) {
			if (each.getPhysicalName().equals(physicalName)) {
				return each;
			}
		}
		for (Term each : wrappedTermDictionary.getTerm()) {
			for (String each2 : each.getPhysicalSynonyms()) {
				if (each2.equals(physicalName)) {
					return each;
				}
			}
		}
		return null;
	}

	/**
	 * Uses the same two-pass order as the physical lookup, but with logical names and logical
	 * synonyms.
	 */
	public Term getTermByLogicalName(String logicalName) {
		for (Term each : wrappedTermDictionary.getTerm()) {
			if (each.getName().equals(logicalName)) {
				return each;
			}
		}
		for (Term each : wrappedTermDictionary.getTerm()) {
			for (String each2 : each.getSynonyms()) {
				if (each2.equals(logicalName)) {
					return each;
				}
			}
		}
		return null;
	}

	/**
	 * Test if a physical name consists of more than one term.
	 */
	@Introduce
	public boolean isCompositePhysicalName(String value) {
		boolean result = false;
		// A name without an underscore is never treated as composite, even when it matches a term.
		if (!value.contains("_")) {
			return result;
		}
		// Every underscore-separated segment must equal some term's physical name. For example,
		// with terms USER and ID, "USER_ID" gives true, while "USER_XX" stops at XX and gives
		// false. Resetting result after each non-matching term leaves it true only when the inner
		// loop broke on a match.
		for (String each : value.split("_")) {
			for (Term each2 : wrappedTermDictionary.getTerm()) {
				if (each.equals(each2.getPhysicalName())) {
					result = true;
					break;
				}
				result = false;
			}
			if (!result) {
				return false;
			}
		}
		return result;
	}

	/**
	 * Returns true if a term has the logical name.
	 */
	@Introduce
	public boolean hasLogicalName(Term term, String query) {
		if (term.getName().equals(query)) {
			return true;
		}
		for (String each : term.getSynonyms()) {
			if (each.equals(query)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if a term has the physical name.
	 */
	@Introduce
	public boolean hasPhysicalName(Term term, String query) {
		// Comparing from the query side tolerates a term that has no physical name; the query
		// itself must not be null.
		if (query.equals(term.getPhysicalName())) {
			return true;
		}
		for (String each : term.getPhysicalSynonyms()) {
			if (each.equals(query)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return true on success; false otherwise.
	 */
	@Introduce
	public boolean addTerm(List<String> tags, String name, String physicalName, String description,
			String physicalDescription) {
		// The two description fields are set only when given, so otherwise they keep the factory
		// defaults; the shown path always returns true.
		Term newTerm = TermModelFactoryImpl.eINSTANCE.createTerm();
		newTerm.setName(name);
		newTerm.setPhysicalName(physicalName);
		if (description != null) {
			newTerm.setDescription(description);
		}
		if (physicalDescription != null) {
			newTerm.setPhysicalDescription(physicalDescription);
		}
		if (tags == null || tags.size() == 0) {
			wrappedTermDictionary.getTerm().add(newTerm);
			return true;
		}
		// Each tag name reuses the first existing tag with that name. If none exists, a new tag is
		// created and added to the dictionary, so later terms can share it.
		for (String eachTagName : tags) {
			boolean hasTag = false;
			for (Tag eachTag : wrappedTermDictionary.getTag()) {
				if (eachTag.getName().equals(eachTagName)) {
					newTerm.getTag().add(eachTag);
					hasTag = true;
					break;
				}
			}
			if (!hasTag) {
				Tag newTag = TermModelFactoryImpl.eINSTANCE.createTag();
				newTag.setName(eachTagName);
				wrappedTermDictionary.getTag().add(newTag);
				newTerm.getTag().add(newTag);
			}
		}
		wrappedTermDictionary.getTerm().add(newTerm);
		return true;
	}
}
