/*
 * Holds a single nullable string value on a UUID-owning EMF object. The value is exposed both
 * through typed accessors and through the reflective eGet/eSet/eUnset/eIsSet switches, which route
 * BOUNDARY__VALUE to those accessors and pass any other feature ID to the superclass. Every change
 * goes through setValue, so listeners receive a SET notification with the old and new value.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BoundaryImpl extends UUIDOwnerImpl implements Boundary {
	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected BoundaryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.BOUNDARY;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		// The old value is captured before assignment so the notification can report both values.
		// The notification object is built only when some adapter is listening.
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.BOUNDARY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.BOUNDARY__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.BOUNDARY__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.BOUNDARY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.BOUNDARY__VALUE:
				// With a null default, the feature counts as set exactly when value is non-null.
				// eUnset writes null, so after it this returns false.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. Otherwise the value is appended, e.g. " (value:
		// abc)", or " (value: null)" when unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // BoundaryImpl
