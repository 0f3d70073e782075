package com.quavoto.exerd.term.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator of the term dictionary UI bundle.
 */
public class TermUI extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.term.ui";

	private static TermUI plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static TermUI getDefault() {
		return plugin;
	}
}
