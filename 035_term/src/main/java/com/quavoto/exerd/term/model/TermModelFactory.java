package com.quavoto.exerd.term.model;

import com.quavoto.exerd.term.model.impl.TermModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.term.model.TermModelPackage
 * @generated
 */
public interface TermModelFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TermModelFactory eINSTANCE = TermModelFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Tag</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tag</em>'.
	 * @generated
	 */
	Tag createTag();

	/**
	 * Returns a new object of class '<em>Term</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Term</em>'.
	 * @generated
	 */
	Term createTerm();

	/**
	 * Returns a new object of class '<em>Term Delimiter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Term Delimiter</em>'.
	 * @generated
	 */
	TermDelimiter createTermDelimiter();

	/**
	 * Returns a new object of class '<em>Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Term Attribute</em>'.
	 * @generated
	 */
	TermAttribute createTermAttribute();

	/**
	 * Returns a new object of class '<em>Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Term Attribute</em>'.
	 * @generated
	 */
	TermAttribute createTermAttribute(Term owner, EStructuralFeature feature);

	/**
	 * Returns a new object of class '<em>Term Dictionary</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Term Dictionary</em>'.
	 * @generated
	 */
	TermDictionary createTermDictionary();

	/**
	 * Returns a new object of class '<em>Term Model</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Term Model</em>'.
	 * @generated
	 */
	TermModel createTermModel();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	TermModelPackage getTermModelPackage();

} //TermModelFactory
