package com.quavoto.exerd.term.ui.batch.model.batch;

import com.quavoto.exerd.term.ui.batch.model.batch.impl.BatchFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage
 * @generated
 */
public interface BatchFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BatchFactory eINSTANCE = BatchFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Perfect Suggestion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Perfect Suggestion</em>'.
	 * @generated
	 */
	PerfectSuggestion createPerfectSuggestion();

	/**
	 * Returns a new object of class '<em>Ambiguous Suggestion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Ambiguous Suggestion</em>'.
	 * @generated
	 */
	AmbiguousSuggestion createAmbiguousSuggestion();

	/**
	 * Returns a new object of class '<em>No Match Suggestion</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>No Match Suggestion</em>'.
	 * @generated
	 */
	NoMatchSuggestion createNoMatchSuggestion();

	/**
	 * Returns a new object of class '<em>Batch Term Request</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Batch Term Request</em>'.
	 * @generated
	 */
	BatchTermRequest createBatchTermRequest();

	/**
	 * Returns a new object of class '<em>Column Request</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Column Request</em>'.
	 * @generated
	 */
	ColumnRequest createColumnRequest();

	/**
	 * Returns the '<em>Change Target</em>' value for the given literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the '<em>Change Target</em>' value for the given literal.
	 * @generated
	 */
	ChangeTarget createChangeTarget(String literal);

	/**
	 * Returns the literal string for the given '<em>Change Target</em>' value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal string for the given '<em>Change Target</em>' value.
	 * @generated
	 */
	String convertChangeTarget(ChangeTarget changeTarget);

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	BatchPackage getBatchPackage();

} //BatchFactory
