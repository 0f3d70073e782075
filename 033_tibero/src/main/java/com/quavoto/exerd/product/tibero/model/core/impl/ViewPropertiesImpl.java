/*
 * Holds the properties of a view as one containment list of triggers, on top of what UUIDOwnerImpl
 * provides. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods handle the
 * triggers feature ID themselves and pass every other ID to the superclass.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import com.quavoto.exerd.product.tibero.model.core.ViewProperties;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ViewPropertiesImpl extends UUIDOwnerImpl implements ViewProperties {
	/**
	 * Created lazily by getTriggers; null only means no caller has asked for the list yet.
	 */
	protected EList<Trigger> triggers;

	protected ViewPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.VIEW_PROPERTIES;
	}

	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			// Because this is a containment list, this object becomes the container of each added
			// Trigger, and adding a trigger moves it out of any previous container.
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, TiberoPackage.VIEW_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TiberoPackage.VIEW_PROPERTIES__TRIGGERS:
				// Runs when a contained trigger is taken over elsewhere; basicRemove drops it from
				// this list without sending a removal back to that trigger.
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.VIEW_PROPERTIES__TRIGGERS:
				return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.VIEW_PROPERTIES__TRIGGERS:
				// Replacing the value means clearing the list and then adding the whole new
				// collection. newValue must be a Collection of Trigger, or the cast fails.
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.VIEW_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.VIEW_PROPERTIES__TRIGGERS:
				// A list that was never created and an empty list both count as unset, so eIsSet
				// reports false again after eUnset or clear.
				return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ViewPropertiesImpl
