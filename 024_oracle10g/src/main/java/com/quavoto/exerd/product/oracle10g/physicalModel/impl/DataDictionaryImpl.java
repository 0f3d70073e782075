/*
 * Models a data dictionary that owns one tablespace group and a list of triggers as EMF
 * containment features. Setting the group detaches the old one and attaches the new one through
 * the inverse calls before storing the field. Every notice goes into one chain, which is
 * dispatched at the end. The trigger list is created on first access and edited in place.
 * Reflective get, set, unset and is-set calls map onto these two features and fall through to the
 * superclass for other IDs.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DataDictionaryImpl extends UUIDOwnerImpl implements DataDictionary {

	protected DataDictionaryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.DATA_DICTIONARY;
	}
	
	protected TablespaceGroup tablespaceGroup;
	@Override
	public TablespaceGroup getTablespaceGroup() {
		return tablespaceGroup;
	}

	/**
	 * Stores the reference without touching either object's container link; setTablespaceGroup and
	 * eInverseRemove call it once that side is handled. It appends its SET notice to msgs, or
	 * starts a chain when msgs is null, and leaves dispatching to the caller.
	 */
	public NotificationChain basicSetTablespaceGroup(TablespaceGroup newTablespaceGroup, NotificationChain msgs) {
		TablespaceGroup oldTablespaceGroup = tablespaceGroup;
		tablespaceGroup = newTablespaceGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP, oldTablespaceGroup, newTablespaceGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTablespaceGroup(TablespaceGroup newTablespaceGroup) {
		// Passing the current group again runs no inverse calls; it only sends a touch notice
		// whose old and new values are equal.
		if (newTablespaceGroup != tablespaceGroup) {
			NotificationChain msgs = null;
			if (tablespaceGroup != null)
				msgs = ((InternalEObject)tablespaceGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP, null, msgs);
			if (newTablespaceGroup != null)
				msgs = ((InternalEObject)newTablespaceGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP, null, msgs);
			msgs = basicSetTablespaceGroup(newTablespaceGroup, msgs);
			// The notices from removal, addition and the field change all go out together here,
			// once the state is consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP, newTablespaceGroup, newTablespaceGroup));
	}

	protected EList<Trigger> triggers;
	@Override
	public EList<Trigger> getTriggers() {
		// The list is created lazily, so an untouched dictionary holds none; eIsSet tests the
		// field for null so that checking does not create it.
		if (triggers == null) {
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, Oracle10gPackage.DATA_DICTIONARY__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP:
				// Runs when the group is taken out of this dictionary from the other side; only
				// the field is cleared, since the group has already left.
				return basicSetTablespaceGroup(null, msgs);
			case Oracle10gPackage.DATA_DICTIONARY__TRIGGERS:
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP:
				return getTablespaceGroup();
			case Oracle10gPackage.DATA_DICTIONARY__TRIGGERS:
				return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP:
				setTablespaceGroup((TablespaceGroup)newValue);
				return;
			case Oracle10gPackage.DATA_DICTIONARY__TRIGGERS:
				getTriggers().clear();
				// Replacing the triggers clears the list first, which releases the old triggers
				// from this container, then adds the new ones. The cast requires a collection of
				// Trigger.
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP:
				// Unsetting the group goes through the full setter, so the group's container link
				// is cleared as well.
				setTablespaceGroup((TablespaceGroup)null);
				return;
			case Oracle10gPackage.DATA_DICTIONARY__TRIGGERS:
				getTriggers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.DATA_DICTIONARY__TABLESPACE_GROUP:
				return tablespaceGroup != null;
			case Oracle10gPackage.DATA_DICTIONARY__TRIGGERS:
				// An empty list counts as not set, the same as one that was never created.
				return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
