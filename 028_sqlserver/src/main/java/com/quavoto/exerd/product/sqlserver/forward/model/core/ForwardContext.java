/*
 * Input to one forward-engineering run: the document, an ordered list of models to emit, and the
 * configuration that controls the output.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardContext extends EObject {
	Document getDocument();
	void setDocument( Document value );
	
	/*
	 * Forward 대상 모델 목록. DatabaseModel 도 포함될 수 있다.
	 */
	EList<ExerdModel> getModels();
	
	/**
	 * The wizard handler leaves this unset, while the DDL handler sets it before generating.
	 */
	ForwardConfiguration getConfiguration();
	void setConfiguration( ForwardConfiguration value );
	void getGenerateCreateSequence();
}
