package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tablespace Extent Management</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement#getAllocationType <em>Allocation Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement#getUniformSize <em>Uniform Size</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface TablespaceExtentManagement extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Allocation Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Allocation Type</em>' attribute.
	 * @see com.quavoto.exerd.product.tibero.model.core.TablespaceAllocationTypeEnum
	 * @see #setAllocationType(TablespaceAllocationTypeEnum)
	 * @model
	 * @generated
	 */
	TablespaceAllocationTypeEnum getAllocationType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement#getAllocationType <em>Allocation Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Allocation Type</em>' attribute.
	 * @see com.quavoto.exerd.product.tibero.model.core.TablespaceAllocationTypeEnum
	 * @see #getAllocationType()
	 * @generated
	 */
	void setAllocationType(TablespaceAllocationTypeEnum value);

	/**
	 * Returns the value of the '<em><b>Uniform Size</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Uniform Size</em>' attribute.
	 * @see #setUniformSize(Long)
	 * @model
	 * @generated
	 */
	Long getUniformSize();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement#getUniformSize <em>Uniform Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Uniform Size</em>' attribute.
	 * @see #getUniformSize()
	 * @generated
	 */
	void setUniformSize(Long value);

} // TablespaceExtentManagement
