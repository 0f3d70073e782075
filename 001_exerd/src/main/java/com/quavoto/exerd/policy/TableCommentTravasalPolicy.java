/*
 * Hands every traversal request on to the host's parent table part, recording that part as the
 * request's origin before performing it.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.part.TableDiagramEditPart;

public class TableCommentTravasalPolicy extends AbstractTraversalPolicy {


	protected boolean canHandleTravasal(TraverseRequest treq) {
		return true;
	}

	protected void performTraverse(TraverseRequest treq) {
		TableDiagramEditPart tablePart = (TableDiagramEditPart) getHost()
				.getParent();
		treq.setPartFrom(tablePart);
		tablePart.performRequest(treq);
	}


}
