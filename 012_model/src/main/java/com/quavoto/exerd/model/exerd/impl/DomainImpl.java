package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.DerivedNotification;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Domain</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DomainImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DomainImpl#getDomain <em>Domain</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DomainImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DomainImpl#getSuggestedDataType <em>Suggested Data Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DomainImpl#getSuggestedDefaultValue <em>Suggested Default Value</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DomainImpl#getSuggestedNotNull <em>Suggested Not Null</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DomainImpl#getExtendedData <em>Extended Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DomainImpl extends UUIDOwnerImpl implements Domain {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDomain() <em>Domain</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDomain()
	 * @generated
	 * @ordered
	 */
	protected EList<Domain> domain;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuggestedDataType() <em>Suggested Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuggestedDataType()
	 * @generated
	 * @ordered
	 */
	protected static final String SUGGESTED_DATA_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuggestedDataType() <em>Suggested Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuggestedDataType()
	 * @generated
	 * @ordered
	 */
	protected String suggestedDataType = SUGGESTED_DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuggestedDefaultValue() <em>Suggested Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuggestedDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected static final String SUGGESTED_DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuggestedDefaultValue() <em>Suggested Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuggestedDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected String suggestedDefaultValue = SUGGESTED_DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuggestedNotNull() <em>Suggested Not Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuggestedNotNull()
	 * @generated
	 * @ordered
	 */
	protected static final BooleanEnum SUGGESTED_NOT_NULL_EDEFAULT = BooleanEnum.NONE;

	/**
	 * The cached value of the '{@link #getSuggestedNotNull() <em>Suggested Not Null</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSuggestedNotNull()
	 * @generated
	 * @ordered
	 */
	protected BooleanEnum suggestedNotNull = SUGGESTED_NOT_NULL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExtendedData() <em>Extended Data</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtendedData()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, String> extendedData;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DomainImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.DOMAIN__COMMENT:
				return getComment();
			case ExerdPackage.DOMAIN__DOMAIN:
				return getDomain();
			case ExerdPackage.DOMAIN__NAME:
				return getName();
			case ExerdPackage.DOMAIN__SUGGESTED_DATA_TYPE:
				return getSuggestedDataType();
			case ExerdPackage.DOMAIN__SUGGESTED_DEFAULT_VALUE:
				return getSuggestedDefaultValue();
			case ExerdPackage.DOMAIN__SUGGESTED_NOT_NULL:
				return getSuggestedNotNull();
			case ExerdPackage.DOMAIN__EXTENDED_DATA:
				if (coreType) return getExtendedData();
				else return getExtendedData().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.DOMAIN__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.DOMAIN__DOMAIN:
				return domain != null && !domain.isEmpty();
			case ExerdPackage.DOMAIN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ExerdPackage.DOMAIN__SUGGESTED_DATA_TYPE:
				return SUGGESTED_DATA_TYPE_EDEFAULT == null ? suggestedDataType != null : !SUGGESTED_DATA_TYPE_EDEFAULT.equals(suggestedDataType);
			case ExerdPackage.DOMAIN__SUGGESTED_DEFAULT_VALUE:
				return SUGGESTED_DEFAULT_VALUE_EDEFAULT == null ? suggestedDefaultValue != null : !SUGGESTED_DEFAULT_VALUE_EDEFAULT.equals(suggestedDefaultValue);
			case ExerdPackage.DOMAIN__SUGGESTED_NOT_NULL:
				return suggestedNotNull != SUGGESTED_NOT_NULL_EDEFAULT;
			case ExerdPackage.DOMAIN__EXTENDED_DATA:
				return extendedData != null && !extendedData.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DomainContainer.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.DOMAIN__DOMAIN: return ExerdPackage.DOMAIN_CONTAINER__DOMAIN;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DomainContainer.class) {
			switch (baseFeatureID) {
				case ExerdPackage.DOMAIN_CONTAINER__DOMAIN: return ExerdPackage.DOMAIN__DOMAIN;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.DOMAIN__COMMENT:
				setComment((String)newValue);
				return;
			case ExerdPackage.DOMAIN__DOMAIN:
				getDomain().clear();
				getDomain().addAll((Collection<? extends Domain>)newValue);
				return;
			case ExerdPackage.DOMAIN__NAME:
				setName((String)newValue);
				return;
			case ExerdPackage.DOMAIN__SUGGESTED_DATA_TYPE:
				setSuggestedDataType((String)newValue);
				return;
			case ExerdPackage.DOMAIN__SUGGESTED_DEFAULT_VALUE:
				setSuggestedDefaultValue((String)newValue);
				return;
			case ExerdPackage.DOMAIN__SUGGESTED_NOT_NULL:
				setSuggestedNotNull((BooleanEnum)newValue);
				return;
			case ExerdPackage.DOMAIN__EXTENDED_DATA:
				((EStructuralFeature.Setting)getExtendedData()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.DOMAIN;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.DOMAIN__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.DOMAIN__DOMAIN:
				getDomain().clear();
				return;
			case ExerdPackage.DOMAIN__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ExerdPackage.DOMAIN__SUGGESTED_DATA_TYPE:
				setSuggestedDataType(SUGGESTED_DATA_TYPE_EDEFAULT);
				return;
			case ExerdPackage.DOMAIN__SUGGESTED_DEFAULT_VALUE:
				setSuggestedDefaultValue(SUGGESTED_DEFAULT_VALUE_EDEFAULT);
				return;
			case ExerdPackage.DOMAIN__SUGGESTED_NOT_NULL:
				setSuggestedNotNull(SUGGESTED_NOT_NULL_EDEFAULT);
				return;
			case ExerdPackage.DOMAIN__EXTENDED_DATA:
				getExtendedData().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getSuggestedDataType() {
		if (eContainer() instanceof Domain) {
			if (suggestedDataType == null) {
				Domain domain = (Domain) eContainer();
				return domain.getSuggestedDataType();
			}
		} 
		return suggestedDataType;
	}
	/**
	 * @param oldSuggestedLogicalType
	 * @param newSuggestedLogicalType
	 * @generated NOT
	 */
	private void notifyDataTypeToRelatedColumns(String oldSuggestedLogicalType, String newSuggestedLogicalType) {
		Document document = getDocument();
		if (document == null) {
			return;
		}
		TreeIterator<EObject> iter = document.eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			if (next instanceof ColumnImpl) {
				ColumnImpl column = (ColumnImpl) next;
				if (column.eNotificationRequired() && column.getDomain() == this) {
					if (!column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
						column.eNotify(new DerivedNotification(column, Notification.SET, ExerdPackage.COLUMN__DATA_TYPE, oldSuggestedLogicalType,
								newSuggestedLogicalType));
					}
				}
			}
		}
	}

	/**
	 * @generated
	 */
	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOMAIN__COMMENT, oldComment, comment));
	}

	/**
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DOMAIN__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setSuggestedDataType(String newSuggestedDataType) {
		String oldSuggestedDataType = suggestedDataType;
		suggestedDataType = newSuggestedDataType;
		if (eNotificationRequired()) {
			Notification notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DOMAIN__SUGGESTED_DATA_TYPE, oldSuggestedDataType, suggestedDataType);
			dispatchNewSuggestedDataType(notification);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getSuggestedDefaultValue() {
		if (suggestedDefaultValue == null && eContainer() instanceof Domain) {
			return ((Domain) eContainer()).getSuggestedDefaultValue();
		}
		return suggestedDefaultValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setSuggestedDefaultValue(String newSuggestedDefaultValue) {
		String oldSuggestedDefaultValue = suggestedDefaultValue;
		suggestedDefaultValue = newSuggestedDefaultValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DOMAIN__SUGGESTED_DEFAULT_VALUE, oldSuggestedDefaultValue,
					suggestedDefaultValue);
			eNotify(notification);
			dispatchNewSuggestedDefaultValue(notification);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public BooleanEnum getSuggestedNotNull() {
		if (suggestedNotNull == BooleanEnum.NONE && eContainer() instanceof Domain) {
			return ((Domain) eContainer()).getSuggestedNotNull();
		}
		return suggestedNotNull;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setSuggestedNotNull(BooleanEnum newSuggestedNotNull) {
		BooleanEnum oldSuggestedNotNull = suggestedNotNull;
		suggestedNotNull = newSuggestedNotNull == null ? SUGGESTED_NOT_NULL_EDEFAULT : newSuggestedNotNull;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DOMAIN__SUGGESTED_NOT_NULL, oldSuggestedNotNull, suggestedNotNull);
			eNotify(notification);
			dispatchNewSuggestedNotNull(notification);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EMap<String, String> getExtendedData() {
		if (extendedData == null) {
			extendedData = new EcoreEMap<String,String>(ExerdPackage.Literals.PROPERTY_ENTRY, PropertyEntryImpl.class, this, ExerdPackage.DOMAIN__EXTENDED_DATA);
		}
		return extendedData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isNotNull() {
		if (getSuggestedNotNull() == BooleanEnum.TRUE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isOverrided() {
		if (isDataTypeOverrided() || isDefaultValueOverrided() || isNotNullOverrided()) {
			return true;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isDataTypeOverrided() {
		return eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isDefaultValueOverrided() {
		return eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isNotNullOverrided() {
		return eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedNotNull());
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void dispatchNewSuggestedNotNull(Notification notification) {
		notifySuggestedNotNullToRelatedColumns(notification.getOldValue(),notification.getNewValue());
		notifySuggestedNotNullToChildDomains(notification.getOldValue(),notification.getNewValue());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param oldNotNull
	 * @param newNotNull
	 * @generated NOT
	 */
	private void notifySuggestedNotNullToChildDomains(Object oldNotNull, Object newNotNull) {
		for(Domain domain : getDomain()) {
			((DomainImpl)domain).dispatchNewSuggestedNotNull(new DerivedNotification((DomainImpl) domain,Notification.SET,ExerdPackage.DOMAIN__SUGGESTED_NOT_NULL,oldNotNull,newNotNull));
		}
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param oldNotNull
	 * @param newNotNull
	 * @generated NOT
	 */
	private void notifySuggestedNotNullToRelatedColumns(Object oldNotNull, Object newNotNull) {
		Document document = getDocument();
		if (document == null) {
			return;
		}
		TreeIterator<EObject> iter = document.eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			if (next instanceof ColumnImpl) {
				ColumnImpl column = (ColumnImpl) next;
				if (column.eNotificationRequired() && column.getDomain() == this) {
					if (!column.eIsSet(ExerdPackage.eINSTANCE.getColumn_NotNull())) {
						column.eNotify(new DerivedNotification(column, Notification.SET, ExerdPackage.COLUMN__NOT_NULL, oldNotNull,
								newNotNull));
					}
				}
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param notification
	 * @generated NOT
	 */
	protected void dispatchNewSuggestedDataType(Notification notification) {
		eNotify(notification);
		notifyDataTypeToRelatedColumns(notification.getOldStringValue(),notification.getNewStringValue());
		notifyDataTypeToChildDomains(notification.getOldStringValue(),notification.getNewStringValue());
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param oldStringValue
	 * @param newStringValue
	 * @generated NOT
	 */
	protected void notifyDataTypeToChildDomains(String oldStringValue, String newStringValue) {
		for(Domain domain : getDomain()) {
			((DomainImpl)domain).dispatchNewSuggestedDataType(new DerivedNotification((DomainImpl) domain,Notification.SET,ExerdPackage.DOMAIN__SUGGESTED_DATA_TYPE,oldStringValue,newStringValue));
		}
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param notification
	 * @generated NOT
	 */
	protected void dispatchNewSuggestedDefaultValue(Notification notification) {
		notifySuggestedDefaultValueToRelatedColumns(notification.getOldStringValue(),notification.getNewStringValue());
		notifySuggestedDefaultValueToChildDomains(notification.getOldStringValue(),notification.getNewStringValue());
		
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param oldDefaultValue
	 * @param newDefaultValue
	 * @generated NOT
	 */
	private void notifySuggestedDefaultValueToChildDomains(String oldDefaultValue, String newDefaultValue) {
		for(Domain domain : getDomain()) {
			((DomainImpl)domain).dispatchNewSuggestedDefaultValue(new DerivedNotification((DomainImpl) domain,Notification.SET,ExerdPackage.DOMAIN__SUGGESTED_DEFAULT_VALUE,oldDefaultValue,newDefaultValue));
		}
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param oldStringValue
	 * @param newStringValue
	 * @generated NOT
	 */
	private void notifySuggestedDefaultValueToRelatedColumns(String oldStringValue, String newStringValue) {
		Document document = getDocument();
		if (document == null) {
			return;
		}
		TreeIterator<EObject> iter = document.eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			if (next instanceof ColumnImpl) {
				ColumnImpl column = (ColumnImpl) next;
				if (column.eNotificationRequired() && column.getDomain() == this) {
					if (!column.eIsSet(ExerdPackage.COLUMN__DEFAULT_VALUE)) {
						column.eNotify(new DerivedNotification(column, Notification.SET, ExerdPackage.COLUMN__DEFAULT_VALUE, oldStringValue,
								newStringValue));
					}
				}
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Domain> getDomain() {
		if (domain == null) {
			domain = new EObjectContainmentEList<Domain>(Domain.class, this, ExerdPackage.DOMAIN__DOMAIN);
		}
		return domain;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.DOMAIN__DOMAIN:
				return ((InternalEList<?>)getDomain()).basicRemove(otherEnd, msgs);
			case ExerdPackage.DOMAIN__EXTENDED_DATA:
				return ((InternalEList<?>)getExtendedData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", name: ");
		result.append(name);
		result.append(", suggestedDataType: ");
		result.append(suggestedDataType);
		result.append(", suggestedDefaultValue: ");
		result.append(suggestedDefaultValue);
		result.append(", suggestedNotNull: ");
		result.append(suggestedNotNull);
		result.append(')');
		return result.toString();
	}

} //DomainImpl
