package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Segment Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getTablespaceName <em>Tablespace Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getFreeSpacePercent <em>Free Space Percent</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getInitialTransactions <em>Initial Transactions</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#isLogging <em>Logging</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getStorage <em>Storage</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface SegmentAttribute extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Tablespace Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespace Name</em>' attribute.
	 * @see #setTablespaceName(String)
	 * @model
	 * @generated
	 */
	String getTablespaceName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getTablespaceName <em>Tablespace Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tablespace Name</em>' attribute.
	 * @see #getTablespaceName()
	 * @generated
	 */
	void setTablespaceName(String value);

	/**
	 * Returns the value of the '<em><b>Free Space Percent</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Free Space Percent</em>' attribute.
	 * @see #setFreeSpacePercent(Integer)
	 * @model
	 * @generated
	 */
	Integer getFreeSpacePercent();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getFreeSpacePercent <em>Free Space Percent</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Free Space Percent</em>' attribute.
	 * @see #getFreeSpacePercent()
	 * @generated
	 */
	void setFreeSpacePercent(Integer value);

	/**
	 * Returns the value of the '<em><b>Initial Transactions</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Initial Transactions</em>' attribute.
	 * @see #setInitialTransactions(Integer)
	 * @model
	 * @generated
	 */
	Integer getInitialTransactions();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getInitialTransactions <em>Initial Transactions</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Initial Transactions</em>' attribute.
	 * @see #getInitialTransactions()
	 * @generated
	 */
	void setInitialTransactions(Integer value);

	/**
	 * Returns the value of the '<em><b>Logging</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Logging</em>' attribute.
	 * @see #setLogging(boolean)
	 * @model
	 * @generated
	 */
	boolean isLogging();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#isLogging <em>Logging</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Logging</em>' attribute.
	 * @see #isLogging()
	 * @generated
	 */
	void setLogging(boolean value);

	/**
	 * Returns the value of the '<em><b>Storage</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Storage</em>' reference.
	 * @see #setStorage(Storage)
	 * @model
	 * @generated
	 */
	Storage getStorage();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.SegmentAttribute#getStorage <em>Storage</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Storage</em>' reference.
	 * @see #getStorage()
	 * @generated
	 */
	void setStorage(Storage value);

} // SegmentAttribute
