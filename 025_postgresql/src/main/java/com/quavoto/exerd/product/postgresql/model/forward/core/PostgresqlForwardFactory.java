/*
 * EMF factory for the forward-engineering model. Callers get the shared instance through eINSTANCE
 * and use it to create configurations, configuration sets and contexts.
 */
package com.quavoto.exerd.product.postgresql.model.forward.core;

import com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Package의 Factory
 */
public interface PostgresqlForwardFactory extends EFactory{
	/**
	 * Set once, when the interface is first loaded, by PostgresqlForwardFactoryImpl.init().
	 */
	public static final PostgresqlForwardFactory eINSTANCE = PostgresqlForwardFactoryImpl
			.init();
	
	public ForwardConfiguration createForwardConfiguration();
	public ForwardConfigurationSet createForwardConfigurationSet() ;
	public ForwardContext createForwardContext() ;
	
	public PostgresqlForwardPackage getPostgresqlForwardPackage();

	
	
}
