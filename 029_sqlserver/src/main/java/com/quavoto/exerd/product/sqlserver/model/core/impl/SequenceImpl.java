/*
 * Describes a named sequence with a comment, start, increment, minimum, maximum, cycle flag, cache
 * value, data type and precision. Each is held in its own field and reachable through typed
 * accessors and through the reflective feature-ID switches that delegate to them. The numeric
 * settings use BigDecimal, with null meaning not set, so eIsSet reports a numeric feature as set
 * exactly when it is non-null. Every setter records the old value, assigns, and fires a SET
 * notification only when listeners are attached. The comment is shared with CommentOwner through
 * the two structural-ID mapping methods.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SequenceDataType;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import java.math.BigDecimal;

public class SequenceImpl extends EditableNameOwnerImpl implements Sequence {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	/**
	 * BigDecimal keeps these settings exact whatever their size or scale. Null marks a setting as
	 * not given, which eIsSet distinguishes from any number, including zero.
	 */
	protected static final BigDecimal START_EDEFAULT = null;

	protected BigDecimal start = START_EDEFAULT;

	protected static final BigDecimal INCREMENT_EDEFAULT = null;

	protected BigDecimal increment = INCREMENT_EDEFAULT;

	/**
	 * The bounds are stored independently. No ordering between minValue, maxValue and start is
	 * enforced in this class.
	 */
	protected static final BigDecimal MIN_VALUE_EDEFAULT = null;

	protected BigDecimal minValue = MIN_VALUE_EDEFAULT;

	protected static final BigDecimal MAX_VALUE_EDEFAULT = null;

	protected BigDecimal maxValue = MAX_VALUE_EDEFAULT;

	/**
	 * A plain boolean, so unlike the numeric features it cannot be absent; false is the default
	 * and counts as unset.
	 */
	protected static final boolean CYCLE_EDEFAULT = false;

	protected boolean cycle = CYCLE_EDEFAULT;

	protected static final BigDecimal CACHE_VALUE_EDEFAULT = null;

	protected BigDecimal cacheValue = CACHE_VALUE_EDEFAULT;

	/**
	 * Never null: the setter replaces null with NONE.
	 */
	protected static final SequenceDataType SEQUENCE_DATA_TYPE_EDEFAULT = SequenceDataType.NONE;

	protected SequenceDataType sequenceDataType = SEQUENCE_DATA_TYPE_EDEFAULT;

	protected static final BigDecimal PRECISION_EDEFAULT = null;

	protected BigDecimal precision = PRECISION_EDEFAULT;

	protected SequenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.SEQUENCE;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__COMMENT, oldComment, comment));
	}

	@Override
	public BigDecimal getStart() {
		return start;
	}

	@Override
	public void setStart(BigDecimal newStart) {
		// The old value is captured before assignment so the SET notification can carry both
		// values. The notification object is only built when eNotificationRequired() reports a
		// listener.
		BigDecimal oldStart = start;
		start = newStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__START, oldStart, start));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__INCREMENT, oldIncrement, increment));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__MIN_VALUE, oldMinValue, minValue));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__MAX_VALUE, oldMaxValue, maxValue));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__CYCLE, oldCycle, cycle));
	}

	@Override
	public BigDecimal getCacheValue() {
		return cacheValue;
	}

	@Override
	public void setCacheValue(BigDecimal newCacheValue) {
		BigDecimal oldCacheValue = cacheValue;
		cacheValue = newCacheValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__CACHE_VALUE, oldCacheValue, cacheValue));
	}

	@Override
	public SequenceDataType getSequenceDataType() {
		return sequenceDataType;
	}

	@Override
	public void setSequenceDataType(SequenceDataType newSequenceDataType) {
		SequenceDataType oldSequenceDataType = sequenceDataType;
		// Null is mapped to NONE, so setSequenceDataType(null) leaves the field at its default and
		// eIsSet returns false for it.
		sequenceDataType = newSequenceDataType == null ? SEQUENCE_DATA_TYPE_EDEFAULT : newSequenceDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__SEQUENCE_DATA_TYPE, oldSequenceDataType, sequenceDataType));
	}

	@Override
	public BigDecimal getPrecision() {
		return precision;
	}

	@Override
	public void setPrecision(BigDecimal newPrecision) {
		BigDecimal oldPrecision = precision;
		precision = newPrecision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SEQUENCE__PRECISION, oldPrecision, precision));
	}

	/**
	 * Each ID case calls the getter, so a subclass that overrides a getter also changes what
	 * reflective reads return. cycle comes back boxed as a Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.SEQUENCE__COMMENT:
				return getComment();
			case SqlServerPackage.SEQUENCE__START:
				return getStart();
			case SqlServerPackage.SEQUENCE__INCREMENT:
				return getIncrement();
			case SqlServerPackage.SEQUENCE__MIN_VALUE:
				return getMinValue();
			case SqlServerPackage.SEQUENCE__MAX_VALUE:
				return getMaxValue();
			case SqlServerPackage.SEQUENCE__CYCLE:
				return isCycle();
			case SqlServerPackage.SEQUENCE__CACHE_VALUE:
				return getCacheValue();
			case SqlServerPackage.SEQUENCE__SEQUENCE_DATA_TYPE:
				return getSequenceDataType();
			case SqlServerPackage.SEQUENCE__PRECISION:
				return getPrecision();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a wrong type throws ClassCastException. A null
	 * for CYCLE throws NullPointerException when unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.SEQUENCE__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.SEQUENCE__START:
				setStart((BigDecimal)newValue);
				return;
			case SqlServerPackage.SEQUENCE__INCREMENT:
				setIncrement((BigDecimal)newValue);
				return;
			case SqlServerPackage.SEQUENCE__MIN_VALUE:
				setMinValue((BigDecimal)newValue);
				return;
			case SqlServerPackage.SEQUENCE__MAX_VALUE:
				setMaxValue((BigDecimal)newValue);
				return;
			case SqlServerPackage.SEQUENCE__CYCLE:
				setCycle((Boolean)newValue);
				return;
			case SqlServerPackage.SEQUENCE__CACHE_VALUE:
				setCacheValue((BigDecimal)newValue);
				return;
			case SqlServerPackage.SEQUENCE__SEQUENCE_DATA_TYPE:
				setSequenceDataType((SequenceDataType)newValue);
				return;
			case SqlServerPackage.SEQUENCE__PRECISION:
				setPrecision((BigDecimal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Every reset goes through the matching setter with its default, so listeners are notified
	 * just as for an ordinary set.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.SEQUENCE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__START:
				setStart(START_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__INCREMENT:
				setIncrement(INCREMENT_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__MIN_VALUE:
				setMinValue(MIN_VALUE_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__MAX_VALUE:
				setMaxValue(MAX_VALUE_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__CYCLE:
				setCycle(CYCLE_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__CACHE_VALUE:
				setCacheValue(CACHE_VALUE_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__SEQUENCE_DATA_TYPE:
				setSequenceDataType(SEQUENCE_DATA_TYPE_EDEFAULT);
				return;
			case SqlServerPackage.SEQUENCE__PRECISION:
				setPrecision(PRECISION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.SEQUENCE__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.SEQUENCE__START:
				// The default is null, so only the null branch runs. For example, start = 1 is set
				// and start = null is not; BigDecimal.ZERO also counts as set.
				return START_EDEFAULT == null ? start != null : !START_EDEFAULT.equals(start);
			case SqlServerPackage.SEQUENCE__INCREMENT:
				return INCREMENT_EDEFAULT == null ? increment != null : !INCREMENT_EDEFAULT.equals(increment);
			case SqlServerPackage.SEQUENCE__MIN_VALUE:
				return MIN_VALUE_EDEFAULT == null ? minValue != null : !MIN_VALUE_EDEFAULT.equals(minValue);
			case SqlServerPackage.SEQUENCE__MAX_VALUE:
				return MAX_VALUE_EDEFAULT == null ? maxValue != null : !MAX_VALUE_EDEFAULT.equals(maxValue);
			case SqlServerPackage.SEQUENCE__CYCLE:
				return cycle != CYCLE_EDEFAULT;
			case SqlServerPackage.SEQUENCE__CACHE_VALUE:
				return CACHE_VALUE_EDEFAULT == null ? cacheValue != null : !CACHE_VALUE_EDEFAULT.equals(cacheValue);
			case SqlServerPackage.SEQUENCE__SEQUENCE_DATA_TYPE:
				// Enum constants are unique, so an identity comparison with NONE is exact.
				return sequenceDataType != SEQUENCE_DATA_TYPE_EDEFAULT;
			case SqlServerPackage.SEQUENCE__PRECISION:
				return PRECISION_EDEFAULT == null ? precision != null : !PRECISION_EDEFAULT.equals(precision);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For CommentOwner, only SEQUENCE__COMMENT has a counterpart, COMMENT_OWNER__COMMENT.
		// Other IDs give -1, and other base classes go to the superclass.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.SEQUENCE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// Inverse lookup: COMMENT_OWNER__COMMENT with CommentOwner.class returns
				// SEQUENCE__COMMENT.
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.SEQUENCE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy()) return super.toString();

		// Fields are appended in declaration order. With start 1, increment 1 and the rest unset,
		// the tail reads " (comment: null, start: 1, increment: 1, minValue: null, maxValue: null,
		// cycle: false, cacheValue: null, sequenceDataType: ", then the data type, then ",
		// precision: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", start: ");
		result.append(start);
		result.append(", increment: ");
		result.append(increment);
		result.append(", minValue: ");
		result.append(minValue);
		result.append(", maxValue: ");
		result.append(maxValue);
		result.append(", cycle: ");
		result.append(cycle);
		result.append(", cacheValue: ");
		result.append(cacheValue);
		result.append(", sequenceDataType: ");
		result.append(sequenceDataType);
		result.append(", precision: ");
		result.append(precision);
		result.append(')');
		return result.toString();
	}

} // SequenceImpl
