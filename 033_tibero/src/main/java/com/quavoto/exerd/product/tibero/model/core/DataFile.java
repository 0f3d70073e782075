package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data File</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getSize <em>Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DataFile#isReuse <em>Reuse</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DataFile#isAutoExtend <em>Auto Extend</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getNextSize <em>Next Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getMaxSize <em>Max Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.DataFile#isUnlimited <em>Unlimited</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface DataFile extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>File Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>File Name</em>' attribute.
	 * @see #setFileName(String)
	 * @model
	 * @generated
	 */
	String getFileName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getFileName <em>File Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>File Name</em>' attribute.
	 * @see #getFileName()
	 * @generated
	 */
	void setFileName(String value);

	/**
	 * Returns the value of the '<em><b>Size</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Size</em>' attribute.
	 * @see #setSize(Long)
	 * @model
	 * @generated
	 */
	Long getSize();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getSize <em>Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Size</em>' attribute.
	 * @see #getSize()
	 * @generated
	 */
	void setSize(Long value);

	/**
	 * Returns the value of the '<em><b>Reuse</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reuse</em>' attribute.
	 * @see #setReuse(boolean)
	 * @model
	 * @generated
	 */
	boolean isReuse();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.DataFile#isReuse <em>Reuse</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reuse</em>' attribute.
	 * @see #isReuse()
	 * @generated
	 */
	void setReuse(boolean value);

	/**
	 * Returns the value of the '<em><b>Auto Extend</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Auto Extend</em>' attribute.
	 * @see #setAutoExtend(boolean)
	 * @model
	 * @generated
	 */
	boolean isAutoExtend();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.DataFile#isAutoExtend <em>Auto Extend</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Auto Extend</em>' attribute.
	 * @see #isAutoExtend()
	 * @generated
	 */
	void setAutoExtend(boolean value);

	/**
	 * Returns the value of the '<em><b>Next Size</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Next Size</em>' attribute.
	 * @see #setNextSize(Long)
	 * @model
	 * @generated
	 */
	Long getNextSize();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getNextSize <em>Next Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Next Size</em>' attribute.
	 * @see #getNextSize()
	 * @generated
	 */
	void setNextSize(Long value);

	/**
	 * Returns the value of the '<em><b>Max Size</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Size</em>' attribute.
	 * @see #setMaxSize(Long)
	 * @model
	 * @generated
	 */
	Long getMaxSize();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.DataFile#getMaxSize <em>Max Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Size</em>' attribute.
	 * @see #getMaxSize()
	 * @generated
	 */
	void setMaxSize(Long value);

	/**
	 * Returns the value of the '<em><b>Unlimited</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Unlimited</em>' attribute.
	 * @see #setUnlimited(boolean)
	 * @model
	 * @generated
	 */
	boolean isUnlimited();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.DataFile#isUnlimited <em>Unlimited</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Unlimited</em>' attribute.
	 * @see #isUnlimited()
	 * @generated
	 */
	void setUnlimited(boolean value);

} // DataFile
