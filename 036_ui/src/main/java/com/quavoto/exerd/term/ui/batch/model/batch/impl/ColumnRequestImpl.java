/*
 * Holds one column reference and a checked flag as an EMF model object, and reports each change to
 * listeners as a SET notification with the old and new values. The column is a non-containment
 * reference: getColumn resolves it lazily when it is a proxy, while basicGetColumn returns it
 * unresolved. The reflective eGet, eSet, eUnset and eIsSet map feature IDs onto these accessors
 * and pass unknown IDs to the superclass, which lets subclasses such as NoMatchSuggestionImpl add
 * their own features.
 */
package com.quavoto.exerd.term.ui.batch.model.batch.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage;
import com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Column Request</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.ColumnRequestImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.ColumnRequestImpl#isChecked <em>Checked</em>}</li>
 * </ul>
 * </p>
 */
public class ColumnRequestImpl extends EObjectImpl implements ColumnRequest {
	/**
	 * May hold an unresolved proxy until getColumn replaces it.
	 */
	protected Column column;

	protected static final boolean CHECKED_EDEFAULT = false;

	protected boolean checked = CHECKED_EDEFAULT;

	protected ColumnRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BatchPackage.Literals.COLUMN_REQUEST;
	}

	@Override
	public Column getColumn() {
		// Resolution replaces the field in place, so later calls return the resolved object. If
		// the proxy cannot be resolved, eResolveProxy returns the proxy itself and no RESOLVE
		// notification is sent.
		if (column != null && column.eIsProxy()) {
			InternalEObject oldColumn = (InternalEObject)column;
			column = (Column)eResolveProxy(oldColumn);
			if (column != oldColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BatchPackage.COLUMN_REQUEST__COLUMN, oldColumn, column));
			}
		}
		return column;
	}

	public Column basicGetColumn() {
		return column;
	}

	@Override
	public void setColumn(Column newColumn) {
		Column oldColumn = column;
		column = newColumn;
		// Listeners are notified even when the new column is the same object as the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BatchPackage.COLUMN_REQUEST__COLUMN, oldColumn, column));
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean newChecked) {
		boolean oldChecked = checked;
		checked = newChecked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BatchPackage.COLUMN_REQUEST__CHECKED, oldChecked, checked));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BatchPackage.COLUMN_REQUEST__COLUMN:
				// With resolve false the stored value, possibly a proxy, is returned as is, and no
				// resolve notification can fire.
				if (resolve) return getColumn();
				return basicGetColumn();
			case BatchPackage.COLUMN_REQUEST__CHECKED:
				return isChecked();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BatchPackage.COLUMN_REQUEST__COLUMN:
				setColumn((Column)newValue);
				return;
			case BatchPackage.COLUMN_REQUEST__CHECKED:
				// Unboxing a null newValue here throws NullPointerException.
				setChecked((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BatchPackage.COLUMN_REQUEST__COLUMN:
				setColumn((Column)null);
				return;
			case BatchPackage.COLUMN_REQUEST__CHECKED:
				setChecked(CHECKED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BatchPackage.COLUMN_REQUEST__COLUMN:
				// A feature counts as set only when it differs from its default. A column counts
				// as set whenever it is non-null, even as an unresolved proxy.
				return column != null;
			case BatchPackage.COLUMN_REQUEST__CHECKED:
				// Because the default is false, checked reads as unset even after an explicit
				// setChecked(false).
				return checked != CHECKED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the checked flag.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (checked: ");
		result.append(checked);
		result.append(')');
		return result.toString();
	}

} //ColumnRequestImpl
