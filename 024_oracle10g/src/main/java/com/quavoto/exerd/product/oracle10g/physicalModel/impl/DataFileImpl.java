package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data File</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DataFileImpl#getFileName <em>File Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DataFileImpl#getSize <em>Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DataFileImpl#isReuse <em>Reuse</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DataFileImpl#isAutoExtend <em>Auto Extend</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DataFileImpl#getNextSize <em>Next Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DataFileImpl#getMaxSize <em>Max Size</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.DataFileImpl#isUnlimited <em>Unlimited</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DataFileImpl extends UUIDOwnerImpl implements DataFile {
	/**
	 * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFileName()
	 * @generated
	 * @ordered
	 */
	protected static final String FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFileName()
	 * @generated
	 * @ordered
	 */
	protected String fileName = FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSize()
	 * @generated
	 * @ordered
	 */
	protected static final Long SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSize()
	 * @generated
	 * @ordered
	 */
	protected Long size = SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #isReuse() <em>Reuse</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReuse()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REUSE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReuse() <em>Reuse</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isReuse()
	 * @generated
	 * @ordered
	 */
	protected boolean reuse = REUSE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAutoExtend() <em>Auto Extend</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAutoExtend()
	 * @generated
	 * @ordered
	 */
	protected static final boolean AUTO_EXTEND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAutoExtend() <em>Auto Extend</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAutoExtend()
	 * @generated
	 * @ordered
	 */
	protected boolean autoExtend = AUTO_EXTEND_EDEFAULT;

	/**
	 * The default value of the '{@link #getNextSize() <em>Next Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNextSize()
	 * @generated
	 * @ordered
	 */
	protected static final Long NEXT_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNextSize() <em>Next Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNextSize()
	 * @generated
	 * @ordered
	 */
	protected Long nextSize = NEXT_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxSize() <em>Max Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxSize()
	 * @generated
	 * @ordered
	 */
	protected static final Long MAX_SIZE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxSize() <em>Max Size</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxSize()
	 * @generated
	 * @ordered
	 */
	protected Long maxSize = MAX_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnlimited() <em>Unlimited</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnlimited()
	 * @generated
	 * @ordered
	 */
	protected static final boolean UNLIMITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnlimited() <em>Unlimited</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnlimited()
	 * @generated
	 * @ordered
	 */
	protected boolean unlimited = UNLIMITED_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DataFileImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.DATA_FILE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFileName(String newFileName) {
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFileName, fileName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long getSize() {
		return size;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSize(Long newSize) {
		Long oldSize = size;
		size = newSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSize, size));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isReuse() {
		return reuse;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReuse(boolean newReuse) {
		boolean oldReuse = reuse;
		reuse = newReuse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldReuse, reuse));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isAutoExtend() {
		return autoExtend;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAutoExtend(boolean newAutoExtend) {
		boolean oldAutoExtend = autoExtend;
		autoExtend = newAutoExtend;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAutoExtend, autoExtend));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long getNextSize() {
		return nextSize;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNextSize(Long newNextSize) {
		Long oldNextSize = nextSize;
		nextSize = newNextSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldNextSize, nextSize));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Long getMaxSize() {
		return maxSize;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMaxSize(Long newMaxSize) {
		Long oldMaxSize = maxSize;
		maxSize = newMaxSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMaxSize, maxSize));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUnlimited() {
		return unlimited;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnlimited(boolean newUnlimited) {
		boolean oldUnlimited = unlimited;
		unlimited = newUnlimited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldUnlimited, unlimited));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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

} //DataFileImpl
