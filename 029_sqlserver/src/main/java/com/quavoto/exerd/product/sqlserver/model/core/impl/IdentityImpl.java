/*
 * Holds an identity definition made of two BigDecimal numbers, a start value and an increment,
 * plus a not-for-replication flag. The typed setters store each value as given and, when listeners
 * are attached, send a SET notification with the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet methods route this class's feature IDs to those accessors and pass any other
 * ID to UUIDOwnerImpl. Both numbers start as null, which the class treats as "not set".
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Identity;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Identity</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IdentityImpl#getStartWith <em>Start With</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IdentityImpl#getIncrementBy <em>Increment By</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.IdentityImpl#isNotForReplication <em>Not For Replication</em>}</li>
 * </ul>
 * </p>
 *
 */
public class IdentityImpl extends UUIDOwnerImpl implements Identity {
	/**
	 * The default value of the '{@link #getStartWith() <em>Start With</em>}' attribute.
	 * @see #getStartWith()
	 */
	protected static final BigDecimal START_WITH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartWith() <em>Start With</em>}' attribute.
	 * @see #getStartWith()
	 */
	protected BigDecimal startWith = START_WITH_EDEFAULT;

	/**
	 * The default value of the '{@link #getIncrementBy() <em>Increment By</em>}' attribute.
	 * @see #getIncrementBy()
	 */
	protected static final BigDecimal INCREMENT_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIncrementBy() <em>Increment By</em>}' attribute.
	 * @see #getIncrementBy()
	 */
	protected BigDecimal incrementBy = INCREMENT_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #isNotForReplication() <em>Not For Replication</em>}' attribute.
	 * @see #isNotForReplication()
	 */
	protected static final boolean NOT_FOR_REPLICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNotForReplication() <em>Not For Replication</em>}' attribute.
	 * @see #isNotForReplication()
	 */
	protected boolean notForReplication = NOT_FOR_REPLICATION_EDEFAULT;

	/**
	 * A new instance has no start or increment value (both are null) and has notForReplication set
	 * to false.
	 */
	protected IdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.IDENTITY;
	}

	@Override
	public BigDecimal getStartWith() {
		return startWith;
	}

	@Override
	public void setStartWith(BigDecimal newStartWith) {
		BigDecimal oldStartWith = startWith;
		// The value is stored without checks, so null, zero and negative values are all kept as
		// given. Null is the default.
		startWith = newStartWith;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.IDENTITY__START_WITH, oldStartWith, startWith));
	}

	@Override
	public BigDecimal getIncrementBy() {
		return incrementBy;
	}

	@Override
	public void setIncrementBy(BigDecimal newIncrementBy) {
		BigDecimal oldIncrementBy = incrementBy;
		incrementBy = newIncrementBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.IDENTITY__INCREMENT_BY, oldIncrementBy, incrementBy));
	}

	@Override
	public boolean isNotForReplication() {
		return notForReplication;
	}

	@Override
	public void setNotForReplication(boolean newNotForReplication) {
		boolean oldNotForReplication = notForReplication;
		notForReplication = newNotForReplication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.IDENTITY__NOT_FOR_REPLICATION, oldNotForReplication, notForReplication));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// The BigDecimal values are returned as stored and may be null. The flag is returned
			// as one of the shared Boolean constants.
			case SqlServerPackage.IDENTITY__START_WITH:
				return getStartWith();
			case SqlServerPackage.IDENTITY__INCREMENT_BY:
				return getIncrementBy();
			case SqlServerPackage.IDENTITY__NOT_FOR_REPLICATION:
				return isNotForReplication() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.IDENTITY__START_WITH:
				// A null newValue is accepted and clears the start value, the same as eUnset does.
				setStartWith((BigDecimal) newValue);
				return;
			case SqlServerPackage.IDENTITY__INCREMENT_BY:
				setIncrementBy((BigDecimal) newValue);
				return;
			case SqlServerPackage.IDENTITY__NOT_FOR_REPLICATION:
				// newValue must be a non-null Boolean, because it is unboxed before the setter
				// receives it.
				setNotForReplication((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting puts both numbers back to null and the flag back to false, using the
			// setters so that listeners are notified.
			case SqlServerPackage.IDENTITY__START_WITH:
				setStartWith(START_WITH_EDEFAULT);
				return;
			case SqlServerPackage.IDENTITY__INCREMENT_BY:
				setIncrementBy(INCREMENT_BY_EDEFAULT);
				return;
			case SqlServerPackage.IDENTITY__NOT_FOR_REPLICATION:
				setNotForReplication(NOT_FOR_REPLICATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.IDENTITY__START_WITH:
				// Since the default is null, the first branch applies, and the start value counts
				// as set whenever it is non-null. Even a start value of zero counts as set.
				return START_WITH_EDEFAULT == null ? startWith != null : !START_WITH_EDEFAULT.equals(startWith);
			case SqlServerPackage.IDENTITY__INCREMENT_BY:
				return INCREMENT_BY_EDEFAULT == null ? incrementBy != null : !INCREMENT_BY_EDEFAULT.equals(incrementBy);
			case SqlServerPackage.IDENTITY__NOT_FOR_REPLICATION:
				return notForReplication != NOT_FOR_REPLICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Null numbers print as "null", for example " (startWith: null, incrementBy: 1,
		// notForReplication: false)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (startWith: ");
		result.append(startWith);
		result.append(", incrementBy: ");
		result.append(incrementBy);
		result.append(", notForReplication: ");
		result.append(notForReplication);
		result.append(')');
		return result.toString();
	}

} //IdentityImpl
