/*
 * Plug-in activator for the DB2 property page bundle. It keeps the running instance in a static
 * field from start to stop, so getDefault can hand it out.
 */
package com.quavoto.exerd.product.db2.propertypage;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class DB2PropertyPageActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.product.db2.propertypage"; //$NON-NLS-1$

	private static DB2PropertyPageActivator plugin;

	public DB2PropertyPageActivator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The field is set only after super.start returns and is cleared before super.stop, so
		// getDefault returns null before start and after stop.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static DB2PropertyPageActivator getDefault() {
		return plugin;
	}
}
