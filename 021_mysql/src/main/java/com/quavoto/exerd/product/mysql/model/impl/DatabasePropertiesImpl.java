/*
 * Holds a MySQL database's log file groups as an EMF containment list on a UUID-owning model
 * object. The list is created lazily on first access. The reflective eGet, eSet, eUnset and eIsSet
 * route the LOG_FILE_GROUPS feature ID to it, and eInverseRemove lets EMF take a group out of this
 * list when its containment changes from the other side.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class DatabasePropertiesImpl extends UUIDOwnerImpl implements DatabaseProperties {
	/**
	 * Null until getLogFileGroups is first called, so read it through that getter.
	 */
	protected EList<LogFileGroup> logFileGroups;

	protected DatabasePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.DATABASE_PROPERTIES;
	}

	@Override
	public EList<LogFileGroup> getLogFileGroups() {
		if (logFileGroups == null) {
			// As a containment list, it makes this object the container of each added group. Its
			// events use the LOG_FILE_GROUPS feature ID.
			logFileGroups = new EObjectContainmentEList<LogFileGroup>(LogFileGroup.class, this, MySQLPackage.DATABASE_PROPERTIES__LOG_FILE_GROUPS);
		}
		return logFileGroups;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MySQLPackage.DATABASE_PROPERTIES__LOG_FILE_GROUPS:
				return ((InternalEList<?>)getLogFileGroups()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.DATABASE_PROPERTIES__LOG_FILE_GROUPS:
				return getLogFileGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.DATABASE_PROPERTIES__LOG_FILE_GROUPS:
				// Replaces the whole contents: the list is cleared, then every element of newValue
				// is added. newValue must be a Collection of LogFileGroup.
				getLogFileGroups().clear();
				getLogFileGroups().addAll((Collection<? extends LogFileGroup>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.DATABASE_PROPERTIES__LOG_FILE_GROUPS:
				getLogFileGroups().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.DATABASE_PROPERTIES__LOG_FILE_GROUPS:
				// Checks the field directly, so asking does not create the list. A list that
				// exists but is empty counts as unset.
				return logFileGroups != null && !logFileGroups.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DatabasePropertiesImpl
