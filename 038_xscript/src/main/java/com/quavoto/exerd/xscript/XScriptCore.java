/*
 * Activates the script bundle and keeps the running instance in a static field for getDefault,
 * through which the bundle's SharedImages reaches the plugin's image registry.
 */
package com.quavoto.exerd.xscript;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator of the script bundle.
 */
public class XScriptCore extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.xscript"; //$NON-NLS-1$
	private static XScriptCore plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns null before start and after stop.
	 */
	public static XScriptCore getDefault() {
		return plugin;
	}
}
