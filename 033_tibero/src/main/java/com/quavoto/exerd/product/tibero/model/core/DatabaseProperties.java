package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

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
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DatabaseProperties#getTablespaces <em>Tablespaces</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface DatabaseProperties extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Tablespaces</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.product.tibero.model.core.Tablespace}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespaces</em>' reference list.
	 * @model
	 * @generated
	 */
	EList<Tablespace> getTablespaces();

} // DatabaseProperties
