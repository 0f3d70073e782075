package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>UUID Owner</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl#getUUID <em>UUID</em>}</li>
 * </ul>
 */
public class UUIDOwnerImpl extends ExerdModelImpl implements UUIDOwner {
	/**
	 * The default value of the '{@link #getUUID() <em>UUID</em>}' attribute.
	 * @see #getUUID()
	 */
	protected static final String UUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUUID() <em>UUID</em>}' attribute: the short class name
	 * followed by a generated UUID, as the transforms write it; a loaded value replaces it.
	 * @see #getUUID()
	 */
	protected String uuid = UUID_EDEFAULT;

	protected UUIDOwnerImpl() {
		super();
		uuid = ExerdUtil2.getShortEClassName(eClass()) + EcoreUtil.generateUUID();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.UUID_OWNER;
	}

	public String getUUID() {
		return uuid;
	}

	public void setUUID(String newUUID) {
		String oldUUID = uuid;
		uuid = newUUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.UUID_OWNER__UUID, oldUUID, uuid));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.UUID_OWNER__UUID:
				return getUUID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.UUID_OWNER__UUID:
				setUUID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.UUID_OWNER__UUID:
				setUUID(UUID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.UUID_OWNER__UUID:
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (UUID: ");
		result.append(uuid);
		result.append(')');
		return result.toString();
	}

} //UUIDOwnerImpl
