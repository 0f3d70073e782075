/*
 * Shows the terms of a dictionary in a virtual table, either those carrying the given tag or all
 * of them for Tag.ALL. getTermList builds the filtered, sorted list once and reuses it until
 * invalidate clears it. inputChanged stores the viewer and tag, drops the cache and resets the
 * item count. The table then fetches single rows through updateElement. A NEW_TERM placeholder
 * always ends the list, and setTermDictionary must run before the list is first built.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

/**
 * ContentProvider
 */
public class TermListContentProvider implements ILazyContentProvider {

	/**
	 * 테이블의 내부 순서 캐쉬 Objects 이와 동일한 값의 일부를 보여줌.
	 */
	private List<Term> cacheList;

	/**
	 * Input - Tag 1개
	 */
	private Tag input;

	/**
	 * Source of the terms; setTermDictionary asserts it is non-null.
	 */
	private TermDictionary termDictionary;

	/**
	 * TableViewer
	 */
	private TableViewer viewer;

	/**
	 * Constructor
	 */
	public TermListContentProvider() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
		// should do nothing
	}

	/**
	 * @return the field {@link #termDictionary}
	 */
	public TermDictionary getTermDictionary() {
		return termDictionary;
	}

	/**
	 * @return the cacheList
	 */
	public List<Term> getTermList() {
		// A null cache means it was invalidated, so the list is rebuilt. Example: tag X, three
		// terms with two tagged X gives those two terms plus NEW_TERM, so three rows.
		if (cacheList == null) {
			cacheList = new ArrayList<Term>();
			// Tag.ALL is matched by identity and skips filtering.
			if (input != Tag.ALL) {
				for (Term term : termDictionary.getTerm()) {
					if (term.getTag().contains(input)) {
						cacheList.add(term);
					}
				}
			} else {
				cacheList.addAll(termDictionary.getTerm());
			}

			// sort
			if (viewer.getSorter() != null)
				Collections.sort(cacheList, new Comparator<Term>() {
					public int compare(Term o1, Term o2) {
						return viewer.getSorter().compare(viewer, o1, o2);
					}
				});

			// new Term
			cacheList.add(RoleModel.NEW_TERM);
		}

		return cacheList;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		viewer = (TableViewer) v;
		input = (Tag) newInput;
		// The cache is dropped before the count is set, so the count reflects the new tag.
		invalidate();
		updateItemCount();
	}

	public void invalidate() {
		cacheList = null;
	}

	/**
	 * @param termDictionary
	 *            the term dictionary to set
	 */
	public void setTermDictionary(TermDictionary termDictionary) {
		Assert.isNotNull(termDictionary);

		this.termDictionary = termDictionary;
	}

	public void updateElement(int index) {

		// Before the list is first built there is nothing to show, so the request is ignored.
		if (cacheList == null) {
			return;
		}

		try {
			// Indexes past the table's current item count are skipped.
			if (index < viewer.getTable().getItemCount()) {
				Term term = getTermList().get(index);
				viewer.replace(term, index);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateItemCount() {
		TableViewer tv = viewer;
		tv.setItemCount(getTermList().size());

	}
}
