/*
 * Term entry with a logical name, description and synonym list, the matching physical name,
 * description and synonyms, and a list of the tags it refers to.
 */
package com.quavoto.exerd.term.model;

import org.eclipse.emf.common.util.EList;

public interface Term extends TermEntry {

	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	public EList<String> getSynonyms();

	public String getPhysicalName();

	public void setPhysicalName(String physicalName);

	public String getPhysicalDescription();

	public void setPhysicalDescription(String physicalDescription);

	public EList<String> getPhysicalSynonyms();

	public EList<Tag> getTag();

}
