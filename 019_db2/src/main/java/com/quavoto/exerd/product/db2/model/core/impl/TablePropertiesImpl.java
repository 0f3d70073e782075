/*
 * Carries the DB2-specific properties of a table: a contained list of triggers, and two
 * non-containment references to tablespaces, one for the table data and one for its indexes. The
 * trigger list is created lazily on first access and owns its triggers. The tablespace references
 * may hold proxies, which the getters resolve on demand; they replace the stored field and send a
 * RESOLVE notification when resolution yields a different object. The reflective methods dispatch
 * each feature ID to these accessors and hand any other ID to the UUID-owning superclass.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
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
	protected EList<Trigger> triggers;

	protected Tablespace tablespace;

	protected Tablespace indexInTablespace;

	protected TablePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DB2Package.Literals.TABLE_PROPERTIES;
	}

	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			// The list is created on the first call, so a table without triggers carries no list.
			// Being a containment list, it makes this object the container of every trigger added,
			// under the TRIGGERS feature ID.
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, DB2Package.TABLE_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public Tablespace getTablespace() {
		// Only a proxy is resolved. When eResolveProxy cannot find the target it returns the proxy
		// itself; the field then stays the same object and no RESOLVE notification is sent.
		if (tablespace != null && tablespace.eIsProxy()) {
			InternalEObject oldTablespace = (InternalEObject)tablespace;
			tablespace = (Tablespace)eResolveProxy(oldTablespace);
			if (tablespace != oldTablespace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DB2Package.TABLE_PROPERTIES__TABLESPACE, oldTablespace, tablespace));
			}
		}
		return tablespace;
	}

	/**
	 * Returns the stored value without resolving it, so the result may be a proxy. eGet uses this
	 * method when its resolve flag is false.
	 */
	public Tablespace basicGetTablespace() {
		return tablespace;
	}

	@Override
	public void setTablespace(Tablespace newTablespace) {
		Tablespace oldTablespace = tablespace;
		// Unlike the enum setters in this package, this setter stores null as given, meaning the
		// table names no tablespace.
		tablespace = newTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2Package.TABLE_PROPERTIES__TABLESPACE, oldTablespace, tablespace));
	}

	@Override
	public Tablespace getIndexInTablespace() {
		if (indexInTablespace != null && indexInTablespace.eIsProxy()) {
			InternalEObject oldIndexInTablespace = (InternalEObject)indexInTablespace;
			indexInTablespace = (Tablespace)eResolveProxy(oldIndexInTablespace);
			if (indexInTablespace != oldIndexInTablespace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DB2Package.TABLE_PROPERTIES__INDEX_IN_TABLESPACE, oldIndexInTablespace, indexInTablespace));
			}
		}
		return indexInTablespace;
	}

	public Tablespace basicGetIndexInTablespace() {
		return indexInTablespace;
	}

	@Override
	public void setIndexInTablespace(Tablespace newIndexInTablespace) {
		Tablespace oldIndexInTablespace = indexInTablespace;
		indexInTablespace = newIndexInTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2Package.TABLE_PROPERTIES__INDEX_IN_TABLESPACE, oldIndexInTablespace, indexInTablespace));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DB2Package.TABLE_PROPERTIES__TRIGGERS:
				// Takes the trigger out of the list when EMF reports that it is leaving this
				// container. basicRemove skips the inverse bookkeeping and adds its notification
				// to msgs.
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DB2Package.TABLE_PROPERTIES__TRIGGERS:
				return getTriggers();
			case DB2Package.TABLE_PROPERTIES__TABLESPACE:
				// With resolve true, a proxy is resolved and may replace the stored field. With
				// resolve false, the raw value, possibly a proxy, is returned.
				if (resolve) return getTablespace();
				return basicGetTablespace();
			case DB2Package.TABLE_PROPERTIES__INDEX_IN_TABLESPACE:
				if (resolve) return getIndexInTablespace();
				return basicGetIndexInTablespace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DB2Package.TABLE_PROPERTIES__TRIGGERS:
				// Replaces the whole list by clearing it and then adding the new items. The cast
				// assumes newValue is a collection of triggers, and triggers already contained
				// elsewhere are moved here.
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
			case DB2Package.TABLE_PROPERTIES__TABLESPACE:
				setTablespace((Tablespace)newValue);
				return;
			case DB2Package.TABLE_PROPERTIES__INDEX_IN_TABLESPACE:
				setIndexInTablespace((Tablespace)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DB2Package.TABLE_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
			case DB2Package.TABLE_PROPERTIES__TABLESPACE:
				setTablespace((Tablespace)null);
				return;
			case DB2Package.TABLE_PROPERTIES__INDEX_IN_TABLESPACE:
				setIndexInTablespace((Tablespace)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DB2Package.TABLE_PROPERTIES__TRIGGERS:
				// An empty list counts as unset, whether or not it was ever created.
				return triggers != null && !triggers.isEmpty();
			case DB2Package.TABLE_PROPERTIES__TABLESPACE:
				// Checks the field directly, so an unresolved proxy still counts as set.
				return tablespace != null;
			case DB2Package.TABLE_PROPERTIES__INDEX_IN_TABLESPACE:
				return indexInTablespace != null;
		}
		return super.eIsSet(featureID);
	}

} // TablePropertiesImpl
