package com.quavoto.exerd.model.service;

import com.quavoto.exerd.model.service.helper.InstanceTypeResolvingServiceImpl;

import org.eclipse.emf.ecore.EClassifier;

/**
 * This service help to resolve the real type of Class in runtime.
 *
 */
public interface IInstanceTypeResolvingService {

	public IInstanceTypeResolvingService INSTANCE = new InstanceTypeResolvingServiceImpl();
	
	/**
	 * The caller picks T, so the cast to the expected EClassifier subtype is unchecked.
	 */
	public <T extends EClassifier> T resolveEClassifier(Class<?> clazz);
}
