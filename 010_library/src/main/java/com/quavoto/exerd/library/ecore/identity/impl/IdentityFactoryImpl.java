/*
 * Hands out EIdentity objects to EMF. init reuses the factory already registered for the identity
 * namespace or builds a fresh one, and create maps a classifier ID to createEIdentity.
 */
package com.quavoto.exerd.library.ecore.identity.impl;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.IdentityFactory;
import com.quavoto.exerd.library.ecore.identity.IdentityPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class IdentityFactoryImpl extends EFactoryImpl implements IdentityFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static IdentityFactory init() {
		try {
			// Looking up the registry first lets every caller share one registered factory instead
			// of making its own.
			IdentityFactory theIdentityFactory =
					(IdentityFactory) EPackage.Registry.INSTANCE.getEFactory("http://exerd.com/identity");
			if (theIdentityFactory != null) {
				return theIdentityFactory;
			}
		} catch (Exception exception) {
			// A failed lookup, such as a registered factory that is not an IdentityFactory, is
			// only logged, so init still returns a usable new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new IdentityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public IdentityFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case IdentityPackage.EIDENTITY:
				return createEIdentity();
			default:
				// The identity package has one creatable class, so any other classifier ID is
				// rejected here.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public EIdentity createEIdentity() {
		// EIdentityImpl's constructor is protected, so code outside its package creates identities
		// through this method.
		EIdentityImpl eIdentity = new EIdentityImpl();
		return eIdentity;
	}

	@Override
	public IdentityPackage getIdentityPackage() {
		return (IdentityPackage) getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static IdentityPackage getPackage() {
		return IdentityPackage.eINSTANCE;
	}

} // IdentityFactoryImpl
