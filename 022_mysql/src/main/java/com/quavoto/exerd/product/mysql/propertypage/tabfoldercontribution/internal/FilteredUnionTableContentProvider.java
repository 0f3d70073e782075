/*
 * Builds the candidate list for choosing a union table. The input table's document is walked
 * schema by schema, and the input table and tables already in its union list are skipped. A table
 * is kept when the query is a substring of its search text. That text is the name, opposite-mode
 * name and comment, each serialized, trimmed, joined and lowercased.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.TableProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilteredUnionTableContentProvider extends
		AbstractFilteredLazyContentProvider<Table, Document> {
	

	@Override
	protected List<Table> buildContents(String query,
			Map<Object, Object> prop) {
		List<Table> result = new ArrayList<Table>();
		
		// The input must be a Table whose physical properties are MySQL TableProperties, or these
		// casts throw.
		Table table = (Table) getInput();
		TableProperties tableProperties = (TableProperties) table
				.getPhysicalProperties();

		for (Schema schema : table.getDocument().getDatabaseModel()
				.getSchema()) {
			for (Table eachTable : schema.getTables()) {
				// The input table and tables already in the union list are skipped so the same table
				// can't be offered twice.
				if (eachTable == table || tableProperties.getUnionTables().contains(eachTable)) {
					continue;
				}
				String patternString = getPatternString(eachTable);
				// An empty query matches every remaining table, because contains("") is always
				// true.
				if (patternString.contains(query)) {
					result.add(eachTable);
				}
			}
		}
		return result;
	}
	
	private String getPatternString(Table table){
		StringBuilder pattern = new StringBuilder();
		
		// A null table or a table with no name gets the fixed text "N/A", so it matches only
		// queries found in that text.
		if (table != null && table.getName() != null) {
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getName()))
					.trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getOppositeModeName()))
					.trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getComment()))
					.trim());
			// Lowercasing happens after joining, so it covers all three fields at once.
			String patternString = pattern.toString().toLowerCase();
			return patternString;
		} else {
			return "N/A";
		}
	}

}
