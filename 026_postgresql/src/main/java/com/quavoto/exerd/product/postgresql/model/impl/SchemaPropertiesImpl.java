/*
 * Holds two optional child objects of a PostgreSQL schema, a sequence group and a user datatype
 * group, each kept as a single contained reference. Each setter first detaches the old child, then
 * attaches the new one, and only then stores the field. Events from all three steps are collected
 * in one notification chain and dispatched together at the end. The reflective eGet, eSet, eUnset
 * and eIsSet methods select the field by feature ID and pass any other ID to the superclass.
 * eInverseRemove is the entry point EMF uses when a child leaves from its own side.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SchemaPropertiesImpl extends UUIDOwnerImpl implements SchemaProperties {
	/**
	 * Null means no group; eIsSet then reports the feature as unset.
	 */
	protected SequenceGroup sequenceGroup;

	protected UserDatatypeGroup userDatatypeGroup;

	protected SchemaPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.SCHEMA_PROPERTIES;
	}

	@Override
	public SequenceGroup getSequenceGroup() {
		return sequenceGroup;
	}

	/**
	 * Stores the new group without touching the child's container link, which the caller must
	 * handle. When listeners exist, it records a SET event holding both the old and new values.
	 * That event starts a chain if msgs is null, or is appended to the given chain. The chain is
	 * returned so that the caller dispatches everything once.
	 */
	public NotificationChain basicSetSequenceGroup(SequenceGroup newSequenceGroup, NotificationChain msgs) {
		SequenceGroup oldSequenceGroup = sequenceGroup;
		sequenceGroup = newSequenceGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, oldSequenceGroup, newSequenceGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSequenceGroup(SequenceGroup newSequenceGroup) {
		// This is an identity comparison, so a different instance always takes the full re-link
		// path.
		if (newSequenceGroup != sequenceGroup) {
			NotificationChain msgs = null;
			// The old child is detached first so it no longer names this object as its container.
			// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment with
			// no named opposite.
			if (sequenceGroup != null)
				msgs = ((InternalEObject)sequenceGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, null, msgs);
			// Attaching through eInverseAdd also pulls the new child out of any earlier container,
			// and those events join the same chain.
			if (newSequenceGroup != null)
				msgs = ((InternalEObject)newSequenceGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, null, msgs);
			msgs = basicSetSequenceGroup(newSequenceGroup, msgs);
			// Events are sent only after the field holds the new value, so listeners see the
			// finished state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, newSequenceGroup, newSequenceGroup));
	}

	@Override
	public UserDatatypeGroup getUserDatatypeGroup() {
		return userDatatypeGroup;
	}

	public NotificationChain basicSetUserDatatypeGroup(UserDatatypeGroup newUserDatatypeGroup, NotificationChain msgs) {
		UserDatatypeGroup oldUserDatatypeGroup = userDatatypeGroup;
		userDatatypeGroup = newUserDatatypeGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP, oldUserDatatypeGroup, newUserDatatypeGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setUserDatatypeGroup(UserDatatypeGroup newUserDatatypeGroup) {
		// Follows setSequenceGroup step for step: detach the old child, attach the new one, store
		// the field, then dispatch.
		if (newUserDatatypeGroup != userDatatypeGroup) {
			NotificationChain msgs = null;
			if (userDatatypeGroup != null)
				msgs = ((InternalEObject)userDatatypeGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP, null, msgs);
			if (newUserDatatypeGroup != null)
				msgs = ((InternalEObject)newUserDatatypeGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP, null, msgs);
			msgs = basicSetUserDatatypeGroup(newUserDatatypeGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP, newUserDatatypeGroup, newUserDatatypeGroup));
	}

	/**
	 * EMF calls this when a contained group leaves from its own side, for example when it is moved
	 * to another container. Clearing through basicSet avoids calling back into the child, which
	 * would loop.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				return basicSetSequenceGroup(null, msgs);
			case PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP:
				return basicSetUserDatatypeGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				return getSequenceGroup();
			case PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP:
				return getUserDatatypeGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				setSequenceGroup((SequenceGroup)newValue);
				return;
			case PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP:
				setUserDatatypeGroup((UserDatatypeGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters with null, so the old child is detached and listeners are
	 * notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				setSequenceGroup((SequenceGroup)null);
				return;
			case PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP:
				setUserDatatypeGroup((UserDatatypeGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				return sequenceGroup != null;
			case PostgreSQLPackage.SCHEMA_PROPERTIES__USER_DATATYPE_GROUP:
				return userDatatypeGroup != null;
		}
		return super.eIsSet(featureID);
	}

} // SchemaPropertiesImpl
