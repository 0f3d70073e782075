/*
 * Holds one reference to any model element and exposes it through typed accessors and through
 * EMF's reflective calls. getModel resolves a proxy on first read and keeps the resolved object.
 * basicGetModel returns the stored value as it is. Both setting and resolving notify listeners
 * when any are attached.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl;

import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Forward Model</b></em>': a reference to one model
 * element chosen for forward engineering.
 */
public class ForwardModelImpl extends EObjectImpl implements ForwardModel {
	protected EObject model;

	protected ForwardModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OracleForwardPackage.Literals.FORWARD_MODEL;
	}

	public EObject getModel() {
		if (model != null && model.eIsProxy()) {
			InternalEObject oldModel = (InternalEObject)model;
			model = eResolveProxy(oldModel);
			// A resolve notification is sent only when resolution produced a different object; a
			// proxy that stays unresolved raises none.
			if (model != oldModel) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, OracleForwardPackage.FORWARD_MODEL__MODEL, oldModel, model));
			}
		}
		return model;
	}

	public EObject basicGetModel() {
		return model;
	}

	public void setModel(EObject newModel) {
		EObject oldModel = model;
		model = newModel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OracleForwardPackage.FORWARD_MODEL__MODEL, oldModel, model));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_MODEL__MODEL:
				// The resolve flag chooses between resolving and raw access, so reflective callers
				// can read the reference without loading its target.
				if (resolve) return getModel();
				return basicGetModel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_MODEL__MODEL:
				setModel((EObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_MODEL__MODEL:
				// Unsetting is a set to null, so listeners get a SET notification and eIsSet then
				// reports false.
				setModel((EObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_MODEL__MODEL:
				return model != null;
		}
		return super.eIsSet(featureID);
	}

} //ForwardModelImpl
