/*
 * Creates the forward-engineering model objects and converts two enumerated data types to and from
 * text, choosing the branch by the classifier ID of the EClass or EDataType it is given. init()
 * first asks the global EMF package registry for a factory registered under the package namespace
 * URI, and falls back to a new instance when none is found. Each create method returns a new
 * implementation object. String conversion goes through the enum's literal lookup get(String) one
 * way and through toString the other way.
 */
package com.quavoto.exerd.product.tibero.forward.model.core.impl;

import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage;
import com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class TiberoForwardFactoryImpl extends EFactoryImpl implements TiberoForwardFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static TiberoForwardFactory init() {
		// The lookup and cast may throw; any exception is logged and control falls through to
		// building a new factory, so init returns either the registered factory or a fresh one and
		// never null.
		try {
			// A registered factory of another type fails this cast with ClassCastException, which
			// the catch below logs.
			TiberoForwardFactory theTiberoForwardFactory = (TiberoForwardFactory)EPackage.Registry.INSTANCE.getEFactory(TiberoForwardPackage.eNS_URI);
			if (theTiberoForwardFactory != null) {
				return theTiberoForwardFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TiberoForwardFactoryImpl();
	}

	public TiberoForwardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only these three classifier IDs can be instantiated here; any other class, for example
		// one whose ID names a data type, ends in IllegalArgumentException carrying the class
		// name.
		switch (eClass.getClassifierID()) {
			case TiberoForwardPackage.FORWARD_CONFIGURATION_SET: return createForwardConfigurationSet();
			case TiberoForwardPackage.FORWARD_CONFIGURATION: return createForwardConfiguration();
			case TiberoForwardPackage.FORWARD_CONTEXT: return createForwardContext();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the two enumerated data types are handled; every other data type is rejected with
		// IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case TiberoForwardPackage.USER_DEFINE_PROPERTIES:
				return createUserDefinePropertiesFromString(eDataType, initialValue);
			case TiberoForwardPackage.DELIMITED_IDENTIFIER:
				return createDelimitedIdentifierFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString, with the same two data types and the same rejection of all
		// others.
		switch (eDataType.getClassifierID()) {
			case TiberoForwardPackage.USER_DEFINE_PROPERTIES:
				return convertUserDefinePropertiesToString(eDataType, instanceValue);
			case TiberoForwardPackage.DELIMITED_IDENTIFIER:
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
		UserDefineProperties result = UserDefineProperties.get(initialValue);
		// get matches on the literal text, so a string that matches no literal produces null, and
		// null is turned into an exception that names both the value and the data type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertUserDefinePropertiesToString(EDataType eDataType, Object instanceValue) {
		// A null value gives null. Otherwise toString is used, so text written here reads back
		// through createUserDefinePropertiesFromString only if toString yields the literal that
		// get looks for.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DelimitedIdentifier createDelimitedIdentifierFromString(EDataType eDataType, String initialValue) {
		DelimitedIdentifier result = DelimitedIdentifier.get(initialValue);
		// As for UserDefineProperties, an unmatched literal is reported as
		// IllegalArgumentException instead of being returned as null.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDelimitedIdentifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public TiberoForwardPackage getTiberoForwardPackage() {
		// The cast assumes this factory's package is the Tibero forward package.
		return (TiberoForwardPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static TiberoForwardPackage getPackage() {
		// Reads the package singleton directly, so it needs no factory instance.
		return TiberoForwardPackage.eINSTANCE;
	}

} // TiberoForwardFactoryImpl
