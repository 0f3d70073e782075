package com.quavoto.exerd.product.tibero.forward.model.core;

import com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage
 */
public interface TiberoForwardFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 */
	TiberoForwardFactory eINSTANCE = TiberoForwardFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Forward Configuration Set</em>'.
	 * @return a new object of class '<em>Forward Configuration Set</em>'.
	 */
	ForwardConfigurationSet createForwardConfigurationSet();

	/**
	 * Returns a new object of class '<em>Forward Configuration</em>'.
	 * @return a new object of class '<em>Forward Configuration</em>'.
	 */
	ForwardConfiguration createForwardConfiguration();

	/**
	 * Returns a new object of class '<em>Context</em>'.
	 * @return a new object of class '<em>Context</em>'.
	 */
	ForwardContext createForwardContext();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	TiberoForwardPackage getTiberoForwardPackage();

} //TiberoForwardFactory
