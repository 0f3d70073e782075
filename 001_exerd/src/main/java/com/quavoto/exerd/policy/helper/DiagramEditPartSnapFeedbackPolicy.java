package com.quavoto.exerd.policy.helper;

import org.eclipse.gef.editpolicies.SnapFeedbackPolicy;

/**
 * Shows the snap guide lines of the diagram while tables are moved or resized (GEF's snap
 * feedback, read from the snap locations the request carries).
 */
public class DiagramEditPartSnapFeedbackPolicy extends SnapFeedbackPolicy {

	public DiagramEditPartSnapFeedbackPolicy() {
		super();
	}
}
