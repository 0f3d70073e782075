/*
 * Adds two boolean flags, deferrable and deferred, both false until changed, to a constraint from
 * the general model. Typed setters store a flag and then notify listeners. The reflective
 * feature-id switch reaches the same setters, and ids it does not handle go to the superclass
 * ConstraintImpl. The flags are stored separately, so changing one leaves the other as it was.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.ConstraintImpl;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Exclusion Constraint</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ExclusionConstraintImpl#isDeferrable <em>Deferrable</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ExclusionConstraintImpl#isDeferred <em>Deferred</em>}</li>
 * </ul>
 */
public class ExclusionConstraintImpl extends ConstraintImpl implements ExclusionConstraint {
	/**
	 * The default value of the '{@link #isDeferrable() <em>Deferrable</em>}' attribute.
	 * @see #isDeferrable()
	 */
	protected static final boolean DEFERRABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeferrable() <em>Deferrable</em>}' attribute.
	 * @see #isDeferrable()
	 */
	protected boolean deferrable = DEFERRABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDeferred() <em>Deferred</em>}' attribute.
	 * @see #isDeferred()
	 */
	protected static final boolean DEFERRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeferred() <em>Deferred</em>}' attribute.
	 * @see #isDeferred()
	 */
	protected boolean deferred = DEFERRED_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances; both flags
	 * start at false.
	 */
	protected ExclusionConstraintImpl() {
		super();
	}

	/**
	 * The returned metaclass defines the two feature ids matched below on top of those
	 * ConstraintImpl handles.
	 */
	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.EXCLUSION_CONSTRAINT;
	}

	@Override
	public boolean isDeferrable() {
		return deferrable;
	}

	@Override
	public void setDeferrable(boolean newDeferrable) {
		boolean oldDeferrable = deferrable;
		deferrable = newDeferrable;
		// Notifies after the write and without comparing old and new, so setting true over true
		// still sends a SET event.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRABLE, oldDeferrable, deferrable));
	}

	@Override
	public boolean isDeferred() {
		return deferred;
	}

	@Override
	public void setDeferred(boolean newDeferred) {
		boolean oldDeferred = deferred;
		deferred = newDeferred;
		// Follows the same store-then-notify order as setDeferrable; listeners reading the field
		// during the event see the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRED, oldDeferred, deferred));
	}

	/**
	 * Both flags are returned boxed as Boolean; every other id, including the inherited constraint
	 * features, is answered by ConstraintImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRABLE:
				return isDeferrable();
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRED:
				return isDeferred();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRABLE:
				// The cast unboxes newValue, so it must be a non-null Boolean; null throws
				// NullPointerException and any other type throws ClassCastException.
				setDeferrable((Boolean)newValue);
				return;
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRED:
				setDeferred((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRABLE:
				// Resets through the setter, so a true flag produces a SET event with old true and
				// new false.
				setDeferrable(DEFERRABLE_EDEFAULT);
				return;
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRED:
				setDeferred(DEFERRED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRABLE:
				// After setDeferrable(true) this returns true; after eUnset or
				// setDeferrable(false) it returns false, because false is also the default.
				return deferrable != DEFERRABLE_EDEFAULT;
			case PostgreSQLPackage.EXCLUSION_CONSTRAINT__DEFERRED:
				return deferred != DEFERRED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text; otherwise the superclass text comes first and
		// the flags follow, e.g. " (deferrable: true, deferred: false)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (deferrable: ");
		result.append(deferrable);
		result.append(", deferred: ");
		result.append(deferred);
		result.append(')');
		return result.toString();
	}

} //ExclusionConstraintImpl
