/*
 * Feeds a lazy TreeViewer with validation results, supplying child counts and single children on
 * demand from each result's child list. inputChanged must run first, since it captures the viewer
 * both update callbacks use.
 */
package com.quavoto.exerd.validate.ui;

import com.quavoto.exerd.validate.IValidationResult;

import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class LazyVRContentProvider implements ILazyTreeContentProvider {
	private TreeViewer viewer;

	@Override
	public void dispose() {
		
	}

	@Override
	public Object getParent(Object element) {
		if(element instanceof IValidationResult) {
			return ((IValidationResult)element).getParent();
		}
		return null;
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = (TreeViewer)viewer;
	}

	@Override
	public void updateChildCount(Object element, int currentChildCount) {
		// Assumes every element asked about is an IValidationResult; anything else fails the cast.
		IValidationResult vr = (IValidationResult)element;
		viewer.setChildCount(element, vr.getChildren().size());
	}

	@Override
	public void updateElement(Object parent, int index) {
		IValidationResult pvr = (IValidationResult)parent;
		IValidationResult childAtIndex = (IValidationResult) pvr.getChildren().get(index);
		
		// sort if needed.
		ViewerSorter sorter = viewer.getSorter();
		// With a sorter, the whole child array is sorted on each request and the index is read
		// from that sorted copy, so index i gives the i-th child in sorted order; without one,
		// list order is used.
		if(sorter != null){
			Object[] children = pvr.getChildren().toArray();
			sorter.sort(viewer, children);
			childAtIndex = (IValidationResult) children[index];
		}
		
		
		viewer.replace(parent, index, childAtIndex);	
	}

}
