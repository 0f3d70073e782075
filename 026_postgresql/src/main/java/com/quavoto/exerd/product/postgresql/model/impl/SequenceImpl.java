/*
 * Models a sequence's settings: a comment, the increment, the start, the minimum, the maximum and
 * the cache value as BigDecimal, plus a cycle flag. Each setter stores the value and notifies
 * listeners. The reflective methods map feature IDs onto these getters and setters, and an unset
 * resets a field to its default. The comment feature is also mapped to and from the CommentOwner
 * feature ID, so code that works through that interface reaches this field. toString lists every
 * attribute after the superclass text.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import java.math.BigDecimal;

public class SequenceImpl extends EditableNameOwnerImpl implements Sequence {
	/**
	 * Every object-typed default here is null, so a fresh sequence has no comment and no numeric
	 * settings. BigDecimal keeps the numbers exact at any size.
	 */
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final BigDecimal INCREMENT_EDEFAULT = null;

	protected BigDecimal increment = INCREMENT_EDEFAULT;

	protected static final BigDecimal START_EDEFAULT = null;

	protected BigDecimal start = START_EDEFAULT;

	protected static final BigDecimal MIN_VALUE_EDEFAULT = null;

	protected BigDecimal minValue = MIN_VALUE_EDEFAULT;

	protected static final BigDecimal MAX_VALUE_EDEFAULT = null;

	protected BigDecimal maxValue = MAX_VALUE_EDEFAULT;

	protected static final BigDecimal CACHE_EDEFAULT = null;

	protected BigDecimal cache = CACHE_EDEFAULT;

	/**
	 * Cycle starts as false, and false is also the value that eIsSet treats as unset.
	 */
	protected static final boolean CYCLE_EDEFAULT = false;

	protected boolean cycle = CYCLE_EDEFAULT;

	protected SequenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.SEQUENCE;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		// The setters make no equality check, so every call notifies even when the value is
		// unchanged. The old value is captured before assignment so the event carries both values.
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SEQUENCE__COMMENT, oldComment, comment));
	}

	@Override
	public BigDecimal getIncrement() {
		return increment;
	}

	@Override
	public void setIncrement(BigDecimal newIncrement) {
		BigDecimal oldIncrement = increment;
		increment = newIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SEQUENCE__INCREMENT, oldIncrement, increment));
	}

	@Override
	public BigDecimal getStart() {
		return start;
	}

	@Override
	public void setStart(BigDecimal newStart) {
		BigDecimal oldStart = start;
		start = newStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SEQUENCE__START, oldStart, start));
	}

	@Override
	public BigDecimal getMinValue() {
		return minValue;
	}

	@Override
	public void setMinValue(BigDecimal newMinValue) {
		BigDecimal oldMinValue = minValue;
		minValue = newMinValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SEQUENCE__MIN_VALUE, oldMinValue, minValue));
	}

	@Override
	public BigDecimal getMaxValue() {
		return maxValue;
	}

	@Override
	public void setMaxValue(BigDecimal newMaxValue) {
		BigDecimal oldMaxValue = maxValue;
		maxValue = newMaxValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SEQUENCE__MAX_VALUE, oldMaxValue, maxValue));
	}

	@Override
	public BigDecimal getCache() {
		return cache;
	}

	@Override
	public void setCache(BigDecimal newCache) {
		BigDecimal oldCache = cache;
		cache = newCache;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SEQUENCE__CACHE, oldCache, cache));
	}

	@Override
	public boolean isCycle() {
		return cycle;
	}

	@Override
	public void setCycle(boolean newCycle) {
		boolean oldCycle = cycle;
		cycle = newCycle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SEQUENCE__CYCLE, oldCycle, cycle));
	}

	/**
	 * The cycle flag is returned boxed. IDs not listed here, such as inherited features, fall
	 * through to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE__COMMENT:
				return getComment();
			case PostgreSQLPackage.SEQUENCE__INCREMENT:
				return getIncrement();
			case PostgreSQLPackage.SEQUENCE__START:
				return getStart();
			case PostgreSQLPackage.SEQUENCE__MIN_VALUE:
				return getMinValue();
			case PostgreSQLPackage.SEQUENCE__MAX_VALUE:
				return getMaxValue();
			case PostgreSQLPackage.SEQUENCE__CACHE:
				return getCache();
			case PostgreSQLPackage.SEQUENCE__CYCLE:
				return isCycle();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, and for cycle the Boolean is unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE__COMMENT:
				setComment((String)newValue);
				return;
			case PostgreSQLPackage.SEQUENCE__INCREMENT:
				setIncrement((BigDecimal)newValue);
				return;
			case PostgreSQLPackage.SEQUENCE__START:
				setStart((BigDecimal)newValue);
				return;
			case PostgreSQLPackage.SEQUENCE__MIN_VALUE:
				setMinValue((BigDecimal)newValue);
				return;
			case PostgreSQLPackage.SEQUENCE__MAX_VALUE:
				setMaxValue((BigDecimal)newValue);
				return;
			case PostgreSQLPackage.SEQUENCE__CACHE:
				setCache((BigDecimal)newValue);
				return;
			case PostgreSQLPackage.SEQUENCE__CYCLE:
				setCycle((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Defaults are restored through the setters, so each reset notifies listeners like an ordinary
	 * set.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case PostgreSQLPackage.SEQUENCE__INCREMENT:
				setIncrement(INCREMENT_EDEFAULT);
				return;
			case PostgreSQLPackage.SEQUENCE__START:
				setStart(START_EDEFAULT);
				return;
			case PostgreSQLPackage.SEQUENCE__MIN_VALUE:
				setMinValue(MIN_VALUE_EDEFAULT);
				return;
			case PostgreSQLPackage.SEQUENCE__MAX_VALUE:
				setMaxValue(MAX_VALUE_EDEFAULT);
				return;
			case PostgreSQLPackage.SEQUENCE__CACHE:
				setCache(CACHE_EDEFAULT);
				return;
			case PostgreSQLPackage.SEQUENCE__CYCLE:
				setCycle(CYCLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.SEQUENCE__COMMENT:
				// Because every default here is null, each check reduces to a non-null test. For
				// example, a start of 0 counts as set, while null does not.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case PostgreSQLPackage.SEQUENCE__INCREMENT:
				return INCREMENT_EDEFAULT == null ? increment != null : !INCREMENT_EDEFAULT.equals(increment);
			case PostgreSQLPackage.SEQUENCE__START:
				return START_EDEFAULT == null ? start != null : !START_EDEFAULT.equals(start);
			case PostgreSQLPackage.SEQUENCE__MIN_VALUE:
				return MIN_VALUE_EDEFAULT == null ? minValue != null : !MIN_VALUE_EDEFAULT.equals(minValue);
			case PostgreSQLPackage.SEQUENCE__MAX_VALUE:
				return MAX_VALUE_EDEFAULT == null ? maxValue != null : !MAX_VALUE_EDEFAULT.equals(maxValue);
			case PostgreSQLPackage.SEQUENCE__CACHE:
				return CACHE_EDEFAULT == null ? cache != null : !CACHE_EDEFAULT.equals(cache);
			case PostgreSQLPackage.SEQUENCE__CYCLE:
				// Only true counts as set; an explicit false cannot be told apart from never set.
				return cycle != CYCLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's comment feature ID into CommentOwner's ID for code that addresses
	 * the comment through that interface. Other IDs asked for under CommentOwner give -1, meaning
	 * no match, and other base classes are passed to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case PostgreSQLPackage.SEQUENCE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the reverse of the mapping above: CommentOwner's comment ID becomes this class's
	 * comment ID, and any other CommentOwner ID gives -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return PostgreSQLPackage.SEQUENCE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has no loaded values, so only the base text is returned.
		if (eIsProxy()) return super.toString();

		// Null values print as the word null, e.g. " (comment: null, increment: 1, start: null, …,
		// cycle: false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", increment: ");
		result.append(increment);
		result.append(", start: ");
		result.append(start);
		result.append(", minValue: ");
		result.append(minValue);
		result.append(", maxValue: ");
		result.append(maxValue);
		result.append(", cache: ");
		result.append(cache);
		result.append(", cycle: ");
		result.append(cycle);
		result.append(')');
		return result.toString();
	}

} // SequenceImpl
