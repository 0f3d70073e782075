/*
 * Holds a group of autovacuum settings: one on/off flag, six int values and one float scale
 * factor. Each numeric setting starts at -1 and the flag at false, and eIsSet treats exactly those
 * starting values as not set. Typed setters write the field and then send a SET notification. The
 * reflective eGet, eSet and eUnset switch on feature ids and call the same typed methods, so both
 * paths behave alike, and ids outside this class fall through to the superclass.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.CommonVacuum;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Common Vacuum</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#isAutovacuumEnabled <em>Autovacuum Enabled</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#getAutovacuumVacuumThreshold <em>Autovacuum Vacuum Threshold</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#getAutovacuumVacuumScaleFactor <em>Autovacuum Vacuum Scale Factor</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#getAutovacuumVacuumCostDelay <em>Autovacuum Vacuum Cost Delay</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#getAutovacuumVacuumCostLimit <em>Autovacuum Vacuum Cost Limit</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#getAutovacuumFreezeMaxAge <em>Autovacuum Freeze Max Age</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#getAutovacuumFreezeMinAge <em>Autovacuum Freeze Min Age</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.CommonVacuumImpl#getAutovacuumFreezeTableAge <em>Autovacuum Freeze Table Age</em>}</li>
 * </ul>
 */
public class CommonVacuumImpl extends UUIDOwnerImpl implements CommonVacuum {
	/**
	 * The default value of the '{@link #isAutovacuumEnabled() <em>Autovacuum Enabled</em>}' attribute.
	 * @see #isAutovacuumEnabled()
	 */
	protected static final boolean AUTOVACUUM_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAutovacuumEnabled() <em>Autovacuum Enabled</em>}' attribute.
	 * @see #isAutovacuumEnabled()
	 */
	protected boolean autovacuumEnabled = AUTOVACUUM_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutovacuumVacuumThreshold() <em>Autovacuum Vacuum Threshold</em>}' attribute.
	 * @see #getAutovacuumVacuumThreshold()
	 */
	protected static final int AUTOVACUUM_VACUUM_THRESHOLD_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getAutovacuumVacuumThreshold() <em>Autovacuum Vacuum Threshold</em>}' attribute.
	 * @see #getAutovacuumVacuumThreshold()
	 */
	protected int autovacuumVacuumThreshold = AUTOVACUUM_VACUUM_THRESHOLD_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutovacuumVacuumScaleFactor() <em>Autovacuum Vacuum Scale Factor</em>}' attribute.
	 * @see #getAutovacuumVacuumScaleFactor()
	 */
	protected static final float AUTOVACUUM_VACUUM_SCALE_FACTOR_EDEFAULT = -1.0F;

	/**
	 * The cached value of the '{@link #getAutovacuumVacuumScaleFactor() <em>Autovacuum Vacuum Scale Factor</em>}' attribute.
	 * @see #getAutovacuumVacuumScaleFactor()
	 */
	protected float autovacuumVacuumScaleFactor = AUTOVACUUM_VACUUM_SCALE_FACTOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutovacuumVacuumCostDelay() <em>Autovacuum Vacuum Cost Delay</em>}' attribute.
	 * @see #getAutovacuumVacuumCostDelay()
	 */
	protected static final int AUTOVACUUM_VACUUM_COST_DELAY_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getAutovacuumVacuumCostDelay() <em>Autovacuum Vacuum Cost Delay</em>}' attribute.
	 * @see #getAutovacuumVacuumCostDelay()
	 */
	protected int autovacuumVacuumCostDelay = AUTOVACUUM_VACUUM_COST_DELAY_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutovacuumVacuumCostLimit() <em>Autovacuum Vacuum Cost Limit</em>}' attribute.
	 * @see #getAutovacuumVacuumCostLimit()
	 */
	protected static final int AUTOVACUUM_VACUUM_COST_LIMIT_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getAutovacuumVacuumCostLimit() <em>Autovacuum Vacuum Cost Limit</em>}' attribute.
	 * @see #getAutovacuumVacuumCostLimit()
	 */
	protected int autovacuumVacuumCostLimit = AUTOVACUUM_VACUUM_COST_LIMIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutovacuumFreezeMaxAge() <em>Autovacuum Freeze Max Age</em>}' attribute.
	 * @see #getAutovacuumFreezeMaxAge()
	 */
	protected static final int AUTOVACUUM_FREEZE_MAX_AGE_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getAutovacuumFreezeMaxAge() <em>Autovacuum Freeze Max Age</em>}' attribute.
	 * @see #getAutovacuumFreezeMaxAge()
	 */
	protected int autovacuumFreezeMaxAge = AUTOVACUUM_FREEZE_MAX_AGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutovacuumFreezeMinAge() <em>Autovacuum Freeze Min Age</em>}' attribute.
	 * @see #getAutovacuumFreezeMinAge()
	 */
	protected static final int AUTOVACUUM_FREEZE_MIN_AGE_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getAutovacuumFreezeMinAge() <em>Autovacuum Freeze Min Age</em>}' attribute.
	 * @see #getAutovacuumFreezeMinAge()
	 */
	protected int autovacuumFreezeMinAge = AUTOVACUUM_FREEZE_MIN_AGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAutovacuumFreezeTableAge() <em>Autovacuum Freeze Table Age</em>}' attribute.
	 * @see #getAutovacuumFreezeTableAge()
	 */
	protected static final int AUTOVACUUM_FREEZE_TABLE_AGE_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getAutovacuumFreezeTableAge() <em>Autovacuum Freeze Table Age</em>}' attribute.
	 * @see #getAutovacuumFreezeTableAge()
	 */
	protected int autovacuumFreezeTableAge = AUTOVACUUM_FREEZE_TABLE_AGE_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances; afterwards
	 * every field holds its default.
	 */
	protected CommonVacuumImpl() {
		super();
	}

	/**
	 * The metaclass returned here defines the feature ids matched in eGet, eSet, eUnset and
	 * eIsSet; adding a setting means updating it and all four switches together.
	 */
	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.COMMON_VACUUM;
	}

	@Override
	public boolean isAutovacuumEnabled() {
		return autovacuumEnabled;
	}

	/**
	 * The flag defaults to false, so eIsSet reports it only while true; a stored false looks the
	 * same as one never set.
	 */
	@Override
	public void setAutovacuumEnabled(boolean newAutovacuumEnabled) {
		boolean oldAutovacuumEnabled = autovacuumEnabled;
		autovacuumEnabled = newAutovacuumEnabled;
		// No equality check comes before the notification, so setting the same value again still
		// fires a SET event whose old and new values are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_ENABLED, oldAutovacuumEnabled, autovacuumEnabled));
	}

	@Override
	public int getAutovacuumVacuumThreshold() {
		return autovacuumVacuumThreshold;
	}

	/**
	 * Any int is accepted without a range check; -1 is the value eIsSet reads as not set, so
	 * storing -1 explicitly has the same effect as eUnset, apart from the event sent.
	 */
	@Override
	public void setAutovacuumVacuumThreshold(int newAutovacuumVacuumThreshold) {
		int oldAutovacuumVacuumThreshold = autovacuumVacuumThreshold;
		autovacuumVacuumThreshold = newAutovacuumVacuumThreshold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD, oldAutovacuumVacuumThreshold, autovacuumVacuumThreshold));
	}

	@Override
	public float getAutovacuumVacuumScaleFactor() {
		return autovacuumVacuumScaleFactor;
	}

	/**
	 * eIsSet compares this float with != against -1.0F: 0.2F counts as set, -1.0F does not, and
	 * NaN counts as set because NaN != -1.0F is true.
	 */
	@Override
	public void setAutovacuumVacuumScaleFactor(float newAutovacuumVacuumScaleFactor) {
		float oldAutovacuumVacuumScaleFactor = autovacuumVacuumScaleFactor;
		autovacuumVacuumScaleFactor = newAutovacuumVacuumScaleFactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR, oldAutovacuumVacuumScaleFactor, autovacuumVacuumScaleFactor));
	}

	@Override
	public int getAutovacuumVacuumCostDelay() {
		return autovacuumVacuumCostDelay;
	}

	/**
	 * Like the other int settings, 0 is a real value here and is reported as set; only -1 reads as
	 * not set.
	 */
	@Override
	public void setAutovacuumVacuumCostDelay(int newAutovacuumVacuumCostDelay) {
		int oldAutovacuumVacuumCostDelay = autovacuumVacuumCostDelay;
		autovacuumVacuumCostDelay = newAutovacuumVacuumCostDelay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY, oldAutovacuumVacuumCostDelay, autovacuumVacuumCostDelay));
	}

	@Override
	public int getAutovacuumVacuumCostLimit() {
		return autovacuumVacuumCostLimit;
	}

	/**
	 * Stores the value as given and then notifies with old and new values, e.g. changing -1 to 200
	 * sends old -1, new 200.
	 */
	@Override
	public void setAutovacuumVacuumCostLimit(int newAutovacuumVacuumCostLimit) {
		int oldAutovacuumVacuumCostLimit = autovacuumVacuumCostLimit;
		autovacuumVacuumCostLimit = newAutovacuumVacuumCostLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT, oldAutovacuumVacuumCostLimit, autovacuumVacuumCostLimit));
	}

	@Override
	public int getAutovacuumFreezeMaxAge() {
		return autovacuumFreezeMaxAge;
	}

	/**
	 * Each freeze age is stored on its own; setting one leaves the other two unchanged.
	 */
	@Override
	public void setAutovacuumFreezeMaxAge(int newAutovacuumFreezeMaxAge) {
		int oldAutovacuumFreezeMaxAge = autovacuumFreezeMaxAge;
		autovacuumFreezeMaxAge = newAutovacuumFreezeMaxAge;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE, oldAutovacuumFreezeMaxAge, autovacuumFreezeMaxAge));
	}

	@Override
	public int getAutovacuumFreezeMinAge() {
		return autovacuumFreezeMinAge;
	}

	/**
	 * Accepts any int with no range check and notifies in the same way as the other setters.
	 */
	@Override
	public void setAutovacuumFreezeMinAge(int newAutovacuumFreezeMinAge) {
		int oldAutovacuumFreezeMinAge = autovacuumFreezeMinAge;
		autovacuumFreezeMinAge = newAutovacuumFreezeMinAge;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE, oldAutovacuumFreezeMinAge, autovacuumFreezeMinAge));
	}

	@Override
	public int getAutovacuumFreezeTableAge() {
		return autovacuumFreezeTableAge;
	}

	/**
	 * Same store-then-notify order as the other setters; listeners see the field already updated
	 * when they read it during the event.
	 */
	@Override
	public void setAutovacuumFreezeTableAge(int newAutovacuumFreezeTableAge) {
		int oldAutovacuumFreezeTableAge = autovacuumFreezeTableAge;
		autovacuumFreezeTableAge = newAutovacuumFreezeTableAge;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE, oldAutovacuumFreezeTableAge, autovacuumFreezeTableAge));
	}

	/**
	 * Returns boxed values: the flag as Boolean, the six int settings as Integer and the scale
	 * factor as Float. resolve and coreType do not affect these attributes and are passed on only
	 * to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_ENABLED:
				return isAutovacuumEnabled();
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD:
				return getAutovacuumVacuumThreshold();
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR:
				return getAutovacuumVacuumScaleFactor();
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY:
				return getAutovacuumVacuumCostDelay();
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT:
				return getAutovacuumVacuumCostLimit();
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE:
				return getAutovacuumFreezeMaxAge();
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE:
				return getAutovacuumFreezeMinAge();
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE:
				return getAutovacuumFreezeTableAge();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each cast unboxes newValue, so it must be a non-null object of the exact wrapper type for
	 * that feature; null throws NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_ENABLED:
				setAutovacuumEnabled((Boolean)newValue);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD:
				setAutovacuumVacuumThreshold((Integer)newValue);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR:
				// The scale factor needs a Float: passing an Integer or a Double throws
				// ClassCastException even when the number would fit.
				setAutovacuumVacuumScaleFactor((Float)newValue);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY:
				setAutovacuumVacuumCostDelay((Integer)newValue);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT:
				setAutovacuumVacuumCostLimit((Integer)newValue);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE:
				setAutovacuumFreezeMaxAge((Integer)newValue);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE:
				setAutovacuumFreezeMinAge((Integer)newValue);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE:
				setAutovacuumFreezeTableAge((Integer)newValue);
				return;
		}
		// Ids not matched above belong to the superclass, which handles or rejects them.
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes each default back through its setter, so listeners get a SET event;
	 * unsetting a threshold of 50 sends old 50, new -1.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_ENABLED:
				setAutovacuumEnabled(AUTOVACUUM_ENABLED_EDEFAULT);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD:
				setAutovacuumVacuumThreshold(AUTOVACUUM_VACUUM_THRESHOLD_EDEFAULT);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR:
				setAutovacuumVacuumScaleFactor(AUTOVACUUM_VACUUM_SCALE_FACTOR_EDEFAULT);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY:
				setAutovacuumVacuumCostDelay(AUTOVACUUM_VACUUM_COST_DELAY_EDEFAULT);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT:
				setAutovacuumVacuumCostLimit(AUTOVACUUM_VACUUM_COST_LIMIT_EDEFAULT);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE:
				setAutovacuumFreezeMaxAge(AUTOVACUUM_FREEZE_MAX_AGE_EDEFAULT);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE:
				setAutovacuumFreezeMinAge(AUTOVACUUM_FREEZE_MIN_AGE_EDEFAULT);
				return;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE:
				setAutovacuumFreezeTableAge(AUTOVACUUM_FREEZE_TABLE_AGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * After setAutovacuumVacuumThreshold(0) the threshold case returns true; after eUnset it
	 * returns false again, since the field is back at -1.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_ENABLED:
				return autovacuumEnabled != AUTOVACUUM_ENABLED_EDEFAULT;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD:
				return autovacuumVacuumThreshold != AUTOVACUUM_VACUUM_THRESHOLD_EDEFAULT;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR:
				return autovacuumVacuumScaleFactor != AUTOVACUUM_VACUUM_SCALE_FACTOR_EDEFAULT;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY:
				return autovacuumVacuumCostDelay != AUTOVACUUM_VACUUM_COST_DELAY_EDEFAULT;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT:
				return autovacuumVacuumCostLimit != AUTOVACUUM_VACUUM_COST_LIMIT_EDEFAULT;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE:
				return autovacuumFreezeMaxAge != AUTOVACUUM_FREEZE_MAX_AGE_EDEFAULT;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE:
				return autovacuumFreezeMinAge != AUTOVACUUM_FREEZE_MIN_AGE_EDEFAULT;
			case PostgreSQLPackage.COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE:
				return autovacuumFreezeTableAge != AUTOVACUUM_FREEZE_TABLE_AGE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the settings.
		if (eIsProxy()) return super.toString();

		// Appends all eight settings in declaration order after the superclass text; a fresh
		// object shows the flag as false, each int as -1 and the scale factor as -1.0.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (autovacuumEnabled: ");
		result.append(autovacuumEnabled);
		result.append(", autovacuumVacuumThreshold: ");
		result.append(autovacuumVacuumThreshold);
		result.append(", autovacuumVacuumScaleFactor: ");
		result.append(autovacuumVacuumScaleFactor);
		result.append(", autovacuumVacuumCostDelay: ");
		result.append(autovacuumVacuumCostDelay);
		result.append(", autovacuumVacuumCostLimit: ");
		result.append(autovacuumVacuumCostLimit);
		result.append(", autovacuumFreezeMaxAge: ");
		result.append(autovacuumFreezeMaxAge);
		result.append(", autovacuumFreezeMinAge: ");
		result.append(autovacuumFreezeMinAge);
		result.append(", autovacuumFreezeTableAge: ");
		result.append(autovacuumFreezeTableAge);
		result.append(')');
		return result.toString();
	}

} //CommonVacuumImpl
