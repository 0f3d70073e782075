package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.ecore.EObject;

public class CommonEditPartAdapterFactory implements IAdapterFactory {

	/**
	 * Returns the part's model for EObject or any subtype, when the model is an instance of the
	 * requested type. All other requests give null.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		ICommonEditPart part = (ICommonEditPart) adaptableObject;
		if (EObject.class.isAssignableFrom(adapterType)) {
			Object model = part.getModel();
			if (adapterType.isInstance(model)) {
				return model;
			}
		}
		return null;
	}

	public Class[] getAdapterList() {
		return new Class[] { EObject.class, ExerdModel.class };
	}

}
