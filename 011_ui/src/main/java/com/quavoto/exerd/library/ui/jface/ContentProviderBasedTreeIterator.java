/*
 * Walks a tree in EMF's AbstractTreeIterator order, getting each node's children from a JFace tree
 * content provider; includeRoot decides whether the starting object is returned first.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.java.ArrayIterator;

import java.util.Iterator;

import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * ITreeContentProvider의 getChildren 결과를 따라 트리를 순회한다
 * 
 */
public class ContentProviderBasedTreeIterator<E> extends AbstractTreeIterator<E> {
	private static final long serialVersionUID = 7766686564031776309l;

	private final ITreeContentProvider contentProvider;

	public ContentProviderBasedTreeIterator(Object object, ITreeContentProvider contentProvider, boolean includeRoot) {
		super(object, includeRoot);
		this.contentProvider = contentProvider;
	}

	@Override
	protected Iterator<E> getChildren(Object object) {
		Object[] children = contentProvider.getChildren(object);

		// A null children array is treated as a leaf.
		if (children == null)
			children = new Object[0];

		ArrayIterator<E> iter = new ArrayIterator<E>(children);
		return iter;
	}

}
