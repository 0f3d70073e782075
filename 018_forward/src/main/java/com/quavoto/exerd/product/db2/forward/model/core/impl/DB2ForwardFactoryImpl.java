/*
 * Builds instances of the forward-engineering model. create maps an EClass's classifier ID to one
 * of three object constructors, and createFromString and convertToString map the two enumerator
 * data types to and from text. init prefers a factory already registered in the global EPackage
 * registry and falls back to a fresh instance, logging any lookup failure instead of propagating
 * it. String parsing goes through each enumerator's static get lookup, and a value with no match
 * raises IllegalArgumentException instead of returning null.
 */
package com.quavoto.exerd.product.db2.forward.model.core.impl;

import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DB2ForwardFactoryImpl extends EFactoryImpl implements DB2ForwardFactory {
	/**
	 * Returns the registered factory, or a new default factory if none is registered.
	 */
	public static DB2ForwardFactory init() {
		// The cast sits inside the try, so a registry entry of another factory type throws
		// ClassCastException, which is logged and leads to a new default factory.
		try {
			DB2ForwardFactory theDB2ForwardFactory = (DB2ForwardFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/mysql/forward");
			if (theDB2ForwardFactory != null) {
				return theDB2ForwardFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered under the URI and when the lookup threw.
		return new DB2ForwardFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DB2ForwardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the three concrete classes can be instantiated here; any other classifier ID throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case DB2ForwardPackage.FORWARD_CONFIGURATION_SET: return createForwardConfigurationSet();
			case DB2ForwardPackage.FORWARD_CONFIGURATION: return createForwardConfiguration();
			case DB2ForwardPackage.FORWARD_CONTEXT: return createForwardContext();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the two enumerator data types are parsed; for example, text for a
		// DelimitedIdentifier goes to createDelimitedIdentifierFromString.
		switch (eDataType.getClassifierID()) {
			case DB2ForwardPackage.USER_DEFINE_PROPERTIES:
				return createUserDefinePropertiesFromString(eDataType, initialValue);
			case DB2ForwardPackage.DELIMITED_IDENTIFIER:
				return createDelimitedIdentifierFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The reverse of createFromString for the same two data types; any other data type throws.
		switch (eDataType.getClassifierID()) {
			case DB2ForwardPackage.USER_DEFINE_PROPERTIES:
				return convertUserDefinePropertiesToString(eDataType, instanceValue);
			case DB2ForwardPackage.DELIMITED_IDENTIFIER:
				return convertDelimitedIdentifierToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ForwardConfigurationSet createForwardConfigurationSet() {
		// The Impl constructors are protected, so code outside this package and not subclassing
		// them gets instances through these factory methods.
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
		// A null from get means the text matched no enumerator, and it becomes an
		// IllegalArgumentException naming both the text and the type.
		UserDefineProperties result = UserDefineProperties.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUserDefinePropertiesToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null instead of becoming the string "null"; otherwise the
		// enumerator's toString is the text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DelimitedIdentifier createDelimitedIdentifierFromString(EDataType eDataType, String initialValue) {
		// Same rule as for UserDefineProperties: a failed lookup throws instead of returning null.
		DelimitedIdentifier result = DelimitedIdentifier.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDelimitedIdentifierToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; any other value is written with its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DB2ForwardPackage getDB2ForwardPackage() {
		// This cast holds only while the factory is attached to a DB2ForwardPackage.
		return (DB2ForwardPackage)getEPackage();
	}

	/**
	 * Static access to the package singleton; instance code can use getDB2ForwardPackage instead.
	 */
	@Deprecated
	public static DB2ForwardPackage getPackage() {
		return DB2ForwardPackage.eINSTANCE;
	}

} //DB2ForwardFactoryImpl
