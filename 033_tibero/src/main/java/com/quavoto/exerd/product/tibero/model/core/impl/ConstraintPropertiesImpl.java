/*
 * Holds one boolean status flag for a constraint and exposes it through typed accessors and
 * through the reflective feature-ID switches. The switches handle the status ID themselves and
 * pass every other ID to the superclass. Every change, whether made directly or via eSet or
 * eUnset, goes through setStatus, so listening adapters always receive a SET notification.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.ConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConstraintPropertiesImpl extends UUIDOwnerImpl implements ConstraintProperties {
	/**
	 * The default is false, and eIsSet and eUnset both compare against it, so a flag explicitly
	 * set to false reports as unset.
	 */
	protected static final boolean STATUS_EDEFAULT = false;

	protected boolean status = STATUS_EDEFAULT;

	protected ConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.CONSTRAINT_PROPERTIES;
	}

	@Override
	public boolean isStatus() {
		return status;
	}

	@Override
	public void setStatus(boolean newStatus) {
		boolean oldStatus = status;
		status = newStatus;
		// A notification is built only when adapters are listening, and it carries the old and new
		// values even when they are equal.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.CONSTRAINT_PROPERTIES__STATUS, oldStatus, status));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.CONSTRAINT_PROPERTIES__STATUS:
				return isStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.CONSTRAINT_PROPERTIES__STATUS:
				// The argument is unboxed, so a null value throws NullPointerException and a
				// non-Boolean value throws ClassCastException.
				setStatus((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.CONSTRAINT_PROPERTIES__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.CONSTRAINT_PROPERTIES__STATUS:
				return status != STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form and does not read the status field.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(')');
		return result.toString();
	}

} // ConstraintPropertiesImpl
