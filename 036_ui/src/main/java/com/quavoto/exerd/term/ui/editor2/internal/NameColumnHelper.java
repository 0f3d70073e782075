/*
 * Converts between a term's name column and one editable comma-separated text: getEditingValue
 * renders the main name followed by its synonyms, and createTerm parses such text back into a new
 * Term, optionally tagged. Both methods work only on their arguments and keep no state.
 */
package com.quavoto.exerd.term.ui.editor2.internal;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.editor2.RoleModel;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class NameColumnHelper {

	/**
	 * With no synonyms, returns the trimmed name, or "N/A" when the name is null or blank;
	 * otherwise joins the main name (or "N/A" if null or empty) and the synonyms with ", ", so
	 * name " Order " with synonyms [Buy, Sale] gives "Order, Buy, Sale".
	 */
	public String getEditingValue(Term element) {
		if(element.getSynonyms().isEmpty()) {
			if(element.getName() != null && !element.getName().trim().isEmpty()) {
				return element.getName().trim();
			} else {
				return "N/A";
			}
		} else {
			String mainName = null;
			if (StringExtensions.isNullOrEmpty(element.getName())) {
				mainName = "N/A";
			} else {
				mainName = element.getName().trim();
			}
			return mainName + ", " + IterableExtensions.join(element.getSynonyms(), ", "); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Splits on commas and trims each segment; the first becomes the name and the remaining
	 * non-empty ones become synonyms, so "Order, ,Sale" yields name "Order" and synonyms [Sale].
	 */
	public Term createTerm(Tag tag, String expression) {
		final List<String> segments = 
			ListExtensions.<String, String>map(
				((List<String>)Conversions.doWrapArray(expression.split(","))), 
				new Functions.Function1<String, String>() {
					public String apply(final String it) {
						return it.trim();
					}
				});
		Term _createTerm = TermModelFactory.eINSTANCE.createTerm();
		final Procedures.Procedure1<Term> _function = new Procedures.Procedure1<Term>() {
			public void apply(final Term it) {
				it.setName(IterableExtensions.<String>head(segments));
				// Math.min keeps the sublist start valid when split returns no elements, as for
				// the input ",", where head also yields a null name.
				Iterables.<String>addAll(it.getSynonyms(), IterableExtensions.filter(
					segments.subList(Math.min(1, segments.size()), segments.size()), 
					new Functions.Function1<String, Boolean>() {
						public Boolean apply(final String it) {
							boolean _isEmpty = it.trim().isEmpty();
							return Boolean.valueOf((!_isEmpty));
						}
					}));
				// A null tag and RoleModel.ALL_TAG are both skipped, so a term created with either
				// carries no tag.
				if (((!Objects.equal(tag, null)) && (!Objects.equal(tag, RoleModel.ALL_TAG)))) {
					EList<Tag> _tag = it.getTag();
					_tag.add(tag);
				}
			}
		};
		return ObjectExtensions.<Term>operator_doubleArrow(_createTerm, _function);
	}
}
