/*
 * Holds the five boolean switches of a constraint (enabled, deferrable, deferred, validated and
 * generated) as an EMF object that other constraint kinds extend. Each setter stores its flag and
 * notifies any attached listeners. The reflective methods map package feature IDs onto those
 * getters and setters, and any other ID goes to the superclass. Defaults differ per flag, and
 * eIsSet and eUnset both measure against them, so a flag counts as set only while it differs from
 * its own default.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The constructor is protected, so instances come only from subclasses, such as the
 * check-constraint class, or from code in the same package.
 */
public class ConstraintPropertiesImpl
	extends UUIDOwnerImpl
	implements ConstraintProperties {

	protected ConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.CONSTRAINT_PROPERTIES;
	}
	
	/**
	 * enabled and validated start true and the other three start false, so a fresh instance
	 * reports every flag as not set.
	 */
	protected static final boolean ENABLED_EDEFAULT = true;
	protected boolean enabled = ENABLED_EDEFAULT;
	@Override
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		// The notice carries the old and new values and goes out even when they are equal; for
		// example, setEnabled(true) on a fresh object still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.CONSTRAINT_PROPERTIES__ENABLED, oldEnabled, enabled));
	}

	protected static final boolean DEFERRABLE_EDEFAULT = false;
	protected boolean deferrable = DEFERRABLE_EDEFAULT;	
	@Override
	public boolean isDeferrable() {
		return deferrable;
	}

	@Override
	public void setDeferrable(boolean newDeferrable) {
		boolean oldDeferrable = deferrable;
		deferrable = newDeferrable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRABLE, oldDeferrable, deferrable));
	}

	/**
	 * No check ties deferred to deferrable: each is stored on its own, whatever the other holds.
	 */
	protected static final boolean DEFERRED_EDEFAULT = false;
	protected boolean deferred = DEFERRED_EDEFAULT;	
	@Override
	public boolean isDeferred() {
		return deferred;
	}
	
	@Override
	public void setDeferred(boolean newDeferred) {
		boolean oldDeferred = deferred;
		deferred = newDeferred;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRED, oldDeferred, deferred));
	}

	protected static final boolean VALIDATED_EDEFAULT = true;
	protected boolean validated = VALIDATED_EDEFAULT;	
	@Override
	public boolean isValidated() {
		return validated;
	}

	@Override
	public void setValidated(boolean newValidated) {
		boolean oldValidated = validated;
		validated = newValidated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.CONSTRAINT_PROPERTIES__VALIDATED, oldValidated, validated));
	}

	protected static final boolean GENERATED_EDEFAULT = false;
	protected boolean generated = GENERATED_EDEFAULT;	
	@Override
	public boolean isGenerated() {
		return generated;
	}

	@Override
	public void setGenerated(boolean newGenerated) {
		boolean oldGenerated = generated;
		generated = newGenerated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.CONSTRAINT_PROPERTIES__GENERATED, oldGenerated, generated));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__ENABLED:
				// Flags are returned to the reflective API as the shared Boolean constants.
				return isEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRABLE:
				return isDeferrable() ? Boolean.TRUE : Boolean.FALSE;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRED:
				return isDeferred() ? Boolean.TRUE : Boolean.FALSE;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__VALIDATED:
				return isValidated() ? Boolean.TRUE : Boolean.FALSE;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__GENERATED:
				return isGenerated() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__ENABLED:
				// The value must be a Boolean: the cast throws for any other class, and unboxing
				// into the boolean parameter throws for null.
				setEnabled((Boolean)newValue);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRABLE:
				setDeferrable((Boolean)newValue);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRED:
				setDeferred((Boolean)newValue);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__VALIDATED:
				setValidated((Boolean)newValue);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__GENERATED:
				setGenerated((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__ENABLED:
				// Unset restores each flag's own default through the setter, so enabled and
				// validated go back to true, not false, and a SET notice is sent.
				setEnabled(ENABLED_EDEFAULT);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRABLE:
				setDeferrable(DEFERRABLE_EDEFAULT);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRED:
				setDeferred(DEFERRED_EDEFAULT);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__VALIDATED:
				setValidated(VALIDATED_EDEFAULT);
				return;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__GENERATED:
				setGenerated(GENERATED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__ENABLED:
				// Example: after setEnabled(false) this returns true, but after setEnabled(true)
				// it returns false even though the setter ran, since only a difference from the
				// default counts.
				return enabled != ENABLED_EDEFAULT;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRABLE:
				return deferrable != DEFERRABLE_EDEFAULT;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__DEFERRED:
				return deferred != DEFERRED_EDEFAULT;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__VALIDATED:
				return validated != VALIDATED_EDEFAULT;
			case Oracle10gPackage.CONSTRAINT_PROPERTIES__GENERATED:
				return generated != GENERATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text.
		if (eIsProxy()) return super.toString();

		// A fresh object appends " (enabled: true, deferrable: false, deferred: false, validated:
		// true, generated: false)" to the superclass text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enabled: ");
		result.append(enabled);
		result.append(", deferrable: ");
		result.append(deferrable);
		result.append(", deferred: ");
		result.append(deferred);
		result.append(", validated: ");
		result.append(validated);
		result.append(", generated: ");
		result.append(generated);
		result.append(')');
		return result.toString();
	}
}
