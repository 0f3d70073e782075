/*
 * Adds two autovacuum analyze settings, a threshold and a scale factor, to the vacuum options it
 * inherits from CommonVacuumImpl. Both start at -1, which eIsSet treats as unset. The reflective
 * methods handle these two IDs and pass every other ID to the superclass.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TableVacuumImpl extends CommonVacuumImpl implements TableVacuum {
	/**
	 * -1 is the "not set" marker because eIsSet compares against it. For example, a threshold of
	 * 50 is set, and setting it back to -1 makes it unset again.
	 */
	protected static final int AUTOVACUUM_ANALYZE_THRESHOLD_EDEFAULT = -1;

	protected int autovacuumAnalyzeThreshold = AUTOVACUUM_ANALYZE_THRESHOLD_EDEFAULT;

	/**
	 * Unlike the threshold, the scale factor is a float, but it uses the same -1 marker.
	 */
	protected static final float AUTOVACUUM_ANALYZE_SCALE_FACTOR_EDEFAULT = -1;

	protected float autovacuumAnalyzeScaleFactor = AUTOVACUUM_ANALYZE_SCALE_FACTOR_EDEFAULT;

	protected TableVacuumImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.TABLE_VACUUM;
	}

	@Override
	public int getAutovacuumAnalyzeThreshold() {
		return autovacuumAnalyzeThreshold;
	}

	@Override
	public void setAutovacuumAnalyzeThreshold(int newAutovacuumAnalyzeThreshold) {
		int oldAutovacuumAnalyzeThreshold = autovacuumAnalyzeThreshold;
		autovacuumAnalyzeThreshold = newAutovacuumAnalyzeThreshold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD, oldAutovacuumAnalyzeThreshold, autovacuumAnalyzeThreshold));
	}

	@Override
	public float getAutovacuumAnalyzeScaleFactor() {
		return autovacuumAnalyzeScaleFactor;
	}

	@Override
	public void setAutovacuumAnalyzeScaleFactor(float newAutovacuumAnalyzeScaleFactor) {
		float oldAutovacuumAnalyzeScaleFactor = autovacuumAnalyzeScaleFactor;
		autovacuumAnalyzeScaleFactor = newAutovacuumAnalyzeScaleFactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR, oldAutovacuumAnalyzeScaleFactor, autovacuumAnalyzeScaleFactor));
	}

	/**
	 * The primitives are returned boxed as Integer and Float, and every other ID is handled by
	 * CommonVacuumImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD:
				return getAutovacuumAnalyzeThreshold();
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR:
				return getAutovacuumAnalyzeScaleFactor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to Integer or Float and unboxed into the setters.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD:
				setAutovacuumAnalyzeThreshold((Integer)newValue);
				return;
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR:
				setAutovacuumAnalyzeScaleFactor((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting writes -1 through the setters, so listeners see the change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD:
				setAutovacuumAnalyzeThreshold(AUTOVACUUM_ANALYZE_THRESHOLD_EDEFAULT);
				return;
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR:
				setAutovacuumAnalyzeScaleFactor(AUTOVACUUM_ANALYZE_SCALE_FACTOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD:
				return autovacuumAnalyzeThreshold != AUTOVACUUM_ANALYZE_THRESHOLD_EDEFAULT;
			case PostgreSQLPackage.TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR:
				// Float != is exact, so only -1.0f counts as unset; any other value, including
				// NaN, counts as set.
				return autovacuumAnalyzeScaleFactor != AUTOVACUUM_ANALYZE_SCALE_FACTOR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded values, so only the base text is returned.
		if (eIsProxy()) return super.toString();

		// Both values are appended after the superclass text. Unset values print as -1 and -1.0.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (autovacuumAnalyzeThreshold: ");
		result.append(autovacuumAnalyzeThreshold);
		result.append(", autovacuumAnalyzeScaleFactor: ");
		result.append(autovacuumAnalyzeScaleFactor);
		result.append(')');
		return result.toString();
	}

} // TableVacuumImpl
