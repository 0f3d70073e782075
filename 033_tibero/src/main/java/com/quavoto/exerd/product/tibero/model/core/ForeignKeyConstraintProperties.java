package com.quavoto.exerd.product.tibero.model.core;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Foreign Key Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties#getOnDeleteRule <em>On Delete Rule</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface ForeignKeyConstraintProperties extends ConstraintProperties {
	/**
	 * Returns the value of the '<em><b>On Delete Rule</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>On Delete Rule</em>' attribute.
	 * @see com.quavoto.exerd.product.tibero.model.core.DeleteRule
	 * @see #setOnDeleteRule(DeleteRule)
	 * @model
	 * @generated
	 */
	DeleteRule getOnDeleteRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties#getOnDeleteRule <em>On Delete Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>On Delete Rule</em>' attribute.
	 * @see com.quavoto.exerd.product.tibero.model.core.DeleteRule
	 * @see #getOnDeleteRule()
	 * @generated
	 */
	void setOnDeleteRule(DeleteRule value);

} // ForeignKeyConstraintProperties
