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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_FILE__FILE_NAME, oldFileName, fileName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_FILE__SIZE, oldSize, size));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_FILE__REUSE, oldReuse, reuse));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_FILE__AUTO_EXTEND, oldAutoExtend, autoExtend));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_FILE__NEXT_SIZE, oldNextSize, nextSize));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_FILE__MAX_SIZE, oldMaxSize, maxSize));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.DATA_FILE__UNLIMITED, oldUnlimited, unlimited));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.DATA_FILE__FILE_NAME:
				return getFileName();
			case Oracle10gPackage.DATA_FILE__SIZE:
				return getSize();
			case Oracle10gPackage.DATA_FILE__REUSE:
				return isReuse();
			case Oracle10gPackage.DATA_FILE__AUTO_EXTEND:
				return isAutoExtend();
			case Oracle10gPackage.DATA_FILE__NEXT_SIZE:
				return getNextSize();
			case Oracle10gPackage.DATA_FILE__MAX_SIZE:
				return getMaxSize();
			case Oracle10gPackage.DATA_FILE__UNLIMITED:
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
			case Oracle10gPackage.DATA_FILE__FILE_NAME:
				setFileName((String)newValue);
				return;
			case Oracle10gPackage.DATA_FILE__SIZE:
				setSize((Long)newValue);
				return;
			case Oracle10gPackage.DATA_FILE__REUSE:
				setReuse((Boolean)newValue);
				return;
			case Oracle10gPackage.DATA_FILE__AUTO_EXTEND:
				setAutoExtend((Boolean)newValue);
				return;
			case Oracle10gPackage.DATA_FILE__NEXT_SIZE:
				setNextSize((Long)newValue);
				return;
			case Oracle10gPackage.DATA_FILE__MAX_SIZE:
				setMaxSize((Long)newValue);
				return;
			case Oracle10gPackage.DATA_FILE__UNLIMITED:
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
			case Oracle10gPackage.DATA_FILE__FILE_NAME:
				setFileName(FILE_NAME_EDEFAULT);
				return;
			case Oracle10gPackage.DATA_FILE__SIZE:
				setSize(SIZE_EDEFAULT);
				return;
			case Oracle10gPackage.DATA_FILE__REUSE:
				setReuse(REUSE_EDEFAULT);
				return;
			case Oracle10gPackage.DATA_FILE__AUTO_EXTEND:
				setAutoExtend(AUTO_EXTEND_EDEFAULT);
				return;
			case Oracle10gPackage.DATA_FILE__NEXT_SIZE:
				setNextSize(NEXT_SIZE_EDEFAULT);
				return;
			case Oracle10gPackage.DATA_FILE__MAX_SIZE:
				setMaxSize(MAX_SIZE_EDEFAULT);
				return;
			case Oracle10gPackage.DATA_FILE__UNLIMITED:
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
			case Oracle10gPackage.DATA_FILE__FILE_NAME:
				return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT.equals(fileName);
			case Oracle10gPackage.DATA_FILE__SIZE:
				return SIZE_EDEFAULT == null ? size != null : !SIZE_EDEFAULT.equals(size);
			case Oracle10gPackage.DATA_FILE__REUSE:
				return reuse != REUSE_EDEFAULT;
			case Oracle10gPackage.DATA_FILE__AUTO_EXTEND:
				return autoExtend != AUTO_EXTEND_EDEFAULT;
			case Oracle10gPackage.DATA_FILE__NEXT_SIZE:
				return NEXT_SIZE_EDEFAULT == null ? nextSize != null : !NEXT_SIZE_EDEFAULT.equals(nextSize);
			case Oracle10gPackage.DATA_FILE__MAX_SIZE:
				return MAX_SIZE_EDEFAULT == null ? maxSize != null : !MAX_SIZE_EDEFAULT.equals(maxSize);
			case Oracle10gPackage.DATA_FILE__UNLIMITED:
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
