package com.quavoto.exerd.product.postgresql.model;

public interface PrimaryKeyConstraintProperties extends ConstraintProperties {
	/**
	 * Returns the value of the '<em><b>Deferrable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Deferrable</em>' attribute.
	 * @see #setDeferrable(boolean)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getPrimaryKeyConstraintProperties_Deferrable()
	 * @generated
	 */
	boolean isDeferrable();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.PrimaryKeyConstraintProperties#isDeferrable <em>Deferrable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Deferrable</em>' attribute.
	 * @see #isDeferrable()
	 * @generated
	 */
	void setDeferrable(boolean value);

	/**
	 * Returns the value of the '<em><b>Deferred</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Deferred</em>' attribute.
	 * @see #setDeferred(boolean)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getPrimaryKeyConstraintProperties_Deferred()
	 * @generated
	 */
	boolean isDeferred();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.PrimaryKeyConstraintProperties#isDeferred <em>Deferred</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Deferred</em>' attribute.
	 * @see #isDeferred()
	 * @generated
	 */
	void setDeferred(boolean value);

}
