/*
 * Stores two boolean flags for a check constraint, both false until changed, and exposes them
 * through typed getters and setters and through EMF's reflective feature-id switch. Reflective
 * eGet, eSet and eUnset call the same typed methods, so listeners get identical notifications
 * whichever path a caller uses. Feature ids this class does not handle go to the superclass.
 * eIsSet reports a flag as set only while it differs from its false default.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Check Constraint Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CheckConstraintPropertiesImpl#isNoInherit <em>No Inherit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CheckConstraintPropertiesImpl#isValidated <em>Validated</em>}</li>
 * </ul>
 */
public class CheckConstraintPropertiesImpl extends UUIDOwnerImpl
		implements CheckConstraintProperties {
	/**
	 * The default value of the '{@link #isNoInherit() <em>No Inherit</em>}' attribute.
	 * @see #isNoInherit()
	 */
	protected static final boolean NO_INHERIT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNoInherit() <em>No Inherit</em>}' attribute.
	 * @see #isNoInherit()
	 */
	protected boolean noInherit = NO_INHERIT_EDEFAULT;

	/**
	 * The default value of the '{@link #isValidated() <em>Validated</em>}' attribute.
	 * @see #isValidated()
	 */
	protected static final boolean VALIDATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isValidated() <em>Validated</em>}' attribute.
	 * @see #isValidated()
	 */
	protected boolean validated = VALIDATED_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances; both flags
	 * start at false.
	 */
	protected CheckConstraintPropertiesImpl() {
		super();
	}

	/**
	 * The returned metaclass defines the feature ids matched in the switches below, so the two
	 * must be kept in step.
	 */
	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.CHECK_CONSTRAINT_PROPERTIES;
	}

	@Override
	public boolean isNoInherit() {
		return noInherit;
	}

	@Override
	public void setNoInherit(boolean newNoInherit) {
		boolean oldNoInherit = noInherit;
		noInherit = newNoInherit;
		// The notification follows the write and is sent even when the value did not change, so a
		// listener can receive a SET whose old and new values are both true.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT, oldNoInherit, noInherit));
	}

	@Override
	public boolean isValidated() {
		return validated;
	}

	@Override
	public void setValidated(boolean newValidated) {
		boolean oldValidated = validated;
		validated = newValidated;
		// As with noInherit, nothing compares old and new first; only whether any listener needs
		// notifying decides if an event is sent.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__VALIDATED, oldValidated, validated));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT:
				return isNoInherit();
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__VALIDATED:
				return isValidated();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT:
				// The cast unboxes newValue, so it must be a non-null Boolean: null throws
				// NullPointerException and any other type throws ClassCastException.
				setNoInherit((Boolean)newValue);
				return;
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__VALIDATED:
				setValidated((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT:
				// Resetting through the setter means the change back to false is announced like
				// any other, e.g. old true, new false.
				setNoInherit(NO_INHERIT_EDEFAULT);
				return;
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__VALIDATED:
				setValidated(VALIDATED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT:
				// After setNoInherit(true) this returns true; after eUnset or setNoInherit(false)
				// it returns false, because a stored false cannot be told apart from a value that
				// was never set.
				return noInherit != NO_INHERIT_EDEFAULT;
			case PostgreSQLPackage.CHECK_CONSTRAINT_PROPERTIES__VALIDATED:
				return validated != VALIDATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text; otherwise the flags are appended, e.g. "
		// (noInherit: false, validated: true)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (noInherit: ");
		result.append(noInherit);
		result.append(", validated: ");
		result.append(validated);
		result.append(')');
		return result.toString();
	}

} //CheckConstraintPropertiesImpl
