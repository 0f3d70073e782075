package com.quavoto.exerd.model.product;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Type Definition</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.DataTypeDefinition#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.DataTypeDefinition#getDatatype <em>Datatype</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.model.product.ProductPackage#getDataTypeDefinition()
 * @model
 * @generated
 */
public interface DataTypeDefinition extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataTypeDefinition_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.DataTypeDefinition#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.product.DataType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Datatype</em>' containment reference list.
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataTypeDefinition_Datatype()
	 * @model
	 * @generated
	 */
	EList<DataType> getDatatype();

} // DataTypeDefinition
