package com.quavoto.exerd.reverse2.wizard.internal;

import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.TargetTypeItem;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the object-kind tree of the reverse option page: the input is the reverse context,
 * whose type options are the roots; each TargetTypeItem holds its children.
 */
public class KindContentProvider implements ITreeContentProvider {
	private static final Object[] EMPTY = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof ReverseContext) {
			return ((ReverseContext) inputElement).getTypeOption().toArray();
		}
		return EMPTY;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof TargetTypeItem) {
			return ((TargetTypeItem) parentElement).getChildren().toArray();
		}
		return EMPTY;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof TargetTypeItem) {
			Object container = ((TargetTypeItem) element).eContainer();
			return container instanceof TargetTypeItem ? container : null;
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public void dispose() {
	}
}
