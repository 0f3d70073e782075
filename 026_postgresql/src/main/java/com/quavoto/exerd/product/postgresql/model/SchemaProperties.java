package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface SchemaProperties extends PostgreSQLProperties, UUIDOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Sequence Group</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sequence Group</em>' containment reference.
	 * @see #setSequenceGroup(SequenceGroup)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSchemaProperties_SequenceGroup()
	 * @generated
	 */
	SequenceGroup getSequenceGroup();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.SchemaProperties#getSequenceGroup <em>Sequence Group</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Sequence Group</em>' containment reference.
	 * @see #getSequenceGroup()
	 * @generated
	 */
	void setSequenceGroup(SequenceGroup value);

	/**
	 * Returns the value of the '<em><b>User Datatype Group</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Datatype Group</em>' containment reference.
	 * @see #setUserDatatypeGroup(UserDatatypeGroup)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSchemaProperties_UserDatatypeGroup()
	 * @generated
	 */
	UserDatatypeGroup getUserDatatypeGroup();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.SchemaProperties#getUserDatatypeGroup <em>User Datatype Group</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>User Datatype Group</em>' containment reference.
	 * @see #getUserDatatypeGroup()
	 * @generated
	 */
	void setUserDatatypeGroup(UserDatatypeGroup value);

}
