package com.quavoto.exerd.term.ui.batch.model.batch;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>No Match Suggestion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getChildren <em>Children</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getDescription <em>Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getTargetDescription <em>Target Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getTargetSynonyms <em>Target Synonyms</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getNoMatchSuggestion()
 * @model
 * @generated
 */
public interface NoMatchSuggestion extends ColumnRequest {
	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Children</em>' reference list.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getNoMatchSuggestion_Children()
	 * @model
	 * @generated
	 */
	EList<NoMatchSuggestion> getChildren();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getNoMatchSuggestion_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Target Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Description</em>' attribute.
	 * @see #setTargetDescription(String)
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getNoMatchSuggestion_TargetDescription()
	 * @model
	 * @generated
	 */
	String getTargetDescription();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion#getTargetDescription <em>Target Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Description</em>' attribute.
	 * @see #getTargetDescription()
	 * @generated
	 */
	void setTargetDescription(String value);

	/**
	 * Returns the value of the '<em><b>Target Synonyms</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Synonyms</em>' attribute list.
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getNoMatchSuggestion_TargetSynonyms()
	 * @model
	 * @generated
	 */
	EList<String> getTargetSynonyms();

} // NoMatchSuggestion
