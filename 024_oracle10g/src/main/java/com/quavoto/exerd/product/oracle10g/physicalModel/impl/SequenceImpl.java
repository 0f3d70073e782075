/*
 * Holds the settings of one sequence as an EMF model object. These are a comment, minimum,
 * maximum, increment, cache and start values as BigDecimal, and cycle and order flags. Each typed
 * setter stores its argument and then, when eNotificationRequired() reports listeners, sends a SET
 * notification with the old and new value. The reflective eGet, eSet, eUnset and eIsSet route
 * Oracle10gPackage SEQUENCE__ IDs to those same accessors, so reflective and typed changes notify
 * alike, and they pass any other ID to EditableNameOwnerImpl. Two ID-mapping methods translate the
 * comment feature between this class and CommentOwner.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Every attribute default is null or false. A fresh instance therefore reports all eight of its
 * own features as unset until a setter stores a non-null value or a true flag.
 */
public class SequenceImpl extends EditableNameOwnerImpl implements Sequence {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}'
	 * attribute
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}'
	 * attribute
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinValue() <em>Min Value</em>}' attribute
	 * @see #getMinValue()
	 */
	protected static final BigDecimal MIN_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMinValue() <em>Min Value</em>}' attribute
	 * @see #getMinValue()
	 */
	protected BigDecimal minValue = MIN_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxValue() <em>Max Value</em>}' attribute
	 * @see #getMaxValue()
	 */
	protected static final BigDecimal MAX_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxValue() <em>Max Value</em>}' attribute
	 * @see #getMaxValue()
	 */
	protected BigDecimal maxValue = MAX_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIncrement() <em>Increment</em>}' attribute
	 * @see #getIncrement()
	 */
	protected static final BigDecimal INCREMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIncrement() <em>Increment</em>}' attribute
	 * @see #getIncrement()
	 */
	protected BigDecimal increment = INCREMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isCycle() <em>Cycle</em>}' attribute
	 * @see #isCycle()
	 */
	protected static final boolean CYCLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCycle() <em>Cycle</em>}' attribute
	 * @see #isCycle()
	 */
	protected boolean cycle = CYCLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isOrder() <em>Order</em>}' attribute
	 * @see #isOrder()
	 */
	protected static final boolean ORDER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOrder() <em>Order</em>}' attribute
	 * @see #isOrder()
	 */
	protected boolean order = ORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getCache() <em>Cache</em>}' attribute
	 * @see #getCache()
	 */
	protected static final BigDecimal CACHE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCache() <em>Cache</em>}' attribute
	 * @see #getCache()
	 */
	protected BigDecimal cache = CACHE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStart() <em>Start</em>}' attribute
	 * @see #getStart()
	 */
	protected static final BigDecimal START_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStart() <em>Start</em>}' attribute
	 * @see #getStart()
	 */
	protected BigDecimal start = START_EDEFAULT;

	/**
	 * Java allows a protected constructor to be called only from subclasses or from classes in
	 * this package.
	 */
	protected SequenceImpl() {
		super();
	}

	/**
	 * The SEQUENCE__ constants in the switches below are feature IDs of the metaclass returned
	 * here, so the two must stay in step.
	 */
	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.SEQUENCE;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		// The old value is captured before the field is overwritten so the notification can carry
		// both sides of the change.
		String oldComment = comment;
		comment = newComment;
		// No equality check comes first, so storing the same comment again still sends a SET
		// notification whose old and new values are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__COMMENT, oldComment, comment));
	}

	@Override
	public BigDecimal getMinValue() {
		return minValue;
	}

	/**
	 * Null is accepted and makes eIsSet report the feature as unset. No comparison with maxValue
	 * or start is made, so any ordering between them is left to callers.
	 */
	@Override
	public void setMinValue(BigDecimal newMinValue) {
		BigDecimal oldMinValue = minValue;

		minValue = newMinValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__MIN_VALUE, oldMinValue, minValue));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__MAX_VALUE, oldMaxValue, maxValue));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__INCREMENT, oldIncrement, increment));
	}

	@Override
	public boolean isCycle() {
		return cycle;
	}

	/**
	 * Primitive flag, so it can never be null; false is both the default and the unset state.
	 */
	@Override
	public void setCycle(boolean newCycle) {
		boolean oldCycle = cycle;

		cycle = newCycle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__CYCLE, oldCycle, cycle));
	}

	@Override
	public boolean isOrder() {
		return order;
	}

	@Override
	public void setOrder(boolean newOrder) {
		boolean oldOrder = order;

		order = newOrder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__ORDER, oldOrder, order));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__CACHE, oldCache, cache));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SEQUENCE__START, oldStart, start));
	}

	/**
	 * Flags come back as the shared Boolean.TRUE or Boolean.FALSE instances, while the other
	 * features return the field as stored, possibly null. Unmatched IDs go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.SEQUENCE__COMMENT :
				return getComment();
			case Oracle10gPackage.SEQUENCE__MIN_VALUE :
				return getMinValue();
			case Oracle10gPackage.SEQUENCE__MAX_VALUE :
				return getMaxValue();
			case Oracle10gPackage.SEQUENCE__INCREMENT :
				return getIncrement();
			case Oracle10gPackage.SEQUENCE__CYCLE :
				return isCycle() ? Boolean.TRUE : Boolean.FALSE;
			case Oracle10gPackage.SEQUENCE__ORDER :
				return isOrder() ? Boolean.TRUE : Boolean.FALSE;
			case Oracle10gPackage.SEQUENCE__CACHE :
				return getCache();
			case Oracle10gPackage.SEQUENCE__START :
				return getStart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast picks the typed setter. A value of the wrong class throws ClassCastException, and a
	 * null passed for cycle or order throws NullPointerException when the Boolean is unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.SEQUENCE__COMMENT :
				setComment((String)newValue);
				return;
			case Oracle10gPackage.SEQUENCE__MIN_VALUE :
				setMinValue((BigDecimal)newValue);
				return;
			case Oracle10gPackage.SEQUENCE__MAX_VALUE :
				setMaxValue((BigDecimal)newValue);
				return;
			case Oracle10gPackage.SEQUENCE__INCREMENT :
				setIncrement((BigDecimal)newValue);
				return;
			case Oracle10gPackage.SEQUENCE__CYCLE :
				setCycle((Boolean)newValue);
				return;
			case Oracle10gPackage.SEQUENCE__ORDER :
				setOrder((Boolean)newValue);
				return;
			case Oracle10gPackage.SEQUENCE__CACHE :
				setCache((BigDecimal)newValue);
				return;
			case Oracle10gPackage.SEQUENCE__START :
				setStart((BigDecimal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets go through the setters rather than the fields, so an unset sends the same SET
	 * notification as any other change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.SEQUENCE__COMMENT :
				setComment(COMMENT_EDEFAULT);
				return;
			case Oracle10gPackage.SEQUENCE__MIN_VALUE :
				setMinValue(MIN_VALUE_EDEFAULT);
				return;
			case Oracle10gPackage.SEQUENCE__MAX_VALUE :
				setMaxValue(MAX_VALUE_EDEFAULT);
				return;
			case Oracle10gPackage.SEQUENCE__INCREMENT :
				setIncrement(INCREMENT_EDEFAULT);
				return;
			case Oracle10gPackage.SEQUENCE__CYCLE :
				setCycle(CYCLE_EDEFAULT);
				return;
			case Oracle10gPackage.SEQUENCE__ORDER :
				setOrder(ORDER_EDEFAULT);
				return;
			case Oracle10gPackage.SEQUENCE__CACHE :
				setCache(CACHE_EDEFAULT);
				return;
			case Oracle10gPackage.SEQUENCE__START :
				setStart(START_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Because every default here is null or false, each test reduces to "field is non-null" or
	 * "flag is true". For example, after setMinValue(BigDecimal.ONE) and then
	 * eUnset(SEQUENCE__MIN_VALUE), minValue is null again and this returns false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.SEQUENCE__COMMENT :
				// The equals branch applies only to a non-null default; with COMMENT_EDEFAULT
				// null, only the null test runs.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case Oracle10gPackage.SEQUENCE__MIN_VALUE :
				return MIN_VALUE_EDEFAULT == null ? minValue != null : !MIN_VALUE_EDEFAULT.equals(minValue);
			case Oracle10gPackage.SEQUENCE__MAX_VALUE :
				return MAX_VALUE_EDEFAULT == null ? maxValue != null : !MAX_VALUE_EDEFAULT.equals(maxValue);
			case Oracle10gPackage.SEQUENCE__INCREMENT :
				return INCREMENT_EDEFAULT == null ? increment != null : !INCREMENT_EDEFAULT.equals(increment);
			case Oracle10gPackage.SEQUENCE__CYCLE :
				return cycle != CYCLE_EDEFAULT;
			case Oracle10gPackage.SEQUENCE__ORDER :
				return order != ORDER_EDEFAULT;
			case Oracle10gPackage.SEQUENCE__CACHE :
				return CACHE_EDEFAULT == null ? cache != null : !CACHE_EDEFAULT.equals(cache);
			case Oracle10gPackage.SEQUENCE__START :
				return START_EDEFAULT == null ? start != null : !START_EDEFAULT.equals(start);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps the comment feature of this class onto the feature of {@link CommentOwner}.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// PhysicalProperties has no features mapped by this class, so every ID yields -1, the
		// no-match result.
		if (baseClass == PhysicalProperties.class) {
			switch (derivedFeatureID) {
				default :
					return -1;
			}
		}
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				// Example: SEQUENCE__COMMENT asked for CommentOwner.class yields
				// COMMENT_OWNER__COMMENT, so code written against CommentOwner reaches this
				// class's comment. Any other ID yields -1.
				case Oracle10gPackage.SEQUENCE__COMMENT :
					return ExerdPackage.COMMENT_OWNER__COMMENT;
				default :
					return -1;
			}
		}
		// Base classes other than the two above are resolved by EditableNameOwnerImpl.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the comment feature of {@link CommentOwner} onto the feature of this class.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the inverse of eBaseStructuralFeatureID: PhysicalProperties IDs all map to -1.
		if (baseClass == PhysicalProperties.class) {
			switch (baseFeatureID) {
				default :
					return -1;
			}
		}
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// COMMENT_OWNER__COMMENT maps back to SEQUENCE__COMMENT, mirroring the case in
				// eBaseStructuralFeatureID, so the two methods must be changed together.
				case ExerdPackage.COMMENT_OWNER__COMMENT :
					return Oracle10gPackage.SEQUENCE__COMMENT;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text, without reading its attribute
		// fields.
		if (eIsProxy())
			return super.toString();

		// The attributes are appended in declaration order after the superclass text, and null
		// fields print as "null". For example: " (comment: null, minValue: 1, maxValue: 100,
		// increment: 1, cycle: false, order: false, cache: null, start: 1)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", minValue: ");
		result.append(minValue);
		result.append(", maxValue: ");
		result.append(maxValue);
		result.append(", increment: ");
		result.append(increment);
		result.append(", cycle: ");
		result.append(cycle);
		result.append(", order: ");
		result.append(order);
		result.append(", cache: ");
		result.append(cache);
		result.append(", start: ");
		result.append(start);
		result.append(')');
		return result.toString();
	}
}
