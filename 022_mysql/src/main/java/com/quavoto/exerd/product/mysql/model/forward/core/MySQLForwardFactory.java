/*
 * Creates the three model classes of the MySQL forward package; the shared factory instance is
 * built by MySQLForwardFactoryImpl.init() when this interface is first initialized.
 */
package com.quavoto.exerd.product.mysql.model.forward.core;

import com.quavoto.exerd.product.mysql.model.forward.core.impl.MySQLForwardFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MySQLForwardFactory extends EFactory {

	MySQLForwardFactory eINSTANCE = MySQLForwardFactoryImpl.init();

	ForwardConfigurationSet createForwardConfigurationSet();

	ForwardConfiguration createForwardConfiguration();

	ForwardContext createForwardContext();

	MySQLForwardPackage getMySQLForwardPackage();
}
