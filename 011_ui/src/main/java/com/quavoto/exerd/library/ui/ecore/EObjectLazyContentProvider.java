/*
 * Feeds a lazy JFace TreeViewer from an EMF containment tree. The viewer asks for one child slot
 * at a time; updateElement looks it up in the parent's contents, installs it, and then sets that
 * child's own child count so its expander shows. inputChanged must run first, because it stores
 * the viewer that every other call uses.
 */
package com.quavoto.exerd.library.ui.ecore;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class EObjectLazyContentProvider implements ILazyTreeContentProvider {

	private TreeViewer viewer;

	@Override
	public void dispose() {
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
			// Subclasses can override getChildren to change which list is shown. updateChildCount
			// reads the same list, so counts and elements stay in step.
			EObject child = getChildren(eObj).get(index);
			viewer.replace(parent, index, child);
			updateChildCount(child, -1);
		} catch (Exception e) {
			e.printStackTrace();
			updateChildCount(parent, -1);
		}
	}

	protected EList<EObject> getChildren(EObject eObj) {
		return eObj.eContents();
	}

	@Override
	public void updateChildCount(Object element, int currentChildCount) {
		EObject eObj = (EObject) element;
		if (eObj == null || getChildren(eObj) == null)
			return;
		int newSize = getChildren(eObj).size();
		viewer.setChildCount(element, newSize);
	}

	@Override
	public Object getParent(Object element) {
		EObject eObj = (EObject) element;
		return eObj.eContainer();
	}

}
