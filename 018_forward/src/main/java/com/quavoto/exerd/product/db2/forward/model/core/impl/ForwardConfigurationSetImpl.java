/*
 * Holds a set of ForwardConfiguration objects in a containment list, so each configuration added
 * here becomes owned by this set and leaves any earlier container. The list is created lazily on
 * first access. The reflective eGet, eSet, eUnset and eIsSet methods route the single
 * configurations feature ID to it and pass every other ID to EObjectImpl. eInverseRemove lets EMF
 * detach a child from the list when that child is moved to another container.
 */
package com.quavoto.exerd.product.db2.forward.model.core.impl;

import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfigurationSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Configuration Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.product.db2.forward.model.core.impl.ForwardConfigurationSetImpl#getConfigurations
 * <em>Configurations</em>}</li>
 * </ul>
 * </p>
 */
public class ForwardConfigurationSetImpl extends EObjectImpl implements ForwardConfigurationSet {
	/**
	 * The cached value of the '{@link #getConfigurations() <em>Configurations</em>}' containment reference list.
	 * 
	 * @see #getConfigurations()
	 */
	protected EList<ForwardConfiguration> configurations;

	protected ForwardConfigurationSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DB2ForwardPackage.Literals.FORWARD_CONFIGURATION_SET;
	}

	public EList<ForwardConfiguration> getConfigurations() {
		// The list is created on first call, so a set that is never read carries no list object.
		if (configurations == null) {
			configurations = new EObjectContainmentEList<ForwardConfiguration>(ForwardConfiguration.class, this,
					DB2ForwardPackage.FORWARD_CONFIGURATION_SET__CONFIGURATIONS);
		}
		return configurations;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONFIGURATION_SET__CONFIGURATIONS:
			// basicRemove drops the child without sending the inverse call back, because the other
			// end is already handling the removal.
			return ((InternalEList<?>) getConfigurations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONFIGURATION_SET__CONFIGURATIONS:
			return getConfigurations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONFIGURATION_SET__CONFIGURATIONS:
			// A reflective set replaces the content, so setting a collection of two configurations
			// leaves exactly those two; newValue must be a Collection or the cast fails.
			getConfigurations().clear();
			getConfigurations().addAll((Collection<? extends ForwardConfiguration>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONFIGURATION_SET__CONFIGURATIONS:
			// Unsetting empties the list but keeps the list object.
			getConfigurations().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DB2ForwardPackage.FORWARD_CONFIGURATION_SET__CONFIGURATIONS:
			// The field is read directly so the check doesn't create the list, and an existing but
			// empty list counts as unset, the same as one never created.
			return configurations != null && !configurations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ForwardConfigurationSetImpl
