package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.DataFile;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DataFileImpl extends UUIDOwnerImpl implements DataFile {
	protected static final String FILE_NAME_EDEFAULT = null;

	protected String fileName = FILE_NAME_EDEFAULT;

	protected static final Long SIZE_EDEFAULT = null;

	protected Long size = SIZE_EDEFAULT;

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
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFileName, fileName));
	}

	@Override
	public Long getSize() {
		return size;
	}

	@Override
	public void setSize(Long newSize) {
		Long oldSize = size;
		size = newSize;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSize, size));
	}

	@Override
	public boolean isReuse() {
		return reuse;
	}

	@Override
	public void setReuse(boolean newReuse) {
		boolean oldReuse = reuse;
		reuse = newReuse;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldReuse, reuse));
	}

	@Override
	public boolean isAutoExtend() {
		return autoExtend;
	}

	@Override
	public void setAutoExtend(boolean newAutoExtend) {
		boolean oldAutoExtend = autoExtend;
		autoExtend = newAutoExtend;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAutoExtend, autoExtend));
	}

	@Override
	public Long getNextSize() {
		return nextSize;
	}

	@Override
	public void setNextSize(Long newNextSize) {
		Long oldNextSize = nextSize;
		nextSize = newNextSize;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldNextSize, nextSize));
	}

	@Override
	public Long getMaxSize() {
		return maxSize;
	}

	@Override
	public void setMaxSize(Long newMaxSize) {
		Long oldMaxSize = maxSize;
		maxSize = newMaxSize;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMaxSize, maxSize));
	}

	@Override
	public boolean isUnlimited() {
		return unlimited;
	}

	@Override
	public void setUnlimited(boolean newUnlimited) {
		boolean oldUnlimited = unlimited;
		unlimited = newUnlimited;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 10, oldUnlimited, unlimited));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getFileName();
			case 5:
				return getSize();
			case 6:
				return isReuse();
			case 7:
				return isAutoExtend();
			case 8:
				return getNextSize();
			case 9:
				return getMaxSize();
			case 10:
				return isUnlimited();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setFileName((String)newValue);
				return;
			case 5:
				setSize((Long)newValue);
				return;
			case 6:
				setReuse((Boolean)newValue);
				return;
			case 7:
				setAutoExtend((Boolean)newValue);
				return;
			case 8:
				setNextSize((Long)newValue);
				return;
			case 9:
				setMaxSize((Long)newValue);
				return;
			case 10:
				setUnlimited((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case 5:
				setSize(SIZE_EDEFAULT);
				return;
			case 6:
				setReuse(REUSE_EDEFAULT);
				return;
			case 7:
				setAutoExtend(AUTO_EXTEND_EDEFAULT);
				return;
			case 8:
				setNextSize(NEXT_SIZE_EDEFAULT);
				return;
			case 9:
				setMaxSize(MAX_SIZE_EDEFAULT);
				return;
			case 10:
				setUnlimited(UNLIMITED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case 5:
				return SIZE_EDEFAULT == null ? size != null : !SIZE_EDEFAULT.equals(size);
			case 6:
				return reuse != REUSE_EDEFAULT;
			case 7:
				return autoExtend != AUTO_EXTEND_EDEFAULT;
			case 8:
				return NEXT_SIZE_EDEFAULT == null ? nextSize != null : !NEXT_SIZE_EDEFAULT.equals(nextSize);
			case 9:
				return MAX_SIZE_EDEFAULT == null ? maxSize != null : !MAX_SIZE_EDEFAULT.equals(maxSize);
			case 10:
				return unlimited != UNLIMITED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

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
