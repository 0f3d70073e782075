/*
 * Stores a column's data type, length, precision, scale and byte-length flag as an EMF object.
 * Each setter replaces its field and, only when listeners are attached, sends a SET notice
 * carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods map a
 * package feature ID onto those same getters and setters. Tools that work by ID therefore see the
 * same values and notices as direct callers. IDs not handled here go to the superclass.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.ColumnProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ColumnPropertiesImpl extends UUIDOwnerImpl implements ColumnProperties {
	
	protected ColumnPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.COLUMN_PROPERTIES;
	}	
	
	/**
	 * Type, length, precision and scale all default to null, so a fresh column has none of them.
	 * eIsSet and eUnset both measure against these constants.
	 */
	protected static final String DATA_TYPE_EDEFAULT = null;
	protected String dataType = DATA_TYPE_EDEFAULT;
	@Override
	public String getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(String newDataType) {
		String oldDataType = dataType;
		dataType = newDataType;
		// A notice is built only when some adapter listens, so an unobserved object pays just for
		// the assignment. The notice is sent even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.COLUMN_PROPERTIES__DATA_TYPE, oldDataType, dataType));
	}

	protected static final Integer DATA_LENGTH_EDEFAULT = null;
	protected Integer dataLength = DATA_LENGTH_EDEFAULT;	
	@Override
	public Integer getDataLength() {
		return dataLength;
	}

	@Override
	public void setDataLength(Integer newDataLength) {
		Integer oldDataLength = dataLength;
		dataLength = newDataLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.COLUMN_PROPERTIES__DATA_LENGTH, oldDataLength, dataLength));
	}

	protected static final Integer DATA_PRECISION_EDEFAULT = null;
	protected Integer dataPrecision = DATA_PRECISION_EDEFAULT;
	@Override
	public Integer getDataPrecision() {
		return dataPrecision;
	}

	@Override
	public void setDataPrecision(Integer newDataPrecision) {
		Integer oldDataPrecision = dataPrecision;
		dataPrecision = newDataPrecision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.COLUMN_PROPERTIES__DATA_PRECISION, oldDataPrecision, dataPrecision));
	}

	protected static final Integer DATA_SCALE_EDEFAULT = null;
	protected Integer dataScale = DATA_SCALE_EDEFAULT;	
	@Override
	public Integer getDataScale() {
		return dataScale;
	}

	@Override
	public void setDataScale(Integer newDataScale) {
		Integer oldDataScale = dataScale;
		dataScale = newDataScale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.COLUMN_PROPERTIES__DATA_SCALE, oldDataScale, dataScale));
	}

	/**
	 * inBytes is a primitive that defaults to false, so it is never absent, and eIsSet treats
	 * false the same as not set.
	 */
	protected static final boolean IN_BYTES_EDEFAULT = false;
	protected boolean inBytes = IN_BYTES_EDEFAULT;	
	@Override
	public boolean isInBytes() {
		return inBytes;
	}

	@Override
	public void setInBytes(boolean newInBytes) {
		boolean oldInBytes = inBytes;
		inBytes = newInBytes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.COLUMN_PROPERTIES__IN_BYTES, oldInBytes, inBytes));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_TYPE:
				return getDataType();
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_LENGTH:
				return getDataLength();
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_PRECISION:
				return getDataPrecision();
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_SCALE:
				return getDataScale();
			case Oracle10gPackage.COLUMN_PROPERTIES__IN_BYTES:
				// Booleans come back as the shared Boolean constants, so no new wrapper is
				// created.
				return isInBytes() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_TYPE:
				// eSet casts the raw value to the feature's type, so a value of the wrong class
				// throws ClassCastException here.
				setDataType((String)newValue);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_LENGTH:
				setDataLength((Integer)newValue);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_PRECISION:
				setDataPrecision((Integer)newValue);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_SCALE:
				setDataScale((Integer)newValue);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__IN_BYTES:
				setInBytes((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_TYPE:
				// Unsetting writes the default back through the setter, so listeners get a SET
				// notice, not an UNSET one.
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_LENGTH:
				setDataLength(DATA_LENGTH_EDEFAULT);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_PRECISION:
				setDataPrecision(DATA_PRECISION_EDEFAULT);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_SCALE:
				setDataScale(DATA_SCALE_EDEFAULT);
				return;
			case Oracle10gPackage.COLUMN_PROPERTIES__IN_BYTES:
				setInBytes(IN_BYTES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_TYPE:
				// With a null default this is just a non-null test. After setDataType("NUMBER") it
				// returns true; after eUnset it returns false. The equals branch would run only
				// with a non-null default.
				return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_LENGTH:
				return DATA_LENGTH_EDEFAULT == null ? dataLength != null : !DATA_LENGTH_EDEFAULT.equals(dataLength);
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_PRECISION:
				return DATA_PRECISION_EDEFAULT == null ? dataPrecision != null : !DATA_PRECISION_EDEFAULT.equals(dataPrecision);
			case Oracle10gPackage.COLUMN_PROPERTIES__DATA_SCALE:
				return DATA_SCALE_EDEFAULT == null ? dataScale != null : !DATA_SCALE_EDEFAULT.equals(dataScale);
			case Oracle10gPackage.COLUMN_PROPERTIES__IN_BYTES:
				// Returns true only while inBytes is true, since the default is false.
				return inBytes != IN_BYTES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text, without its attribute values.
		if (eIsProxy()) return super.toString();

		// Example: after setting the type to VARCHAR2 and the length to 20, the superclass text is
		// followed by " (dataType: VARCHAR2, dataLength: 20, dataPrecision: null, dataScale: null,
		// inBytes: false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataType: ");
		result.append(dataType);
		result.append(", dataLength: ");
		result.append(dataLength);
		result.append(", dataPrecision: ");
		result.append(dataPrecision);
		result.append(", dataScale: ");
		result.append(dataScale);
		result.append(", inBytes: ");
		result.append(inBytes);
		result.append(')');
		return result.toString();
	}
}
