package com.quavoto.exerd.library;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Images of the bundle com.quavoto.exerd.library, by their path in the bundle, kept in the activator's image registry.
 */
public class SharedImages {

	public static ImageDescriptor getImageDescriptor(String path) {
		ImageRegistry registry = Activator.getDefault().getImageRegistry();
		ImageDescriptor descriptor = registry.getDescriptor(path);
		if (descriptor == null) {
			descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(Activator.PLUGIN_ID, path);
			if (descriptor != null) {
				registry.put(path, descriptor);
			}
		}
		return descriptor;
	}
}
