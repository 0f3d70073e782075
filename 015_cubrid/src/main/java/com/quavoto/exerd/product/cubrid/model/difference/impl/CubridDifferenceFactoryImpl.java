/*
 * Implements the difference-model factory. It builds empty configuration-set, configuration and
 * context objects from their EClass, and it converts the two enum types to and from strings.
 * create, createFromString and convertToString each dispatch on the classifier IDs of
 * CubridDifferencePackage. Any other ID throws IllegalArgumentException, and that includes the
 * DifferenceInput data type (ID 5). init returns the factory already registered for the package
 * namespace, or else a new instance.
 */
package com.quavoto.exerd.product.cubrid.model.difference.impl;

import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferenceFactory;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferencePackage;
import com.quavoto.exerd.product.cubrid.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;
import com.quavoto.exerd.product.cubrid.model.difference.UserDefineProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class CubridDifferenceFactoryImpl extends EFactoryImpl implements CubridDifferenceFactory{
	public static CubridDifferenceFactory init() {
		try {
			// The registry may already hold a factory for this namespace. Reusing it keeps one
			// factory per package.
			CubridDifferenceFactory theCubridDifferenceFactory = (CubridDifferenceFactory)EPackage.Registry.INSTANCE.getEFactory(CubridDifferencePackage.eNS_URI);
			if(theCubridDifferenceFactory != null) {
				return theCubridDifferenceFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged but not rethrown, and control falls through to build a
			// fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CubridDifferenceFactoryImpl();
	}
	
	@Override
	public EObject create(EClass eClass) {
		// For example, the context EClass has classifier ID 2, so it reaches
		// createDifferenceContext.
		switch (eClass.getClassifierID()) {
		
		case CubridDifferencePackage.DIFFERENCE_CONFIGURATION_SET : return createDifferenceConfigurationSet();
		case CubridDifferencePackage.DIFFERENCE_CONFIGURATION : return createDifferenceConfiguration();
		case CubridDifferencePackage.DIFFERENCE_CONTEXT : return createDifferenceContext(); 
		default:
			throw new IllegalArgumentException("The class '"+eClass.getName()+"' is not a valid classifier");
		}
	}
	
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case CubridDifferencePackage.USER_DEFINE_PROPERTIES:
			return createUserDefinePropertiesFromString(eDataType, initialValue);
		case CubridDifferencePackage.DELIMITED_IDENTIFIER:
			return createDelimitedIdentifierFromString(eDataType, initialValue); 
		default:
			throw new IllegalArgumentException("The datatype '"+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		
		case CubridDifferencePackage.USER_DEFINE_PROPERTIES:
			return convertUserDefinePropertiesToString(eDataType, instanceValue);
		case CubridDifferencePackage.DELIMITED_IDENTIFIER:
			return convertDelimitedIdentifierToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"+eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public DifferenceConfigurationSet createDifferenceConfigurationSet() {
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
		DifferenceContextImpl differenceContext = new DifferenceContextImpl();
		return differenceContext;
	}


	public UserDefineProperties createUserDefinePropertiesFromString(EDataType eDataType, String initialValue) {
		// get returns null when initialValue matches no enumerator. That case becomes an
		// IllegalArgumentException naming both the value and the enum type.
		UserDefineProperties result = UserDefineProperties.get(initialValue);
		if (result == null) 
			throw new IllegalArgumentException("The value '"+ initialValue + "' is not a valid enumerator of '"+eDataType.getName() + "'");
		return result;
	}

	public String convertUserDefinePropertiesToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null. Any other value becomes its toString text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DelimitedIdentifier createDelimitedIdentifierFromString(EDataType eDataType, String initialValue) {
		DelimitedIdentifier result = DelimitedIdentifier.get(initialValue);
		if (result == null) 
			throw new IllegalArgumentException("The value '"+ initialValue + "' is not a valid enumerator of '"+eDataType.getName() + "'");
		return result;
	}

	public String convertDelimitedIdentifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	
	@Override
	public CubridDifferencePackage getCubridDifferencePackage() {
		// Casts the package that EFactoryImpl records for this factory to the typed interface.
		return (CubridDifferencePackage) getEPackage();
	}
	
	@Deprecated
	public static CubridDifferencePackage getPackage() {
		// Static shortcut to the package singleton that does not need a factory instance.
		return CubridDifferencePackage.eINSTANCE;
	}
}
