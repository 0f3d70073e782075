package com.quavoto.exerd.model;

import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the bundle com.quavoto.exerd.model.ui: holds the preference store of the naming
 * policies and logs the model bundles' errors.
 */
public class ModelPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.model.ui"; //$NON-NLS-1$

	private static ModelPlugin plugin;

	public ModelPlugin() {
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

	public static ModelPlugin getDefault() {
		return plugin;
	}

	/**
	 * The package whose classifiers name the model's instance types.
	 */
	public EPackage getModelPackage() {
		return ExerdPackage.eINSTANCE;
	}

	public void log(String message, Throwable exception) {
		getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message, exception));
	}
}
