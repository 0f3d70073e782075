/*
 * Holds one reference found between model elements: the identity owning the reference, the
 * identity it points at, the structural feature it goes through, and two flags for entries
 * recorded as a key or as a value. Instances start empty and are filled through setters, usually
 * by RefererInfoExtension. toString names each part through DebugNamePresenter for debugging.
 */
package com.quavoto.exerd.diff.merge.model;

import com.quavoto.exerd.library.ecore.identity.EIdentity;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ReferenceInfo {
	private EIdentity referenceOwner;
	private EIdentity referee;
	private EStructuralFeature referingFeature;
	/**
	 * Set by RefererInfoExtension for EMap keys, and also for list elements on the outgoing
	 * search, so it does not by itself mean the feature is a map.
	 */
	private boolean asKey;
	private boolean asValue;

	public EIdentity getReferee() {
		return referee;
	}
	public EIdentity getReferenceOwner() {
		return referenceOwner;
	}

	public EStructuralFeature getReferingFeature() {
		return referingFeature;
	}

	public boolean isAsKey() {
		return asKey;
	}

	public boolean isAsValue() {
		return asValue;
	}

	public void setAsKey(boolean asKey) {
		this.asKey = asKey;
	}

	public void setAsValue(boolean asValue) {
		this.asValue = asValue;
	}

	public void setReferee(EIdentity referee) {
		this.referee = referee;
	}

	public void setReferenceOwner(EIdentity referenceOwner) {
		this.referenceOwner = referenceOwner;
	}

	public void setReferingFeature(EStructuralFeature referingFeature) {
		this.referingFeature = referingFeature;
	}
	
	@Override
	public String toString(){		
		// Needs referenceOwner and referee to be set, because their values are cast to EObject for
		// naming.
		DebugNamePresenter d = DebugNamePresenter.INSTANCE;
		return new StringBuilder()
		.append("Reference [")
		.append("referenceOwner=").append(d.debugName((EObject) referenceOwner.getValue()))
		.append(", referee=").append(d.debugName((EObject) referee.getValue()))
		.append(", referingFeature=").append(d.debugName(referingFeature))
		.append(", asKey=").append(asKey)
		.append(", asValue=").append(asValue)
		.append("]").toString();
	}
	
	
}
