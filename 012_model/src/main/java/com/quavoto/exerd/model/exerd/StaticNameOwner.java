/*
 * Declares a NameOwner subtype that adds no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface StaticNameOwner extends NameOwner {

}
