/*
 * Carries index options: three boolean flags and one contained SegmentAttribute. The flags follow
 * the plain store-and-notify pattern. The segment attribute is a containment reference, and its
 * setter keeps both ends consistent by detaching the old child and attaching the new one. All
 * notifications from that change are collected and sent in a single dispatch. eInverseRemove is
 * the entry point used when the child is taken away from the other side.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.IndexAttribute;
import com.quavoto.exerd.product.tibero.model.core.SegmentAttribute;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class IndexAttributeImpl extends UUIDOwnerImpl implements IndexAttribute {
	/**
	 * Each flag defaults to false, and eIsSet reports a flag as set only while it is true.
	 */
	protected static final boolean TABLESPACE_DEFAULT_EDEFAULT = false;

	protected boolean tablespaceDefault = TABLESPACE_DEFAULT_EDEFAULT;

	protected static final boolean REVERSE_EDEFAULT = false;

	protected boolean reverse = REVERSE_EDEFAULT;

	protected static final boolean ONLINE_EDEFAULT = false;

	protected boolean online = ONLINE_EDEFAULT;

	/**
	 * This is the contained child, and null means there is none, which is also the unset state.
	 */
	protected SegmentAttribute segmentAttribute;

	protected IndexAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.INDEX_ATTRIBUTE;
	}

	@Override
	public boolean isTablespaceDefault() {
		return tablespaceDefault;
	}

	@Override
	public void setTablespaceDefault(boolean newTablespaceDefault) {
		boolean oldTablespaceDefault = tablespaceDefault;
		tablespaceDefault = newTablespaceDefault;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_ATTRIBUTE__TABLESPACE_DEFAULT, oldTablespaceDefault, tablespaceDefault));
	}

	@Override
	public boolean isReverse() {
		return reverse;
	}

	@Override
	public void setReverse(boolean newReverse) {
		boolean oldReverse = reverse;
		reverse = newReverse;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_ATTRIBUTE__REVERSE, oldReverse, reverse));
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	@Override
	public void setOnline(boolean newOnline) {
		boolean oldOnline = online;
		online = newOnline;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_ATTRIBUTE__ONLINE, oldOnline, online));
	}

	@Override
	public SegmentAttribute getSegmentAttribute() {
		return segmentAttribute;
	}

	/**
	 * This is the low-level half of the change. It swaps the field without touching either
	 * object's container link and appends a SET notification to msgs, starting a new chain if msgs
	 * is null. Callers that use it directly must dispatch the returned chain themselves.
	 */
	public NotificationChain basicSetSegmentAttribute(SegmentAttribute newSegmentAttribute, NotificationChain msgs) {
		SegmentAttribute oldSegmentAttribute = segmentAttribute;
		segmentAttribute = newSegmentAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE, oldSegmentAttribute, newSegmentAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSegmentAttribute(SegmentAttribute newSegmentAttribute) {
		// This is a reference comparison. Only a different object triggers the detach and attach
		// work, while assigning the same object just sends a SET notification with equal old and
		// new values when adapters listen.
		if (newSegmentAttribute != segmentAttribute) {
			NotificationChain msgs = null;
			// The old child loses this object as its container, and the negative
			// EOPPOSITE_FEATURE_BASE offset marks a containment that has no opposite feature on
			// the child.
			if (segmentAttribute != null)
				msgs = ((InternalEObject)segmentAttribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE, null, msgs);
			// eInverseAdd makes this object the new child's container. EMF also removes the child
			// from any earlier container, and those notifications join the same chain.
			if (newSegmentAttribute != null)
				msgs = ((InternalEObject)newSegmentAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE, null, msgs);
			msgs = basicSetSegmentAttribute(newSegmentAttribute, msgs);
			// Dispatching once at the end means listeners see both ends already updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE, newSegmentAttribute, newSegmentAttribute));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE:
				// This clears only this side's field, without calling back into the child, because
				// the other side drives this call.
				return basicSetSegmentAttribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.INDEX_ATTRIBUTE__TABLESPACE_DEFAULT:
				return isTablespaceDefault();
			case TiberoPackage.INDEX_ATTRIBUTE__REVERSE:
				return isReverse();
			case TiberoPackage.INDEX_ATTRIBUTE__ONLINE:
				return isOnline();
			case TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE:
				return getSegmentAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.INDEX_ATTRIBUTE__TABLESPACE_DEFAULT:
				setTablespaceDefault((Boolean)newValue);
				return;
			case TiberoPackage.INDEX_ATTRIBUTE__REVERSE:
				setReverse((Boolean)newValue);
				return;
			case TiberoPackage.INDEX_ATTRIBUTE__ONLINE:
				setOnline((Boolean)newValue);
				return;
			case TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE:
				// This routes through the full setter, so container links are updated, and a value
				// of another type throws ClassCastException.
				setSegmentAttribute((SegmentAttribute)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.INDEX_ATTRIBUTE__TABLESPACE_DEFAULT:
				setTablespaceDefault(TABLESPACE_DEFAULT_EDEFAULT);
				return;
			case TiberoPackage.INDEX_ATTRIBUTE__REVERSE:
				setReverse(REVERSE_EDEFAULT);
				return;
			case TiberoPackage.INDEX_ATTRIBUTE__ONLINE:
				setOnline(ONLINE_EDEFAULT);
				return;
			case TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE:
				// Setting null through the setter detaches the current child and clears its
				// container link.
				setSegmentAttribute((SegmentAttribute)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.INDEX_ATTRIBUTE__TABLESPACE_DEFAULT:
				return tablespaceDefault != TABLESPACE_DEFAULT_EDEFAULT;
			case TiberoPackage.INDEX_ATTRIBUTE__REVERSE:
				return reverse != REVERSE_EDEFAULT;
			case TiberoPackage.INDEX_ATTRIBUTE__ONLINE:
				return online != ONLINE_EDEFAULT;
			case TiberoPackage.INDEX_ATTRIBUTE__SEGMENT_ATTRIBUTE:
				return segmentAttribute != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the three flags are printed, and the segment attribute is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tablespaceDefault: ");
		result.append(tablespaceDefault);
		result.append(", reverse: ");
		result.append(reverse);
		result.append(", online: ");
		result.append(online);
		result.append(')');
		return result.toString();
	}

} // IndexAttributeImpl
