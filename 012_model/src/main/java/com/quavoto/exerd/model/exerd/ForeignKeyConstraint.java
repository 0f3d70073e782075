/*
 * Subtype of Constraint that declares no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface ForeignKeyConstraint extends Constraint {

}
