/*
 * A rotatable connection-end decoration that also carries a cardinality type that can be read and
 * set.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.model.exerd.CardinalityType;

import org.eclipse.draw2d.RotatableDecoration;

public interface ICadinalityDecoration extends RotatableDecoration {
    public CardinalityType getCardinalityType();

	public void setCardinalityType(CardinalityType type);
}
