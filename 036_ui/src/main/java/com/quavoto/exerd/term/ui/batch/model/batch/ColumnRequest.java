package com.quavoto.exerd.term.ui.batch.model.batch;

import com.quavoto.exerd.model.exerd.Column;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Column Request</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#getColumn <em>Column</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#isChecked <em>Checked</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getColumnRequest()
 * @model
 * @generated
 */
public interface ColumnRequest extends EObject {
	/**
	 * Returns the value of the '<em><b>Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Column</em>' reference.
	 * @see #setColumn(Column)
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getColumnRequest_Column()
	 * @model
	 * @generated
	 */
	Column getColumn();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#getColumn <em>Column</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Column</em>' reference.
	 * @see #getColumn()
	 * @generated
	 */
	void setColumn(Column value);

	/**
	 * Returns the value of the '<em><b>Checked</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Checked</em>' attribute.
	 * @see #setChecked(boolean)
	 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getColumnRequest_Checked()
	 * @model
	 * @generated
	 */
	boolean isChecked();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest#isChecked <em>Checked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Checked</em>' attribute.
	 * @see #isChecked()
	 * @generated
	 */
	void setChecked(boolean value);

} // ColumnRequest
