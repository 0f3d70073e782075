/*
 * Supplies the tables of a document's database model whose searchable text, built from name,
 * opposite-mode name and comment, contains the query; columns and views are not searched.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilteredTableContentProvider extends AbstractFilteredLazyContentProvider<Table, Document> {

	/**
	 * Tables are tested with a case-sensitive substring check against a lowercased pattern; an
	 * empty query returns every table, in schema order.
	 */
	@Override
	protected List<Table> buildContents(String query, Map<Object, Object> prop) {
		List<Table> result = new ArrayList<Table>();
		Document document = getInput();
		for (Schema schema : document.getDatabaseModel().getSchema()) {
			for (Table table : schema.getTables()) {
				String patternString = getPatternString(table);
				if (patternString.contains(query)) {
					result.add(table);
				}
			}
		}
		return result;
	}

	private String getPatternString(Table table) {
		StringBuilder pattern = new StringBuilder();

		// The parts are joined without a separator, so a query can match text that spans the end
		// of one part and the start of the next.
		if (table != null && table.getName() != null) {
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getName())).trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getOppositeModeName())).trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getComment())).trim());
			String patternString = pattern.toString().toLowerCase();
			return patternString;
		} else {
			return "N/A";
		}
	}

}
