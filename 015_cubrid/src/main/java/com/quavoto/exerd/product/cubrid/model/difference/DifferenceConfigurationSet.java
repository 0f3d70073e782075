/*
 * Declares a container that holds a list of difference configurations.
 */
package com.quavoto.exerd.product.cubrid.model.difference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DifferenceConfigurationSet extends EObject {
	
	EList<DifferenceConfiguration> getConfigurations();
}
