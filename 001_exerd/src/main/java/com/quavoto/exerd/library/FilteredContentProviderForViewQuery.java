/*
 * Content provider that searches the input document's schemas for tables, columns and views whose
 * text contains the query. Each candidate's searchable text is built by getPatternString, and
 * matches are collected per schema in order: each table followed by its columns, then that
 * schema's views.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilteredContentProviderForViewQuery extends AbstractFilteredLazyContentProvider<NameOwner, Document> {

	@Override
	protected List<NameOwner> buildContents(String query, Map<Object, Object> prop) {
		List<NameOwner> result = new ArrayList<NameOwner>();
		
		Document document = this.getInput();
		String patternString;
		
		for (Schema schema : document.getDatabaseModel().getSchema()) {
			for (Table table : schema.getTables()) {
				patternString = getPatternString(table);
				// The query is matched unchanged against the lowercased text, and an empty query
				// matches every element.
				if (patternString.contains(query)) {
					result.add(table);
				}
				
				for (Column column : table.getColumns()) {
					patternString = getPatternString(column);
					if (patternString.contains(query)) {
						result.add(column);
					}
				}
			}
			
			for (View view : schema.getViews()) {
				patternString = getPatternString(view);
				if (patternString.contains(query)) {
					result.add(view);
				}
			}
		}
		return result;
	}
	
	private String getPatternString(NameOwner nameOwner) {
		StringBuilder pattern = new StringBuilder(); 
		
		// A null element or one without a name gets the fixed text "N/A", returned without
		// lowercasing.
		if (nameOwner == null || nameOwner.getName() == null) {
			return "N/A"; //$NON-NLS-1$
		}
		
		// Name, opposite-mode name and, for comment owners, the comment are each serialized and
		// trimmed, then joined with no separator, so a query can match across the boundary between
		// two parts.
		pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(nameOwner.getName())).trim());
		pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(nameOwner.getOppositeModeName())).trim());
		if (nameOwner instanceof CommentOwner) {
			CommentOwner commentOwner = (CommentOwner) nameOwner;
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(commentOwner.getComment())).trim());
		}
		String patternString = pattern.toString().toLowerCase();
		return patternString;
	}

}
