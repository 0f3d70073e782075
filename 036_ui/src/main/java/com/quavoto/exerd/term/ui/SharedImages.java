package com.quavoto.exerd.term.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Images of this bundle by bundle-relative path (e.g. "icons/info.gif"); the path is also the
 * key in the plugin's image registry.
 */
public class SharedImages {

	public static ImageDescriptor getImageDescriptor(String path) {
		ImageRegistry registry = TermUI.getDefault().getImageRegistry();
		ImageDescriptor descriptor = registry.getDescriptor(path);
		if (descriptor == null) {
			descriptor = ImageDescriptor.createFromURL(TermUI.getDefault().getBundle().getEntry(path));
			registry.put(path, descriptor);
		}
		return descriptor;
	}

	public static Image getImage(String path) {
		getImageDescriptor(path);
		return TermUI.getDefault().getImageRegistry().get(path);
	}
}
