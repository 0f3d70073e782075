package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface UserDatatypeGroup extends PostgreSQLProperties, UUIDOwner {
	/**
	 * Returns the value of the '<em><b>User Datatypes</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.postgresql.model.UserDatatype}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Datatypes</em>' containment reference list.
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getUserDatatypeGroup_UserDatatypes()
	 * @generated
	 */
	EList<UserDatatype> getUserDatatypes();

}
