/*
 * EMF container that owns a list of Icon objects under a UUID-owning model object. The reflective
 * methods route the single ICON feature to getIcon(), which creates the containment list on first
 * use.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Icon;
import com.quavoto.exerd.model.exerd.SharedIcons;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SharedIconsImpl extends UUIDOwnerImpl implements SharedIcons {

	protected EList<Icon> icon;

	protected SharedIconsImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.SHARED_ICONS__ICON:
				return getIcon();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.SHARED_ICONS__ICON:
				// Removes a detached icon without calling back into it.
				return ((InternalEList<?>) getIcon()).basicRemove(otherEnd,
						msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.SHARED_ICONS__ICON:
				// An empty list reports as unset, the same as a list that was never created.
				return icon != null && !icon.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.SHARED_ICONS__ICON:
				getIcon().clear();
				// The existing icons are cleared before the new collection is added, so this
				// replaces the list rather than appending to it.
				getIcon().addAll((Collection<? extends Icon>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.SHARED_ICONS;
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.SHARED_ICONS__ICON:
				getIcon().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public EList<Icon> getIcon() {
		if (icon == null) {
			// Containment means each added icon gets this object as its container and is taken out
			// of any previous one.
			icon = new EObjectContainmentEList<Icon>(Icon.class, this,
					ExerdPackage.SHARED_ICONS__ICON);
		}
		return icon;
	}

} //SharedIconsImpl
