/*
 * Keeps the running bundle instance in a static field from start until stop, so getDefault returns
 * it only while the bundle is active, and null before start or after stop.
 */
package com.quavoto.exerd.term.model;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator of the term dictionary model bundle.
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.term.model";

	private static Activator plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}
}
