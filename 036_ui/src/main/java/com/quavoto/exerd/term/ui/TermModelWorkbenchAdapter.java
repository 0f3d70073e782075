/*
 * Supplies workbench labels and icons for the term model through one shared instance, since the
 * constructor is private. Icons are loaded from image files in the plugin bundle and chosen by
 * element type. Labels come from the element's name, except for the dictionary, which gets fixed
 * text. Colour, font, children and parent are all left unset by returning null.
 */
package com.quavoto.exerd.term.ui;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.IWorkbenchAdapter2;

public class TermModelWorkbenchAdapter implements IWorkbenchAdapter,
		IWorkbenchAdapter2 {

	public static final TermModelWorkbenchAdapter INSTANCE = new TermModelWorkbenchAdapter();

	private TermModelWorkbenchAdapter() {

	}

	public RGB getBackground(Object element) {
		return null;
	}

	public Object[] getChildren(Object element) {
		return null;
	}

	public FontData getFont(Object element) {
		return null;
	}

	public RGB getForeground(Object element) {
		return null;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof Tag) {
			// Tag.ALL is matched by identity, so only that exact instance gets the all-tag icon.
			// Any other Tag, even one with equal fields, gets the plain tag icon.
			if (object == Tag.ALL) {
				URL icon = TermUI.getDefault().getBundle()
						.getResource("resource/all-tag.png");
				return ImageDescriptor.createFromURL(icon);
			} else {
				URL icon = TermUI.getDefault().getBundle()
						.getResource("resource/tag.png");
				return ImageDescriptor.createFromURL(icon);
			}
		} else if (object instanceof Term) {
			URL icon = TermUI.getDefault().getBundle()
					.getResource("resource/term.gif");
			return ImageDescriptor.createFromURL(icon);
		}

		// Every other element, null included, falls through to here and gets no icon.
		return null;
	}

	public String getLabel(Object element) {
		// A dictionary always gets the same fixed label, whatever it contains.
		if (element instanceof TermDictionary) {
			return "용어 사전";
		} else if (element instanceof Term) {
			return ((Term) element).getName();
		} else if (element instanceof Tag) {
			return ((Tag) element).getName();
		}
		// Unrecognised elements and null get a placeholder text rather than a null label.
		return "N/A";
	}

	public Object getParent(Object element) {
		return null;
	}

}
