/*
 * Stores one ColumnGroup-to-GroupMembership pair as an EMF object so it can be an entry of an
 * EcoreEMap. The key is a plain reference that is resolved from a proxy when read. Setting the
 * value makes this entry the membership's container, and EMF's inverse add and remove calls keep
 * both sides in step. The reflective eGet, eSet, eUnset and eIsSet route feature ids to the typed
 * accessors, and the Map.Entry methods wrap the same accessors.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.GroupMembership;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class MembershipEntryImpl extends UUIDOwnerImpl 
	implements BasicEMap.Entry<ColumnGroup, GroupMembership> {
		
	/**
	 * Not contained by the entry; getTypedKey replaces a proxy here with the resolved group on
	 * first read.
	 */
	protected ColumnGroup key;	
	/**
	 * Contained: the entry is set as this membership's container.
	 */
	protected GroupMembership value;


	protected MembershipEntryImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.MEMBERSHIP_ENTRY;
	}

	public ColumnGroup getTypedKey() {
		// The resolved object overwrites the field, and a RESOLVE notification goes out only when
		// it differs from the proxy.
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (ColumnGroup)eResolveProxy(oldKey);
			if (key != oldKey) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.MEMBERSHIP_ENTRY__KEY, oldKey, key));
			}
		}
		return key;
	}

	/**
	 * Returns the key as stored, possibly an unresolved proxy; eGet uses it when resolve is false.
	 */
	public ColumnGroup basicGetTypedKey() {
		return key;
	}

	public void setTypedKey(ColumnGroup newKey) {
		ColumnGroup oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.MEMBERSHIP_ENTRY__KEY, oldKey, key));
	}

	public GroupMembership getTypedValue() {
		return value;
	}
	
	/**
	 * Sets the field without touching the membership's container link and adds a SET notification
	 * to msgs, or makes it the chain when msgs is null; eInverseRemove calls it with null when the
	 * membership leaves this entry.
	 */
	public NotificationChain basicSetTypedValue(GroupMembership newValue, NotificationChain msgs) {
		GroupMembership oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.MEMBERSHIP_ENTRY__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTypedValue(GroupMembership newValue) {
		// A different value detaches the old membership and attaches the new one with this entry
		// as container, then all notifications are dispatched together; the same value only sends
		// a SET with equal old and new values.
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.MEMBERSHIP_ENTRY__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.MEMBERSHIP_ENTRY__VALUE, null, msgs);
			msgs = basicSetTypedValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.MEMBERSHIP_ENTRY__VALUE, newValue, newValue));
	}
	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ExerdPackage.MEMBERSHIP_ENTRY__VALUE:
			return basicSetTypedValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
			switch (featureID) {
		case ExerdPackage.MEMBERSHIP_ENTRY__KEY:
			if (resolve) return getTypedKey();
			return basicGetTypedKey();
		case ExerdPackage.MEMBERSHIP_ENTRY__VALUE:
			return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
			switch (featureID) {
		case ExerdPackage.MEMBERSHIP_ENTRY__KEY:
			setTypedKey((ColumnGroup)newValue);
			return;
		case ExerdPackage.MEMBERSHIP_ENTRY__VALUE:
			setTypedValue((GroupMembership)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ExerdPackage.MEMBERSHIP_ENTRY__KEY:
			setTypedKey((ColumnGroup)null);
			return;
		case ExerdPackage.MEMBERSHIP_ENTRY__VALUE:
			setTypedValue((GroupMembership)null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
			switch (featureID) {
		case ExerdPackage.MEMBERSHIP_ENTRY__KEY:
			return key != null;
		case ExerdPackage.MEMBERSHIP_ENTRY__VALUE:
			return value != null;
		}
		return super.eIsSet(featureID);
	}


	protected int hash = -1;

	@Override
	public int getHash() {
		// -1 means not yet computed: the key's hashCode, or 0 for a null key, is cached on first
		// call, so a key hashing to -1 is recomputed every time.
		if (hash == -1) {
			Object theKey = getKey();
			hash = theKey == null ? 0 : theKey.hashCode();
		}
		return hash;
	}

	@Override
	public void setHash(int hash) {
		this.hash = hash;
	}

	@Override
	public ColumnGroup getKey() {
		return getTypedKey();
	}

	@Override
	public void setKey(ColumnGroup key) {
		setTypedKey(key);
	}

	@Override
	public GroupMembership getValue() {
		return getTypedValue();
	}

	@Override
	public GroupMembership setValue(GroupMembership value) {
		GroupMembership oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	public EMap<ColumnGroup, GroupMembership> getEMap() {
		EObject container = eContainer();
		// Null when the entry has no container; otherwise the container's value for the feature
		// holding this entry, cast to the map.
		return container == null ? null : (EMap<ColumnGroup, GroupMembership>)container.eGet(eContainmentFeature());
	}



}
