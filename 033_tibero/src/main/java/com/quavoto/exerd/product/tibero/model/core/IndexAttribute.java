package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Index Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#isTablespaceDefault <em>Tablespace Default</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#isReverse <em>Reverse</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#isOnline <em>Online</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#getSegmentAttribute <em>Segment Attribute</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface IndexAttribute extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Tablespace Default</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespace Default</em>' attribute.
	 * @see #setTablespaceDefault(boolean)
	 * @model
	 * @generated
	 */
	boolean isTablespaceDefault();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#isTablespaceDefault <em>Tablespace Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tablespace Default</em>' attribute.
	 * @see #isTablespaceDefault()
	 * @generated
	 */
	void setTablespaceDefault(boolean value);

	/**
	 * Returns the value of the '<em><b>Reverse</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reverse</em>' attribute.
	 * @see #setReverse(boolean)
	 * @model
	 * @generated
	 */
	boolean isReverse();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#isReverse <em>Reverse</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reverse</em>' attribute.
	 * @see #isReverse()
	 * @generated
	 */
	void setReverse(boolean value);

	/**
	 * Returns the value of the '<em><b>Online</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Online</em>' attribute.
	 * @see #setOnline(boolean)
	 * @model
	 * @generated
	 */
	boolean isOnline();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#isOnline <em>Online</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Online</em>' attribute.
	 * @see #isOnline()
	 * @generated
	 */
	void setOnline(boolean value);

	/**
	 * Returns the value of the '<em><b>Segment Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Segment Attribute</em>' reference.
	 * @see #setSegmentAttribute(SegmentAttribute)
	 * @model
	 * @generated
	 */
	SegmentAttribute getSegmentAttribute();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.IndexAttribute#getSegmentAttribute <em>Segment Attribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Segment Attribute</em>' reference.
	 * @see #getSegmentAttribute()
	 * @generated
	 */
	void setSegmentAttribute(SegmentAttribute value);

} // IndexAttribute
