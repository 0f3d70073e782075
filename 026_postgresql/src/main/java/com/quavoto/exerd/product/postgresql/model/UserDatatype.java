package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;

public interface UserDatatype extends PostgreSQLProperties, EditableNameOwner, CommentOwner, PhysicalProperties{
	/**
	 * Returns the value of the '<em><b>Definition</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Definition</em>' attribute.
	 * @see #setDefinition(String)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getUserDatatype_Definition()
	 * @generated
	 */
	String getDefinition();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.UserDatatype#getDefinition <em>Definition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Definition</em>' attribute.
	 * @see #getDefinition()
	 * @generated
	 */
	void setDefinition(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getUserDatatype_Type()
	 * @generated
	 */
	String getType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.UserDatatype#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 * @generated
	 */
	void setType(String value);

} //UserDatatype
