/*
 * Holds one SQL Server flag for a constraint, whether its name is system-generated, as an EMF
 * object. The setter notifies listeners of the old and new value, and the reflective eGet, eSet,
 * eUnset and eIsSet route that single feature id to the accessors and send every other id to
 * UUIDOwnerImpl.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.ConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConstraintPropertiesImpl extends UUIDOwnerImpl implements ConstraintProperties {
	/**
	 * The default value of the '{@link #isSystemGeneratedName() <em>System Generated Name</em>}' attribute.
	 * @see #isSystemGeneratedName()
	 */
	protected static final boolean SYSTEM_GENERATED_NAME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSystemGeneratedName() <em>System Generated Name</em>}' attribute.
	 * @see #isSystemGeneratedName()
	 */
	protected boolean systemGeneratedName = SYSTEM_GENERATED_NAME_EDEFAULT;

	protected ConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.CONSTRAINT_PROPERTIES;
	}

	@Override
	public boolean isSystemGeneratedName() {
		return systemGeneratedName;
	}

	/**
	 * Fires the SET notification even when the flag is unchanged, so listeners can see equal old
	 * and new values.
	 */
	@Override
	public void setSystemGeneratedName(boolean newSystemGeneratedName) {
		boolean oldSystemGeneratedName = systemGeneratedName;
		systemGeneratedName = newSystemGeneratedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME, oldSystemGeneratedName,
					systemGeneratedName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SqlServerPackage.CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME:
			return isSystemGeneratedName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SqlServerPackage.CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME:
			// newValue must be a non-null Boolean; null throws NullPointerException when unboxed.
			setSystemGeneratedName((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SqlServerPackage.CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME:
			setSystemGeneratedName(SYSTEM_GENERATED_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The flag counts as set only when true, because the default is false; eUnset puts it back to
	 * false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SqlServerPackage.CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME:
			return systemGeneratedName != SYSTEM_GENERATED_NAME_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a flag of true, " (systemGeneratedName: true)" is appended to the superclass text; a
	 * proxy prints only the superclass text.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (systemGeneratedName: ");
		result.append(systemGeneratedName);
		result.append(')');
		return result.toString();
	}

} //ConstraintPropertiesImpl
