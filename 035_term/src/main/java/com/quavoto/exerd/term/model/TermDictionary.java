/*
 * Model object holding a version, a list of terms and a list of tags, with lookups of a tag or
 * term by name.
 */
package com.quavoto.exerd.term.model;

import org.eclipse.emf.common.util.EList;

public interface TermDictionary extends TermModel {

	public Tag findTag(String name);

	public Term findTerm(String name);

	public EList<Tag> getTag();

	public String getVersion();

	public void setVersion(String value);

	public EList<Term> getTerm();

}
