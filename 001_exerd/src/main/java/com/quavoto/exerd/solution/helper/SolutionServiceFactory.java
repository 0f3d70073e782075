/*
 * A workbench service factory that returns the shared ISolutionService instance when that
 * interface is requested, and null for any other.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.solution.ISolutionService;

import org.eclipse.ui.services.AbstractServiceFactory;
import org.eclipse.ui.services.IServiceLocator;

public class SolutionServiceFactory extends AbstractServiceFactory {

	@Override
	public Object create(Class serviceInterface, IServiceLocator parentLocator, IServiceLocator locator) {
		// Compares the class objects by identity.
		if (serviceInterface == ISolutionService.class) {
			return ISolutionService.INSTANCE;
		} else {
			return null;
		}
	}

}
