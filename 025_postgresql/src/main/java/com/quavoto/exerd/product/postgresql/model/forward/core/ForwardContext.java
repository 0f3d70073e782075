/*
 * EMF model object handed to the forward wizard. It carries the document being converted, the list
 * of model elements to process and the chosen ForwardConfiguration.
 */
package com.quavoto.exerd.product.postgresql.model.forward.core;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 변환 생성 Context
 */
public interface ForwardContext extends EObject{
	
	public Document getDocument();

	
	public void setDocument(Document value);
	
	public EList<ExerdModel> getModels();

	
	public ForwardConfiguration getConfiguration();

	
	public void setConfiguration(ForwardConfiguration configuration);

}
