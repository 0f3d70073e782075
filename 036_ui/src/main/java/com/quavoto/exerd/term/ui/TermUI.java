/*
 * Activates the term UI bundle. start records the running instance in a static field that
 * getDefault returns, then registers an adapter factory so TermModel objects adapt to one shared
 * workbench adapter. stop undoes both steps in reverse order before the superclass shuts down.
 */
package com.quavoto.exerd.term.ui;

import com.quavoto.exerd.term.model.TermModel;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.IWorkbenchAdapter2;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator of the term dictionary UI bundle.
 */
public class TermUI extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.quavoto.exerd.term.ui";

	private static TermUI plugin;

	/**
	 * Hands out the shared workbench adapter (labels, icons) for the term model objects.
	 */
	private final IAdapterFactory workbenchAdapterFactory = new IAdapterFactory() {
		@SuppressWarnings("unchecked")
		@Override
		public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
			// The object and the requested type are ignored, and the cast is unchecked. The single
			// instance must therefore implement both interfaces listed below, or callers' casts
			// fail.
			return (T) TermModelWorkbenchAdapter.INSTANCE;
		}

		@Override
		public Class<?>[] getAdapterList() {
			return new Class<?>[] { IWorkbenchAdapter.class, IWorkbenchAdapter2.class };
		}
	};

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The adapter manager also serves this factory for subtypes of TermModel, through its type
		// hierarchy lookup.
		Platform.getAdapterManager().registerAdapters(workbenchAdapterFactory, TermModel.class);
	}

	public void stop(BundleContext context) throws Exception {
		// Unregistering comes before the instance is cleared and the superclass stops, so no
		// adapter lookup is served for a stopped bundle.
		Platform.getAdapterManager().unregisterAdapters(workbenchAdapterFactory);
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns null before start and after stop.
	 */
	public static TermUI getDefault() {
		return plugin;
	}
}
