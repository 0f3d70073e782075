/*
 * Declares the primary key kind of IdentifiableKeyMembership, adding no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface PrimaryKeyMembership extends IdentifiableKeyMembership {

}
