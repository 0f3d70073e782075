/*
 * Holds the Oracle 10g settings of a schema: a default and a temporary tablespace name, plus one
 * SequenceGroup that the schema owns as a child. The string setters follow the usual pattern of
 * storing the value and then notifying. The sequence group reference is a containment reference
 * without an opposite feature, so setSequenceGroup first detaches the old group, then attaches the
 * new one, then stores it, and collects every notification in one chain that is dispatched at the
 * end. If the group is moved to another container, eInverseRemove clears the field through
 * basicSetSequenceGroup. The reflective methods route each feature ID to these accessors and pass
 * all other IDs to UUIDOwnerImpl.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SchemaPropertiesImpl extends UUIDOwnerImpl implements SchemaProperties {
	protected static final String DEFAULT_TABLESPACE_EDEFAULT = null;

	protected String defaultTablespace = DEFAULT_TABLESPACE_EDEFAULT;

	protected static final String TEMPORARY_TABLESPACE_EDEFAULT = null;

	protected String temporaryTablespace = TEMPORARY_TABLESPACE_EDEFAULT;

	/**
	 * The contained group, or null. When it is non-null, this object is the group's container.
	 */
	protected SequenceGroup sequenceGroup;

	protected SchemaPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.SCHEMA_PROPERTIES;
	}

	@Override
	public String getDefaultTablespace() {
		return defaultTablespace;
	}

	@Override
	public void setDefaultTablespace(String newDefaultTablespace) {
		String oldDefaultTablespace = defaultTablespace;
		defaultTablespace = newDefaultTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SCHEMA_PROPERTIES__DEFAULT_TABLESPACE, oldDefaultTablespace, defaultTablespace));
	}

	@Override
	public String getTemporaryTablespace() {
		return temporaryTablespace;
	}

	@Override
	public void setTemporaryTablespace(String newTemporaryTablespace) {
		String oldTemporaryTablespace = temporaryTablespace;
		temporaryTablespace = newTemporaryTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE, oldTemporaryTablespace, temporaryTablespace));
	}

	@Override
	public SequenceGroup getSequenceGroup() {
		return sequenceGroup;
	}

	/**
	 * Stores the group without touching the group's own container link. Callers must already have
	 * done that side, as setSequenceGroup and eInverseRemove do. Its notification is appended to
	 * msgs, or starts the chain when msgs is null, and the chain is returned for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetSequenceGroup(SequenceGroup newSequenceGroup, NotificationChain msgs) {
		SequenceGroup oldSequenceGroup = sequenceGroup;
		sequenceGroup = newSequenceGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, oldSequenceGroup, newSequenceGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSequenceGroup(SequenceGroup newSequenceGroup) {
		// The order matters. Detaching the old group and attaching the new one have to happen
		// before the field changes, so that all events go out together in one dispatch.
		if (newSequenceGroup != sequenceGroup) {
			NotificationChain msgs = null;
			if (sequenceGroup != null)
				msgs = ((InternalEObject)sequenceGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, null, msgs);
			if (newSequenceGroup != null)
				msgs = ((InternalEObject)newSequenceGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, null, msgs);
			msgs = basicSetSequenceGroup(newSequenceGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP, newSequenceGroup, newSequenceGroup));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				// Called when the group leaves this container, for example when it is added to
				// another schema. Only the field is cleared, with no callback to the group.
				return basicSetSequenceGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.SCHEMA_PROPERTIES__DEFAULT_TABLESPACE:
				return getDefaultTablespace();
			case Oracle10gPackage.SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE:
				return getTemporaryTablespace();
			case Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				return getSequenceGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.SCHEMA_PROPERTIES__DEFAULT_TABLESPACE:
				setDefaultTablespace((String)newValue);
				return;
			case Oracle10gPackage.SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE:
				setTemporaryTablespace((String)newValue);
				return;
			case Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				setSequenceGroup((SequenceGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.SCHEMA_PROPERTIES__DEFAULT_TABLESPACE:
				setDefaultTablespace(DEFAULT_TABLESPACE_EDEFAULT);
				return;
			case Oracle10gPackage.SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE:
				setTemporaryTablespace(TEMPORARY_TABLESPACE_EDEFAULT);
				return;
			case Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				// Unset detaches and releases the current group through the full setter.
				setSequenceGroup((SequenceGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.SCHEMA_PROPERTIES__DEFAULT_TABLESPACE:
				return DEFAULT_TABLESPACE_EDEFAULT == null ? defaultTablespace != null : !DEFAULT_TABLESPACE_EDEFAULT.equals(defaultTablespace);
			case Oracle10gPackage.SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE:
				return TEMPORARY_TABLESPACE_EDEFAULT == null ? temporaryTablespace != null : !TEMPORARY_TABLESPACE_EDEFAULT.equals(temporaryTablespace);
			case Oracle10gPackage.SCHEMA_PROPERTIES__SEQUENCE_GROUP:
				// The reference counts as set only while a group is present. A null group is
				// therefore left out when saving.
				return sequenceGroup != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the two tablespace strings are printed; the sequence group is not included.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (defaultTablespace: ");
		result.append(defaultTablespace);
		result.append(", temporaryTablespace: ");
		result.append(temporaryTablespace);
		result.append(')');
		return result.toString();
	}

} // SchemaPropertiesImpl
