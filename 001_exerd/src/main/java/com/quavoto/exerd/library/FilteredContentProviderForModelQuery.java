/*
 * Supplies a filtered list of tables, columns and views from a document's database model, keeping
 * each element whose searchable text contains the query. That text joins the element's name, its
 * opposite-mode name and, for comment owners, its comment, each passed through
 * KoreanLanguageTool.serialize and trimmed, then lowercased as a whole.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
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

public class FilteredContentProviderForModelQuery extends AbstractFilteredLazyContentProvider<NameOwner, Document> {

	/**
	 * Walks the schemas in order, testing each table and then that table's columns, and the views
	 * after all tables, so a column can match without its table and vice versa. Matching is a
	 * case-sensitive substring test, and an empty query matches every element.
	 */
	@Override
	protected List<NameOwner> buildContents(String query, Map<Object, Object> prop) {
		List<NameOwner> result = new ArrayList<NameOwner>();
		Document document = getInput();
		for (Schema schema : document.getDatabaseModel().getSchema()) {
			for (Table table : schema.getTables()) {
				String patternString = getPatternString(table);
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
				String patternString = getPatternString(view);
				if (patternString.contains(query)) {
					result.add(view);
				}
			}
		}
		return result;
	}

	private String getPatternString(NameOwner nameOwner) {
		StringBuilder pattern = new StringBuilder();

		if (nameOwner != null && nameOwner.getName() != null) {
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(nameOwner.getName())).trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(nameOwner.getOppositeModeName()))
					.trim());
			if (nameOwner instanceof CommentOwner) {
				CommentOwner commentOwner = (CommentOwner) nameOwner;
				pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(commentOwner.getComment())).trim());
			}
			String patternString = pattern.toString().toLowerCase();
			return patternString;
		} else {
			// An element with no name yields this fixed marker rather than an empty string, so it
			// matches only queries that are substrings of the marker.
			return "N/A";
		}
	}

}
