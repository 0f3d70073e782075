/*
 * Subtype of identifiable key membership that declares no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface AlternateKeyMembership extends IdentifiableKeyMembership {

}
