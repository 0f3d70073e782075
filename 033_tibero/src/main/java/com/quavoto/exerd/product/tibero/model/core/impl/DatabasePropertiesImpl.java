/*
 * Owns an ordered list of tablespaces as a containment feature and exposes it to the reflective
 * accessors. The list is created lazily on first access. Removals started from the other side of
 * the containment come back through eInverseRemove.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.DatabaseProperties;
import com.quavoto.exerd.product.tibero.model.core.Tablespace;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DatabasePropertiesImpl extends UUIDOwnerImpl implements DatabaseProperties {
	/**
	 * This stays null until getTablespaces is first called, so eIsSet reads the field directly to
	 * avoid creating the list.
	 */
	protected EList<Tablespace> tablespaces;

	protected DatabasePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.DATABASE_PROPERTIES;
	}

	@Override
	public EList<Tablespace> getTablespaces() {
		if (tablespaces == null) {
			// A containment list makes this object the container of each added tablespace, and EMF
			// removes that tablespace from any previous container.
			tablespaces = new EObjectContainmentEList<Tablespace>(Tablespace.class, this, TiberoPackage.DATABASE_PROPERTIES__TABLESPACES);
		}
		return tablespaces;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TiberoPackage.DATABASE_PROPERTIES__TABLESPACES:
				// This is reached when a contained tablespace is detached from the other side.
				// basicRemove takes it out of the list without calling back into it, which keeps
				// the inverse calls from looping.
				return ((InternalEList<?>)getTablespaces()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.DATABASE_PROPERTIES__TABLESPACES:
				return getTablespaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.DATABASE_PROPERTIES__TABLESPACES:
				// The contents are replaced whole: the list is cleared first, then each element of
				// the given collection is added in order.
				getTablespaces().clear();
				getTablespaces().addAll((Collection<? extends Tablespace>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.DATABASE_PROPERTIES__TABLESPACES:
				getTablespaces().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.DATABASE_PROPERTIES__TABLESPACES:
				// Both an empty list and a list never created count as unset, and this check does
				// not force the list into existence.
				return tablespaces != null && !tablespaces.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DatabasePropertiesImpl
