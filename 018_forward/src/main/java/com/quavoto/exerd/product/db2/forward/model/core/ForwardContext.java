/*
 * Declares the model object for a forward-engineering run, which ties a Document, a list of
 * ExerdModel references and one ForwardConfiguration together; the two single-valued ones can be
 * set.
 */
package com.quavoto.exerd.product.db2.forward.model.core;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardContext extends EObject {

	Document getDocument();

	void setDocument(Document value);

	EList<ExerdModel> getModels();

	ForwardConfiguration getConfiguration();

	void setConfiguration(ForwardConfiguration value);
}
