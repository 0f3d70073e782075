/*
 * Workbench service factory that hands out the shared validation service instance.
 */
package com.quavoto.exerd.validate.internal;

import com.quavoto.exerd.validate.IValidationService;

import org.eclipse.ui.services.AbstractServiceFactory;
import org.eclipse.ui.services.IServiceLocator;

public class ValidationServiceFactory extends AbstractServiceFactory {

	@Override
	public Object create(@SuppressWarnings("rawtypes") Class serviceInterface, IServiceLocator parentLocator,
			IServiceLocator locator) {
		// Any other requested interface gets null, meaning this factory does not supply it.
		if (serviceInterface==IValidationService.class){
			return IValidationService.INSTANCE;
		}
		return null;
	}

}
