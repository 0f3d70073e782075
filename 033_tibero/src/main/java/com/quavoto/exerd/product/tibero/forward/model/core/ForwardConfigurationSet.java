package com.quavoto.exerd.product.tibero.forward.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Forward Configuration Set</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet#getConfigurations <em>Configurations</em>}</li>
 * </ul>
 */
public interface ForwardConfigurationSet extends EObject {
	/**
	 * Returns the value of the '<em><b>Configurations</b></em>' list.
	 * The list contents are of type {@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration}.
	 * @return the value of the '<em>Configurations</em>' list.
	 */
	EList<ForwardConfiguration> getConfigurations();

} // ForwardConfigurationSet
