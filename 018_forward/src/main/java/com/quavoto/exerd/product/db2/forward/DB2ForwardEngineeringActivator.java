/*
 * Ties the plug-in to the OSGi bundle lifecycle and keeps the running instance in a static field,
 * so other code can reach it through getDefault while the bundle is active.
 */
package com.quavoto.exerd.product.db2.forward;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class DB2ForwardEngineeringActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.product.db2.forward"; //$NON-NLS-1$

	private static DB2ForwardEngineeringActivator plugin;

	public DB2ForwardEngineeringActivator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The field is cleared before the superclass stops, so getDefault returns null from then
		// on.
		plugin = null;
		super.stop(context);
	}

	public static DB2ForwardEngineeringActivator getDefault() {
		return plugin;
	}
}
