/*
 * Declares the primary key kind of Constraint, adding no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface PrimaryKeyConstraint extends Constraint {
}
