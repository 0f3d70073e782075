/*
 * Stores a single nullable filename on a UUID-owning EMF object. The filename is readable and
 * writable through typed accessors and through the reflective switches keyed by
 * MANIFEST__FILENAME; any other feature ID is passed to the superclass. Each filename change sends
 * a SET notification carrying the old and new values when listeners are attached.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.Manifest;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ManifestImpl extends UUIDOwnerImpl implements Manifest {
	protected static final String FILENAME_EDEFAULT = null;

	protected String filename = FILENAME_EDEFAULT;

	protected ManifestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.MANIFEST;
	}

	@Override
	public String getFilename() {
		return filename;
	}

	@Override
	public void setFilename(String newFilename) {
		// The old filename is captured before assignment so the notification can report the
		// previous value. The notification is only built when eNotificationRequired() reports a
		// listener.
		String oldFilename = filename;
		filename = newFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.MANIFEST__FILENAME, oldFilename, filename));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.MANIFEST__FILENAME:
				return getFilename();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.MANIFEST__FILENAME:
				setFilename((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.MANIFEST__FILENAME:
				// Resets to the null default through the setter, so listeners see the change and
				// eIsSet reports false afterwards.
				setFilename(FILENAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.MANIFEST__FILENAME:
				// Because the default is null, the filename counts as set exactly when it is
				// non-null.
				return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Example output suffix: " (filename: model.xml)". An unset filename prints as "null".
		result.append(" (filename: ");
		result.append(filename);
		result.append(')');
		return result.toString();
	}

} // ManifestImpl
