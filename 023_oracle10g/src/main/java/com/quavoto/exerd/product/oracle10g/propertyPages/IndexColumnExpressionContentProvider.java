/*
 * Feeds a tree viewer a flat list: the roots are the column expressions of an IndexProperties
 * input, and any other input gives an empty array. Expressions have no children because they are
 * not IndexProperties, and getParent always returns null.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;

/**
 * The column expressions of an index's Oracle properties, as a flat tree.
 */
public class IndexColumnExpressionContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IndexProperties) {
			return ((IndexProperties) parentElement).getColumnExpressions().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the children array on each call just to test its length.
		return getChildren(element).length > 0;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
