/*
 * Holds a target user's name and description as two string attributes. Each setter writes the
 * field and, only while adapters are attached, sends a SET notification with the old and new
 * values. The reflective methods map the two ReversePackage feature IDs onto these accessors,
 * treat null as the unset state, and pass other IDs to the superclass.
 */
package com.quavoto.exerd.model.reverse.impl;

import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetUser;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Target User</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.TargetUserImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.TargetUserImpl#getDescription <em>Description</em>}</li>
 * </ul>
 */
public class TargetUserImpl extends EObjectImpl implements TargetUser {
	/**
	 * Null default: eIsSet reports true for any non-null name, an empty one included.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected TargetUserImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReversePackage.Literals.TARGET_USER;
	}

	public String getName() {
		return name;
	}

	/**
	 * The old name is kept so that the notification can report both values.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.TARGET_USER__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.TARGET_USER__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReversePackage.TARGET_USER__NAME:
				return getName();
			case ReversePackage.TARGET_USER__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReversePackage.TARGET_USER__NAME:
				// A non-String value throws ClassCastException here, before any field changes.
				setName((String)newValue);
				return;
			case ReversePackage.TARGET_USER__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReversePackage.TARGET_USER__NAME:
				// Resets through the setter, so adapters receive a SET notification whose new
				// value is null.
				setName(NAME_EDEFAULT);
				return;
			case ReversePackage.TARGET_USER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReversePackage.TARGET_USER__NAME:
				// With a null default this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ReversePackage.TARGET_USER__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //TargetUserImpl
