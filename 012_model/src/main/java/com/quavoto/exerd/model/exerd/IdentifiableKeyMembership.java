package com.quavoto.exerd.model.exerd;

/**
 * This interface corresponds to both Primary Key Membership
 * and Alternate Key Membership.
 */
public interface IdentifiableKeyMembership extends IndexableMembership {

}
