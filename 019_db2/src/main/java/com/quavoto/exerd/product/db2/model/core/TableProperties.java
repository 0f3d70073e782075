package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getTriggers <em>Triggers</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getTablespace <em>Tablespace</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getIndexInTablespace <em>Index In Tablespace</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getTableProperties()
 * @generated
 */
public interface TableProperties extends DB2Properties, UUIDOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Triggers</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Trigger}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Triggers</em>' reference list.
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getTableProperties_Triggers()
	 * @model
	 * @generated
	 */
	EList<Trigger> getTriggers();

	/**
	 * Returns the value of the '<em><b>Tablespace</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespace</em>' reference.
	 * @see #setTablespace(Tablespace)
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getTableProperties_Tablespace()
	 * @model
	 * @generated
	 */
	Tablespace getTablespace();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getTablespace <em>Tablespace</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tablespace</em>' reference.
	 * @see #getTablespace()
	 * @generated
	 */
	void setTablespace(Tablespace value);

	/**
	 * Returns the value of the '<em><b>Index In Tablespace</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Index In Tablespace</em>' reference.
	 * @see #setIndexInTablespace(Tablespace)
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getTableProperties_IndexInTablespace()
	 * @model
	 * @generated
	 */
	Tablespace getIndexInTablespace();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.db2.model.core.TableProperties#getIndexInTablespace <em>Index In Tablespace</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Index In Tablespace</em>' reference.
	 * @see #getIndexInTablespace()
	 * @generated
	 */
	void setIndexInTablespace(Tablespace value);

} // TableProperties
