/*
 * Lazy tree content for EMF containment that hides children whose EClass is in the filter set.
 * Both the child count and the index-to-child lookup skip those children, so viewer indexes count
 * visible children only. Add types before the viewer asks for counts, because this class does not
 * recount nodes it has already counted.
 */
package com.quavoto.exerd.library.ui.ecore;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class FilteredEObjectLazyContentProvider implements ILazyTreeContentProvider {

	private TreeViewer viewer;
	private Set<EClass> filter = new HashSet<EClass>();

	@Override
	public void dispose() {
	}

	public void addFilteredTypes(EClass... types) {
		filter.addAll(Arrays.asList(types));
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		Assert.isLegal(viewer instanceof TreeViewer);
		this.viewer = (TreeViewer) viewer;
	}

	@Override
	public void updateElement(Object parent, int index) {
		try {
			EObject eObj = (EObject) parent;
			EObject element = getElement(index, eObj);
			if (element == null) {
				// A null lookup means the index is past the visible children, so the parent's
				// count is recomputed instead.
				updateChildCount(parent, 0);
				return;
			}
			viewer.replace(parent, index, element);
			updateChildCount(element, 0);
		} catch (Exception e) {
			e.printStackTrace();
			updateChildCount(parent, 0);
		}
	}

	/**
	 * Walks eContents, counting only unfiltered children. Example: contents [A filtered, B, C]
	 * with index 1 skips A, counts B as 0 and returns C; an index past the end returns null.
	 */
	private EObject getElement(int index, EObject eObj) {
		int finger = 0;
		for (EObject each : eObj.eContents()) {
			if (filter.contains(each.eClass()))
				continue;
			if (index == finger) {
				return each;
			}
			finger++;
		}
		return null;
	}

	@Override
	public void updateChildCount(Object element, int currentChildCount) {
		EObject eObj = (EObject) element;
		if (eObj == null || eObj.eContents() == null)
			return;
		int size = 0;
		for (EObject each : eObj.eContents()) {
			if (filter.contains(each.eClass()))
				continue;
			else
				size++;
		}
		viewer.setChildCount(element, size);
	}

	@Override
	public Object getParent(Object element) {
		EObject eObj = (EObject) element;
		return eObj.eContainer();
	}

}
