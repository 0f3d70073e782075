/*
 * Parsed form of a script's doc block: free description text, parameters keyed by name, and other
 * tagged blocks keyed by tag name, all filled by XSDocParser. The short-description getters derive
 * a first-sentence summary from the description.
 */
package com.quavoto.exerd.xscript.wizard.model;

import com.quavoto.exerd.library.java.OrderedHashMap;

public class XSDoc implements IDescriptable  {
	private String description;
	
	private OrderedHashMap<String, XSDocParameter> parameterMap = new OrderedHashMap<String, XSDocParameter>();
	
	private OrderedHashMap<String, String> blockMap = new OrderedHashMap<String, String>();

	public OrderedHashMap<String, String> getBlockMap() {
		return blockMap;
	}

	public String getDescription() {
		return description;
	}
	
	public OrderedHashMap<String, XSDocParameter> getParameterMap() {
		return parameterMap;
	}
	
	public String getShortDescription() {
		if (description == null) {
			return null;
		}
		// Tags are removed before the cut, so "<b>Adds</b> rows. More." gives "Adds rows." here
		// and "Adds rows" from the variant without the period.
		String plainText = description.replaceAll("</?[^>]+>", ""); //$NON-NLS-1$ //$NON-NLS-2$
		int firstSentenceIndex = plainText.indexOf("."); //$NON-NLS-1$
		if (firstSentenceIndex < 0) {
			return plainText.trim();
		}
		return plainText.substring(0, firstSentenceIndex + 1).trim();
	}
	
	public String getShortDescriptionWithoutPeriod() {
		if (description == null) {
			return null;
		}
		String plainText = description.replaceAll("</?[^>]+>", ""); //$NON-NLS-1$ //$NON-NLS-2$
		int firstSentenceIndex = plainText.indexOf("."); //$NON-NLS-1$
		// With no period, the whole tag-free text is returned, trimmed.
		if (firstSentenceIndex < 0) {
			return plainText.trim();
		}
		return plainText.substring(0, firstSentenceIndex).trim();
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
}
