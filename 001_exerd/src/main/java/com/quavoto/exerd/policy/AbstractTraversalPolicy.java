/*
 * Base for edit policies that handle only requests whose type is "TRAVERSE". canPerform and
 * perform both check that type, cast the request to TraverseRequest and then call the subclass
 * hooks canHandleTravasal and performTraverse. Any other request type is refused or ignored.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.policy.helper.IPerformableEditPolicy;

import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

public abstract class AbstractTraversalPolicy extends AbstractEditPolicy implements IPerformableEditPolicy{

    protected abstract boolean canHandleTravasal(TraverseRequest request);

	public boolean canPerform(Request req) {
        if (req.getType() != "TRAVERSE") {
            return false;
        }
        TraverseRequest treq = (TraverseRequest)req;
		return canHandleTravasal(treq);
	}

	public void perform(Request req) {
        if (req.getType() != "TRAVERSE") {
            return;
        }
        TraverseRequest treq = (TraverseRequest)req;
        performTraverse(treq);
    }
	
    protected abstract void performTraverse(TraverseRequest request);
}
