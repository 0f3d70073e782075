package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.DatabasePrincipalTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseUser;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DatabaseUserImpl extends EditableNameOwnerImpl implements DatabaseUser {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;
	/**
	 * The default value of the '{@link #getDefaultSchemaName() <em>Default Schema Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDefaultSchemaName()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_SCHEMA_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDefaultSchemaName() <em>Default Schema Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDefaultSchemaName()
	 * @generated
	 * @ordered
	 */
	protected String defaultSchemaName = DEFAULT_SCHEMA_NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected static final String OWNER_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOwnerName()
	 * @generated
	 * @ordered
	 */
	protected String ownerName = OWNER_NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getPrincipalType() <em>Principal Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPrincipalType()
	 * @generated
	 * @ordered
	 */
	protected static final DatabasePrincipalTypeEnum PRINCIPAL_TYPE_EDEFAULT = DatabasePrincipalTypeEnum.UNKNOWN;
	/**
	 * The cached value of the '{@link #getPrincipalType() <em>Principal Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPrincipalType()
	 * @generated
	 * @ordered
	 */
	protected DatabasePrincipalTypeEnum principalType = PRINCIPAL_TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #getLoginName() <em>Login Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLoginName()
	 * @generated
	 * @ordered
	 */
	protected static final String LOGIN_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getLoginName() <em>Login Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLoginName()
	 * @generated
	 * @ordered
	 */
	protected String loginName = LOGIN_NAME_EDEFAULT;

	protected DatabaseUserImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.DATABASE_USER;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_USER__COMMENT, oldComment, comment));
	}

	@Override
	public String getDefaultSchemaName() {
		return defaultSchemaName;
	}

	@Override
	public void setDefaultSchemaName(String newDefaultSchemaName) {
		String oldDefaultSchemaName = defaultSchemaName;
		defaultSchemaName = newDefaultSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_USER__DEFAULT_SCHEMA_NAME, oldDefaultSchemaName, defaultSchemaName));
	}

	@Override
	public String getOwnerName() {
		return ownerName;
	}

	@Override
	public void setOwnerName(String newOwnerName) {
		String oldOwnerName = ownerName;
		ownerName = newOwnerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_USER__OWNER_NAME, oldOwnerName, ownerName));
	}

	@Override
	public DatabasePrincipalTypeEnum getPrincipalType() {
		return principalType;
	}

	@Override
	public void setPrincipalType(DatabasePrincipalTypeEnum newPrincipalType) {
		DatabasePrincipalTypeEnum oldPrincipalType = principalType;
		principalType = newPrincipalType == null ? PRINCIPAL_TYPE_EDEFAULT : newPrincipalType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_USER__PRINCIPAL_TYPE, oldPrincipalType, principalType));
	}

	@Override
	public String getLoginName() {
		return loginName;
	}

	@Override
	public void setLoginName(String newLoginName) {
		String oldLoginName = loginName;
		loginName = newLoginName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATABASE_USER__LOGIN_NAME, oldLoginName, loginName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_USER__COMMENT:
				return getComment();
			case SqlServerPackage.DATABASE_USER__DEFAULT_SCHEMA_NAME:
				return getDefaultSchemaName();
			case SqlServerPackage.DATABASE_USER__OWNER_NAME:
				return getOwnerName();
			case SqlServerPackage.DATABASE_USER__PRINCIPAL_TYPE:
				return getPrincipalType();
			case SqlServerPackage.DATABASE_USER__LOGIN_NAME:
				return getLoginName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_USER__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.DATABASE_USER__DEFAULT_SCHEMA_NAME:
				setDefaultSchemaName((String)newValue);
				return;
			case SqlServerPackage.DATABASE_USER__OWNER_NAME:
				setOwnerName((String)newValue);
				return;
			case SqlServerPackage.DATABASE_USER__PRINCIPAL_TYPE:
				setPrincipalType((DatabasePrincipalTypeEnum)newValue);
				return;
			case SqlServerPackage.DATABASE_USER__LOGIN_NAME:
				setLoginName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_USER__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_USER__DEFAULT_SCHEMA_NAME:
				setDefaultSchemaName(DEFAULT_SCHEMA_NAME_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_USER__OWNER_NAME:
				setOwnerName(OWNER_NAME_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_USER__PRINCIPAL_TYPE:
				setPrincipalType(PRINCIPAL_TYPE_EDEFAULT);
				return;
			case SqlServerPackage.DATABASE_USER__LOGIN_NAME:
				setLoginName(LOGIN_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.DATABASE_USER__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.DATABASE_USER__DEFAULT_SCHEMA_NAME:
				return DEFAULT_SCHEMA_NAME_EDEFAULT == null ? defaultSchemaName != null : !DEFAULT_SCHEMA_NAME_EDEFAULT.equals(defaultSchemaName);
			case SqlServerPackage.DATABASE_USER__OWNER_NAME:
				return OWNER_NAME_EDEFAULT == null ? ownerName != null : !OWNER_NAME_EDEFAULT.equals(ownerName);
			case SqlServerPackage.DATABASE_USER__PRINCIPAL_TYPE:
				return principalType != PRINCIPAL_TYPE_EDEFAULT;
			case SqlServerPackage.DATABASE_USER__LOGIN_NAME:
				return LOGIN_NAME_EDEFAULT == null ? loginName != null : !LOGIN_NAME_EDEFAULT.equals(loginName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.DATABASE_USER__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.DATABASE_USER__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", defaultSchemaName: ");
		result.append(defaultSchemaName);
		result.append(", ownerName: ");
		result.append(ownerName);
		result.append(", principalType: ");
		result.append(principalType);
		result.append(", loginName: ");
		result.append(loginName);
		result.append(')');
		return result.toString();
	}

} //DatabaseUserImpl
