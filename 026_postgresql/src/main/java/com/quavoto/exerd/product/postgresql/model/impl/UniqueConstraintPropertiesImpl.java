/*
 * Adds two constraint flags, deferrable and deferred, to the inherited constraint properties, each
 * a primitive boolean that defaults to false. The typed setters update the field and notify
 * listeners. The reflective eGet, eSet, eUnset and eIsSet calls route these two feature IDs to
 * those accessors and pass any other ID to ConstraintPropertiesImpl.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UniqueConstraintProperties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class UniqueConstraintPropertiesImpl extends ConstraintPropertiesImpl implements UniqueConstraintProperties {
	protected static final boolean DEFERRABLE_EDEFAULT = false;

	protected boolean deferrable = DEFERRABLE_EDEFAULT;

	protected static final boolean DEFERRED_EDEFAULT = false;

	protected boolean deferred = DEFERRED_EDEFAULT;

	protected UniqueConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.UNIQUE_CONSTRAINT_PROPERTIES;
	}

	@Override
	public boolean isDeferrable() {
		return deferrable;
	}

	@Override
	public void setDeferrable(boolean newDeferrable) {
		// The old value is kept so the notification carries old and new. It is sent whenever an
		// adapter listens, even if the value did not change.
		boolean oldDeferrable = deferrable;
		deferrable = newDeferrable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE, oldDeferrable, deferrable));
	}

	@Override
	public boolean isDeferred() {
		return deferred;
	}

	@Override
	public void setDeferred(boolean newDeferred) {
		boolean oldDeferred = deferred;
		deferred = newDeferred;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED, oldDeferred, deferred));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE:
				// Returns the boolean boxed, because eGet must return an Object.
				return isDeferrable();
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED:
				return isDeferred();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE:
				// Casts to Boolean and unboxes, so newValue must be a non-null Boolean; a null
				// value throws NullPointerException before the field changes.
				setDeferrable((Boolean)newValue);
				return;
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED:
				setDeferred((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE:
				// Goes through the setter, so resetting to false is also announced to listeners.
				setDeferrable(DEFERRABLE_EDEFAULT);
				return;
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED:
				setDeferred(DEFERRED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE:
				// Because the default is false, a flag counts as set only while it is true.
				return deferrable != DEFERRABLE_EDEFAULT;
			case PostgreSQLPackage.UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED:
				return deferred != DEFERRED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. Otherwise a constraint that is deferrable but
		// not deferred ends with " (deferrable: true, deferred: false)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (deferrable: ");
		result.append(deferrable);
		result.append(", deferred: ");
		result.append(deferred);
		result.append(')');
		return result.toString();
	}

} // UniqueConstraintPropertiesImpl
