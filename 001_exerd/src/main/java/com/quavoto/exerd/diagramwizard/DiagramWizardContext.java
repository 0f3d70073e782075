/*
 * Property map holding wizard state that the pages share. The generation request is stored under
 * the key requestModel.
 */
package com.quavoto.exerd.diagramwizard;

import com.quavoto.exerd.diagramwizard.model.DiagramGenerationRequest;
import com.quavoto.exerd.library.java.PropertySupportMap;

public class DiagramWizardContext extends PropertySupportMap<Object> {

	private static final long serialVersionUID = 3405920172302819156L;
	public static final String REQUEST_MODEL = "requestModel"; //$NON-NLS-1$
	
	
	/**
	 * Returns null when no request is stored, and casts whatever value is under the key.
	 */
	public DiagramGenerationRequest getRequestModel() {
		return (DiagramGenerationRequest) this.get(REQUEST_MODEL);
	}
	public void setRequestModel(DiagramGenerationRequest requestModel) {
		this.put(REQUEST_MODEL, requestModel);
	}

}
