/*
 * Combines the name, comment, EMF model and physical-property contracts, adding no members.
 */
package com.quavoto.exerd.model.exerd;

public interface Constraint extends EditableNameOwner, CommentOwner, ExerdModel, PhysicalPropertyOwner {

}
