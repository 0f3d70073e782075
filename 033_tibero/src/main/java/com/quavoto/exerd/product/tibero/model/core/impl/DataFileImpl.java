/*
 * Stores the settings of one data file: a name, three nullable Long sizes and three boolean flags.
 * Each setter saves the old value, stores the new one and, when adapters listen, sends a SET
 * notification with both values. The reflective eGet, eSet, eUnset and eIsSet switches map each
 * feature ID onto those accessors and onto the defaults declared beside the fields. Unknown IDs go
 * to the superclass so that inherited features keep working.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.DataFile;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DataFileImpl extends UUIDOwnerImpl implements DataFile {
	/**
	 * The name and the sizes default to null, so a fresh object reports them as unset until a
	 * value is stored, even an empty string or zero.
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * Null is a legal stored value and the default, distinct from 0L.
	 */
	protected static final Long SIZE_EDEFAULT = null;

	protected Long size = SIZE_EDEFAULT;

	/**
	 * The three flags default to false, and storing false again leaves eIsSet reporting them as
	 * unset.
	 */
	protected static final boolean REUSE_EDEFAULT = false;

	protected boolean reuse = REUSE_EDEFAULT;

	protected static final boolean AUTO_EXTEND_EDEFAULT = false;

	protected boolean autoExtend = AUTO_EXTEND_EDEFAULT;

	protected static final Long NEXT_SIZE_EDEFAULT = null;

	protected Long nextSize = NEXT_SIZE_EDEFAULT;

	protected static final Long MAX_SIZE_EDEFAULT = null;

	protected Long maxSize = MAX_SIZE_EDEFAULT;

	protected static final boolean UNLIMITED_EDEFAULT = false;

	protected boolean unlimited = UNLIMITED_EDEFAULT;

	protected DataFileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.DATA_FILE;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		// There is no equality check, so setting the same name still produces a notification when
		// adapters are present.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.DATA_FILE__FILE_NAME, oldFileName, fileName));
	}

	@Override
	public Long getSize() {
		return size;
	}

	@Override
	public void setSize(Long newSize) {
		Long oldSize = size;
		size = newSize;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.DATA_FILE__SIZE, oldSize, size));
	}

	@Override
	public boolean isReuse() {
		return reuse;
	}

	@Override
	public void setReuse(boolean newReuse) {
		boolean oldReuse = reuse;
		reuse = newReuse;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.DATA_FILE__REUSE, oldReuse, reuse));
	}

	@Override
	public boolean isAutoExtend() {
		return autoExtend;
	}

	@Override
	public void setAutoExtend(boolean newAutoExtend) {
		boolean oldAutoExtend = autoExtend;
		autoExtend = newAutoExtend;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.DATA_FILE__AUTO_EXTEND, oldAutoExtend, autoExtend));
	}

	@Override
	public Long getNextSize() {
		return nextSize;
	}

	@Override
	public void setNextSize(Long newNextSize) {
		Long oldNextSize = nextSize;
		nextSize = newNextSize;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.DATA_FILE__NEXT_SIZE, oldNextSize, nextSize));
	}

	@Override
	public Long getMaxSize() {
		return maxSize;
	}

	@Override
	public void setMaxSize(Long newMaxSize) {
		Long oldMaxSize = maxSize;
		maxSize = newMaxSize;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.DATA_FILE__MAX_SIZE, oldMaxSize, maxSize));
	}

	@Override
	public boolean isUnlimited() {
		return unlimited;
	}

	@Override
	public void setUnlimited(boolean newUnlimited) {
		boolean oldUnlimited = unlimited;
		unlimited = newUnlimited;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.DATA_FILE__UNLIMITED, oldUnlimited, unlimited));
	}

	/**
	 * Primitive flags come back autoboxed as Boolean, and the resolve and coreType arguments only
	 * matter to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.DATA_FILE__FILE_NAME:
				return getFileName();
			case TiberoPackage.DATA_FILE__SIZE:
				return getSize();
			case TiberoPackage.DATA_FILE__REUSE:
				return isReuse();
			case TiberoPackage.DATA_FILE__AUTO_EXTEND:
				return isAutoExtend();
			case TiberoPackage.DATA_FILE__NEXT_SIZE:
				return getNextSize();
			case TiberoPackage.DATA_FILE__MAX_SIZE:
				return getMaxSize();
			case TiberoPackage.DATA_FILE__UNLIMITED:
				return isUnlimited();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts the raw value to the feature's type. A null for a boolean feature fails on
	 * unboxing, while null is accepted for the name and for the Long sizes.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.DATA_FILE__FILE_NAME:
				setFileName((String)newValue);
				return;
			case TiberoPackage.DATA_FILE__SIZE:
				setSize((Long)newValue);
				return;
			case TiberoPackage.DATA_FILE__REUSE:
				setReuse((Boolean)newValue);
				return;
			case TiberoPackage.DATA_FILE__AUTO_EXTEND:
				setAutoExtend((Boolean)newValue);
				return;
			case TiberoPackage.DATA_FILE__NEXT_SIZE:
				setNextSize((Long)newValue);
				return;
			case TiberoPackage.DATA_FILE__MAX_SIZE:
				setMaxSize((Long)newValue);
				return;
			case TiberoPackage.DATA_FILE__UNLIMITED:
				setUnlimited((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the public setters, so listeners are notified just as for an ordinary
	 * change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.DATA_FILE__FILE_NAME:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case TiberoPackage.DATA_FILE__SIZE:
				setSize(SIZE_EDEFAULT);
				return;
			case TiberoPackage.DATA_FILE__REUSE:
				setReuse(REUSE_EDEFAULT);
				return;
			case TiberoPackage.DATA_FILE__AUTO_EXTEND:
				setAutoExtend(AUTO_EXTEND_EDEFAULT);
				return;
			case TiberoPackage.DATA_FILE__NEXT_SIZE:
				setNextSize(NEXT_SIZE_EDEFAULT);
				return;
			case TiberoPackage.DATA_FILE__MAX_SIZE:
				setMaxSize(MAX_SIZE_EDEFAULT);
				return;
			case TiberoPackage.DATA_FILE__UNLIMITED:
				setUnlimited(UNLIMITED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.DATA_FILE__FILE_NAME:
				// With a null default this reduces to fileName != null, and the equals branch runs
				// only if the default is non-null. Example: after setFileName("") it is true, and
				// after setFileName(null) it is false.
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case TiberoPackage.DATA_FILE__SIZE:
				// The same null-default rule applies to size: setSize(0L) counts as set, while
				// setSize(null) does not.
				return SIZE_EDEFAULT == null ? size != null : !SIZE_EDEFAULT.equals(size);
			case TiberoPackage.DATA_FILE__REUSE:
				// Primitive flags are compared directly against their false default.
				return reuse != REUSE_EDEFAULT;
			case TiberoPackage.DATA_FILE__AUTO_EXTEND:
				return autoExtend != AUTO_EXTEND_EDEFAULT;
			case TiberoPackage.DATA_FILE__NEXT_SIZE:
				return NEXT_SIZE_EDEFAULT == null ? nextSize != null : !NEXT_SIZE_EDEFAULT.equals(nextSize);
			case TiberoPackage.DATA_FILE__MAX_SIZE:
				return MAX_SIZE_EDEFAULT == null ? maxSize != null : !MAX_SIZE_EDEFAULT.equals(maxSize);
			case TiberoPackage.DATA_FILE__UNLIMITED:
				return unlimited != UNLIMITED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text and skips the field values.
		if (eIsProxy()) return super.toString();

		// Every attribute is appended in declaration order after the superclass text, for example
		// " (fileName: null, size: 100, reuse: false, ...)". Null values print as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fileName: ");
		result.append(fileName);
		result.append(", size: ");
		result.append(size);
		result.append(", reuse: ");
		result.append(reuse);
		result.append(", autoExtend: ");
		result.append(autoExtend);
		result.append(", nextSize: ");
		result.append(nextSize);
		result.append(", maxSize: ");
		result.append(maxSize);
		result.append(", unlimited: ");
		result.append(unlimited);
		result.append(')');
		return result.toString();
	}

} // DataFileImpl
