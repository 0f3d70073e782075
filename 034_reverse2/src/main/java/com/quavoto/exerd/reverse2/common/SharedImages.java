package com.quavoto.exerd.reverse2.common;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Images of the bundle com.quavoto.exerd.reverse, by their path in the bundle.
 */
public class SharedImages {
	public static final String PLUGIN_ID = "com.quavoto.exerd.reverse"; //$NON-NLS-1$

	public static ImageDescriptor getImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
}
