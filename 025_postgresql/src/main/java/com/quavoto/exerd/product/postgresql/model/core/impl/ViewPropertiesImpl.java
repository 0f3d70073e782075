/*
 * Represents PostgreSQL view properties as an EMF object. Its only own feature, ID 4, is a
 * containment list of Trigger objects. The reflective methods eGet, eSet, eUnset, eIsSet and
 * eInverseRemove handle ID 4 against that list and pass every other feature ID to UUIDOwnerImpl,
 * so each ID 4 must match the one given to the list in getTriggers.
 */
package com.quavoto.exerd.product.postgresql.model.core.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.core.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.core.ViewProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ViewPropertiesImpl extends UUIDOwnerImpl implements ViewProperties {
	protected ViewPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.VIEW_PROPERTIES;
	}

	protected EList<Trigger> triggers;
	/**
	 * Creates the list on first access, so callers never get null; the list is owned by this
	 * object and reports changes as feature 4.
	 */
	public EList<Trigger> getTriggers() {
		if (triggers == null)
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, 4);
		return triggers;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>) getTriggers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				getTriggers().clear();
				// The list is cleared first, so the new collection replaces the content rather
				// than being appended to it.
				getTriggers().addAll((Collection<? extends Trigger>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getTriggers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Reads the field directly so that this check never creates the list; an empty
				// list counts as unset.
				return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
