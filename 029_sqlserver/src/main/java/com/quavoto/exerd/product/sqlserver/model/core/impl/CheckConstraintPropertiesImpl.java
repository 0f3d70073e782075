package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.product.sqlserver.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Check Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.CheckConstraintPropertiesImpl#isUseBindRule <em>Use Bind Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.CheckConstraintPropertiesImpl#isEnable <em>Enable</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.CheckConstraintPropertiesImpl#isNotForReplication <em>Not For Replication</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CheckConstraintPropertiesImpl extends ConstraintPropertiesImpl implements CheckConstraintProperties {
	/**
	 * The default value of the '{@link #isUseBindRule() <em>Use Bind Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseBindRule()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_BIND_RULE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseBindRule() <em>Use Bind Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseBindRule()
	 * @generated
	 * @ordered
	 */
	protected boolean useBindRule = USE_BIND_RULE_EDEFAULT;

	/**
	 * The default value of the '{@link #isEnable() <em>Enable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ENABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnable() <em>Enable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnable()
	 * @generated
	 * @ordered
	 */
	protected boolean enable = ENABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isNotForReplication() <em>Not For Replication</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNotForReplication()
	 * @generated
	 * @ordered
	 */
	protected static final boolean NOT_FOR_REPLICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNotForReplication() <em>Not For Replication</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isNotForReplication()
	 * @generated
	 * @ordered
	 */
	protected boolean notForReplication = NOT_FOR_REPLICATION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CheckConstraintPropertiesImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.CHECK_CONSTRAINT_PROPERTIES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUseBindRule() {
		return useBindRule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUseBindRule(boolean newUseBindRule) {
		boolean oldUseBindRule = useBindRule;
		useBindRule = newUseBindRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE, oldUseBindRule, useBindRule));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isEnable() {
		return enable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnable(boolean newEnable) {
		boolean oldEnable = enable;
		enable = newEnable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__ENABLE, oldEnable, enable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isNotForReplication() {
		return notForReplication;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNotForReplication(boolean newNotForReplication) {
		boolean oldNotForReplication = notForReplication;
		notForReplication = newNotForReplication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION, oldNotForReplication, notForReplication));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE:
				return isUseBindRule();
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__ENABLE:
				return isEnable();
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				return isNotForReplication();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE:
				setUseBindRule((Boolean)newValue);
				return;
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__ENABLE:
				setEnable((Boolean)newValue);
				return;
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				setNotForReplication((Boolean)newValue);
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
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE:
				setUseBindRule(USE_BIND_RULE_EDEFAULT);
				return;
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__ENABLE:
				setEnable(ENABLE_EDEFAULT);
				return;
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				setNotForReplication(NOT_FOR_REPLICATION_EDEFAULT);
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
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__USE_BIND_RULE:
				return useBindRule != USE_BIND_RULE_EDEFAULT;
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__ENABLE:
				return enable != ENABLE_EDEFAULT;
			case SqlServerPackage.CHECK_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				return notForReplication != NOT_FOR_REPLICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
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
		result.append(" (useBindRule: ");
		result.append(useBindRule);
		result.append(", enable: ");
		result.append(enable);
		result.append(", notForReplication: ");
		result.append(notForReplication);
		result.append(')');
		return result.toString();
	}

} //CheckConstraintPropertiesImpl
