/*
 * Gives selected connections no endpoint handles by returning an empty handle list.
 */
package com.quavoto.exerd.policy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;

public class RelationEndPointEditPolicy extends ConnectionEndpointEditPolicy {

	@Override
	protected List createSelectionHandles() {
		return new ArrayList(); // no selection handles
	}
}
