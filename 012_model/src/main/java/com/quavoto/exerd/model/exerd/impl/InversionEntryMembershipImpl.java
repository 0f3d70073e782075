/*
 * Concrete inversion entry membership that inherits the group, entry index and sort type handling
 * of IndexableMembershipImpl. It only reports the INVERSION_ENTRY_MEMBERSHIP metaclass for
 * reflective access.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InversionEntryMembership;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Inversion Entry Membership</b></em>'.
 */
public class InversionEntryMembershipImpl extends IndexableMembershipImpl implements InversionEntryMembership {
	protected InversionEntryMembershipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.INVERSION_ENTRY_MEMBERSHIP;
	}

} //InversionEntryMembershipImpl
