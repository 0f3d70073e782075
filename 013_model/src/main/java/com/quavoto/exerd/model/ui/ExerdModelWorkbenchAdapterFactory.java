package com.quavoto.exerd.model.ui;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Gives every model element the shared {@link ExerdModelWorkbenchAdapter}, which the workbench
 * label providers of the program's viewers read.
 */
public class ExerdModelWorkbenchAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		return adapterType == IWorkbenchAdapter.class ? adapterType.cast(ExerdModelWorkbenchAdapter.INSTANCE) : null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IWorkbenchAdapter.class };
	}
}
