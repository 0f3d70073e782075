/*
 * Declares the contract for creating the difference-model objects. eINSTANCE is obtained once
 * through CubridDifferenceFactoryImpl.init, which prefers a factory already in the registry.
 */
package com.quavoto.exerd.product.cubrid.model.difference;

import com.quavoto.exerd.product.cubrid.model.difference.impl.CubridDifferenceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CubridDifferenceFactory extends EFactory {
	CubridDifferenceFactory  eINSTANCE = CubridDifferenceFactoryImpl.init();

	DifferenceConfigurationSet createDifferenceConfigurationSet();
	DifferenceConfiguration createDifferenceConfiguration();
	DifferenceContext createDifferenceContext();
	CubridDifferencePackage getCubridDifferencePackage();
}
