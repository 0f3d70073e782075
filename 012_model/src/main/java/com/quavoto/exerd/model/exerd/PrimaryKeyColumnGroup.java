/*
 * Declares an identifiable key column group that additionally holds a PrimaryKeyConstraint through
 * a getter and setter.
 */
package com.quavoto.exerd.model.exerd;

public interface PrimaryKeyColumnGroup extends IdentifiableKeyColumnGroup {
    public PrimaryKeyConstraint getPrimaryKeyConstraint();

    public void setPrimaryKeyConstraint(PrimaryKeyConstraint value);

}
