package com.quavoto.exerd.model.product;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Extended Data Type</b></em>'.
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.ExtendedDataType#getLengthRequirement <em>Length Requirement</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.ExtendedDataType#getPrecisionRequirement <em>Precision Requirement</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.ExtendedDataType#getDefaultLength <em>Default Length</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.quavoto.exerd.model.product.ProductPackage#getExtendedDataType()
 * @model
 * @generated
 */
public interface ExtendedDataType extends DataType {
	/**
	 * Returns the value of the '<em><b>Length Requirement</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.model.product.Requirement}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Length Requirement</em>' attribute.
	 * @see com.quavoto.exerd.model.product.Requirement
	 * @see #setLengthRequirement(Requirement)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getExtendedDataType_LengthRequirement()
	 * @model
	 * @generated
	 */
	Requirement getLengthRequirement();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.ExtendedDataType#getLengthRequirement <em>Length Requirement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Length Requirement</em>' attribute.
	 * @see com.quavoto.exerd.model.product.Requirement
	 * @see #getLengthRequirement()
	 * @generated
	 */
	void setLengthRequirement(Requirement value);

	/**
	 * Returns the value of the '<em><b>Precision Requirement</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.model.product.Requirement}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Precision Requirement</em>' attribute.
	 * @see com.quavoto.exerd.model.product.Requirement
	 * @see #setPrecisionRequirement(Requirement)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getExtendedDataType_PrecisionRequirement()
	 * @model
	 * @generated
	 */
	Requirement getPrecisionRequirement();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.ExtendedDataType#getPrecisionRequirement <em>Precision Requirement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Precision Requirement</em>' attribute.
	 * @see com.quavoto.exerd.model.product.Requirement
	 * @see #getPrecisionRequirement()
	 * @generated
	 */
	void setPrecisionRequirement(Requirement value);

	/**
	 * Returns the value of the '<em><b>Default Length</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Length</em>' attribute.
	 * @see #setDefaultLength(int)
	 * @see com.quavoto.exerd.model.product.ProductPackage#getExtendedDataType_DefaultLength()
	 * @model
	 * @generated
	 */
	int getDefaultLength();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.model.product.ExtendedDataType#getDefaultLength <em>Default Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Default Length</em>' attribute.
	 * @see #getDefaultLength()
	 * @generated
	 */
	void setDefaultLength(int value);

} // ExtendedDataType
