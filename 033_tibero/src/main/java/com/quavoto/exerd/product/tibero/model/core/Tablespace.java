package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tablespace</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.Tablespace#getDataFiles <em>Data Files</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.Tablespace#getExtentManagement <em>Extent Management</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.Tablespace#getEncryptionAlgorithm <em>Encryption Algorithm</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface Tablespace extends EditableNameOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Data Files</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data Files</em>' reference.
	 * @see #setDataFiles(DataFile)
	 * @model
	 * @generated
	 */
	DataFile getDataFiles();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.Tablespace#getDataFiles <em>Data Files</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Files</em>' reference.
	 * @see #getDataFiles()
	 * @generated
	 */
	void setDataFiles(DataFile value);

	/**
	 * Returns the value of the '<em><b>Extent Management</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Extent Management</em>' reference.
	 * @see #setExtentManagement(TablespaceExtentManagement)
	 * @model
	 * @generated
	 */
	TablespaceExtentManagement getExtentManagement();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.Tablespace#getExtentManagement <em>Extent Management</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Extent Management</em>' reference.
	 * @see #getExtentManagement()
	 * @generated
	 */
	void setExtentManagement(TablespaceExtentManagement value);

	/**
	 * Returns the value of the '<em><b>Encryption Algorithm</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.tibero.model.core.EncryptionAlgorithm}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Encryption Algorithm</em>' attribute.
	 * @see com.quavoto.exerd.product.tibero.model.core.EncryptionAlgorithm
	 * @see #setEncryptionAlgorithm(EncryptionAlgorithm)
	 * @model
	 * @generated
	 */
	EncryptionAlgorithm getEncryptionAlgorithm();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.Tablespace#getEncryptionAlgorithm <em>Encryption Algorithm</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Encryption Algorithm</em>' attribute.
	 * @see com.quavoto.exerd.product.tibero.model.core.EncryptionAlgorithm
	 * @see #getEncryptionAlgorithm()
	 * @generated
	 */
	void setEncryptionAlgorithm(EncryptionAlgorithm value);

} // Tablespace
