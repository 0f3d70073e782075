package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;

public interface Tablespace extends PostgreSQLProperties, EditableNameOwner, CommentOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Location</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Location</em>' attribute.
	 * @see #setLocation(String)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTablespace_Location()
	 * @generated
	 */
	String getLocation();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.Tablespace#getLocation <em>Location</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Location</em>' attribute.
	 * @see #getLocation()
	 * @generated
	 */
	void setLocation(String value);

}
