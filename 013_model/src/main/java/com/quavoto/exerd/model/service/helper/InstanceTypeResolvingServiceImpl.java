/*
 * Maps Java instance types to the EMF classifiers that describe them. The map is built once, on
 * the first lookup, from the core model package's classifiers and then from each registered
 * database product's package, so a later entry for the same instance class replaces an earlier
 * one. A lookup first reduces the given class to an enum or interface, then reads the map.
 */
package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.model.service.IInstanceTypeResolvingService;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EClassifier;

public class InstanceTypeResolvingServiceImpl implements IInstanceTypeResolvingService {
	
	/**
	 * Stays null until the first resolve call fills it, and is not rebuilt afterwards.
	 */
	private Map<Class<?>, EClassifier> instanceTypeToEClassifierMap = null;
	
	private Map<Class<?>, EClassifier> getInstanceTypeToEClassifierMap() {
		if (instanceTypeToEClassifierMap == null) {
			instanceTypeToEClassifierMap = new HashMap<>();
			
			for (EClassifier eachEType : ModelPlugin.getDefault().getModelPackage().getEClassifiers()) {
				instanceTypeToEClassifierMap.put(eachEType.getInstanceClass(), eachEType);
			}
			
			
			for (IDBProduct eachDB: IDBProductService.INSTANCE.getDBProducts()) {
				for (EClassifier eachEType : eachDB.getEPackage().getEClassifiers()) {
					instanceTypeToEClassifierMap.put(eachEType.getInstanceClass(), eachEType);
				}
			}
		}
		
		return instanceTypeToEClassifierMap;
	}
	
	private Class<?> getReferType(Class<?> instanceType) {
		// Enums and interfaces are looked up as they are; other classes by their first interface.
		Class<?> refType = null;
		if (instanceType.isEnum() || instanceType.isInterface()) {
			refType = instanceType;
		} else {
			// Takes the first declared interface, so the result depends on the order of the
			// implements clause.
			refType = instanceType.getInterfaces()[0];
		}
		return refType;
	}
	
	@Override
	public <T extends EClassifier> T resolveEClassifier(Class<?> instanceType) {
		Assert.isNotNull(instanceType);
		
		Class<?> referType = getReferType(instanceType);
		
		// The cast is unchecked, so the caller's T decides the result type; an unmapped type gives
		// null.
		return (T) getInstanceTypeToEClassifierMap().get(referType);
	}

}
