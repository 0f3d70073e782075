package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Database Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.DatabaseProperties#getTablespaces <em>Tablespaces</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getDatabaseProperties()
 * @generated
 */
public interface DatabaseProperties extends DB2Properties, UUIDOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Tablespaces</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.db2.model.core.Tablespace}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespaces</em>' containment reference list.
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getDatabaseProperties_Tablespaces()
	 * @model containment="true"
	 * @generated
	 */
	EList<Tablespace> getTablespaces();

} // DatabaseProperties
