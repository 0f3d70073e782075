package com.quavoto.exerd.product;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Oracle10gPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.product.oracle10g"; //$NON-NLS-1$

	private static Oracle10gPlugin plugin;

	/** Values kept for the running session only (last option set, last table selection per document). */
	private final Map<Object, Object> sessionStore = new HashMap<Object, Object>();

	public Oracle10gPlugin() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		sessionStore.clear();
		plugin = null;
		super.stop(context);
	}

	public static Oracle10gPlugin getDefault() {
		return plugin;
	}

	public Map<Object, Object> getSessionStore() {
		return sessionStore;
	}
}
