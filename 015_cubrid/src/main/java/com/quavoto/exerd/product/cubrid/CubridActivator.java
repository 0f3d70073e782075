/*
 * Plug-in activator that publishes its instance through getDefault from start until stop; outside
 * that span getDefault returns null.
 */
package com.quavoto.exerd.product.cubrid;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class CubridActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.product.cubrid"; //$NON-NLS-1$

	private static CubridActivator plugin;

	public CubridActivator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after the superclass start has completed.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static CubridActivator getDefault() {
		return plugin;
	}
}
