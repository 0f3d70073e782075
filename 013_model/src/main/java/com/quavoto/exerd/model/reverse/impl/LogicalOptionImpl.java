package com.quavoto.exerd.model.reverse.impl;

import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.ReversePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 *
 * An implementation of the model object '<em><b>Logical Option</b></em>'.
 *
 * <p>
 * The following features are implemented:
 *  <ul>
 *    <li>{@link com.quavoto.exerd.model.reverse.impl.LogicalOptionImpl#isUseMetadata <em>Use Metadata</em>}</li>
 *    <li>{@link com.quavoto.exerd.model.reverse.impl.LogicalOptionImpl#getLogicalNameOption <em>Logical Name Option</em>}</li>
 *  </ul>
 *
 * @generated
 */
public class LogicalOptionImpl extends EObjectImpl implements LogicalOption
{
	/**
	   * The default value of the '{@link #isUseMetadata() <em>Use Metadata</em>}' attribute.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #isUseMetadata()
	   * @generated
	   * @ordered
	   */
	protected static final boolean USE_METADATA_EDEFAULT = false;

	/**
	   * The cached value of the '{@link #isUseMetadata() <em>Use Metadata</em>}' attribute.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #isUseMetadata()
	   * @generated
	   * @ordered
	   */
	protected boolean useMetadata = USE_METADATA_EDEFAULT;

	/**
	   * The default value of the '{@link #getLogicalNameOption() <em>Logical Name Option</em>}' attribute.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #getLogicalNameOption()
	   * @generated
	   * @ordered
	   */
	protected static final LogicalNameOptionEnum LOGICAL_NAME_OPTION_EDEFAULT = LogicalNameOptionEnum.PHYSICAL_NAME_TO_LOGICAL_NAME;

	/**
	   * The cached value of the '{@link #getLogicalNameOption() <em>Logical Name Option</em>}' attribute.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #getLogicalNameOption()
	   * @generated
	   * @ordered
	   */
	protected LogicalNameOptionEnum logicalNameOption = LOGICAL_NAME_OPTION_EDEFAULT;

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	protected LogicalOptionImpl()
	{
		super();
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	@Override
	protected EClass eStaticClass()
	{
		return ReversePackage.Literals.LOGICAL_OPTION;
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	public boolean isUseMetadata()
	{
		return useMetadata;
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	public void setUseMetadata(boolean newUseMetadata)
	{
		boolean oldUseMetadata = useMetadata;
		useMetadata = newUseMetadata;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.LOGICAL_OPTION__USE_METADATA, oldUseMetadata, useMetadata));
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	public LogicalNameOptionEnum getLogicalNameOption()
	{
		return logicalNameOption;
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	public void setLogicalNameOption(LogicalNameOptionEnum newLogicalNameOption)
	{
		LogicalNameOptionEnum oldLogicalNameOption = logicalNameOption;
		logicalNameOption = newLogicalNameOption == null ? LOGICAL_NAME_OPTION_EDEFAULT : newLogicalNameOption;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.LOGICAL_OPTION__LOGICAL_NAME_OPTION, oldLogicalNameOption, logicalNameOption));
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ReversePackage.LOGICAL_OPTION__USE_METADATA:
				return isUseMetadata();
			case ReversePackage.LOGICAL_OPTION__LOGICAL_NAME_OPTION:
				return getLogicalNameOption();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ReversePackage.LOGICAL_OPTION__USE_METADATA:
				setUseMetadata((Boolean)newValue);
				return;
			case ReversePackage.LOGICAL_OPTION__LOGICAL_NAME_OPTION:
				setLogicalNameOption((LogicalNameOptionEnum)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ReversePackage.LOGICAL_OPTION__USE_METADATA:
				setUseMetadata(USE_METADATA_EDEFAULT);
				return;
			case ReversePackage.LOGICAL_OPTION__LOGICAL_NAME_OPTION:
				setLogicalNameOption(LOGICAL_NAME_OPTION_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ReversePackage.LOGICAL_OPTION__USE_METADATA:
				return useMetadata != USE_METADATA_EDEFAULT;
			case ReversePackage.LOGICAL_OPTION__LOGICAL_NAME_OPTION:
				return logicalNameOption != LOGICAL_NAME_OPTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useMetadata: ");
		result.append(useMetadata);
		result.append(", logicalNameOption: ");
		result.append(logicalNameOption);
		result.append(')');
		return result.toString();
	}

} //LogicalOptionImpl
