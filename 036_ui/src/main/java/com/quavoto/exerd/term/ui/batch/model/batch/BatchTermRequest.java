package com.quavoto.exerd.term.ui.batch.model.batch;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Batch Term Request</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getPerfectSuggestions <em>Perfect Suggestions</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getAmbiguousSuggestions <em>Ambiguous Suggestions</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getNoMatchSuggestions <em>No Match Suggestions</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getChangeTarget <em>Change Target</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getBatchTermRequest()
 * @model
 * @generated
 */
public interface BatchTermRequest extends EObject {
	/**
	 * Returns the value of the '<em><b>Perfect Suggestions</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Perfect Suggestions</em>' reference list.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getBatchTermRequest_PerfectSuggestions()
	 * @model
	 * @generated
	 */
	EList<PerfectSuggestion> getPerfectSuggestions();

	/**
	 * Returns the value of the '<em><b>Ambiguous Suggestions</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ambiguous Suggestions</em>' reference list.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getBatchTermRequest_AmbiguousSuggestions()
	 * @model
	 * @generated
	 */
	EList<AmbiguousSuggestion> getAmbiguousSuggestions();

	/**
	 * Returns the value of the '<em><b>No Match Suggestions</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>No Match Suggestions</em>' reference list.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getBatchTermRequest_NoMatchSuggestions()
	 * @model
	 * @generated
	 */
	EList<NoMatchSuggestion> getNoMatchSuggestions();

	/**
	 * Returns the value of the '<em><b>Change Target</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Change Target</em>' attribute.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget
	 * @see #setChangeTarget(ChangeTarget)
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getBatchTermRequest_ChangeTarget()
	 * @model
	 * @generated
	 */
	ChangeTarget getChangeTarget();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest#getChangeTarget <em>Change Target</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Change Target</em>' attribute.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget
	 * @see #getChangeTarget()
	 * @generated
	 */
	void setChangeTarget(ChangeTarget value);

} // BatchTermRequest
