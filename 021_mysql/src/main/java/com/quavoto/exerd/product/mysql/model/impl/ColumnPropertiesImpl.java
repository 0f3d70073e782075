/*
 * Stores three MySQL column options, storage, column format and auto-increment, as EMF attributes
 * on a UUID-owning model object. The typed setters store the value and, when adapters are
 * listening, send a SET notification carrying the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet route feature IDs from MySQLPackage to those accessors and hand any other ID
 * to the superclass. Each field starts at its EDEFAULT, and eIsSet reports a feature as set only
 * while it differs from that default.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.mysql.model.ColumnFormat;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Storage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ColumnPropertiesImpl extends UUIDOwnerImpl implements ColumnProperties {
	/**
	 * The default is also what a null is replaced with, and the baseline that eIsSet compares
	 * against.
	 */
	protected static final Storage STORAGE_EDEFAULT = Storage.NONE;

	protected Storage storage = STORAGE_EDEFAULT;

	protected static final ColumnFormat COLUMN_FORMAT_EDEFAULT = ColumnFormat.NONE;

	protected ColumnFormat columnFormat = COLUMN_FORMAT_EDEFAULT;

	protected static final boolean AUTO_INCREMENT_EDEFAULT = false;

	protected boolean autoIncrement = AUTO_INCREMENT_EDEFAULT;

	protected ColumnPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.COLUMN_PROPERTIES;
	}

	@Override
	public Storage getStorage() {
		return storage;
	}

	@Override
	public void setStorage(Storage newStorage) {
		Storage oldStorage = storage;
		// A null argument stores NONE instead, so the field is never null. After setStorage(null),
		// the notification reports NONE as the new value.
		storage = newStorage == null ? STORAGE_EDEFAULT : newStorage;
		// Old and new values are captured before this check, so the notification carries both.
		// With no listeners, no notification object is created.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.COLUMN_PROPERTIES__STORAGE, oldStorage, storage));
	}

	@Override
	public ColumnFormat getColumnFormat() {
		return columnFormat;
	}

	@Override
	public void setColumnFormat(ColumnFormat newColumnFormat) {
		ColumnFormat oldColumnFormat = columnFormat;
		columnFormat = newColumnFormat == null ? COLUMN_FORMAT_EDEFAULT : newColumnFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.COLUMN_PROPERTIES__COLUMN_FORMAT, oldColumnFormat, columnFormat));
	}

	@Override
	public boolean isAutoIncrement() {
		return autoIncrement;
	}

	@Override
	public void setAutoIncrement(boolean newAutoIncrement) {
		boolean oldAutoIncrement = autoIncrement;
		autoIncrement = newAutoIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.COLUMN_PROPERTIES__AUTO_INCREMENT, oldAutoIncrement, autoIncrement));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.COLUMN_PROPERTIES__STORAGE:
				return getStorage();
			case MySQLPackage.COLUMN_PROPERTIES__COLUMN_FORMAT:
				return getColumnFormat();
			case MySQLPackage.COLUMN_PROPERTIES__AUTO_INCREMENT:
				return isAutoIncrement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.COLUMN_PROPERTIES__STORAGE:
				setStorage((Storage)newValue);
				return;
			case MySQLPackage.COLUMN_PROPERTIES__COLUMN_FORMAT:
				setColumnFormat((ColumnFormat)newValue);
				return;
			case MySQLPackage.COLUMN_PROPERTIES__AUTO_INCREMENT:
				// The cast unboxes the Boolean, so newValue must be a non-null Boolean here.
				setAutoIncrement((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.COLUMN_PROPERTIES__STORAGE:
				// Unset goes through the setter, so listeners get a SET notification back to the
				// default.
				setStorage(STORAGE_EDEFAULT);
				return;
			case MySQLPackage.COLUMN_PROPERTIES__COLUMN_FORMAT:
				setColumnFormat(COLUMN_FORMAT_EDEFAULT);
				return;
			case MySQLPackage.COLUMN_PROPERTIES__AUTO_INCREMENT:
				setAutoIncrement(AUTO_INCREMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.COLUMN_PROPERTIES__STORAGE:
				// Identity comparison is enough because the values are enum constants. After
				// setStorage(Storage.NONE) this returns false, the same as after an unset.
				return storage != STORAGE_EDEFAULT;
			case MySQLPackage.COLUMN_PROPERTIES__COLUMN_FORMAT:
				return columnFormat != COLUMN_FORMAT_EDEFAULT;
			case MySQLPackage.COLUMN_PROPERTIES__AUTO_INCREMENT:
				return autoIncrement != AUTO_INCREMENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form. Otherwise the three fields are appended after
		// it, for example " (storage: ..., columnFormat: ..., autoIncrement: false)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (storage: ");
		result.append(storage);
		result.append(", columnFormat: ");
		result.append(columnFormat);
		result.append(", autoIncrement: ");
		result.append(autoIncrement);
		result.append(')');
		return result.toString();
	}

} // ColumnPropertiesImpl
