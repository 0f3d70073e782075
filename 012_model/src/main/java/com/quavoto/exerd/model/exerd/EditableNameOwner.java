/*
 * Subtype of NameOwner that declares no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface EditableNameOwner extends NameOwner {

}
