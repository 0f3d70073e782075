/*
 * Declares the unique kind of Constraint, adding no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface UniqueConstraint extends Constraint {

}
