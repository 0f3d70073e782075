package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.Schema;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Xml Schema Collection</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection#getOwner <em>Owner</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlSchemaCollection()
 * @model
 * @generated
 */
public interface XmlSchemaCollection extends SQLServerProperties, EditableNameOwner, CommentOwner {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Expression</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Expression</em>' attribute.
	 * @see #setExpression(String)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlSchemaCollection_Expression()
	 * @model
	 * @generated
	 */
	String getExpression();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection#getExpression <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 * @see #getExpression()
	 * @generated
	 */
	void setExpression(String value);

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Owner</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Owner</em>' reference.
	 * @see #setOwner(Schema)
	 * @see com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage#getXmlSchemaCollection_Owner()
	 * @model
	 * @generated
	 */
	Schema getOwner();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection#getOwner <em>Owner</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Owner</em>' reference.
	 * @see #getOwner()
	 * @generated
	 */
	void setOwner(Schema value);

} // XmlSchemaCollection
