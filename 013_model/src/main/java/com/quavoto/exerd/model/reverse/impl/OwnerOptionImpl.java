package com.quavoto.exerd.model.reverse.impl;

import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 *
 * An implementation of the model object '<em><b>Owner Option</b></em>'.
 *
 * <p>
 * The following features are implemented:
 *  <ul>
 *    <li>{@link com.quavoto.exerd.model.reverse.impl.OwnerOptionImpl#getType <em>Type</em>}</li>
 *    <li>{@link com.quavoto.exerd.model.reverse.impl.OwnerOptionImpl#getSpecifiedTargetUsers <em>Specified Target Users</em>}</li>
 *  </ul>
 *
 * @generated
 */
public class OwnerOptionImpl extends EObjectImpl implements OwnerOption
{
	/**
	   * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #getType()
	   * @generated
	   * @ordered
	   */
	protected static final OwnerTypeEnum TYPE_EDEFAULT = OwnerTypeEnum.ALL_ACCESSABLE;

	/**
	   * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #getType()
	   * @generated
	   * @ordered
	   */
	protected OwnerTypeEnum type = TYPE_EDEFAULT;

	/**
	   * The cached value of the '{@link #getSpecifiedTargetUsers() <em>Specified Target Users</em>}' containment reference list.
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @see #getSpecifiedTargetUsers()
	   * @generated
	   * @ordered
	   */
	protected EList<TargetUser> specifiedTargetUsers;

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	protected OwnerOptionImpl()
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
		return ReversePackage.Literals.OWNER_OPTION;
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	public OwnerTypeEnum getType()
	{
		return type;
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	public void setType(OwnerTypeEnum newType)
	{
		OwnerTypeEnum oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.OWNER_OPTION__TYPE, oldType, type));
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	public EList<TargetUser> getSpecifiedTargetUsers()
	{
		if (specifiedTargetUsers == null)
		{
			specifiedTargetUsers = new EObjectContainmentEList<TargetUser>(TargetUser.class, this, ReversePackage.OWNER_OPTION__SPECIFIED_TARGET_USERS);
		}
		return specifiedTargetUsers;
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ReversePackage.OWNER_OPTION__SPECIFIED_TARGET_USERS:
				return ((InternalEList<?>)getSpecifiedTargetUsers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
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
			case ReversePackage.OWNER_OPTION__TYPE:
				return getType();
			case ReversePackage.OWNER_OPTION__SPECIFIED_TARGET_USERS:
				return getSpecifiedTargetUsers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	   * <!-- begin-user-doc -->
	   * <!-- end-user-doc -->
	   * @generated
	   */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ReversePackage.OWNER_OPTION__TYPE:
				setType((OwnerTypeEnum)newValue);
				return;
			case ReversePackage.OWNER_OPTION__SPECIFIED_TARGET_USERS:
				getSpecifiedTargetUsers().clear();
				getSpecifiedTargetUsers().addAll((Collection<? extends TargetUser>)newValue);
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
			case ReversePackage.OWNER_OPTION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case ReversePackage.OWNER_OPTION__SPECIFIED_TARGET_USERS:
				getSpecifiedTargetUsers().clear();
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
			case ReversePackage.OWNER_OPTION__TYPE:
				return type != TYPE_EDEFAULT;
			case ReversePackage.OWNER_OPTION__SPECIFIED_TARGET_USERS:
				return specifiedTargetUsers != null && !specifiedTargetUsers.isEmpty();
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
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //OwnerOptionImpl
