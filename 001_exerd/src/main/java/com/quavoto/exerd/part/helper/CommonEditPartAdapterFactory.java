package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.ecore.EObject;

public class CommonEditPartAdapterFactory implements IAdapterFactory {

	/**
	 * Returns the part's model for EObject or any subtype; the model is not checked against the
	 * requested type. All other requests give null.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		ICommonEditPart part = (ICommonEditPart) adaptableObject;
		if (EObject.class.isAssignableFrom(adapterType)) {
			return part.getModel();
		}
		return null;
	}

	public Class[] getAdapterList() {
		return new Class[] { EObject.class, ExerdModel.class };
	}

}
