/*
 * Feeds a JFace tree viewer from a BatchTermRequest. The roots are its ambiguous suggestions, and
 * the children list of each suggestion forms the next level. Any other input gives no roots, and
 * elements that are not an AmbiguousSuggestion have no children and no parent. No state is kept,
 * so dispose and inputChanged have nothing to do.
 */
package com.quavoto.exerd.term.ui.batch.internal;

import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of the ambiguous suggestions of a {@link BatchTermRequest}: a suggestion grouping several columns lists
 * them as its children.
 */
public class ASContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof BatchTermRequest) {
			return ((BatchTermRequest) inputElement).getAmbiguousSuggestions().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof AmbiguousSuggestion) {
			return ((AmbiguousSuggestion) parentElement).getChildren().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof AmbiguousSuggestion) {
			// Returns the EMF container rather than searching the tree, so for a listed child this
			// is the object that contains it in the model, which need not be the suggestion that
			// lists it.
			return ((AmbiguousSuggestion) element).eContainer();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof AmbiguousSuggestion && !((AmbiguousSuggestion) element).getChildren().isEmpty();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
