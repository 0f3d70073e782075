package com.quavoto.exerd.model.product;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Type Map</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.DataTypeMap#getFrom <em>From</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.DataTypeMap#getTo <em>To</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.DataTypeMap#getDatatype <em>Datatype</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.model.product.ProductPackage#getDataTypeMap()
 * @model
 * @generated
 */
public interface DataTypeMap extends EObject {
	/**
	 * Returns the value of the '<em><b>From</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>From</em>' attribute.
	 * @see #setFrom(String)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataTypeMap_From()
	 * @model
	 * @generated
	 */
	String getFrom();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.DataTypeMap#getFrom <em>From</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>From</em>' attribute.
	 * @see #getFrom()
	 * @generated
	 */
	void setFrom(String value);

	/**
	 * Returns the value of the '<em><b>To</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>To</em>' attribute.
	 * @see #setTo(String)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataTypeMap_To()
	 * @model
	 * @generated
	 */
	String getTo();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.DataTypeMap#getTo <em>To</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>To</em>' attribute.
	 * @see #getTo()
	 * @generated
	 */
	void setTo(String value);

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Datatype</em>' map.
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataTypeMap_Datatype()
	 * @model
	 * @generated
	 */
	EMap<String, String> getDatatype();

} // DataTypeMap
