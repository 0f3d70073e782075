package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Xml Data Type Detail</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail#getDocumentType <em>Document Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail#getXmlSchemaCollection <em>Xml Schema Collection</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlDataTypeDetail()
 * @model
 * @generated
 */
public interface XmlDataTypeDetail extends SQLServerProperties, UUIDOwner {
	/**
	 * Returns the value of the '<em><b>Document Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Document Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Document Type</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum
	 * @see #setDocumentType(XmlDocumentTypeEnum)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlDataTypeDetail_DocumentType()
	 * @model
	 * @generated
	 */
	XmlDocumentTypeEnum getDocumentType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail#getDocumentType <em>Document Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Document Type</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum
	 * @see #getDocumentType()
	 * @generated
	 */
	void setDocumentType(XmlDocumentTypeEnum value);

	/**
	 * Returns the value of the '<em><b>Xml Schema Collection</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Xml Schema Collection</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Xml Schema Collection</em>' reference.
	 * @see #setXmlSchemaCollection(XmlSchemaCollection)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlDataTypeDetail_XmlSchemaCollection()
	 * @model
	 * @generated
	 */
	XmlSchemaCollection getXmlSchemaCollection();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail#getXmlSchemaCollection <em>Xml Schema Collection</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Xml Schema Collection</em>' reference.
	 * @see #getXmlSchemaCollection()
	 * @generated
	 */
	void setXmlSchemaCollection(XmlSchemaCollection value);

} // XmlDataTypeDetail
