/*
 * Holds a PostgreSQL table's storage options: an oids flag, a fill factor, a type string, an
 * unlogged flag and a tablespace name. It also owns three sets of children: a contained list of
 * triggers and two single contained vacuum settings, one for the table and one for its toast data.
 * Plain attribute setters store and notify. The two vacuum setters detach the old child, attach
 * the new one, store it and dispatch all events together. The reflective methods dispatch by
 * feature ID to these accessors, and unknown IDs go to the superclass. toString prints only the
 * five attributes.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class TablePropertiesImpl extends UUIDOwnerImpl implements TableProperties {
	/**
	 * False is both the starting value and the value eIsSet treats as unset, and the same holds
	 * for unlogged.
	 */
	protected static final boolean OIDS_EDEFAULT = false;

	protected boolean oids = OIDS_EDEFAULT;

	/**
	 * Zero doubles as the "not set" marker. eIsSet reports false for 0, so an explicit fill factor
	 * of 0 cannot be told apart from none.
	 */
	protected static final int FILLFACTOR_EDEFAULT = 0;

	protected int fillfactor = FILLFACTOR_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected static final boolean UNLOGGED_EDEFAULT = false;

	protected boolean unlogged = UNLOGGED_EDEFAULT;

	protected static final String TABLESPACE_EDEFAULT = null;

	protected String tablespace = TABLESPACE_EDEFAULT;

	/**
	 * This list is created on first access by getTriggers, and the triggers in it are contained by
	 * this object.
	 */
	protected EList<Trigger> triggers;

	/**
	 * The table vacuum and toast vacuum objects are single contained children, and null means
	 * absent.
	 */
	protected TableVacuum tableVacuum;

	protected ToastVacuum toastVacuum;

	protected TablePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.TABLE_PROPERTIES;
	}

	@Override
	public boolean isOids() {
		return oids;
	}

	/**
	 * The plain attribute setters make no equality check, so each call notifies even when the
	 * value is unchanged.
	 */
	@Override
	public void setOids(boolean newOids) {
		boolean oldOids = oids;
		oids = newOids;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__OIDS, oldOids, oids));
	}

	@Override
	public int getFillfactor() {
		return fillfactor;
	}

	@Override
	public void setFillfactor(int newFillfactor) {
		int oldFillfactor = fillfactor;
		fillfactor = newFillfactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__FILLFACTOR, oldFillfactor, fillfactor));
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__TYPE, oldType, type));
	}

	@Override
	public boolean isUnlogged() {
		return unlogged;
	}

	@Override
	public void setUnlogged(boolean newUnlogged) {
		boolean oldUnlogged = unlogged;
		unlogged = newUnlogged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__UNLOGGED, oldUnlogged, unlogged));
	}

	@Override
	public String getTablespace() {
		return tablespace;
	}

	@Override
	public void setTablespace(String newTablespace) {
		String oldTablespace = tablespace;
		tablespace = newTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__TABLESPACE, oldTablespace, tablespace));
	}

	@Override
	public EList<Trigger> getTriggers() {
		// Lazy creation keeps the field null until needed. eIsSet reads the field directly so that
		// a query does not create the list.
		if (triggers == null) {
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, PostgreSQLPackage.TABLE_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public TableVacuum getTableVacuum() {
		return tableVacuum;
	}

	/**
	 * Only the field and the SET event are handled here; container links are left to the caller. A
	 * new chain is started when msgs is null, otherwise the event is appended, and the chain is
	 * returned for one dispatch.
	 */
	public NotificationChain basicSetTableVacuum(TableVacuum newTableVacuum, NotificationChain msgs) {
		TableVacuum oldTableVacuum = tableVacuum;
		tableVacuum = newTableVacuum;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM, oldTableVacuum, newTableVacuum);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTableVacuum(TableVacuum newTableVacuum) {
		// This is an identity comparison, so another instance always goes through detach, attach
		// and store.
		if (newTableVacuum != tableVacuum) {
			NotificationChain msgs = null;
			// The old child is released first so it no longer names this object as its container.
			// EOPPOSITE_FEATURE_BASE minus the feature ID encodes a containment with no named
			// opposite.
			if (tableVacuum != null)
				msgs = ((InternalEObject)tableVacuum).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM, null, msgs);
			// eInverseAdd also pulls the new child out of any earlier container, and its events
			// join the same chain.
			if (newTableVacuum != null)
				msgs = ((InternalEObject)newTableVacuum).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM, null, msgs);
			msgs = basicSetTableVacuum(newTableVacuum, msgs);
			// Events are sent after the field changes, so listeners see the final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM, newTableVacuum, newTableVacuum));
	}

	@Override
	public ToastVacuum getToastVacuum() {
		return toastVacuum;
	}

	public NotificationChain basicSetToastVacuum(ToastVacuum newToastVacuum, NotificationChain msgs) {
		ToastVacuum oldToastVacuum = toastVacuum;
		toastVacuum = newToastVacuum;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM, oldToastVacuum, newToastVacuum);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setToastVacuum(ToastVacuum newToastVacuum) {
		// Same sequence as setTableVacuum, applied to the toast vacuum child.
		if (newToastVacuum != toastVacuum) {
			NotificationChain msgs = null;
			if (toastVacuum != null)
				msgs = ((InternalEObject)toastVacuum).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM, null, msgs);
			if (newToastVacuum != null)
				msgs = ((InternalEObject)newToastVacuum).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM, null, msgs);
			msgs = basicSetToastVacuum(newToastVacuum, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM, newToastVacuum, newToastVacuum));
	}

	/**
	 * EMF calls this when a child leaves from its own side. A trigger is removed from the list
	 * without a call back into it, and a vacuum field is cleared through basicSet to avoid
	 * looping.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_PROPERTIES__TRIGGERS:
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM:
				return basicSetTableVacuum(null, msgs);
			case PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM:
				return basicSetToastVacuum(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_PROPERTIES__OIDS:
				return isOids();
			case PostgreSQLPackage.TABLE_PROPERTIES__FILLFACTOR:
				return getFillfactor();
			case PostgreSQLPackage.TABLE_PROPERTIES__TYPE:
				return getType();
			case PostgreSQLPackage.TABLE_PROPERTIES__UNLOGGED:
				return isUnlogged();
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLESPACE:
				return getTablespace();
			case PostgreSQLPackage.TABLE_PROPERTIES__TRIGGERS:
				return getTriggers();
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM:
				return getTableVacuum();
			case PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM:
				return getToastVacuum();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The suppression covers the unchecked cast of newValue to a trigger collection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_PROPERTIES__OIDS:
				// Boolean and Integer values are unboxed into the primitive setters.
				setOids((Boolean)newValue);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__FILLFACTOR:
				setFillfactor((Integer)newValue);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__TYPE:
				setType((String)newValue);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__UNLOGGED:
				setUnlogged((Boolean)newValue);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLESPACE:
				setTablespace((String)newValue);
				return;
			// The trigger list is replaced by clearing it and adding the given elements in order,
			// and each added trigger becomes contained here.
			case PostgreSQLPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM:
				setTableVacuum((TableVacuum)newValue);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM:
				setToastVacuum((ToastVacuum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_PROPERTIES__OIDS:
				setOids(OIDS_EDEFAULT);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__FILLFACTOR:
				setFillfactor(FILLFACTOR_EDEFAULT);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__UNLOGGED:
				setUnlogged(UNLOGGED_EDEFAULT);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLESPACE:
				setTablespace(TABLESPACE_EDEFAULT);
				return;
			// Clearing leaves an empty list, which eIsSet reports as unset.
			case PostgreSQLPackage.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
			// Passing null through the setter detaches the old vacuum child and notifies
			// listeners.
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM:
				setTableVacuum((TableVacuum)null);
				return;
			case PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM:
				setToastVacuum((ToastVacuum)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLE_PROPERTIES__OIDS:
				return oids != OIDS_EDEFAULT;
			case PostgreSQLPackage.TABLE_PROPERTIES__FILLFACTOR:
				return fillfactor != FILLFACTOR_EDEFAULT;
			case PostgreSQLPackage.TABLE_PROPERTIES__TYPE:
				// With a null default this is a non-null test, so an empty string counts as set.
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case PostgreSQLPackage.TABLE_PROPERTIES__UNLOGGED:
				return unlogged != UNLOGGED_EDEFAULT;
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLESPACE:
				return TABLESPACE_EDEFAULT == null ? tablespace != null : !TABLESPACE_EDEFAULT.equals(tablespace);
			case PostgreSQLPackage.TABLE_PROPERTIES__TRIGGERS:
				return triggers != null && !triggers.isEmpty();
			case PostgreSQLPackage.TABLE_PROPERTIES__TABLE_VACUUM:
				return tableVacuum != null;
			case PostgreSQLPackage.TABLE_PROPERTIES__TOAST_VACUUM:
				return toastVacuum != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded values, so only the base text is returned.
		if (eIsProxy()) return super.toString();

		// The triggers and vacuum children are left out; only the five attributes are appended,
		// with null printed as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oids: ");
		result.append(oids);
		result.append(", fillfactor: ");
		result.append(fillfactor);
		result.append(", type: ");
		result.append(type);
		result.append(", unlogged: ");
		result.append(unlogged);
		result.append(", tablespace: ");
		result.append(tablespace);
		result.append(')');
		return result.toString();
	}

} // TablePropertiesImpl
