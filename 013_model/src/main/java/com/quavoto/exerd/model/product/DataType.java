package com.quavoto.exerd.model.product;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.DataType#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.DataType#getDescription <em>Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.DataType#getSyntaxes <em>Syntaxes</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.model.product.ProductPackage#getDataType()
 * @model
 * @generated
 */
public interface DataType extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataType_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.DataType#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataType_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.DataType#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Syntaxes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Syntaxes</em>' containment reference.
	 * @see #setSyntaxes(SyntaxList)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getDataType_Syntaxes()
	 * @model
	 * @generated
	 */
	SyntaxList getSyntaxes();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.DataType#getSyntaxes <em>Syntaxes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Syntaxes</em>' containment reference.
	 * @see #getSyntaxes()
	 * @generated
	 */
	void setSyntaxes(SyntaxList value);

} // DataType
