/*
 * Handles open and direct edit requests on a column by passing them on to the column's first child
 * edit part, which does the actual editing.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.policy.helper.IPerformableEditPolicy;

import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

public class ColumnDirectEditPolicy extends AbstractEditPolicy implements IPerformableEditPolicy {

    @Override
    public boolean canPerform(Request req) {
        Object type = req.getType();
        boolean isHandleTargetRequest = type == RequestConstants.REQ_OPEN || type == RequestConstants.REQ_DIRECT_EDIT;

        if (!isHandleTargetRequest) {
            return false;
        }
        return true;
    }

    @Override
    public void perform(Request req) {
        ColumnEditPart part = (ColumnEditPart) getHost();
        // A column with no children ignores the request. Otherwise only the first child receives
        // it, through its own performRequest.
        if (part.getChildren().size() > 0) {
            ICommonEditPart deligatePart = (ICommonEditPart) part.getChildren().get(0);
            deligatePart.performRequest(req);
        }
    }
}
