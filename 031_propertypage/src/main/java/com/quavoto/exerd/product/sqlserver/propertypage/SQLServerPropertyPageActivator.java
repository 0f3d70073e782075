/*
 * Plug-in activator for the SQL Server property page bundle: start stores the running instance in
 * a static field and stop clears it, so getDefault returns null before start and after stop.
 */
package com.quavoto.exerd.product.sqlserver.propertypage;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class SQLServerPropertyPageActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.product.sqlserver.propertypage"; //$NON-NLS-1$

	private static SQLServerPropertyPageActivator plugin;

	public SQLServerPropertyPageActivator() {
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

	public static SQLServerPropertyPageActivator getDefault() {
		return plugin;
	}
}
