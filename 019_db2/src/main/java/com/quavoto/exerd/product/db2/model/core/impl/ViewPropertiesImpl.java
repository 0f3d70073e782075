/*
 * Carries the DB2-specific properties of a view, which here are only a contained list of triggers.
 * The list is created lazily on first access. The reflective get, set, unset, is-set and
 * inverse-remove methods handle the trigger feature ID and pass any other ID to the UUID-owning
 * superclass.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class ViewPropertiesImpl extends UUIDOwnerImpl implements ViewProperties {
	protected EList<Trigger> triggers;

	protected ViewPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DB2Package.Literals.VIEW_PROPERTIES;
	}

	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			// The list is created on the first call. As a containment list, it makes this view the
			// container of each trigger added, and it moves a trigger out of any previous
			// container.
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, DB2Package.VIEW_PROPERTIES__TRIGGERS);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DB2Package.VIEW_PROPERTIES__TRIGGERS:
				// Called when a contained trigger leaves this view. basicRemove drops it from the
				// list without repeating the inverse bookkeeping and chains its notification onto
				// msgs.
				return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DB2Package.VIEW_PROPERTIES__TRIGGERS:
				return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DB2Package.VIEW_PROPERTIES__TRIGGERS:
				// Clears the list before adding, so the result holds exactly the given collection.
				// The cast assumes newValue is a collection of triggers.
				getTriggers().clear();
				getTriggers().addAll((Collection<? extends Trigger>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DB2Package.VIEW_PROPERTIES__TRIGGERS:
				getTriggers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DB2Package.VIEW_PROPERTIES__TRIGGERS:
				// Checking for null first avoids creating the list just to ask whether it is
				// empty; an empty list counts as unset.
				return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ViewPropertiesImpl
