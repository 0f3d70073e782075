package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Index Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.IndexProperties#isUnusable <em>Unusable</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.IndexProperties#getIndexAttribute <em>Index Attribute</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface IndexProperties extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Unusable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Unusable</em>' attribute.
	 * @see #setUnusable(boolean)
	 * @model
	 * @generated
	 */
	boolean isUnusable();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.IndexProperties#isUnusable <em>Unusable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Unusable</em>' attribute.
	 * @see #isUnusable()
	 * @generated
	 */
	void setUnusable(boolean value);

	/**
	 * Returns the value of the '<em><b>Index Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Index Attribute</em>' reference.
	 * @see #setIndexAttribute(IndexAttribute)
	 * @model
	 * @generated
	 */
	IndexAttribute getIndexAttribute();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.IndexProperties#getIndexAttribute <em>Index Attribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Index Attribute</em>' reference.
	 * @see #getIndexAttribute()
	 * @generated
	 */
	void setIndexAttribute(IndexAttribute value);

} // IndexProperties
