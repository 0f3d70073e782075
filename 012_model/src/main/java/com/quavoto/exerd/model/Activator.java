package com.quavoto.exerd.model;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator of the bundle com.quavoto.exerd.model: keeps the bundle context so that the transform
 * configuration can read the bundle version.
 */
public class Activator implements BundleActivator {

	public static final String PLUGIN_ID = "com.quavoto.exerd.model"; //$NON-NLS-1$

	private static BundleContext context;

	public static BundleContext getContext() {
		return context;
	}

	public static Bundle getBundle() {
		return context.getBundle();
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		Activator.context = bundleContext;
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		Activator.context = null;
	}
}
