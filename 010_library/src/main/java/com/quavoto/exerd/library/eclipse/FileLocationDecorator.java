/*
 * Label decorator that appends a workspace resource's project-relative path to its label text,
 * giving for example "Model.exerd - diagrams/Model.exerd". Images and labels of non-resources are
 * left unchanged. The listener, disposal and label-property methods do nothing, so no property
 * change triggers a new decoration.
 */
package com.quavoto.exerd.library.eclipse;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.swt.graphics.Image;

/**
 * 파일 상대경로를 표시하는 장식자
 */
public class FileLocationDecorator extends LabelDecorator {

	public void addListener(ILabelProviderListener listener) {
	}

	public Image decorateImage(Image image, Object element) {
		// Returning null tells the viewer to keep the undecorated image.
		return null;
	}

	public Image decorateImage(Image image, Object element,
			IDecorationContext context) {
		return null;
	}

	public String decorateText(String text, Object element) {
		if (element instanceof IResource) {
			// toPortableString uses forward slashes on every platform, so labels look the same
			// everywhere.
			String path = ((IResource) element).getProjectRelativePath()
					.toPortableString();
			return text + " - " + path; //$NON-NLS-1$
		}

		return text;
	}

	public String decorateText(String text, Object element,
			IDecorationContext context) {
		// Same result as the two-argument form; the decoration context is ignored.
		if (element instanceof IResource) {
			String path = ((IResource) element).getProjectRelativePath()
					.toPortableString();
			return text + " - " + path; //$NON-NLS-1$
		}

		return text;
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public boolean prepareDecoration(Object element, String originalText,
			IDecorationContext context) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
}
