/*
 * Adapts any object to the shared PostgresqlPropertiesWorkbenchAdapter singleton whenever a
 * workbench adapter is requested.
 */
package com.quavoto.exerd.product.postgresql.ui;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class PostgresqlPropertiesWorkbenchAdapterFactory implements
		IAdapterFactory {

	public PostgresqlPropertiesWorkbenchAdapterFactory() {
	}

	/**
	 * Any other adapter type yields null.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (IWorkbenchAdapter.class == adapterType) {
			return PostgresqlPropertiesWorkbenchAdapter.INSTANCE;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class };
	}

}
