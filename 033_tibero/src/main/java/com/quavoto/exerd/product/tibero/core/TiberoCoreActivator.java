/*
 * Plug-in activator for the Tibero core bundle: start keeps the running instance in a static field
 * and stop clears it, so getDefault is null outside that span.
 */
package com.quavoto.exerd.product.tibero.core;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class TiberoCoreActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.product.tibero"; //$NON-NLS-1$

	private static TiberoCoreActivator plugin;

	public TiberoCoreActivator() {
	}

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

	public static TiberoCoreActivator getDefault() {
		return plugin;
	}
}
