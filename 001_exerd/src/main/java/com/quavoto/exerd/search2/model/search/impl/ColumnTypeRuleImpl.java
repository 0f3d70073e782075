/*
 * Holds the column-kind setting of a search rule as an EMF model feature whose default is
 * ColumnKind.ALL. Typed access goes through getColumnType and setColumnType. The reflective eGet,
 * eSet, eUnset and eIsSet handle only COLUMN_TYPE_RULE__COLUMN_TYPE here and pass every other
 * feature ID up to SearchRuleImpl. Each setColumnType call fires a SET notification when
 * eNotificationRequired() is true.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.ColumnKind;
import com.quavoto.exerd.search2.model.search.ColumnTypeRule;
import com.quavoto.exerd.search2.model.search.SearchPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ColumnTypeRule</b></em>'.
 */
public class ColumnTypeRuleImpl extends SearchRuleImpl implements ColumnTypeRule {
	/**
	 * eIsSet reports the feature as set only when the stored kind differs from this default.
	 */
	protected static final ColumnKind COLUMN_TYPE_EDEFAULT = ColumnKind.ALL;

	protected ColumnKind columnType = COLUMN_TYPE_EDEFAULT;

	protected ColumnTypeRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.COLUMN_TYPE_RULE;
	}

	@Override
	public ColumnKind getColumnType() {
		return columnType;
	}

	@Override
	public void setColumnType(ColumnKind newColumnType) {
		ColumnKind oldColumnType = columnType;
		// A null argument is stored as ALL, so the field never holds null, and eIsSet then reports
		// false.
		columnType = newColumnType == null ? COLUMN_TYPE_EDEFAULT : newColumnType;
		// The notification carries the stored value, so listeners see ALL rather than null when a
		// null argument was given.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_TYPE_RULE__COLUMN_TYPE, oldColumnType, columnType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SearchPackage.COLUMN_TYPE_RULE__COLUMN_TYPE:
			return getColumnType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SearchPackage.COLUMN_TYPE_RULE__COLUMN_TYPE:
			// A value that is not a ColumnKind makes this cast throw ClassCastException.
			setColumnType((ColumnKind)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SearchPackage.COLUMN_TYPE_RULE__COLUMN_TYPE:
			// Unsetting goes through the setter, so listeners are notified of the change back to
			// ALL.
			setColumnType(COLUMN_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SearchPackage.COLUMN_TYPE_RULE__COLUMN_TYPE:
			// The identity comparison is enough because enum constants are singletons.
			return columnType != COLUMN_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without the column kind.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnType: "); //$NON-NLS-1$
		result.append(columnType);
		result.append(')');
		return result.toString();
	}

} // ColumnTypeRuleImpl
