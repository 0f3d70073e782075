/*
 * Adapter factory that hands out the shared SqlServerPropertiesWorkbenchAdapter whenever an
 * IWorkbenchAdapter is requested, whatever the adaptable object is, and null for any other adapter
 * type. getAdapterList advertises only IWorkbenchAdapter.
 */
package com.quavoto.exerd.product.sqlserver.ui;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class SqlServerPropertiesWorkbenchAdapterFactory implements IAdapterFactory {

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if(IWorkbenchAdapter.class == adapterType) {
			return SqlServerPropertiesWorkbenchAdapter.INSTANCE;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class };
	}

}
