/*
 * Feeds a JFace lazy TreeViewer from an EMF object tree, and each object's contained objects
 * become its tree children. The viewer asks for one child at a time through updateElement. That
 * method places the child and then sets the child's own count, so counts are filled in only as
 * rows are shown. inputChanged must run before any other call, because it stores the viewer that
 * the other calls use.
 */
package com.quavoto.exerd.library.ecore;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class EObjectLazyContentProvider implements ILazyTreeContentProvider {

	private TreeViewer viewer;

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		Assert.isLegal(viewer instanceof TreeViewer);
		this.viewer = (TreeViewer)viewer;
	}

	public void updateElement(Object parent, int index) {
		try {
			EObject eObj = (EObject)parent;
			EObject child = getChildren(eObj).get(index);
			viewer.replace(parent, index, child);
			// The -1 only fills the parameter: updateChildCount ignores it and always counts again
			// through getChildren.
			updateChildCount(child, -1);
		} catch (Exception e) {
			e.printStackTrace();
			updateChildCount(parent, -1);
		}

	}

	/**
	 * Subclasses can override this to show a different set of children; updateElement and
	 * updateChildCount both read children through it.
	 */
	protected EList<EObject> getChildren(EObject eObj) {
		return eObj.eContents();
	}

	public void updateChildCount(Object element, int currentChildCount) {
		EObject eObj = (EObject)element;
		if (eObj == null)
			return;
		if (getChildren(eObj) == null)
			return;
		int newSize = getChildren(eObj).size();
		viewer.setChildCount(element, newSize);
	}

	@Override
	public Object getParent(Object element) {
		EObject eObj = (EObject)element;
		return eObj.eContainer();
	}

}
