/*
 * Groups DifferenceConfiguration objects in an EMF containment list, so each configuration added
 * here becomes owned by this set alone. getConfigurations builds the list lazily, and the
 * reflective eGet, eSet, eUnset and eIsSet methods all work through it. eInverseRemove is the hook
 * EMF calls when a contained configuration moves to another owner, letting the list drop it
 * without notifying back.
 */
package com.quavoto.exerd.product.mysql.model.difference.impl;

import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfigurationSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DifferenceConfigurationSetImpl extends EObjectImpl implements DifferenceConfigurationSet {
	/**
	 * Stays null until getConfigurations is first called. eIsSet reads this field, so it can
	 * answer without creating the list.
	 */
	protected EList<DifferenceConfiguration> configurations;

	protected DifferenceConfigurationSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLDifferencePackage.Literals.DIFFERENCE_CONFIGURATION_SET;
	}

	@Override
	public EList<DifferenceConfiguration> getConfigurations() {
		if (configurations == null) {
			// Adding a configuration to this containment list sets this object as its container
			// and takes it out of any previous container.
			configurations = new EObjectContainmentEList<DifferenceConfiguration>(DifferenceConfiguration.class, this, MySQLDifferencePackage.DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS);
		}
		return configurations;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS:
				// basicRemove takes the configuration out without starting another inverse update.
				// It appends any notification to msgs for the caller to dispatch.
				return ((InternalEList<?>)getConfigurations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS:
				return getConfigurations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS:
				// The collection replaces the current contents. Clearing first detaches every
				// existing configuration before the new ones are adopted in order.
				getConfigurations().clear();
				getConfigurations().addAll((Collection<? extends DifferenceConfiguration>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS:
				getConfigurations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLDifferencePackage.DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS:
				return configurations != null && !configurations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
