package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Xml Index Option</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getPadIndex <em>Pad Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getFillFactor <em>Fill Factor</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getIgnoreDupKey <em>Ignore Dup Key</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getAllowRowLocks <em>Allow Row Locks</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getAllowPageLocks <em>Allow Page Locks</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndexOption()
 * @model
 * @generated
 */
public interface XmlIndexOption extends SQLServerProperties, UUIDOwner {
	/**
	 * Returns the value of the '<em><b>Pad Index</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Pad Index</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Pad Index</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #setPadIndex(OptionFlagEnum)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndexOption_PadIndex()
	 * @model
	 * @generated
	 */
	OptionFlagEnum getPadIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getPadIndex <em>Pad Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Pad Index</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #getPadIndex()
	 * @generated
	 */
	void setPadIndex(OptionFlagEnum value);

	/**
	 * Returns the value of the '<em><b>Fill Factor</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Fill Factor</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fill Factor</em>' attribute.
	 * @see #setFillFactor(Integer)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndexOption_FillFactor()
	 * @model
	 * @generated
	 */
	Integer getFillFactor();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getFillFactor <em>Fill Factor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fill Factor</em>' attribute.
	 * @see #getFillFactor()
	 * @generated
	 */
	void setFillFactor(Integer value);

	/**
	 * Returns the value of the '<em><b>Ignore Dup Key</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ignore Dup Key</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ignore Dup Key</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #setIgnoreDupKey(OptionFlagEnum)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndexOption_IgnoreDupKey()
	 * @model
	 * @generated
	 */
	OptionFlagEnum getIgnoreDupKey();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getIgnoreDupKey <em>Ignore Dup Key</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ignore Dup Key</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #getIgnoreDupKey()
	 * @generated
	 */
	void setIgnoreDupKey(OptionFlagEnum value);

	/**
	 * Returns the value of the '<em><b>Allow Row Locks</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Allow Row Locks</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Allow Row Locks</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #setAllowRowLocks(OptionFlagEnum)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndexOption_AllowRowLocks()
	 * @model
	 * @generated
	 */
	OptionFlagEnum getAllowRowLocks();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getAllowRowLocks <em>Allow Row Locks</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Allow Row Locks</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #getAllowRowLocks()
	 * @generated
	 */
	void setAllowRowLocks(OptionFlagEnum value);

	/**
	 * Returns the value of the '<em><b>Allow Page Locks</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Allow Page Locks</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Allow Page Locks</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #setAllowPageLocks(OptionFlagEnum)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndexOption_AllowPageLocks()
	 * @model
	 * @generated
	 */
	OptionFlagEnum getAllowPageLocks();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption#getAllowPageLocks <em>Allow Page Locks</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Allow Page Locks</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum
	 * @see #getAllowPageLocks()
	 * @generated
	 */
	void setAllowPageLocks(OptionFlagEnum value);

} // XmlIndexOption
