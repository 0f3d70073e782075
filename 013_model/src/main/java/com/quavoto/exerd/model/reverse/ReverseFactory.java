package com.quavoto.exerd.model.reverse;

import com.quavoto.exerd.model.reverse.impl.ReverseFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.quavoto.exerd.model.reverse.ReversePackage
 * @generated
 */
public interface ReverseFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	ReverseFactory eINSTANCE = ReverseFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Context</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Context</em>'.
	 * @generated
	 */
	ReverseContext createReverseContext();

	/**
	 * Returns a new object of class '<em>Owner Option</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Owner Option</em>'.
	 * @generated
	 */
	OwnerOption createOwnerOption();

	/**
	 * Returns a new object of class '<em>Target User</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Target User</em>'.
	 * @generated
	 */
	TargetUser createTargetUser();

	/**
	 * Returns a new object of class '<em>Target Type Item</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Target Type Item</em>'.
	 * @generated
	 */
	TargetTypeItem createTargetTypeItem();

	/**
	 * Returns a new object of class '<em>Logical Option</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Logical Option</em>'.
	 * @generated
	 */
	LogicalOption createLogicalOption();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	ReversePackage getReversePackage();

} // ReverseFactory
