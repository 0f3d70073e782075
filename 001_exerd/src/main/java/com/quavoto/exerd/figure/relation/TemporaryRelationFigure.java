/*
 * Subclass with no members of its own; it behaves exactly like RelationFigure.
 */
package com.quavoto.exerd.figure.relation;

public class TemporaryRelationFigure extends RelationFigure {
}
