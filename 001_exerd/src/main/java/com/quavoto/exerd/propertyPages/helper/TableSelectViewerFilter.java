/*
 * Tree-viewer filter that keeps tables whose logical or physical name contains the search text,
 * compared in lower case after KoreanLanguageTool.serialize, and keeps any branch with a matching
 * descendant. filter walks the given elements, _select recurses through ITreeContentProvider
 * children and records kept elements in cache, and then an asynchronous task expands every kept
 * element. Because a cached branch with children is kept without its children being checked again,
 * it stays visible across changes of search text until clearCache is called.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Display;

public class TableSelectViewerFilter 
extends ViewerFilter {
	private Set<Object> cache = new HashSet<Object>();
	private String searchString;

	public void setSearchString(String text) {
		searchString = text;
	}
	
	@Override
	public Object[] filter(final Viewer viewer, final Object parent, final Object[] elements) {
		final int size = elements.length;
		
		final ArrayList<Object> out = new ArrayList<>(size);
		
		for (int i = 0; i < size; i++) {
			final Object element = elements[i];
			
			if (_select(viewer, parent, element)) {
				out.add(element);
			}
		}
		
		// A viewer that is not a TreeViewer gives null here, and the expansion task then does
		// nothing.
		final TreeViewer treeViewer = viewer instanceof TreeViewer ? (TreeViewer) viewer : null;
		// The expansion runs later on the UI thread, after the viewer has used the returned
		// elements; the disposal check covers a control closed in between. Expanding kept branches
		// makes the matching tables inside them visible.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (treeViewer != null 
						&& treeViewer.getControl() != null
						&& !treeViewer.getControl().isDisposed()) {
					for (Object element : out) {
						treeViewer.setExpandedState(element, true);
					}
				}
			}
		});
		return out.toArray();
	}
	
	/**
	 * Order of decisions: a direct match wins, then a childless element is rejected, then a cached
	 * branch is kept, and only after that are the children searched.
	 */
	private boolean _select(Viewer viewer, Object parentElement, Object element) {
		if (viewer instanceof TreeViewer) {
			IContentProvider contentProvider = ((TreeViewer) viewer)
					.getContentProvider();
			if (contentProvider instanceof ITreeContentProvider) {
				if (select(viewer, parentElement, element)) {
					cache.add(element); //entity filtered!
					return true;
				}
				
				final TreeViewer treeViewer = (TreeViewer) viewer;
				ITreeContentProvider treeContentProvider = (ITreeContentProvider) treeViewer
						.getContentProvider();
				final Object[] children = treeContentProvider
						.getChildren(element);
				// A leaf that does not match is dropped from the cache so an earlier match cannot
				// keep it.
				if (children == null || children.length == 0) {
					cache.remove(element); //entity filtered or not a branch
					return false;
				}
					
				if (cache.contains(element)) {
					return true; //ask cache
				}
				
				//element is a branch!
				for (final Object child : children) {
					// The search stops at the first matching child, and the branch is cached as
					// kept.
					if (_select(viewer, element, child)) {
						cache.add(element);
						return true;
					}
				}
				
				return false; //branch has no elements who match my search
			}
		}
		
		//flat data
		return select(viewer, parentElement, element);
	}
	
	public void clearCache() {
		cache.clear();
	}

	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// With no search text every element passes, including elements that are not tables.
		if (searchString == null || searchString.isEmpty()) {
			return true;
		}
		
		// Any non-Table element fails its own check, so schemas and other branches survive only
		// through a matching child.
		if (!(element instanceof Table)) {
			return false;
		}
		
		Table table = (Table) element;
		String lowerCaseLogicalName = KoreanLanguageTool
				.serialize(table.getLogicalName()).toLowerCase();
		String lowerCasePhysicalName = KoreanLanguageTool
				.serialize(table.getPhysicalName()).toLowerCase();
		String lowerCaseSearchString = KoreanLanguageTool
				.serialize(searchString).toLowerCase();
		
		if (lowerCaseLogicalName.contains(lowerCaseSearchString)) {
    		return true;
    	}
		if (lowerCasePhysicalName.contains(lowerCaseSearchString)) {
			return true;
		}
		return false;
	}
}
