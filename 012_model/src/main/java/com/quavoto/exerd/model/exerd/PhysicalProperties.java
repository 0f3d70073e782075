/*
 * Declares an empty marker type for UUID-carrying physical property objects.
 */
package com.quavoto.exerd.model.exerd;

public interface PhysicalProperties extends UUIDOwner {

}
