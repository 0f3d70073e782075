/*
 * Records the running activator in a static field between start and stop, so getDefault returns it
 * while the bundle is active and null before start or after stop.
 */
package com.quavoto.exerd.product.sqlserver.forward;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class SQLServerForwardEngineeringActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.product.sqlserver.forward"; //$NON-NLS-1$

	private static SQLServerForwardEngineeringActivator plugin;

	public SQLServerForwardEngineeringActivator() {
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

	public static SQLServerForwardEngineeringActivator getDefault() {
		return plugin;
	}
}
