/*
 * Creates the objects of the MySQL difference model and converts its two enumerated data types to
 * and from text. init returns the factory registered under the package namespace URI when there is
 * one. create maps the classifier ID of the requested EClass to one of three creation methods,
 * each of which instantiates its Impl class directly. createFromString and convertToString
 * dispatch the same way on a data type's classifier ID to one helper pair per enumeration: parsing
 * looks the text up with the enumeration's get method, and printing uses toString.
 */
package com.quavoto.exerd.product.mysql.model.difference.impl;

import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferenceFactory;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;
import com.quavoto.exerd.product.mysql.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.UserDefineProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MySQLDifferenceFactoryImpl extends EFactoryImpl implements MySQLDifferenceFactory{
	/**
	 * Prefers the factory registered under eNS_URI. If the lookup fails, the exception is logged
	 * and a new unregistered instance is returned instead of throwing.
	 */
	public static MySQLDifferenceFactory init() {
		try {
			// If the registered factory is not a MySQLDifferenceFactory, the cast throws
			// ClassCastException, which the catch below logs before a new instance is returned.
			MySQLDifferenceFactory theMySQLDifferenceFactory = (MySQLDifferenceFactory)EPackage.Registry.INSTANCE.getEFactory(MySQLDifferencePackage.eNS_URI);
			// A null lookup result is not logged and falls through to the new instance.
			if(theMySQLDifferenceFactory != null) {
				return theMySQLDifferenceFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MySQLDifferenceFactoryImpl();
	}
	
	@Override
	public EObject create(EClass eClass) {
		// Only the three class IDs can be instantiated. Any other classifier throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
		
		// The case constants are the package's classifier IDs, so they must stay in step with the
		// IDs MySQLDifferencePackage assigns to each EClass.
		case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION_SET : return createDifferenceConfigurationSet();
		case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION : return createDifferenceConfiguration();
		case MySQLDifferencePackage.DIFFERENCE_CONTEXT : return createDifferenceContext(); 
		default:
			throw new IllegalArgumentException("The class '"+eClass.getName()+"' is not a valid classifier");
		}
	}
	
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// DIFFERENCE_INPUT (ID 5) has no case here or in convertToString, so converting it in
		// either direction throws.
		switch (eDataType.getClassifierID()) {
		case MySQLDifferencePackage.USER_DEFINE_PROPERTIES:
			return createUserDefinePropertiesFromString(eDataType, initialValue);
		case MySQLDifferencePackage.DELIMITED_IDENTIFIER:
			return createDelimitedIdentifierFromString(eDataType, initialValue); 
		default:
			throw new IllegalArgumentException("The datatype '"+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Handles the same two data type IDs as createFromString, and any other ID throws.
		switch (eDataType.getClassifierID()) {
		
		case MySQLDifferencePackage.USER_DEFINE_PROPERTIES:
			return convertUserDefinePropertiesToString(eDataType, instanceValue);
		case MySQLDifferencePackage.DELIMITED_IDENTIFIER:
			return convertDelimitedIdentifierToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"+eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DifferenceConfigurationSet createDifferenceConfigurationSet() {
		// The factory is in the same package, so it can call the protected constructor. The new
		// set has no container, and its configuration list is created only when first read.
		DifferenceConfigurationSetImpl differenceConfigurationSet = new DifferenceConfigurationSetImpl();
		return differenceConfigurationSet;
	}

	@Override
	public DifferenceConfiguration createDifferenceConfiguration() {
		DifferenceConfigurationImpl differenceConfiguration = new DifferenceConfigurationImpl();
		return differenceConfiguration;
	}

	@Override
	public DifferenceContext createDifferenceContext() {
		// The new context starts with no configuration and a null differenceInput, and it has no
		// models list until getModels is first called.
		DifferenceContextImpl differenceContext = new DifferenceContextImpl();
		return differenceContext;
	}


	public UserDefineProperties createUserDefinePropertiesFromString(EDataType eDataType, String initialValue) {
		// Text that matches no enumerator is rejected with an exception rather than returned as
		// null.
		UserDefineProperties result = UserDefineProperties.get(initialValue);
		if (result == null) 
			throw new IllegalArgumentException("The value '"+ initialValue + "' is not a valid enumerator of '"+eDataType.getName() + "'");
		return result;
	}

	public String convertUserDefinePropertiesToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null. Any other value converts to its toString result.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Text that get does not recognise throws IllegalArgumentException naming both the text and
	 * the data type.
	 */
	public DelimitedIdentifier createDelimitedIdentifierFromString(EDataType eDataType, String initialValue) {
		DelimitedIdentifier result = DelimitedIdentifier.get(initialValue);
		if (result == null) 
			throw new IllegalArgumentException("The value '"+ initialValue + "' is not a valid enumerator of '"+eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null and any other value prints through toString, so reading the text back
	 * succeeds only if get accepts it.
	 */
	public String convertDelimitedIdentifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	
	@Override
	public MySQLDifferencePackage getMySQLDifferencePackage() {
		return (MySQLDifferencePackage) getEPackage();
	}
	
	@Deprecated
	public static MySQLDifferencePackage getPackage() {
		return MySQLDifferencePackage.eINSTANCE;
	}
}
