/*
 * Concrete identifiable key membership that keeps the group, entry index and sort type handling of
 * IndexableMembershipImpl unchanged. It only reports its own IDENTIFIABLE_KEY_MEMBERSHIP metaclass
 * for reflective access.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Identifiable Key Membership</b></em>'.
 */
public class IdentifiableKeyMembershipImpl extends IndexableMembershipImpl implements IdentifiableKeyMembership {
	protected IdentifiableKeyMembershipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.IDENTIFIABLE_KEY_MEMBERSHIP;
	}

} //IdentifiableKeyMembershipImpl
