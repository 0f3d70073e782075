/*
 * EMF container holding a list of ForwardConfiguration objects through its single configurations
 * reference.
 */
package com.quavoto.exerd.product.mysql.model.forward.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardConfigurationSet extends EObject{
	
	EList<ForwardConfiguration> getConfigurations();
}
