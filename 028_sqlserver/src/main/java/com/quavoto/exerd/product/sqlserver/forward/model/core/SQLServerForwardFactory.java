/*
 * EMF factory for the SQL Server forward model types; the handlers create each ForwardContext
 * through it.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core;

import com.quavoto.exerd.product.sqlserver.forward.model.core.impl.SQLServerForwardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SQLServerForwardFactory extends EFactory {
	/**
	 * eINSTANCE is set once, from SQLServerForwardFactoryImpl.init(), when the interface is first
	 * initialized.
	 */
	SQLServerForwardFactory eINSTANCE = SQLServerForwardFactoryImpl.init();

	ForwardConfigurationSet createForwardConfigurationSet();
	ForwardConfiguration createForwardConfiguration();
	ForwardContext createForwardContext();

	/**
	 * Gives access to the package that describes the types this factory creates.
	 */
	SQLServerForwardPackage getSQLServerForwardPackage();
}
