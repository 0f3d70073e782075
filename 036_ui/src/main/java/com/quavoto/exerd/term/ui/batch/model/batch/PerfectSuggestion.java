package com.quavoto.exerd.term.ui.batch.model.batch;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Perfect Suggestion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion#getTargetName <em>Target Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion#getChildren <em>Children</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getPerfectSuggestion()
 * @model
 * @generated
 */
public interface PerfectSuggestion extends ColumnRequest {
	/**
	 * Returns the value of the '<em><b>Target Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Name</em>' attribute.
	 * @see #setTargetName(String)
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getPerfectSuggestion_TargetName()
	 * @model
	 * @generated
	 */
	String getTargetName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion#getTargetName <em>Target Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Name</em>' attribute.
	 * @see #getTargetName()
	 * @generated
	 */
	void setTargetName(String value);

	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' reference list.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getPerfectSuggestion_Children()
	 * @model
	 * @generated
	 */
	EList<PerfectSuggestion> getChildren();

} // PerfectSuggestion
