package com.quavoto.exerd.library.ecore.identity;

import com.quavoto.exerd.library.ecore.identity.impl.IdentityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.library.ecore.identity.IdentityPackage
 * @generated
 */
public interface IdentityFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IdentityFactory eINSTANCE = IdentityFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>EIdentity</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>EIdentity</em>'.
	 * @generated
	 */
	EIdentity createEIdentity();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	IdentityPackage getIdentityPackage();

} //IdentityFactory
