package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tablespace</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.Tablespace#getType <em>Type</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getTablespace()
 * @generated
 */
public interface Tablespace extends DB2Properties, EditableNameOwner, CommentOwner {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.db2.model.core.TablespaceType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see com.quavoto.exerd.product.db2.model.core.TablespaceType
	 * @see #setType(TablespaceType)
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getTablespace_Type()
	 * @generated
	 */
	TablespaceType getType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.db2.model.core.Tablespace#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see com.quavoto.exerd.product.db2.model.core.TablespaceType
	 * @see #getType()
	 * @generated
	 */
	void setType(TablespaceType value);

} // Tablespace
