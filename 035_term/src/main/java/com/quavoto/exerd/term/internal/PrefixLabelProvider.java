/*
 * Shows each PrefixPattern by its display name; any other element fails the cast.
 */
package com.quavoto.exerd.term.internal;

import org.eclipse.jface.viewers.LabelProvider;

public class PrefixLabelProvider extends LabelProvider {
	public String getText(Object element) {
		return ((PrefixPattern) element).getName();
	}
}
