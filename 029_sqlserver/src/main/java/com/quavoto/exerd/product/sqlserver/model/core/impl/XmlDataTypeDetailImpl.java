package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Xml Data Type Detail</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link XmlDataTypeDetailImpl#getDocumentType <em>Document Type</em>}</li>
 *   <li>{@link XmlDataTypeDetailImpl#getXmlSchemaCollection <em>Xml Schema Collection</em>}</li>
 * </ul>
 */
public class XmlDataTypeDetailImpl extends UUIDOwnerImpl implements
		XmlDataTypeDetail {
	/**
	 * The default value of the '{@link #getDocumentType() <em>Document Type</em>}' attribute.
	 * @see #getDocumentType()
	 */
	protected static final XmlDocumentTypeEnum DOCUMENT_TYPE_EDEFAULT = XmlDocumentTypeEnum.UNKNOWN;

	/**
	 * The cached value of the '{@link #getDocumentType() <em>Document Type</em>}' attribute.
	 * @see #getDocumentType()
	 */
	protected XmlDocumentTypeEnum documentType = DOCUMENT_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getXmlSchemaCollection() <em>Xml Schema Collection</em>}' reference.
	 * @see #getXmlSchemaCollection()
	 */
	protected XmlSchemaCollection xmlSchemaCollection;

	/**
	 * This create the new instance.
	 */
	protected XmlDataTypeDetailImpl() {
		super();
	}

	/**
	 * This returns the SqlServer XmlDataTypeDetail model class.
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.XML_DATA_TYPE_DETAIL;
	}

	/**
	 * This returns the value of the '<em><b>Document Type</b></em>' attribute.
	 * The default value is {@link XmlDocumentTypeEnum#UNKNOWN}.
	 * The literals are from the enumeration {@link com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum}.
	 * @return the value of the '<em>Document Type</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum
	 * @see #setDocumentType(XmlDocumentTypeEnum)
	 */
	@Override
	public XmlDocumentTypeEnum getDocumentType() {
		return documentType;
	}

	/**
	 * This sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail#getDocumentType <em>Document Type</em>}' attribute.
	 * A <code>null</code> value resets it to the default.
	 * @param newDocumentType the new value of the '<em>Document Type</em>' attribute.
	 * @see com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum
	 * @see #getDocumentType()
	 */
	@Override
	public void setDocumentType(XmlDocumentTypeEnum newDocumentType) {
		XmlDocumentTypeEnum oldDocumentType = documentType;
		// A null argument falls back to UNKNOWN, so the field is never null. For example,
		// setDocumentType(null) after a non-default value sends a SET notification from that value
		// to UNKNOWN.
		documentType = newDocumentType == null ? DOCUMENT_TYPE_EDEFAULT
				: newDocumentType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldDocumentType, documentType));
	}

	/**
	 * This returns the value of the '<em><b>Xml Schema Collection</b></em>' reference.
	 * @return the value of the '<em>Xml Schema Collection</em>' reference.
	 * @see #setXmlSchemaCollection(XmlSchemaCollection)
	 */
	@Override
	public XmlSchemaCollection getXmlSchemaCollection() {
		// Lazy proxy resolution, as in the other references. The cached proxy is replaced on first
		// read, and RESOLVE is sent under feature ID 5 only when a different object comes back.
		if (xmlSchemaCollection != null && xmlSchemaCollection.eIsProxy()) {
			InternalEObject oldXmlSchemaCollection = (InternalEObject) xmlSchemaCollection;
			xmlSchemaCollection = (XmlSchemaCollection) eResolveProxy(oldXmlSchemaCollection);
			if (xmlSchemaCollection != oldXmlSchemaCollection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
							this,
							Notification.RESOLVE,
							5,
							oldXmlSchemaCollection, xmlSchemaCollection));
			}
		}
		return xmlSchemaCollection;
	}

	/**
	 * This gets (without resolving) the value of the '<em><b>Xml Schema Collection</b></em>' reference.
	 * @return the value of the '<em>Xml Schema Collection</em>' reference.
	 * @see #setXmlSchemaCollection(XmlSchemaCollection)
	 */
	public XmlSchemaCollection basicGetXmlSchemaCollection() {
		return xmlSchemaCollection;
	}

	/**
	 * This sets the value of the '{@link com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail#getXmlSchemaCollection <em>Xml Schema Collection</em>}' reference.
	 * @param newXmlSchemaCollection the new value of the '<em>Xml Schema Collection</em>' reference.
	 * @see #getXmlSchemaCollection()
	 */
	@Override
	public void setXmlSchemaCollection(XmlSchemaCollection newXmlSchemaCollection) {
		XmlSchemaCollection oldXmlSchemaCollection = xmlSchemaCollection;
		xmlSchemaCollection = newXmlSchemaCollection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					5,
					oldXmlSchemaCollection, xmlSchemaCollection));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__DOCUMENT_TYPE:
			// Feature IDs 4 and 5 must agree with the IDs used in the setter and resolve
			// notifications. Other IDs go to the superclass.
			return getDocumentType();
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__XML_SCHEMA_COLLECTION:
			if (resolve)
				return getXmlSchemaCollection();
			return basicGetXmlSchemaCollection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__DOCUMENT_TYPE:
			setDocumentType((XmlDocumentTypeEnum) newValue);
			return;
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__XML_SCHEMA_COLLECTION:
			setXmlSchemaCollection((XmlSchemaCollection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__DOCUMENT_TYPE:
			// Unsetting restores UNKNOWN rather than null, matching the null handling in
			// setDocumentType.
			setDocumentType(DOCUMENT_TYPE_EDEFAULT);
			return;
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__XML_SCHEMA_COLLECTION:
			setXmlSchemaCollection((XmlSchemaCollection) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__DOCUMENT_TYPE:
			// The value is compared with the default by identity, so a document type explicitly
			// set to UNKNOWN counts as unset, the same as one never set.
			return documentType != DOCUMENT_TYPE_EDEFAULT;
		case SqlServerPackage.XML_DATA_TYPE_DETAIL__XML_SCHEMA_COLLECTION:
			return xmlSchemaCollection != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy reports only the inherited description and leaves out the document type.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (documentType: ");
		result.append(documentType);
		result.append(')');
		return result.toString();
	}

} //XmlDataTypeDetailImpl
