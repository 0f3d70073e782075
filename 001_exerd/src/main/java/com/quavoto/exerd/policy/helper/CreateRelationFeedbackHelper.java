/*
 * Connection-creation feedback helper whose connection is a RelationFigure, so callers can set its
 * self-relation index from a self-reference count.
 */
package com.quavoto.exerd.policy.helper;

import com.quavoto.exerd.figure.relation.RelationFigure;

import org.eclipse.gef.editpolicies.FeedbackHelper;

public class CreateRelationFeedbackHelper extends FeedbackHelper {

	@Override
	protected RelationFigure getConnection() {
		return (RelationFigure) super.getConnection();
	}

	public void updateSelfRelationIndex(int selfRefCount) {
		getConnection().setSelfRelationIndex(selfRefCount);
	}

}
