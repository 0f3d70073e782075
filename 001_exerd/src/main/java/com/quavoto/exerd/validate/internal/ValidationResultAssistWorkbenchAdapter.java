/*
 * Adapter factory that answers with itself as the IWorkbenchAdapter for any validation-result
 * assist. It shows each assist by its name and icon as a leaf with no children and no parent.
 */
package com.quavoto.exerd.validate.internal;

import com.quavoto.exerd.validate.IValidationResultAssist;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class ValidationResultAssistWorkbenchAdapter implements
		IWorkbenchAdapter, IAdapterFactory {

	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {

		// Any other object or adapter type yields null, meaning no adapter is offered.
		if (adaptableObject instanceof IValidationResultAssist
				&& adapterType == IWorkbenchAdapter.class) {
			return this;
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class };
	}

	@Override
	public Object[] getChildren(Object o) {
		// Assists are always leaves in viewers.
		return new Object[0];
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return ((IValidationResultAssist) object).getIcon();
	}

	@Override
	public String getLabel(Object o) {
		return ((IValidationResultAssist) o).getName();
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

}
