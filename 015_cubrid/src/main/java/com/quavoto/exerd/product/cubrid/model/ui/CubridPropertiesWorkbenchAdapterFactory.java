/*
 * Adapts objects to IWorkbenchAdapter by handing out the shared adapter instance, and returns null
 * for any other adapter type.
 */
package com.quavoto.exerd.product.cubrid.model.ui;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class CubridPropertiesWorkbenchAdapterFactory implements IAdapterFactory {

	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// adaptableObject is not examined, so every request for this type gets the same singleton.
		if (IWorkbenchAdapter.class == adapterType) {
			return CubridPropertiesWorkbenchAdapter.INSTANCE;
		}
		return null;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class };
	}
}
