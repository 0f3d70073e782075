package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>View Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link ViewPropertiesImpl#getTriggers <em>Triggers</em>}</li>
 * </ul>
 */
public class ViewPropertiesImpl extends UUIDOwnerImpl implements
		ViewProperties {
	/**
	 * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference list.
	 * @see #getTriggers()
	 */
	protected EList<Trigger> triggers;

	/**
	 * This create the new instance.
	 */
	protected ViewPropertiesImpl() {
		super();
	}

	/**
	 * This returns the SqlServer ViewProperties model class.
	 */
	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.VIEW_PROPERTIES;
	}

	/**
	 * This returns the value of the '<em><b>Triggers</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Trigger}.
	 * @return the value of the '<em>Triggers</em>' containment reference list.
	 */
	@Override
	public EList<Trigger> getTriggers() {
		if (triggers == null) {
			// The list is created on first access with feature ID 4, which must match
			// eInverseRemove, eGet, eSet, eUnset and eIsSet below. As a containment list, added
			// triggers take this object as their container and leave any previous one.
			triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this,
					4);
		}
		return triggers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Runs when a contained trigger is moved out from its own side. basicRemove drops it
		// without echoing the change back and collects any notification in msgs.
		case SqlServerPackage.VIEW_PROPERTIES__TRIGGERS:
			return ((InternalEList<?>) getTriggers()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SqlServerPackage.VIEW_PROPERTIES__TRIGGERS:
			return getTriggers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SqlServerPackage.VIEW_PROPERTIES__TRIGGERS:
			getTriggers().clear();
			getTriggers().addAll((Collection<? extends Trigger>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SqlServerPackage.VIEW_PROPERTIES__TRIGGERS:
			getTriggers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SqlServerPackage.VIEW_PROPERTIES__TRIGGERS:
			// An empty or never-created list counts as unset, so calling getTriggers alone does
			// not mark the feature set.
			return triggers != null && !triggers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ViewPropertiesImpl
