/*
 * Creates the objects of the Oracle forward model and converts its enum values. init returns the
 * factory registered under the package namespace URI, or a new one when none is registered or the
 * lookup fails. create maps a class's classifier ID to one of the three object types.
 * createFromString and convertToString turn the two option enums to and from text, and any other
 * ID throws IllegalArgumentException.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl;

import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequestSet;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class OracleForwardFactoryImpl extends EFactoryImpl implements OracleForwardFactory {
	/**
	 * Returns the registered factory, or a new default factory if none is registered.
	 */
	public static OracleForwardFactory init() {
		try {
			// Reusing the registered factory keeps one shared instance. A registered object of
			// another type fails the cast, is caught below, and leads to a fresh factory.
			OracleForwardFactory theOracleForwardFactory = (OracleForwardFactory)EPackage.Registry.INSTANCE.getEFactory(OracleForwardPackage.eNS_URI);
			if (theOracleForwardFactory != null) {
				return theOracleForwardFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new OracleForwardFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public OracleForwardFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only the classifier ID is compared, so the IDs here must be the ones
		// OracleForwardPackage assigns to these three classes.
		switch (eClass.getClassifierID()) {
			case OracleForwardPackage.FORWARD_REQUEST_SET: return createForwardRequestSet();
			case OracleForwardPackage.FORWARD_REQUEST: return createForwardRequest();
			case OracleForwardPackage.FORWARD_MODEL: return createForwardModel();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the two enum data types parse from text; passing one of the classes or an unknown
		// ID throws.
		switch (eDataType.getClassifierID()) {
			case OracleForwardPackage.COMMENT_OPTION:
				return createCommentOptionFromString(eDataType, initialValue);
			case OracleForwardPackage.DESCRIPTION_OPTION:
				return createDescriptionOptionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case OracleForwardPackage.COMMENT_OPTION:
			case OracleForwardPackage.DESCRIPTION_OPTION:
				// Both enums share one branch: the result is the value's toString text, or null
				// for a null value rather than the text "null".
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ForwardRequestSet createForwardRequestSet() {
		ForwardRequestSetImpl forwardRequestSet = new ForwardRequestSetImpl();
		return forwardRequestSet;
	}

	@Override
	public ForwardRequest createForwardRequest() {
		ForwardRequestImpl forwardRequest = new ForwardRequestImpl();
		return forwardRequest;
	}

	@Override
	public ForwardModel createForwardModel() {
		ForwardModelImpl forwardModel = new ForwardModelImpl();
		return forwardModel;
	}

	public CommentOption createCommentOptionFromString(EDataType eDataType, String initialValue) {
		CommentOption result = CommentOption.get(initialValue);
		// A text that get does not match fails with an exception naming both the text and the data
		// type, instead of being stored as null.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public DescriptionOption createDescriptionOptionFromString(EDataType eDataType, String initialValue) {
		DescriptionOption result = DescriptionOption.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	@Override
	public OracleForwardPackage getOracleForwardPackage() {
		// The cast holds only while this factory belongs to an OracleForwardPackage.
		return (OracleForwardPackage)getEPackage();
	}

	@Deprecated
	public static OracleForwardPackage getPackage() {
		// Returns the package singleton, not the package this factory instance is attached to.
		return OracleForwardPackage.eINSTANCE;
	}

} //OracleForwardFactoryImpl
