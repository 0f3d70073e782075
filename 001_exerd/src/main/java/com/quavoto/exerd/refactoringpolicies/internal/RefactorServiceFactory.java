/*
 * Eclipse UI service factory that answers requests for IRefactorService with the shared
 * IRefactorService.INSTANCE, and returns null for any other requested interface.
 */
package com.quavoto.exerd.refactoringpolicies.internal;

import com.quavoto.exerd.refactoringpolicies.IRefactorService;

import org.eclipse.ui.services.AbstractServiceFactory;
import org.eclipse.ui.services.IServiceLocator;

public class RefactorServiceFactory extends AbstractServiceFactory {
	@SuppressWarnings("rawtypes")
	@Override
	public Object create(Class serviceInterface, IServiceLocator parentLocator, IServiceLocator locator) {
		if (serviceInterface == IRefactorService.class)
			return IRefactorService.INSTANCE;
		else
			return null;
	}
}
