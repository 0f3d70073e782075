package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Indexable Membership Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexableMembershipPropertiesImpl#getOperation <em>Operation</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexableMembershipPropertiesImpl#getOpclass <em>Opclass</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexableMembershipPropertiesImpl#isNulls <em>Nulls</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexableMembershipPropertiesImpl#getCollation <em>Collation</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class IndexableMembershipPropertiesImpl extends UUIDOwnerImpl implements IndexableMembershipProperties {
	/**
	 * The default value of the '{@link #getOperation() <em>Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperation()
	 * @generated
	 * @ordered
	 */
	protected static final String OPERATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOperation() <em>Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperation()
	 * @generated
	 * @ordered
	 */
	protected String operation = OPERATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOpclass() <em>Opclass</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOpclass()
	 * @generated
	 * @ordered
	 */
	protected static final String OPCLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOpclass() <em>Opclass</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOpclass()
	 * @generated
	 * @ordered
	 */
	protected String opclass = OPCLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #isNulls() <em>Nulls</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNulls()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NULLS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNulls() <em>Nulls</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNulls()
	 * @generated
	 * @ordered
	 */
	protected boolean nulls = NULLS_EDEFAULT;

	/**
	 * The default value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCollation()
	 * @generated
	 * @ordered
	 */
	protected static final String COLLATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCollation()
	 * @generated
	 * @ordered
	 */
	protected String collation = COLLATION_EDEFAULT;

	protected IndexableMembershipPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.INDEXABLE_MEMBERSHIP_PROPERTIES;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String newOperation) {
		String oldOperation = operation;
		operation = newOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION, oldOperation, operation));
	}

	public String getOpclass() {
		return opclass;
	}

	public void setOpclass(String newOpclass) {
		String oldOpclass = opclass;
		opclass = newOpclass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS, oldOpclass, opclass));
	}

	public boolean isNulls() {
		return nulls;
	}

	public void setNulls(boolean newNulls) {
		boolean oldNulls = nulls;
		nulls = newNulls;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS, oldNulls, nulls));
	}

	public String getCollation() {
		return collation;
	}

	public void setCollation(String newCollation) {
		String oldCollation = collation;
		collation = newCollation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION, oldCollation, collation));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION:
				return getOperation();
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS:
				return getOpclass();
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS:
				return isNulls() ? Boolean.TRUE : Boolean.FALSE;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION:
				return getCollation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION:
				setOperation((String)newValue);
				return;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS:
				setOpclass((String)newValue);
				return;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS:
				setNulls((Boolean)newValue);
				return;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION:
				setCollation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION:
				setOperation(OPERATION_EDEFAULT);
				return;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS:
				setOpclass(OPCLASS_EDEFAULT);
				return;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS:
				setNulls(NULLS_EDEFAULT);
				return;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION:
				setCollation(COLLATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION:
				return OPERATION_EDEFAULT == null ? operation != null : !OPERATION_EDEFAULT.equals(operation);
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS:
				return OPCLASS_EDEFAULT == null ? opclass != null : !OPCLASS_EDEFAULT.equals(opclass);
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS:
				return nulls != NULLS_EDEFAULT;
			case PostgreSQLPackage.INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION:
				return COLLATION_EDEFAULT == null ? collation != null : !COLLATION_EDEFAULT.equals(collation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operation: ");
		result.append(operation);
		result.append(", opclass: ");
		result.append(opclass);
		result.append(", nulls: ");
		result.append(nulls);
		result.append(", collation: ");
		result.append(collation);
		result.append(')');
		return result.toString();
	}

} //IndexableMembershipPropertiesImpl
