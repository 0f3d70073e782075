package com.quavoto.exerd.product.tibero.forward.model.core;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Context</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getDocument <em>Document</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getModels <em>Models</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getConfiguration <em>Configuration</em>}</li>
 * </ul>
 */
public interface ForwardContext extends EObject {
	/**
	 * Returns the value of the '<em><b>Document</b></em>' reference.
	 * @return the value of the '<em>Document</em>' reference.
	 * @see #setDocument(Document)
	 */
	Document getDocument();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getDocument <em>Document</em>}' reference.
	 * @param value the new value of the '<em>Document</em>' reference.
	 * @see #getDocument()
	 */
	void setDocument(Document value);

	/**
	 * Returns the value of the '<em><b>Models</b></em>' list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.ExerdModel}.
	 * @return the value of the '<em>Models</em>' list.
	 */
	EList<ExerdModel> getModels();

	/**
	 * Returns the value of the '<em><b>Configuration</b></em>' reference.
	 * @return the value of the '<em>Configuration</em>' reference.
	 * @see #setConfiguration(ForwardConfiguration)
	 */
	ForwardConfiguration getConfiguration();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getConfiguration <em>Configuration</em>}' reference.
	 * @param value the new value of the '<em>Configuration</em>' reference.
	 * @see #getConfiguration()
	 */
	void setConfiguration(ForwardConfiguration value);

} // ForwardContext
