package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.ConstraintProperties#isStatus <em>Status</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface ConstraintProperties extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Status</em>' attribute.
	 * @see #setStatus(boolean)
	 * @model
	 * @generated
	 */
	boolean isStatus();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.ConstraintProperties#isStatus <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Status</em>' attribute.
	 * @see #isStatus()
	 * @generated
	 */
	void setStatus(boolean value);

} // ConstraintProperties
