/*
 * Keeps the running plug-in instance in a static field between start and stop, so getDefault
 * returns null outside that span.
 */
package com.quavoto.exerd.export.model;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class SQLiteReportActivator extends AbstractUIPlugin {

	/**
	 * Bundle id, also used by SharedImages in package shared to find image paths in this bundle.
	 */
	public static final String PLUGIN_ID = "com.quavoto.exerd.export.model"; //$NON-NLS-1$

	private static SQLiteReportActivator plugin;

	public SQLiteReportActivator() {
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

	public static SQLiteReportActivator getDefault() {
		return plugin;
	}
}
