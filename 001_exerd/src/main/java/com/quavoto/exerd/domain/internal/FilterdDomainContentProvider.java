/*
 * Lazy table content provider that lists Domains anywhere under a DomainDefinition whose name,
 * suggested data type or comment contains a query, with name-prefix matches first. setQuery
 * normalizes the query and drops the cached list. It then pushes the new item count, a refresh and
 * a first-item selection into the TableViewer, which asks updateElement for rows by index,
 * rebuilding the list on demand. inputChanged must have supplied the viewer before setQuery is
 * called.
 */
package com.quavoto.exerd.domain.internal;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILazyContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;

public class FilterdDomainContentProvider implements ILazyContentProvider {
	private DomainDefinition domainDefinition;
	private ArrayList<Domain> contents = new ArrayList<Domain>();
	/**
	 * Stored after KoreanLanguageTool.serialize and toLowerCase, the same form the names are
	 * compared in below.
	 */
	private String query;
	
	private TableViewer viewer;

	public FilterdDomainContentProvider(DomainDefinition domainDefinition) {
		this.domainDefinition = domainDefinition;
	}
	
	private void buildContents() {
		contents = new ArrayList<Domain>();
		
		TreeIterator<EObject> iter = domainDefinition.eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			
			if (next instanceof Domain == false) continue;
			
			String domainName = StringUtil.nullToEmpty(((Domain) next).getName());
			String domainDataType = StringUtil.nullToEmpty(((Domain) next).getSuggestedDataType());
			String domainComment = StringUtil.nullToEmpty(((Domain) next).getComment());
			
			// Only the name is serialized; the whole concatenation is lowercased, so the test
			// ignores case in all three fields.
			String data = KoreanLanguageTool.serialize(domainName) + domainDataType + domainComment;
			data = data.toLowerCase();
			if (data.contains(query)) {
				contents.add((Domain) next);
			}
		}
		
		Collections.sort(contents, new Comparator<Domain>() {
			
			@Override
			public int compare(Domain o1, Domain o2) {
				String n1 = StringUtil.nullToEmpty(o1.getName());
				String n2 = StringUtil.nullToEmpty(o2.getName());
				
				n1 = KoreanLanguageTool.serialize(n1).toLowerCase();
				n2 = KoreanLanguageTool.serialize(n2).toLowerCase();
				
				// Example: with query "ab" and names "abc" and "xab", the result is -1 - 1 = -2,
				// so "abc" sorts first; two prefix matches give 0.
				int v1 = n1.startsWith(query) ? -1 : 1;
				int v2 = n2.startsWith(query) ? -1 : 1;
				
				return v1 - v2;
			}
		});
	}

	@Override
	public void dispose() {
		this.domainDefinition = null;
	}
	
	public ArrayList<Domain> getContents() {
		// contents starts as an empty list, not null, so a build happens only after invalidate has
		// cleared it.
		if (contents == null) buildContents();
		
		return contents;
	}
	
	public String getQuery() {
		return query;
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		Assert.isLegal(viewer instanceof TableViewer);
		this.viewer = (TableViewer) viewer;
	}
	
	public void invalidate() {
		this.contents = null;	
	}
	
	public void setQuery(String query) {
		String newQuery = KoreanLanguageTool.serialize(query).toLowerCase();
		// An unchanged normalized query returns early, leaving the list, count and selection as
		// they are.
		if (StringUtil.areSame(this.query, newQuery)) return;
		
		this.query = newQuery;
		invalidate();
		
		// The item count is set before refresh so the lazy table asks updateElement for the right
		// number of rows.
		viewer.setItemCount(getContents().size());
		viewer.refresh();
		
		if (getContents().size() > 0)
			viewer.setSelection(new StructuredSelection(getContents().get(0)));
		else
			viewer.setSelection(StructuredSelection.EMPTY);
	}

	@Override
	public void updateElement(int index) {
		Domain domain = null;
		try {
			domain = getContents().get(index);
		} catch (IndexOutOfBoundsException e) {
			domain = null;
		}
		
		if (domain != null) {
			viewer.replace(domain, index);
		}
	}
}
