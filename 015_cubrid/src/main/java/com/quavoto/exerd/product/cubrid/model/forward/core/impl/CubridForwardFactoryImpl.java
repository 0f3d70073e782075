/*
 * EMF factory for the CUBRID forward-engineering model. init() looks up the factory registered
 * under the package namespace URI and falls back to a new instance. create() picks one of three
 * model classes by the classifier ID of the given EClass. createFromString and convertToString
 * handle the two enumerated data types, UserDefineProperties and DelimitedIdentifier, through the
 * matching typed helpers further down.
 */
package com.quavoto.exerd.product.cubrid.model.forward.core.impl;

import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.model.forward.core.UserDefineProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CubridForwardFactoryImpl extends EFactoryImpl implements CubridForwardFactory {
	/**
	 * Returns the registered factory, or a new default factory if none is registered.
	 */
	public static CubridForwardFactory init() {
		try {
			// The cast runs inside the try, so a registry entry of some other factory type throws
			// ClassCastException, which the catch below logs before falling back.
			CubridForwardFactory theCubridForwardFactory = (CubridForwardFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/cubrid/forward");
			if (theCubridForwardFactory != null) {
				return theCubridForwardFactory;
			}
		}
		catch (Exception exception) {
			// Failures are logged rather than rethrown, so init() still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when no factory is registered (null) and after a logged failure; this new
		// instance is not added to the registry here.
		return new CubridForwardFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CubridForwardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the three classifier IDs listed are accepted; any other EClass, from this package
		// or another, ends in IllegalArgumentException rather than a null result.
		switch (eClass.getClassifierID()) {
			case CubridForwardPackage.FORWARD_CONFIGURATION_SET: return createForwardConfigurationSet();
			case CubridForwardPackage.FORWARD_CONFIGURATION: return createForwardConfiguration();
			case CubridForwardPackage.FORWARD_CONTEXT: return createForwardContext();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Dispatches on the data type's classifier ID; only the two enumerated types are handled,
		// and anything else is rejected the same way as in create().
		switch (eDataType.getClassifierID()) {
			case CubridForwardPackage.USER_DEFINE_PROPERTIES:
				return createUserDefinePropertiesFromString(eDataType, initialValue);
			case CubridForwardPackage.DELIMITED_IDENTIFIER:
				return createDelimitedIdentifierFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case CubridForwardPackage.USER_DEFINE_PROPERTIES:
				return convertUserDefinePropertiesToString(eDataType, instanceValue);
			case CubridForwardPackage.DELIMITED_IDENTIFIER:
				return convertDelimitedIdentifierToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ForwardConfigurationSet createForwardConfigurationSet() {
		ForwardConfigurationSetImpl forwardConfigurationSet = new ForwardConfigurationSetImpl();
		return forwardConfigurationSet;
	}

	@Override
	public ForwardConfiguration createForwardConfiguration() {
		ForwardConfigurationImpl forwardConfiguration = new ForwardConfigurationImpl();
		return forwardConfiguration;
	}

	@Override
	public ForwardContext createForwardContext() {
		ForwardContextImpl forwardContext = new ForwardContextImpl();
		return forwardContext;
	}

	public UserDefineProperties createUserDefinePropertiesFromString(EDataType eDataType, String initialValue) {
		// A null from get means the literal matched no enumerator. For example, a misspelled value
		// becomes an IllegalArgumentException naming both the value and the data type, instead of
		// a null stored in the model.
		UserDefineProperties result = UserDefineProperties.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUserDefinePropertiesToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null; any other value is written as its toString() text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DelimitedIdentifier createDelimitedIdentifierFromString(EDataType eDataType, String initialValue) {
		DelimitedIdentifier result = DelimitedIdentifier.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDelimitedIdentifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public CubridForwardPackage getCubridForwardPackage() {
		// Returns the package this factory instance is linked to, cast to the model's own package
		// type.
		return (CubridForwardPackage)getEPackage();
	}

	@Deprecated
	public static CubridForwardPackage getPackage() {
		// Static access goes straight to the package singleton and does not depend on any factory
		// instance.
		return CubridForwardPackage.eINSTANCE;
	}

} //CubridForwardFactoryImpl
