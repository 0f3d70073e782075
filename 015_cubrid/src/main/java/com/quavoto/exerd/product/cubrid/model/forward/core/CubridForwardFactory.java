/*
 * Declares the factory for the forward model, with one create method for each of its three
 * classes; the eINSTANCE singleton is built by CubridForwardFactoryImpl.init() when the interface
 * is first loaded.
 */
package com.quavoto.exerd.product.cubrid.model.forward.core;

import com.quavoto.exerd.product.cubrid.model.forward.core.impl.CubridForwardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CubridForwardFactory extends EFactory {

	CubridForwardFactory eINSTANCE = CubridForwardFactoryImpl.init();

	ForwardConfigurationSet createForwardConfigurationSet();

	ForwardConfiguration createForwardConfiguration();

	ForwardContext createForwardContext();

	CubridForwardPackage getCubridForwardPackage();

}
