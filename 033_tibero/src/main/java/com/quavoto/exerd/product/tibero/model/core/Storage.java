package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Storage</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.Storage#getMaxExtents <em>Max Extents</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.Storage#getBufferPool <em>Buffer Pool</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.Storage#getMaxExtentsType <em>Max Extents Type</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface Storage extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Max Extents</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Extents</em>' attribute.
	 * @see #setMaxExtents(Long)
	 * @model
	 * @generated
	 */
	Long getMaxExtents();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.Storage#getMaxExtents <em>Max Extents</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Extents</em>' attribute.
	 * @see #getMaxExtents()
	 * @generated
	 */
	void setMaxExtents(Long value);

	/**
	 * Returns the value of the '<em><b>Buffer Pool</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Buffer Pool</em>' attribute.
	 * @see #setBufferPool(StorageBufferPoolEnum)
	 * @model
	 * @generated
	 */
	StorageBufferPoolEnum getBufferPool();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.Storage#getBufferPool <em>Buffer Pool</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Buffer Pool</em>' attribute.
	 * @see #getBufferPool()
	 * @generated
	 */
	void setBufferPool(StorageBufferPoolEnum value);

	/**
	 * Returns the value of the '<em><b>Max Extents Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Extents Type</em>' attribute.
	 * @see #setMaxExtentsType(MaxExtentsTypeEnum)
	 * @model
	 * @generated
	 */
	MaxExtentsTypeEnum getMaxExtentsType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.Storage#getMaxExtentsType <em>Max Extents Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Extents Type</em>' attribute.
	 * @see #getMaxExtentsType()
	 * @generated
	 */
	void setMaxExtentsType(MaxExtentsTypeEnum value);

} // Storage
