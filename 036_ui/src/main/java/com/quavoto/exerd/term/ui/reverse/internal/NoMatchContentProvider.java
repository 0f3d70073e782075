/*
 * Fills a tree viewer with the no-match suggestions of a BatchTermRequest as roots, and each
 * suggestion's children below it. Other inputs produce no roots. Only NoMatchSuggestion elements
 * can report children or a parent. With no state to keep, dispose and inputChanged are left empty.
 */
package com.quavoto.exerd.term.ui.reverse.internal;

import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of the suggestions for columns the dictionary lacks of a {@link BatchTermRequest}: a suggestion grouping several columns lists
 * them as its children.
 */
public class NoMatchContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof BatchTermRequest) {
			return ((BatchTermRequest) inputElement).getNoMatchSuggestions().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof NoMatchSuggestion) {
			return ((NoMatchSuggestion) parentElement).getChildren().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof NoMatchSuggestion) {
			// The children list of NoMatchSuggestionImpl is non-containment, so for a listed child
			// the container is not the suggestion that lists it. The viewer may therefore get a
			// different parent than the one it expanded.
			return ((NoMatchSuggestion) element).eContainer();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof NoMatchSuggestion && !((NoMatchSuggestion) element).getChildren().isEmpty();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
