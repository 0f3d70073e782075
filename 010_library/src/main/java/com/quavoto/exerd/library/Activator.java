/*
 * Keeps the running instance of this bundle's plug-in in a static field; SharedImages reads its
 * image registry through getDefault, which returns null before start and after stop.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.library.eclipse.AbstractExerdUIPlugin;

import org.osgi.framework.BundleContext;

/**
 * The activator of the bundle com.quavoto.exerd.library.
 */
public class Activator extends AbstractExerdUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.library"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}
}
