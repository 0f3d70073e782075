/*
 * Appends a resource's project-relative path to its label text. For example, text "A.txt" for
 * src/A.txt becomes "A.txt - src/A.txt". Elements that are not resources keep their text
 * unchanged. Images come back as null, so they stay undecorated. Listener handling and dispose do
 * nothing.
 */
package com.quavoto.exerd.library.ui.eclipse;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.swt.graphics.Image;

public class FileLocationDecorator extends LabelDecorator {

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public Image decorateImage(Image image, Object element) {
		return null;
	}

	@Override
	public Image decorateImage(Image image, Object element, IDecorationContext context) {
		return null;
	}

	@Override
	public String decorateText(String text, Object element) {
		// Both decorateText overloads build the same string, and the decoration context is
		// ignored.
		if (element instanceof IResource) {
			String extra = ((IResource)element).getProjectRelativePath().toPortableString();
			return text + " - " + extra;
		}
		return text;
	}

	@Override
	public String decorateText(String text, Object element, IDecorationContext context) {
		if (element instanceof IResource) {
			String extra = ((IResource)element).getProjectRelativePath().toPortableString();
			return text + " - " + extra;
		}
		return text;
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means property changes never force a label refresh.
		return false;
	}

	@Override
	public boolean prepareDecoration(Object element, String originalText, IDecorationContext context) {
		return false;
	}
	
	@Override
	public void removeListener(ILabelProviderListener listener) {
	}
}
