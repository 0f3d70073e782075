/*
 * Provides the "IE" crow's-foot notation. It builds the two crow-foot decorations for a relation,
 * and its render only outlines the connection line, leaving every cardinality mark to those
 * decorations.
 */
package com.quavoto.exerd.figure.relation;

import com.quavoto.exerd.figure.ICadinalityDecoration;
import com.quavoto.exerd.model.exerd.CardinalityType;

import org.eclipse.draw2d.Graphics;

public class IENotation implements IRelationNotation {

	/**
	 * Key under which RelationNotationProvider registers this notation.
	 */
	public static final String ID = "IE";
	
	public IENotation() {

	}

	@Override
	public ICadinalityDecoration createSourceDecoration(RelationFigure relationFigure) {
		return new CrowFootSourceDecoration(relationFigure);
	}

	@Override
	public ICadinalityDecoration createTargetDecoration(RelationFigure relationFigure) {
		return new CrowFootTargetDecoration(relationFigure);
	}

	@Override
	public void render(RelationFigure relationFigure, Graphics g, CardinalityType sourceCardinality, CardinalityType targetCardinality) {
		relationFigure.outlineShape(g);
	}

	@Override
	public String getName() {
		// Display name, loaded from the localized message bundle.
		return Messages.IENotation_1;
	}

	@Override
	public String getId() {
		return ID;
	}

}
