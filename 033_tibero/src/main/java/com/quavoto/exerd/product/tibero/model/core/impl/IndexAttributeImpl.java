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
	protected static final boolean TABLESPACE_DEFAULT_EDEFAULT = false;

	protected boolean tablespaceDefault = TABLESPACE_DEFAULT_EDEFAULT;

	protected static final boolean REVERSE_EDEFAULT = false;

	protected boolean reverse = REVERSE_EDEFAULT;

	protected static final boolean ONLINE_EDEFAULT = false;

	protected boolean online = ONLINE_EDEFAULT;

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
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTablespaceDefault, tablespaceDefault));
	}

	@Override
	public boolean isReverse() {
		return reverse;
	}

	@Override
	public void setReverse(boolean newReverse) {
		boolean oldReverse = reverse;
		reverse = newReverse;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldReverse, reverse));
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	@Override
	public void setOnline(boolean newOnline) {
		boolean oldOnline = online;
		online = newOnline;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOnline, online));
	}

	@Override
	public SegmentAttribute getSegmentAttribute() {
		return segmentAttribute;
	}

	public NotificationChain basicSetSegmentAttribute(SegmentAttribute newSegmentAttribute, NotificationChain msgs) {
		SegmentAttribute oldSegmentAttribute = segmentAttribute;
		segmentAttribute = newSegmentAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldSegmentAttribute, newSegmentAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSegmentAttribute(SegmentAttribute newSegmentAttribute) {
		if (newSegmentAttribute != segmentAttribute) {
			NotificationChain msgs = null;
			if (segmentAttribute != null)
				msgs = ((InternalEObject)segmentAttribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newSegmentAttribute != null)
				msgs = ((InternalEObject)newSegmentAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetSegmentAttribute(newSegmentAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newSegmentAttribute, newSegmentAttribute));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetSegmentAttribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return isTablespaceDefault();
			case 5:
				return isReverse();
			case 6:
				return isOnline();
			case 7:
				return getSegmentAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setTablespaceDefault((Boolean)newValue);
				return;
			case 5:
				setReverse((Boolean)newValue);
				return;
			case 6:
				setOnline((Boolean)newValue);
				return;
			case 7:
				setSegmentAttribute((SegmentAttribute)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setTablespaceDefault(TABLESPACE_DEFAULT_EDEFAULT);
				return;
			case 5:
				setReverse(REVERSE_EDEFAULT);
				return;
			case 6:
				setOnline(ONLINE_EDEFAULT);
				return;
			case 7:
				setSegmentAttribute((SegmentAttribute)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return tablespaceDefault != TABLESPACE_DEFAULT_EDEFAULT;
			case 5:
				return reverse != REVERSE_EDEFAULT;
			case 6:
				return online != ONLINE_EDEFAULT;
			case 7:
				return segmentAttribute != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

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
