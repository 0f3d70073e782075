package com.quavoto.exerd.search;

import com.quavoto.exerd.editor.ExerdEditDomain;

import java.util.HashSet;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResultListener;

/**
 * The Class ExerdSearchResult.
 * 
 */
@Deprecated
public class ExerdSearchResult implements IExerdSearchResult {
	/** The query. */
	private final ExerdModelSearchQuery query;

	/** The result tree. */
	private SearchResultModel resultTree;

	/**
	 * Edit domain of the diagram editor searched by the last run; the query sets it.
	 */
	private ExerdEditDomain editDomain;

	public ExerdEditDomain getEditDomain() {
		return this.editDomain;
	}

	public void setEditDomain(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}

	/**
	 * Sets the result tree.
	 * 
	 * @param resultTree
	 *            the new result tree
	 */
	public void setResultTree(SearchResultModel resultTree) {
		this.resultTree = resultTree;
		// After the tree is replaced, every registered listener is notified with a null event.
		ISearchResultListener[] snapshot;
		synchronized (this.listeners) {
			snapshot = this.listeners.toArray(new ISearchResultListener[0]);
		}
		for (ISearchResultListener eachListener : snapshot) {
			eachListener.searchResultChanged(null);
		}
	}

	/**
	 * Gets the result tree.
	 * 
	 * @return the result tree
	 */
	public SearchResultModel getResultTree() {
		return this.resultTree;
	}

	/**
	 * Instantiates a new exerd search result.
	 * 
	 * @param exerdModelSearchQuery
	 *            the exerd model search query
	 */
	public ExerdSearchResult(ExerdModelSearchQuery exerdModelSearchQuery) {
		super();
		this.query = exerdModelSearchQuery;
	}

	/**
	 * A HashSet, so adding the same listener twice registers it only once.
	 */
	private HashSet<ISearchResultListener> listeners = new HashSet<ISearchResultListener>();

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchResult#addListener(org.eclipse.search.ui.ISearchResultListener)
	 */
	@Override
	public void addListener(ISearchResultListener l) {
		synchronized (this.listeners) {
			this.listeners.add(l);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchResult#removeListener(org.eclipse.search.ui.ISearchResultListener)
	 */
	@Override
	public void removeListener(ISearchResultListener l) {
		synchronized (this.listeners) {
			this.listeners.remove(l);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchResult#getLabel()
	 */
	@Override
	public String getLabel() {
		// The label is the query's current string, read at call time, so it follows later edits to
		// the query.
		StringBuffer result = new StringBuffer();
		result.append(this.query.getQueryString());
		return result.toString();
	}

	/**
	 * Gets the tooltip.
	 * 
	 * @return the tooltip
	 */
	public String getTooltip() {
		return null;
	}

	/**
	 * Gets the image descriptor.
	 * 
	 * @return the image descriptor
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.search.ui.ISearchResult#getQuery()
	 */
	@Override
	public ISearchQuery getQuery() {
		return this.query;
	}

}
