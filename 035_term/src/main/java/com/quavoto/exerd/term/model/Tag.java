/*
 * Model interface for a tag with a name and a description; ALL exposes a shared tag instance held
 * by TagImpl.
 */
package com.quavoto.exerd.term.model;

import com.quavoto.exerd.term.model.impl.TagImpl;

public interface Tag extends TermModel {

	/**
	 * 최상위 태그
	 */
	public Tag ALL = TagImpl.ALL;

	public String getDescription();

	public String getName();

	public void setDescription(String value);

	public void setName(String value);
}
