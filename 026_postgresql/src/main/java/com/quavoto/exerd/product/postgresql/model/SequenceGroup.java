package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface SequenceGroup extends PostgreSQLProperties, UUIDOwner {
	/**
	 * Returns the value of the '<em><b>Sequences</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.postgresql.model.Sequence}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sequences</em>' containment reference list.
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSequenceGroup_Sequences()
	 * @generated
	 */
	EList<Sequence> getSequences();

}
