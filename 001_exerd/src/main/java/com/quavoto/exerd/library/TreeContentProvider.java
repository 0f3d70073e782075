package com.quavoto.exerd.library;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Tree content provider where only the children need saying: the top level is the input's
 * children and an element has children when that list is not empty.
 */
public abstract class TreeContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		Object[] children = getChildren(element);
		return children != null && children.length > 0;
	}
}
