/*
 * Moves in-place editing between the host's children, counting only children whose direct edit
 * role holds an AbstractTraversalDirectEditPolicy. Next and previous scan the child list forward
 * or backward from the request's starting part. Home and End start from the host itself, so they
 * land on the first or last such child. The chosen child gets a fresh CDirectEditRequest; when
 * none qualifies, or the detail is not handled here, the same request goes to the host's parent.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.part.CellEditPart;
import com.quavoto.exerd.part.ICommonEditPart;

import java.util.List;

import org.eclipse.gef.EditPolicy;

public class ColumnTraversalPolicy extends AbstractTraversalPolicy {

	/**
	 * Accepts every request; performTraverse decides whether to act or pass it up.
	 */
	@Override
	protected boolean canHandleTravasal(TraverseRequest treq) {
		return true;
	}

	/**
	 * Example: with children [A editable, B without such a policy, C editable], starting from A
	 * skips B and returns C, and starting from C returns null. A starting part that is neither a
	 * CellEditPart nor the host also yields null.
	 */
	private ICommonEditPart findNext(ICommonEditPart partFrom) {
		ICommonEditPart next = null;

		if (partFrom instanceof CellEditPart) {
			List<ICommonEditPart> children = getHost().getChildren();
			int index = children.indexOf(partFrom);
			if (index != -1) {
				for (int i = index + 1; i < children.size(); i++) {
					ICommonEditPart each = children.get(i);
					EditPolicy editPolicy = each.getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE);
					if (editPolicy instanceof AbstractTraversalDirectEditPolicy) {
						next = each;
						break;
					}
				}
			}
		}

		if (partFrom == getHost()) {
			List<ICommonEditPart> children = getHost().getChildren();
			for (int i = 0; i < children.size(); i++) {
				ICommonEditPart each = children.get(i);
				EditPolicy editPolicy = each.getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE);
				if (editPolicy instanceof AbstractTraversalDirectEditPolicy) {
					next = each;
					break;
				}
			}
		}

		return next;
	}

	private ICommonEditPart findPrevious(ICommonEditPart partFrom) {
		ICommonEditPart prev = null;

		if (partFrom instanceof CellEditPart) {
			List<ICommonEditPart> children = getHost().getChildren();
			int index = children.indexOf(partFrom);
			// A part missing from the list gives index -1, so the loop starts at -2, never runs,
			// and null is returned.
			for (int i = index - 1; i >= 0; i--) {
				ICommonEditPart each = children.get(i);
				EditPolicy editPolicy = each.getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE);
				if (editPolicy instanceof AbstractTraversalDirectEditPolicy) {
					prev = each;
					break;
				}
			}
			return prev;
		}

		if (partFrom == getHost()) {
			int size = getHost().getChildren().size();
			for (int i = size - 1; i >= 0; i--) {
				ICommonEditPart each = (ICommonEditPart)getHost().getChildren().get(i);
				EditPolicy editPolicy = each.getEditPolicy(EditPolicy.DIRECT_EDIT_ROLE);
				if (editPolicy instanceof AbstractTraversalDirectEditPolicy) {
					prev = each;
					break;
				}
			}
		}

		return prev;
	}

	@Override
	protected void performTraverse(TraverseRequest treq) {
		int detail = treq.getDetail();

		// Home/End enter the first or last child cell
		if (detail == TraverseRequest.TRAVERSE_ARROW_NEXT || detail == TraverseRequest.TRAVERSE_TAB_NEXT) {
			traverseNext(treq);
		} else if (detail == TraverseRequest.TRAVERSE_ARROW_PREVIOUS
			|| detail == TraverseRequest.TRAVERSE_TAB_PREVIOUS) {
			traversePrevious(treq);
		} else if (detail == TraverseRequest.TRAVERSE_HOME) {
			treq.setPartFrom((ICommonEditPart)getHost());
			traverseNext(treq);
		} else if (detail == TraverseRequest.TRAVERSE_END) {
			treq.setPartFrom((ICommonEditPart)getHost());
			traversePrevious(treq);
		} else {
			getHost().getParent().performRequest(treq);
		}
	}

	private void traverseNext(TraverseRequest treq) {
		ICommonEditPart next = findNext(treq.getPartFrom());

		// Nothing is left in this direction, so the unchanged request goes to the parent, which
		// can continue traversal outside this host.
		if (next == null)
			getHost().getParent().performRequest(treq);
		else
			next.performRequest(new CDirectEditRequest());
	}

	private void traversePrevious(TraverseRequest treq) {
		ICommonEditPart next = findPrevious(treq.getPartFrom());

		if (next == null)
			getHost().getParent().performRequest(treq);
		else
			next.performRequest(new CDirectEditRequest());
	}
}
