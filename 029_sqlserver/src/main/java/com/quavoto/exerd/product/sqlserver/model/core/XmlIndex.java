package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Xml Index</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#isPrimary <em>Primary</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getPrimaryXmlIndex <em>Primary Xml Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getSecondaryXmlIndexType <em>Secondary Xml Index Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getXmlIndexOption <em>Xml Index Option</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getXmlColumn <em>Xml Column</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndex()
 * @model
 * @generated
 */
public interface XmlIndex extends SQLServerProperties, EditableNameOwner, CommentOwner {
	/**
	 * Returns the value of the '<em><b>Primary</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Primary</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Primary</em>' attribute.
	 * @see #setPrimary(boolean)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndex_Primary()
	 * @model
	 * @generated
	 */
	boolean isPrimary();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#isPrimary <em>Primary</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Primary</em>' attribute.
	 * @see #isPrimary()
	 * @generated
	 */
	void setPrimary(boolean value);

	/**
	 * Returns the value of the '<em><b>Primary Xml Index</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Primary Xml Index</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Primary Xml Index</em>' reference.
	 * @see #setPrimaryXmlIndex(XmlIndex)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndex_PrimaryXmlIndex()
	 * @model
	 * @generated
	 */
	XmlIndex getPrimaryXmlIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getPrimaryXmlIndex <em>Primary Xml Index</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Primary Xml Index</em>' reference.
	 * @see #getPrimaryXmlIndex()
	 * @generated
	 */
	void setPrimaryXmlIndex(XmlIndex value);

	/**
	 * Returns the value of the '<em><b>Secondary Xml Index Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Secondary Xml Index Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Secondary Xml Index Type</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType
	 * @see #setSecondaryXmlIndexType(SecondaryXmlIndexType)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndex_SecondaryXmlIndexType()
	 * @model
	 * @generated
	 */
	SecondaryXmlIndexType getSecondaryXmlIndexType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getSecondaryXmlIndexType <em>Secondary Xml Index Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Secondary Xml Index Type</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType
	 * @see #getSecondaryXmlIndexType()
	 * @generated
	 */
	void setSecondaryXmlIndexType(SecondaryXmlIndexType value);

	/**
	 * Returns the value of the '<em><b>Xml Index Option</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Xml Index Option</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Xml Index Option</em>' reference.
	 * @see #setXmlIndexOption(XmlIndexOption)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndex_XmlIndexOption()
	 * @model
	 * @generated
	 */
	XmlIndexOption getXmlIndexOption();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getXmlIndexOption <em>Xml Index Option</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Xml Index Option</em>' reference.
	 * @see #getXmlIndexOption()
	 * @generated
	 */
	void setXmlIndexOption(XmlIndexOption value);

	/**
	 * Returns the value of the '<em><b>Xml Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Xml Column</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Xml Column</em>' reference.
	 * @see #setXmlColumn(Column)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlIndex_XmlColumn()
	 * @model
	 * @generated
	 */
	Column getXmlColumn();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlIndex#getXmlColumn <em>Xml Column</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Xml Column</em>' reference.
	 * @see #getXmlColumn()
	 * @generated
	 */
	void setXmlColumn(Column value);

} // XmlIndex
