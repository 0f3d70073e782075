package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.DiffPlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Images of the compare bundle, keyed by their path in the bundle (e.g. "icons/swap.gif").
 * Each image is made once and kept in the plugin's image registry.
 */
public class SharedImages {

	public static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(DiffPlugin.PLUGIN_ID, path);
	}

	public static Image getImage(String path) {
		ImageRegistry registry = DiffPlugin.getInstance().getImageRegistry();
		Image result = registry.get(path);
		if (result == null) {
			registry.put(path, getImageDescriptor(path));
			result = registry.get(path);
		}
		return result;
	}
}
