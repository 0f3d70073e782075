package com.quavoto.exerd.term.ui.batch.model.batch;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Ambiguous Suggestion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion#getTargetName <em>Target Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion#getChildren <em>Children</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getAmbiguousSuggestion()
 * @model
 * @generated
 */
public interface AmbiguousSuggestion extends ColumnRequest {
	/**
	 * Returns the value of the '<em><b>Target Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Name</em>' attribute.
	 * @see #setTargetName(String)
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getAmbiguousSuggestion_TargetName()
	 * @model
	 * @generated
	 */
	String getTargetName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion#getTargetName <em>Target Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Name</em>' attribute.
	 * @see #getTargetName()
	 * @generated
	 */
	void setTargetName(String value);

	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' reference list.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getAmbiguousSuggestion_Children()
	 * @model
	 * @generated
	 */
	EList<AmbiguousSuggestion> getChildren();

} // AmbiguousSuggestion
