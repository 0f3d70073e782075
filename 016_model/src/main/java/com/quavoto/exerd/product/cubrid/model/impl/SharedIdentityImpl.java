package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.SharedIdentity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SharedIdentityImpl extends UUIDOwnerImpl implements SharedIdentity {
	protected static final char SHARED_VALUE_EDEFAULT = '\u0000';

	protected char sharedValue = SHARED_VALUE_EDEFAULT;

	protected SharedIdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubridPackage.Literals.SHARED_IDENTITY;
	}

	@Override
	public char getSharedValue() {
		return sharedValue;
	}

	@Override
	public void setSharedValue(char newSharedValue) {
		char oldSharedValue = sharedValue;
		sharedValue = newSharedValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.SHARED_IDENTITY__SHARED_VALUE, oldSharedValue, sharedValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CubridPackage.SHARED_IDENTITY__SHARED_VALUE:
				return getSharedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CubridPackage.SHARED_IDENTITY__SHARED_VALUE:
				setSharedValue((Character)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CubridPackage.SHARED_IDENTITY__SHARED_VALUE:
				setSharedValue(SHARED_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CubridPackage.SHARED_IDENTITY__SHARED_VALUE:
				return sharedValue != SHARED_VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sharedValue: ");
		result.append(sharedValue);
		result.append(')');
		return result.toString();
	}

} // SharedIdentityImpl
