/*
 * EMF container holding a list of ForwardConfiguration objects.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardConfigurationSet extends EObject {
	/**
	 * There is no setter; configurations are added to or removed from this list in place.
	 */
	EList<ForwardConfiguration> getConfigurations();
}
