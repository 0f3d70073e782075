/*
 * Holds per-column auto-increment, shared and default settings as an EMF object, with each feature
 * backed by a field that starts at its EDEFAULT constant. The typed setters store the new value
 * and, when listeners are attached, send a SET notification carrying the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet map CubridPackage feature IDs onto those same
 * accessors, so reflective and typed changes notify alike. Feature IDs not handled here go to the
 * superclass.
 */
package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ColumnPropertiesImpl extends UUIDOwnerImpl implements ColumnProperties {

	protected static final boolean USE_AUTO_INCREMENT_EDEFAULT = false;
	protected boolean useAutoIncrement = USE_AUTO_INCREMENT_EDEFAULT;

	protected static final boolean USE_SHARED_EDEFAULT = false;
	protected boolean useShared = USE_SHARED_EDEFAULT;

	/**
	 * BigDecimal is immutable, so every new instance can start out pointing at this one shared
	 * default of 1.
	 */
	protected static final BigDecimal AUTO_INCREMENT_START_VALUE_EDEFAULT = new BigDecimal("1");
	protected BigDecimal autoIncrementStartValue = AUTO_INCREMENT_START_VALUE_EDEFAULT;
	
	protected static final BigDecimal AUTO_INCREMENT_INCREMENT_VALUE_EDEFAULT = new BigDecimal("1");
	protected BigDecimal autoIncrementIncrementValue = AUTO_INCREMENT_INCREMENT_VALUE_EDEFAULT;
	
	/**
	 * Because the default is null, sharedValue counts as set only once it holds a non-null string.
	 */
	protected static final String SHARED_VALUE_EDEFAULT = null;
	protected String sharedValue = SHARED_VALUE_EDEFAULT;

	protected static final boolean USE_DEFAULT_EDEFAULT = false;
	protected boolean useDefault = USE_DEFAULT_EDEFAULT;

	/**
	 * The constructor is protected, so instances come from
	 * CubridFactoryImpl.createColumnProperties, with every field at its default.
	 */
	protected ColumnPropertiesImpl() {}

	@Override
	protected EClass eStaticClass() {
		// Identifies the metaclass whose feature IDs the reflective methods below switch on.
		return CubridPackage.Literals.COLUMN_PROPERTIES;
	}

	@Override
	public boolean isUseAutoIncrement() {
		return useAutoIncrement;
	}

	@Override
	public void setUseAutoIncrement(boolean newUseAutoIncrement) {
		// The old value is captured before the assignment so the notification can report both
		// values. The assignment happens whether or not anyone is listening.
		boolean oldUseAutoIncrement = useAutoIncrement;
		useAutoIncrement = newUseAutoIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.COLUMN_PROPERTIES__USE_AUTO_INCREMENT, oldUseAutoIncrement, useAutoIncrement));
	}

	@Override
	public boolean isUseShared() {
		return useShared;
	}

	@Override
	public void setUseShared(boolean newUseShared) {
		boolean oldUseShared = useShared;
		useShared = newUseShared;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.COLUMN_PROPERTIES__USE_SHARED, oldUseShared, useShared));
	}

	@Override
	public BigDecimal getAutoIncrementStartValue() {
		return autoIncrementStartValue;
	}

	@Override
	public void setAutoIncrementStartValue(BigDecimal newAutoIncrementStartValue) {
		// No check is made on the argument: a null start value is stored, reads back as null, and
		// counts as set in eIsSet.
		BigDecimal oldAutoIncrementStartValue = autoIncrementStartValue;
		autoIncrementStartValue = newAutoIncrementStartValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE, oldAutoIncrementStartValue, autoIncrementStartValue));
	}

	@Override
	public BigDecimal getAutoIncrementIncrementValue() {
		return autoIncrementIncrementValue;
	}

	@Override
	public void setAutoIncrementIncrementValue(BigDecimal newAutoIncrementIncrementValue) {
		BigDecimal oldAutoIncrementIncrementValue = autoIncrementIncrementValue;
		autoIncrementIncrementValue = newAutoIncrementIncrementValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE, oldAutoIncrementIncrementValue, autoIncrementIncrementValue));
	}

	@Override
	public String getSharedValue() {
		return sharedValue;
	}

	@Override
	public void setSharedValue(String newSharedValue) {
		String oldSharedValue = sharedValue;
		sharedValue = newSharedValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.COLUMN_PROPERTIES__SHARED_VALUE, oldSharedValue, sharedValue));
	}

	@Override
	public boolean isUseDefault() {
		return useDefault;
	}

	@Override
	public void setUseDefault(boolean newUseDefault) {
		boolean oldUseDefault = useDefault;
		useDefault = newUseDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.COLUMN_PROPERTIES__USE_DEFAULT, oldUseDefault, useDefault));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CubridPackage.COLUMN_PROPERTIES__USE_AUTO_INCREMENT:
				// Booleans are boxed to the shared Boolean constants because eGet returns Object.
				return isUseAutoIncrement() ? Boolean.TRUE : Boolean.FALSE;
			case CubridPackage.COLUMN_PROPERTIES__USE_SHARED:
				return isUseShared() ? Boolean.TRUE : Boolean.FALSE;
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE:
				return getAutoIncrementStartValue();
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE:
				return getAutoIncrementIncrementValue();
			case CubridPackage.COLUMN_PROPERTIES__SHARED_VALUE:
				return getSharedValue();
			case CubridPackage.COLUMN_PROPERTIES__USE_DEFAULT:
				return isUseDefault() ? Boolean.TRUE : Boolean.FALSE;
		}
		// Feature IDs not listed fall through to the superclass, which answers for inherited
		// features.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CubridPackage.COLUMN_PROPERTIES__USE_AUTO_INCREMENT:
				// The cast unboxes, so a boolean feature needs a non-null Boolean here. The
				// BigDecimal and String features accept null.
				setUseAutoIncrement((Boolean)newValue);
				return;
			case CubridPackage.COLUMN_PROPERTIES__USE_SHARED:
				setUseShared((Boolean)newValue);
				return;
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE:
				setAutoIncrementStartValue((BigDecimal)newValue);
				return;
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE:
				setAutoIncrementIncrementValue((BigDecimal)newValue);
				return;
			case CubridPackage.COLUMN_PROPERTIES__SHARED_VALUE:
				setSharedValue((String)newValue);
				return;
			case CubridPackage.COLUMN_PROPERTIES__USE_DEFAULT:
				setUseDefault((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset goes through the setters with each default, so listeners get a SET notification
		// just as they would for an ordinary change.
		switch (featureID) {
			case CubridPackage.COLUMN_PROPERTIES__USE_AUTO_INCREMENT:
				setUseAutoIncrement(USE_AUTO_INCREMENT_EDEFAULT);
				return;
			case CubridPackage.COLUMN_PROPERTIES__USE_SHARED:
				setUseShared(USE_SHARED_EDEFAULT);
				return;
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE:
				setAutoIncrementStartValue(AUTO_INCREMENT_START_VALUE_EDEFAULT);
				return;
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE:
				setAutoIncrementIncrementValue(AUTO_INCREMENT_INCREMENT_VALUE_EDEFAULT);
				return;
			case CubridPackage.COLUMN_PROPERTIES__SHARED_VALUE:
				setSharedValue(SHARED_VALUE_EDEFAULT);
				return;
			case CubridPackage.COLUMN_PROPERTIES__USE_DEFAULT:
				setUseDefault(USE_DEFAULT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CubridPackage.COLUMN_PROPERTIES__USE_AUTO_INCREMENT:
				// Here "set" means different from the default, not ever assigned. Setting
				// useAutoIncrement to false again leaves it reported as unset.
				return useAutoIncrement != USE_AUTO_INCREMENT_EDEFAULT;
			case CubridPackage.COLUMN_PROPERTIES__USE_SHARED:
				return useShared != USE_SHARED_EDEFAULT;
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_START_VALUE:
				// BigDecimal.equals compares scale too. A start value of new BigDecimal("1.0")
				// differs from the default 1 and counts as set, while new BigDecimal("1") does
				// not.
				return AUTO_INCREMENT_START_VALUE_EDEFAULT == null ? autoIncrementStartValue != null : !AUTO_INCREMENT_START_VALUE_EDEFAULT.equals(autoIncrementStartValue);
			case CubridPackage.COLUMN_PROPERTIES__AUTO_INCREMENT_INCREMENT_VALUE:
				return AUTO_INCREMENT_INCREMENT_VALUE_EDEFAULT == null ? autoIncrementIncrementValue != null : !AUTO_INCREMENT_INCREMENT_VALUE_EDEFAULT.equals(autoIncrementIncrementValue);
			case CubridPackage.COLUMN_PROPERTIES__SHARED_VALUE:
				return SHARED_VALUE_EDEFAULT == null ? sharedValue != null : !SHARED_VALUE_EDEFAULT.equals(sharedValue);
			case CubridPackage.COLUMN_PROPERTIES__USE_DEFAULT:
				return useDefault != USE_DEFAULT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is not yet resolved, so only the superclass text is shown instead of field
		// values.
		if (eIsProxy()) return super.toString();

		// Appends each field after the superclass text, for example " (useAutoIncrement: false,
		// useShared: false, autoIncrementStartValue: 1, ...)". A null sharedValue prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useAutoIncrement: ");
		result.append(useAutoIncrement);
		result.append(", useShared: ");
		result.append(useShared);
		result.append(", autoIncrementStartValue: ");
		result.append(autoIncrementStartValue);
		result.append(", autoIncrementIncrementValue: ");
		result.append(autoIncrementIncrementValue);
		result.append(", sharedValue: ");
		result.append(sharedValue);
		result.append(", useDefault: ");
		result.append(useDefault);
		result.append(')');
		return result.toString();
	}

} //ColumnPropertiesImpl
