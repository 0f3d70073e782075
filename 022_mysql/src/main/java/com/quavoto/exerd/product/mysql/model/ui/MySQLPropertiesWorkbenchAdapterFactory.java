/*
 * Answers every request for IWorkbenchAdapter with the shared MySQL adapter, whatever the
 * adaptable object is. Any other adapter type gets null.
 */
package com.quavoto.exerd.product.mysql.model.ui;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class MySQLPropertiesWorkbenchAdapterFactory implements IAdapterFactory {
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (IWorkbenchAdapter.class == adapterType)
			return MySQLPropertiesWorkbenchAdapter.INSTANCE;
		return null;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class };
	}

}
