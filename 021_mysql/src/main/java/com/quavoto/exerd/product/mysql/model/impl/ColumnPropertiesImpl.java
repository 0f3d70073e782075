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
		storage = newStorage == null ? STORAGE_EDEFAULT : newStorage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStorage, storage));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldColumnFormat, columnFormat));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAutoIncrement, autoIncrement));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getStorage();
			case 5:
				return getColumnFormat();
			case 6:
				return isAutoIncrement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setStorage((Storage)newValue);
				return;
			case 5:
				setColumnFormat((ColumnFormat)newValue);
				return;
			case 6:
				setAutoIncrement((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setStorage(STORAGE_EDEFAULT);
				return;
			case 5:
				setColumnFormat(COLUMN_FORMAT_EDEFAULT);
				return;
			case 6:
				setAutoIncrement(AUTO_INCREMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return storage != STORAGE_EDEFAULT;
			case 5:
				return columnFormat != COLUMN_FORMAT_EDEFAULT;
			case 6:
				return autoIncrement != AUTO_INCREMENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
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
