package com.quavoto.exerd.model.product.impl;

import com.quavoto.exerd.model.product.ExtendedDataType;
import com.quavoto.exerd.model.product.ProductPackage;
import com.quavoto.exerd.model.product.Requirement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Extended Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.impl.ExtendedDataTypeImpl#getLengthRequirement <em>Length Requirement</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.impl.ExtendedDataTypeImpl#getPrecisionRequirement <em>Precision Requirement</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.impl.ExtendedDataTypeImpl#getDefaultLength <em>Default Length</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExtendedDataTypeImpl extends DataTypeImpl implements ExtendedDataType {
	/**
	 * The default value of the '{@link #getLengthRequirement() <em>Length Requirement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLengthRequirement()
	 * @generated
	 * @ordered
	 */
	protected static final Requirement LENGTH_REQUIREMENT_EDEFAULT = Requirement.NONE;

	/**
	 * The cached value of the '{@link #getLengthRequirement() <em>Length Requirement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLengthRequirement()
	 * @generated
	 * @ordered
	 */
	protected Requirement lengthRequirement = LENGTH_REQUIREMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrecisionRequirement() <em>Precision Requirement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrecisionRequirement()
	 * @generated
	 * @ordered
	 */
	protected static final Requirement PRECISION_REQUIREMENT_EDEFAULT = Requirement.NONE;

	/**
	 * The cached value of the '{@link #getPrecisionRequirement() <em>Precision Requirement</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrecisionRequirement()
	 * @generated
	 * @ordered
	 */
	protected Requirement precisionRequirement = PRECISION_REQUIREMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultLength() <em>Default Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultLength()
	 * @generated
	 * @ordered
	 */
	protected static final int DEFAULT_LENGTH_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getDefaultLength() <em>Default Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultLength()
	 * @generated
	 * @ordered
	 */
	protected int defaultLength = DEFAULT_LENGTH_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExtendedDataTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ProductPackage.Literals.EXTENDED_DATA_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Requirement getLengthRequirement() {
		return lengthRequirement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLengthRequirement(Requirement newLengthRequirement) {
		Requirement oldLengthRequirement = lengthRequirement;
		lengthRequirement = newLengthRequirement == null ? LENGTH_REQUIREMENT_EDEFAULT : newLengthRequirement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.EXTENDED_DATA_TYPE__LENGTH_REQUIREMENT, oldLengthRequirement, lengthRequirement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Requirement getPrecisionRequirement() {
		return precisionRequirement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPrecisionRequirement(Requirement newPrecisionRequirement) {
		Requirement oldPrecisionRequirement = precisionRequirement;
		precisionRequirement = newPrecisionRequirement == null ? PRECISION_REQUIREMENT_EDEFAULT : newPrecisionRequirement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.EXTENDED_DATA_TYPE__PRECISION_REQUIREMENT, oldPrecisionRequirement, precisionRequirement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getDefaultLength() {
		return defaultLength;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDefaultLength(int newDefaultLength) {
		int oldDefaultLength = defaultLength;
		defaultLength = newDefaultLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.EXTENDED_DATA_TYPE__DEFAULT_LENGTH, oldDefaultLength, defaultLength));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProductPackage.EXTENDED_DATA_TYPE__LENGTH_REQUIREMENT:
				return getLengthRequirement();
			case ProductPackage.EXTENDED_DATA_TYPE__PRECISION_REQUIREMENT:
				return getPrecisionRequirement();
			case ProductPackage.EXTENDED_DATA_TYPE__DEFAULT_LENGTH:
				return getDefaultLength();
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
			case ProductPackage.EXTENDED_DATA_TYPE__LENGTH_REQUIREMENT:
				setLengthRequirement((Requirement)newValue);
				return;
			case ProductPackage.EXTENDED_DATA_TYPE__PRECISION_REQUIREMENT:
				setPrecisionRequirement((Requirement)newValue);
				return;
			case ProductPackage.EXTENDED_DATA_TYPE__DEFAULT_LENGTH:
				setDefaultLength((Integer)newValue);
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
			case ProductPackage.EXTENDED_DATA_TYPE__LENGTH_REQUIREMENT:
				setLengthRequirement(LENGTH_REQUIREMENT_EDEFAULT);
				return;
			case ProductPackage.EXTENDED_DATA_TYPE__PRECISION_REQUIREMENT:
				setPrecisionRequirement(PRECISION_REQUIREMENT_EDEFAULT);
				return;
			case ProductPackage.EXTENDED_DATA_TYPE__DEFAULT_LENGTH:
				setDefaultLength(DEFAULT_LENGTH_EDEFAULT);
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
			case ProductPackage.EXTENDED_DATA_TYPE__LENGTH_REQUIREMENT:
				return lengthRequirement != LENGTH_REQUIREMENT_EDEFAULT;
			case ProductPackage.EXTENDED_DATA_TYPE__PRECISION_REQUIREMENT:
				return precisionRequirement != PRECISION_REQUIREMENT_EDEFAULT;
			case ProductPackage.EXTENDED_DATA_TYPE__DEFAULT_LENGTH:
				return defaultLength != DEFAULT_LENGTH_EDEFAULT;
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
		result.append(" (lengthRequirement: ");
		result.append(lengthRequirement);
		result.append(", precisionRequirement: ");
		result.append(precisionRequirement);
		result.append(", defaultLength: ");
		result.append(defaultLength);
		result.append(')');
		return result.toString();
	}

} //ExtendedDataTypeImpl
