/*
 * Builds the PostgreSQL forward model's objects and parses and prints its two enumerated data
 * types for EMF. init() returns the factory registered under this package's namespace URI, falling
 * back to a new instance. The reflective create, createFromString and convertToString switch on
 * PostgresqlForwardPackage classifier IDs and delegate to the typed methods below. An unlisted
 * classifier raises IllegalArgumentException, so each new model class or data type needs its own
 * case.
 */
package com.quavoto.exerd.product.postgresql.model.forward.core.impl;

import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class PostgresqlForwardFactoryImpl extends EFactoryImpl implements PostgresqlForwardFactory {
	/**
	 * Returns the registered factory, or a new default factory if none is registered.
	 */
	public static PostgresqlForwardFactory init() {
		try {
			// Looked up in the global EPackage registry. The cast is inside the try, so a
			// registered factory of the wrong type is caught and logged like any other failure.
			PostgresqlForwardFactory thePostgresqlForwardFactory = (PostgresqlForwardFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/postgresql/forward");
			if (thePostgresqlForwardFactory != null) {
				return thePostgresqlForwardFactory;
			}
		}
		catch (Exception exception) {
			// Errors are logged rather than rethrown, and execution continues to the fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback is not registered, so each call that reaches it builds a separate factory.
		return new PostgresqlForwardFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PostgresqlForwardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The switch covers three classes. For example, ForwardContext's EClass leads to a new
		// ForwardContextImpl, whose protected constructor is reachable here because both classes
		// share a package.
		switch (eClass.getClassifierID()) {
			case PostgresqlForwardPackage.FORWARD_CONFIGURATION: return createForwardConfiguration();
			case PostgresqlForwardPackage.FORWARD_CONFIGURATION_SET: return createForwardConfigurationSet();
			case PostgresqlForwardPackage.FORWARD_CONTEXT: return createForwardContext();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Both enumerated types are looked up through their enum's get(String); the order of the
		// cases has no effect.
		switch (eDataType.getClassifierID()) {
			case PostgresqlForwardPackage.DELIMITED_IDENTIFIER:
				return createDelimitedIdentifierFromString(eDataType, initialValue);
			case PostgresqlForwardPackage.USER_DEFINE_PROPERTIES:
				return createUserDefinePropertiesFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case PostgresqlForwardPackage.DELIMITED_IDENTIFIER:
				return convertDelimitedIdentifierToString(eDataType, instanceValue);
			case PostgresqlForwardPackage.USER_DEFINE_PROPERTIES:
				return convertUserDefinePropertiesToString(eDataType, instanceValue);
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
		// A string that names no enumerator makes get return null. The exception then names the
		// value and the data type instead of leaving a null attribute.
		UserDefineProperties result = UserDefineProperties.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUserDefinePropertiesToString(EDataType eDataType, Object instanceValue) {
		// Null is written as null; any other value is written as its toString().
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DelimitedIdentifier createDelimitedIdentifierFromString(EDataType eDataType, String initialValue) {
		// The same rule holds as for UserDefineProperties: unknown text is rejected, never mapped
		// to a default.
		DelimitedIdentifier result = DelimitedIdentifier.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDelimitedIdentifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public PostgresqlForwardPackage getPostgresqlForwardPackage() {
		// This cast holds only while the factory is attached to a PostgresqlForwardPackage.
		return (PostgresqlForwardPackage)getEPackage();
	}

	@Deprecated
	public static PostgresqlForwardPackage getPackage() {
		// Returns the static package instance without using the package link that
		// getPostgresqlForwardPackage reads.
		return PostgresqlForwardPackage.eINSTANCE;
	}

} //PostgresqlForwardFactoryImpl
