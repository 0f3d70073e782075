package com.quavoto.exerd.product.mysql.model.collationCharacterSet;

import com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 *
 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage
 * @generated
 */
public interface CollationCharacterSetFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CollationCharacterSetFactory eINSTANCE = CollationCharacterSetFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Collation Character Set Definition</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Collation Character Set Definition</em>'.
	 * @generated
	 */
	CollationCharacterSetDefinition createCollationCharacterSetDefinition();

	/**
	 * Returns a new object of class '<em>Character Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Character Set</em>'.
	 * @generated
	 */
	CharacterSet createCharacterSet();

	/**
	 * Returns a new object of class '<em>Collation</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Collation</em>'.
	 * @generated
	 */
	Collation createCollation();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CollationCharacterSetPackage getCollationCharacterSetPackage();

} //CollationCharacterSetFactory
