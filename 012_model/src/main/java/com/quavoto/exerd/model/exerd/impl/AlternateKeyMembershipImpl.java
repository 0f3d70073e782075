/*
 * Provides the concrete EMF class for AlternateKeyMembership. It adds no fields and overrides only
 * eStaticClass, so reflective calls report the ALTERNATE_KEY_MEMBERSHIP metaclass while all state
 * comes from IdentifiableKeyMembershipImpl.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.AlternateKeyMembership;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.emf.ecore.EClass;

public class AlternateKeyMembershipImpl extends IdentifiableKeyMembershipImpl implements AlternateKeyMembership {
    protected AlternateKeyMembershipImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ExerdPackage.Literals.ALTERNATE_KEY_MEMBERSHIP;
    }

} // AlternateKeyMembershipImpl
