/*
 * Iterates over a tree in AbstractTreeIterator's order, asking a JFace ITreeContentProvider for
 * each node's children. includeRoot decides whether the starting object itself is returned first.
 */
package com.quavoto.exerd.library.java;

import java.util.Iterator;

import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * A tree iterator which uses an {@link ITreeContentProvider} to compute the
 * children to iterate through.
 */
public class ContentProviderBasedTreeIterator<E> extends AbstractTreeIterator<E> {

    private static final long serialVersionUID = 7766686564031776309L;

    private final ITreeContentProvider contentProvider;

    public ContentProviderBasedTreeIterator(Object object, ITreeContentProvider contentProvider, boolean includeRoot) {
        super(object, includeRoot);
        this.contentProvider = contentProvider;
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    protected Iterator<E> getChildren(Object object) {
        Object[] children = contentProvider.getChildren(object);
        // A provider returning null is treated as a leaf rather than causing an exception.
        if (children == null)
            children = new Object[0];
        ArrayIterator<E> iter = new ArrayIterator<E>(children);
        return iter;
    }
}
