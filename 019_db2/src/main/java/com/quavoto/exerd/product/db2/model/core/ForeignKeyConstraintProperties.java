package com.quavoto.exerd.product.db2.model.core;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Foreign Key Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnDeleteRule <em>On Delete Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnUpdateRule <em>On Update Rule</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getForeignKeyConstraintProperties()
 * @generated
 */
public interface ForeignKeyConstraintProperties extends ConstraintProperties {
	/**
	 * Returns the value of the '<em><b>On Delete Rule</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.db2.model.core.DeleteRule}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>On Delete Rule</em>' attribute.
	 * @see com.quavoto.exerd.product.db2.model.core.DeleteRule
	 * @see #setOnDeleteRule(DeleteRule)
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getForeignKeyConstraintProperties_OnDeleteRule()
	 * @generated
	 */
	DeleteRule getOnDeleteRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnDeleteRule <em>On Delete Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>On Delete Rule</em>' attribute.
	 * @see com.quavoto.exerd.product.db2.model.core.DeleteRule
	 * @see #getOnDeleteRule()
	 * @generated
	 */
	void setOnDeleteRule(DeleteRule value);

	/**
	 * Returns the value of the '<em><b>On Update Rule</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.db2.model.core.UpdateRule}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>On Update Rule</em>' attribute.
	 * @see com.quavoto.exerd.product.db2.model.core.UpdateRule
	 * @see #setOnUpdateRule(UpdateRule)
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getForeignKeyConstraintProperties_OnUpdateRule()
	 * @generated
	 */
	UpdateRule getOnUpdateRule();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties#getOnUpdateRule <em>On Update Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>On Update Rule</em>' attribute.
	 * @see com.quavoto.exerd.product.db2.model.core.UpdateRule
	 * @see #getOnUpdateRule()
	 * @generated
	 */
	void setOnUpdateRule(UpdateRule value);

} // ForeignKeyConstraintProperties
