/*
 * Factory for the three difference model classes. Its eINSTANCE is set from
 * MySQLDifferenceFactoryImpl.init() when the interface is first initialized.
 * getMySQLDifferencePackage leads back to the package that describes these classes.
 */
package com.quavoto.exerd.product.mysql.model.difference;

import com.quavoto.exerd.product.mysql.model.difference.impl.MySQLDifferenceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * 
 * MySQL変更スクリプトモデルです。
 *
 */
public interface MySQLDifferenceFactory extends EFactory {

	MySQLDifferenceFactory eINSTANCE = MySQLDifferenceFactoryImpl.init();

	DifferenceConfigurationSet createDifferenceConfigurationSet();

	DifferenceConfiguration createDifferenceConfiguration();

	DifferenceContext createDifferenceContext();

	MySQLDifferencePackage getMySQLDifferencePackage();

}
