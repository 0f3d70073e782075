/*
 * Owns a list of ForwardRequest objects and serves it both through getRequest and through EMF's
 * reflective feature calls. The list is built on first access as a containment list, so each added
 * request gets this set as its container. Removing a request or moving it elsewhere comes back
 * through eInverseRemove.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel.impl;

import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequestSet;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Forward Request Set</b></em>': the contained requests.
 */
public class ForwardRequestSetImpl extends EObjectImpl implements ForwardRequestSet {
	protected EList<ForwardRequest> request;

	protected ForwardRequestSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OracleForwardPackage.Literals.FORWARD_REQUEST_SET;
	}

	public EList<ForwardRequest> getRequest() {
		if (request == null) {
			// Because this is a containment list, adding a request already held by another
			// container takes it out of that container.
			request = new EObjectContainmentEList<ForwardRequest>(ForwardRequest.class, this, OracleForwardPackage.FORWARD_REQUEST_SET__REQUEST);
		}
		return request;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST_SET__REQUEST:
				// basicRemove drops the request without triggering another inverse update, which
				// the caller is already handling.
				return ((InternalEList<?>)getRequest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST_SET__REQUEST:
				return getRequest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST_SET__REQUEST:
				// A reflective set replaces the whole contents. Clearing first means only the new
				// collection remains, with no merge.
				getRequest().clear();
				getRequest().addAll((Collection<? extends ForwardRequest>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST_SET__REQUEST:
				getRequest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OracleForwardPackage.FORWARD_REQUEST_SET__REQUEST:
				// Reads the field instead of calling getRequest, so the check does not create the
				// list. A list that exists but is empty counts as unset.
				return request != null && !request.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ForwardRequestSetImpl
