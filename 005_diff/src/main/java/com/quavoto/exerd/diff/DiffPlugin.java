package com.quavoto.exerd.diff;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator of the compare bundle. Its dialog settings keep the compare dialogs' state.
 */
public class DiffPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.diff"; //$NON-NLS-1$

	public static DiffPlugin INSTANCE;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		INSTANCE = this;
	}

	public void stop(BundleContext context) throws Exception {
		INSTANCE = null;
		super.stop(context);
	}

	public static DiffPlugin getInstance() {
		return INSTANCE;
	}
}
