package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface TablespaceGroup extends PostgreSQLProperties, UUIDOwner {
	/**
	 * Returns the value of the '<em><b>Tablespaces</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.postgresql.model.Tablespace}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespaces</em>' containment reference list.
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTablespaceGroup_Tablespaces()
	 * @generated
	 */
	EList<Tablespace> getTablespaces();

}
