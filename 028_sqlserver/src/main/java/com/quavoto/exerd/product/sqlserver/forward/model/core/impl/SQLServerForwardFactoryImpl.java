/*
 * EMF factory for the SQL Server forward model. It creates the configuration, configuration set
 * and context objects by classifier ID, and converts the two enum data types to and from strings.
 * init prefers the factory registered under the package's namespace URI and falls back to a fresh
 * instance. Any classifier ID outside the handled cases throws IllegalArgumentException, so each
 * new model class or data type needs its own case here.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core.impl;

import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SQLServerForwardFactoryImpl extends EFactoryImpl implements SQLServerForwardFactory {
	/**
	 * Returns the registered factory, or a new default factory if none is registered.
	 */
	public static SQLServerForwardFactory init() {
		try {
			// Looks up the factory registered for the package's namespace URI. If a different kind
			// of factory is registered there, the cast throws ClassCastException, which the catch
			// below handles.
			SQLServerForwardFactory theSQLServerForwardFactory = (SQLServerForwardFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.quavoto.com/sqlserver/forward");
			if (theSQLServerForwardFactory != null) {
				return theSQLServerForwardFactory;
			}
		}
		catch (Exception exception) {
			// Any failure during lookup is logged through the Ecore plugin and not rethrown, so
			// init still returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory for the URI or the lookup threw; each such call
		// makes a separate instance.
		return new SQLServerForwardFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public SQLServerForwardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the class's classifier ID, and each handled case returns a newly
		// constructed object.
		switch (eClass.getClassifierID()) {
			case SQLServerForwardPackage.FORWARD_CONFIGURATION: return createForwardConfiguration();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION_SET: return createForwardConfigurationSet();
			case SQLServerForwardPackage.FORWARD_CONTEXT: return createForwardContext();
			default:
				// Classes that belong to other packages, or that this factory does not handle, end
				// here with their name in the message.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the two enum data types can be read from strings, and both delegate to the enum's
		// get lookup.
		switch (eDataType.getClassifierID()) {
			case SQLServerForwardPackage.DELIMITED_IDENTIFIER:
				return createDelimitedIdentifierFromString(eDataType, initialValue);
			case SQLServerForwardPackage.USER_DEFINE_PROPERTIES:
				return createUserDefinePropertiesFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString, so the same two data types are the only ones that can be
		// written, and any other type throws.
		switch (eDataType.getClassifierID()) {
			case SQLServerForwardPackage.DELIMITED_IDENTIFIER:
				return convertDelimitedIdentifierToString(eDataType, instanceValue);
			case SQLServerForwardPackage.USER_DEFINE_PROPERTIES:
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
		UserDefineProperties result = UserDefineProperties.get(initialValue);
		// get returns null for a string that matches none of the enum's values, and that null
		// becomes an IllegalArgumentException naming the value and the data type instead of a
		// silent null.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUserDefinePropertiesToString(EDataType eDataType, Object instanceValue) {
		// null converts to null; otherwise the enum's toString gives the text, which
		// createUserDefinePropertiesFromString reads back through get.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DelimitedIdentifier createDelimitedIdentifierFromString(EDataType eDataType, String initialValue) {
		DelimitedIdentifier result = DelimitedIdentifier.get(initialValue);
		// Same rule as for UserDefineProperties: a string that matches no value throws instead of
		// returning null.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDelimitedIdentifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public SQLServerForwardPackage getSQLServerForwardPackage() {
		// This cast holds only while the factory is attached to a SQLServerForwardPackage.
		return (SQLServerForwardPackage)getEPackage();
	}

	@Deprecated
	public static SQLServerForwardPackage getPackage() {
		// Returns the package singleton directly rather than the package this factory is attached
		// to; getSQLServerForwardPackage reads the attached one.
		return SQLServerForwardPackage.eINSTANCE;
	}

} //SQLServerForwardFactoryImpl
