/*
 * A GEF edit policy that can test, then carry out, a request.
 */
package com.quavoto.exerd.policy.helper;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

public interface IPerformableEditPolicy extends EditPolicy {

	boolean canPerform(Request request);
	void perform(Request request);
}
