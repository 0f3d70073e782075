/*
 * Builds the filtered, ordered Domain list for the find-domain dialog's lazy content provider,
 * reading from the DomainDefinition input held by the superclass. A Domain under the input is kept
 * when its serialized name plus suggested data type plus comment, lowercased, contains the query.
 * The kept Domains are then ordered by whether the name starts with the query.
 */
package com.quavoto.exerd.domain.internal;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

final class FilteredDomainContentProvider extends AbstractFilteredLazyContentProvider<Domain, DomainDefinition> {

	@Override
	protected List<Domain> buildContents(final String query, Map<Object, Object> prop) {

		ArrayList<Domain> contents = new ArrayList<Domain>();
		
		// The input is cast to DomainDefinition; eAllContents walks the whole subtree, so nested
		// Domains are found too.
		TreeIterator<EObject> iter = ((DomainDefinition) getInput()).eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			
			if (next instanceof Domain == false) continue;
			
			String domainName = StringUtil.nullToEmpty(((Domain) next).getName());
			String domainDataType = StringUtil.nullToEmpty(((Domain) next).getSuggestedDataType());
			String domainComment = StringUtil.nullToEmpty(((Domain) next).getComment());
			
			String data = KoreanLanguageTool.serialize(domainName) + domainDataType + domainComment;
			data = data.toLowerCase();
			// Example: a Domain whose suggested type is "VARCHAR" matches the query "varchar",
			// because data is lowercased before the test.
			if (data.contains(query)) {
				contents.add((Domain) next);
			}
		}
		
		// Prefix matches on the serialized name, in any case, sort first. The sort is stable, so order
		// within each group follows the tree iteration.
		Collections.sort(contents, new Comparator<Domain>() {
			
			@Override
			public int compare(Domain o1, Domain o2) {
				String n1 = StringUtil.nullToEmpty(o1.getName());
				String n2 = StringUtil.nullToEmpty(o2.getName());
				
				n1 = KoreanLanguageTool.serialize(n1).toLowerCase();
				n2 = KoreanLanguageTool.serialize(n2).toLowerCase();
				
				int v1 = n1.startsWith(query) ? -1 : 1;
				int v2 = n2.startsWith(query) ? -1 : 1;
				
				return v1 - v2;
			}
		});
		
		return contents;

	}

}
