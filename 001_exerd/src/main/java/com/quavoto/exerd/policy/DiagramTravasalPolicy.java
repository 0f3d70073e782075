/*
 * Diagram traversal policy that declines every traversal request and does nothing when asked to
 * traverse.
 */
package com.quavoto.exerd.policy;

public class DiagramTravasalPolicy extends AbstractTraversalPolicy {

	@Override
	protected boolean canHandleTravasal(TraverseRequest treq) {
		return false;
	}

	@Override
	protected void performTraverse(TraverseRequest treq) {
	}
}
