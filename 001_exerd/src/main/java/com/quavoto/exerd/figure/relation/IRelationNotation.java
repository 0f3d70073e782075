/*
 * Contract for a relation notation: an id and a display name, a factory for the source and target
 * cardinality decorations of a relation, and a render step that RelationFigure calls to draw the
 * line.
 */
package com.quavoto.exerd.figure.relation;

import com.quavoto.exerd.figure.ICadinalityDecoration;
import com.quavoto.exerd.model.exerd.CardinalityType;

import org.eclipse.draw2d.Graphics;

public interface IRelationNotation {
	public String getName();
	public String getId();
	public ICadinalityDecoration createSourceDecoration(RelationFigure relationFigure);
	public ICadinalityDecoration createTargetDecoration(RelationFigure relationFigure);
	public void render(RelationFigure relationFigure, Graphics g, CardinalityType sourceCardinality, CardinalityType targetCardinality);
}
