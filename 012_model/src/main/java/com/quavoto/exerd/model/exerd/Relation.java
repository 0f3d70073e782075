/*
 * Declares a relation described by a parent and a child CardinalityType, an identifying flag and
 * the ForeignKeyColumnGroup it is built on.
 */
package com.quavoto.exerd.model.exerd;

public interface Relation extends ExerdModel {
    public CardinalityType getChildCardinalityType();

    public ForeignKeyColumnGroup getForeignKeyColumnGroup();

    public CardinalityType getParentCardinalityType();

    public boolean isIdentifying();

    public void setChildCardinalityType(CardinalityType value);

    public void setForeignKeyColumnGroup(ForeignKeyColumnGroup value);

    public void setIdentifying(boolean value);

    public void setParentCardinalityType(CardinalityType value);

}
