/*
 * Holds a list of ForwardConfiguration objects under one EMF model object.
 */
package com.quavoto.exerd.product.db2.forward.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardConfigurationSet extends EObject {
	
	EList<ForwardConfiguration> getConfigurations();

}
