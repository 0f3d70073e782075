/*
 * Feeds a JFace lazy TreeViewer from contained EMF objects and hides any child whose exact EClass
 * is in the filter set. Child indexes and counts cover only the visible children. Both walk
 * eContents and skip filtered entries, so each request scans all of the parent's contents.
 */
package com.quavoto.exerd.library.ecore;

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
	/**
	 * Matched against eClass() exactly, so subclasses of a filtered EClass are still shown.
	 */
	private Set<EClass> filter = new HashSet<>();

	public void dispose() {

	}

	public void addFilteredTypes(EClass... types) {
		filter.addAll(Arrays.asList(types));
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		Assert.isLegal(viewer instanceof TreeViewer);
		this.viewer = (TreeViewer)viewer;
	}

	public void updateElement(Object parent, int index) {
		try {
			EObject eObj = (EObject)parent;
			// Null means the index is past the last visible child; the parent's count is then set
			// again to match the visible children.
			EObject newElement = getElement(index, eObj);
			if (newElement == null) {
				updateChildCount(parent, 0);
				return;
			}
			viewer.replace(parent, index, newElement);
			updateChildCount(newElement, 0);
		} catch (Exception e) {
			e.printStackTrace();
			updateChildCount(parent, 0);
		}

	}

	/**
	 * Example: contents [A1, B1, A2] with B filtered. Index 0 gives A1, index 1 gives A2 because
	 * finger skips B1, and index 2 gives null.
	 */
	private EObject getElement(int index, EObject eObj) {
		int finger = 0;
		for (EObject each : eObj.eContents()) {
			if (filter.contains(each.eClass()))
				continue;
			if (index == finger)
				return each;
			finger++;
		}
		return null;
	}

	/**
	 * currentChildCount is ignored; the count is always worked out again from the visible
	 * contents.
	 */
	public void updateChildCount(Object element, int currentChildCount) {
		EObject eObj = (EObject)element;
		if (eObj == null)
			return;
		if (eObj.eContents() == null)
			return;
		int size = 0;
		for (EObject each : eObj.eContents()) {
			if (filter.contains(each.eClass()))
				continue;
			size++;
		}
		viewer.setChildCount(element, size);
	}

	@Override
	public Object getParent(Object element) {
		EObject eObj = (EObject)element;
		return eObj.eContainer();
	}

}
