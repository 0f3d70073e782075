/*
 * Keeps the Oracle 10g settings of a primary key constraint: the owner and name of an index, two
 * optional strings added to whatever ConstraintPropertiesImpl holds. The typed setters store a
 * value and, when an adapter is listening, post a SET notification that carries the old and new
 * value. The reflective eGet, eSet, eUnset and eIsSet switch on the feature ID and send these two
 * features to the typed accessors. Every other ID goes to the superclass, so generic EMF code such
 * as XMI saving sees the same values as typed callers.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.PrimaryKeyConstraintProperties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PrimaryKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl implements PrimaryKeyConstraintProperties {
	/**
	 * The default is null, so a new object and an unset feature both hold null, and eIsSet reports
	 * null as not set.
	 */
	protected static final String INDEX_OWNER_EDEFAULT = null;

	protected String indexOwner = INDEX_OWNER_EDEFAULT;

	protected static final String INDEX_NAME_EDEFAULT = null;

	protected String indexName = INDEX_NAME_EDEFAULT;

	protected PrimaryKeyConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.PRIMARY_KEY_CONSTRAINT_PROPERTIES;
	}

	@Override
	public String getIndexOwner() {
		return indexOwner;
	}

	@Override
	public void setIndexOwner(String newIndexOwner) {
		// The old value is kept for the notification. The field changes whether or not anyone is
		// listening.
		String oldIndexOwner = indexOwner;
		indexOwner = newIndexOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER, oldIndexOwner, indexOwner));
	}

	@Override
	public String getIndexName() {
		return indexName;
	}

	@Override
	public void setIndexName(String newIndexName) {
		String oldIndexName = indexName;
		indexName = newIndexName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME, oldIndexName, indexName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Any ID other than these two falls through to the superclass, which handles the inherited
		// constraint features.
		switch (featureID) {
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER:
				return getIndexOwner();
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME:
				return getIndexName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER:
				setIndexOwner((String)newValue);
				return;
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME:
				setIndexName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER:
				// Unset goes through the setter, so listeners receive a SET back to null and not a
				// separate UNSET event.
				setIndexOwner(INDEX_OWNER_EDEFAULT);
				return;
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME:
				setIndexName(INDEX_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER:
				// With a null default this reduces to indexOwner != null. An empty string counts
				// as set.
				return INDEX_OWNER_EDEFAULT == null ? indexOwner != null : !INDEX_OWNER_EDEFAULT.equals(indexOwner);
			case Oracle10gPackage.PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME:
				return INDEX_NAME_EDEFAULT == null ? indexName != null : !INDEX_NAME_EDEFAULT.equals(indexName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base string. Otherwise both strings are appended, for example "
		// (indexOwner: HR, indexName: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (indexOwner: ");
		result.append(indexOwner);
		result.append(", indexName: ");
		result.append(indexName);
		result.append(')');
		return result.toString();
	}

} // PrimaryKeyConstraintPropertiesImpl
