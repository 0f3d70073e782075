package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Relational Index Option</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.RelationalIndexOptionImpl#getPadIndex <em>Pad Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.RelationalIndexOptionImpl#getFillFactor <em>Fill Factor</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.RelationalIndexOptionImpl#getIgnoreDupKey <em>Ignore Dup Key</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.RelationalIndexOptionImpl#getAllowRowLocks <em>Allow Row Locks</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.RelationalIndexOptionImpl#getAllowPageLocks <em>Allow Page Locks</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RelationalIndexOptionImpl extends UUIDOwnerImpl implements RelationalIndexOption {
	protected static final OptionFlagEnum PAD_INDEX_EDEFAULT = OptionFlagEnum.NONE;

	protected OptionFlagEnum padIndex = PAD_INDEX_EDEFAULT;

	protected static final Integer FILL_FACTOR_EDEFAULT = null;

	protected Integer fillFactor = FILL_FACTOR_EDEFAULT;

	protected static final OptionFlagEnum IGNORE_DUP_KEY_EDEFAULT = OptionFlagEnum.NONE;

	protected OptionFlagEnum ignoreDupKey = IGNORE_DUP_KEY_EDEFAULT;

	protected static final OptionFlagEnum ALLOW_ROW_LOCKS_EDEFAULT = OptionFlagEnum.NONE;

	protected OptionFlagEnum allowRowLocks = ALLOW_ROW_LOCKS_EDEFAULT;

	protected static final OptionFlagEnum ALLOW_PAGE_LOCKS_EDEFAULT = OptionFlagEnum.NONE;

	protected OptionFlagEnum allowPageLocks = ALLOW_PAGE_LOCKS_EDEFAULT;

	protected RelationalIndexOptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.RELATIONAL_INDEX_OPTION;
	}

	public OptionFlagEnum getPadIndex() {
		return padIndex;
	}

	public void setPadIndex(OptionFlagEnum newPadIndex) {
		OptionFlagEnum oldPadIndex = padIndex;
		padIndex = newPadIndex == null ? PAD_INDEX_EDEFAULT : newPadIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.RELATIONAL_INDEX_OPTION__PAD_INDEX, oldPadIndex, padIndex));
	}

	public Integer getFillFactor() {
		return fillFactor;
	}

	public void setFillFactor(Integer newFillFactor) {
		Integer oldFillFactor = fillFactor;
		fillFactor = newFillFactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.RELATIONAL_INDEX_OPTION__FILL_FACTOR, oldFillFactor, fillFactor));
	}

	public OptionFlagEnum getIgnoreDupKey() {
		return ignoreDupKey;
	}

	public void setIgnoreDupKey(OptionFlagEnum newIgnoreDupKey) {
		OptionFlagEnum oldIgnoreDupKey = ignoreDupKey;
		ignoreDupKey = newIgnoreDupKey == null ? IGNORE_DUP_KEY_EDEFAULT : newIgnoreDupKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY, oldIgnoreDupKey, ignoreDupKey));
	}

	public OptionFlagEnum getAllowRowLocks() {
		return allowRowLocks;
	}

	public void setAllowRowLocks(OptionFlagEnum newAllowRowLocks) {
		OptionFlagEnum oldAllowRowLocks = allowRowLocks;
		allowRowLocks = newAllowRowLocks == null ? ALLOW_ROW_LOCKS_EDEFAULT : newAllowRowLocks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS, oldAllowRowLocks, allowRowLocks));
	}

	public OptionFlagEnum getAllowPageLocks() {
		return allowPageLocks;
	}

	public void setAllowPageLocks(OptionFlagEnum newAllowPageLocks) {
		OptionFlagEnum oldAllowPageLocks = allowPageLocks;
		allowPageLocks = newAllowPageLocks == null ? ALLOW_PAGE_LOCKS_EDEFAULT : newAllowPageLocks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS, oldAllowPageLocks, allowPageLocks));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__PAD_INDEX:
				return getPadIndex();
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__FILL_FACTOR:
				return getFillFactor();
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY:
				return getIgnoreDupKey();
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS:
				return getAllowRowLocks();
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS:
				return getAllowPageLocks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__PAD_INDEX:
				setPadIndex((OptionFlagEnum)newValue);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__FILL_FACTOR:
				setFillFactor((Integer)newValue);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY:
				setIgnoreDupKey((OptionFlagEnum)newValue);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS:
				setAllowRowLocks((OptionFlagEnum)newValue);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS:
				setAllowPageLocks((OptionFlagEnum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__PAD_INDEX:
				setPadIndex(PAD_INDEX_EDEFAULT);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__FILL_FACTOR:
				setFillFactor(FILL_FACTOR_EDEFAULT);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY:
				setIgnoreDupKey(IGNORE_DUP_KEY_EDEFAULT);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS:
				setAllowRowLocks(ALLOW_ROW_LOCKS_EDEFAULT);
				return;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS:
				setAllowPageLocks(ALLOW_PAGE_LOCKS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__PAD_INDEX:
				return padIndex != PAD_INDEX_EDEFAULT;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__FILL_FACTOR:
				return FILL_FACTOR_EDEFAULT == null ? fillFactor != null : !FILL_FACTOR_EDEFAULT.equals(fillFactor);
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__IGNORE_DUP_KEY:
				return ignoreDupKey != IGNORE_DUP_KEY_EDEFAULT;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_ROW_LOCKS:
				return allowRowLocks != ALLOW_ROW_LOCKS_EDEFAULT;
			case SqlServerPackage.RELATIONAL_INDEX_OPTION__ALLOW_PAGE_LOCKS:
				return allowPageLocks != ALLOW_PAGE_LOCKS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (padIndex: ");
		result.append(padIndex);
		result.append(", fillFactor: ");
		result.append(fillFactor);
		result.append(", ignoreDupKey: ");
		result.append(ignoreDupKey);
		result.append(", allowRowLocks: ");
		result.append(allowRowLocks);
		result.append(", allowPageLocks: ");
		result.append(allowPageLocks);
		result.append(')');
		return result.toString();
	}

} //RelationalIndexOptionImpl
