/*
 * Walks tree node edit parts in depth-first pre-order using EMF's AbstractTreeIterator; the
 * expandedOnly flag limits the walk to visible nodes.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.common.util.AbstractTreeIterator;

public class TreeNodeEditPartIterator<T> extends AbstractTreeIterator<TreeNodeEditPart<T>> {

	private static final long serialVersionUID = 4620250617546765046L;
	private boolean expandedOnly;

	/**
	 * Passing false excludes the root from the iteration, and expandedOnly stays false.
	 */
	public TreeNodeEditPartIterator(TreeNodeEditPart<T> root) {
		super(root,false);
	}

	/**
	 * The single-argument super constructor includes the root in the iteration.
	 */
	public TreeNodeEditPartIterator(TreeNodeEditPart<T> root, boolean expandedOnly) {
		super(root);
		this.expandedOnly = expandedOnly;
	}

	@Override
	protected Iterator<TreeNodeEditPart<T>> getChildren(Object object) {
		TreeNodeEditPart<T> child = (TreeNodeEditPart<T>) object;
		// A collapsed node yields an empty iterator, so its hidden children are skipped.
		if(expandedOnly) {
			if(child.isExpanded()) {
				return child.getChildren().iterator();
			} 
			else {
				return new ArrayList<TreeNodeEditPart<T>>().iterator();
			}
		}

		return child.getChildren().iterator();
	}
	
}
