/*
 * Supplies the candidate list for choosing union tables. It walks every schema of the input
 * table's document and skips the input table and any table already in its CUBRID union list. It
 * then keeps tables whose lower-cased search text, built per table, contains the query.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.model.TableProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Offers the tables of every schema in the input table's document, other than the input table itself,
 * that are not yet among its union tables, keeping those whose search text contains the query.
 */
public class FilteredUnionTableContentProvider extends AbstractFilteredLazyContentProvider<Table, Document> {

	@Override
	protected List<Table> buildContents(String query, Map<Object, Object> prop) {
		List<Table> result = new ArrayList<>();

		Table table = (Table) getInput();
		TableProperties tableProperties = (TableProperties) table
				.getPhysicalProperties();

		for (Schema schema : table.getDocument().getDatabaseModel()
				.getSchema()) {
			for (Table eachTable : schema.getTables()) {
				// The comparison is by identity, so only the input instance itself is skipped; the
				// union list is read afresh on every build.
				if (eachTable == table || tableProperties.getUnionTables().contains(eachTable)) {
					continue;
				}
				String patternString = getPatternString(eachTable);
				// An empty query is contained in every string, so it keeps all candidates.
				if (patternString.contains(query)) {
					result.add(eachTable);
				}
			}
		}

		return result;
	}

	private String getPatternString(Table table) {
		StringBuilder pattern = new StringBuilder();
		if (table != null && table.getName() != null) {
			// Name, opposite-mode name and comment are appended with no separator, so a query can
			// match across the join of two parts.
			pattern.append(KoreanLanguageTool.serialize(StringUtil
					.nullToEmpty(table.getName())).trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil
					.nullToEmpty(table.getOppositeModeName())).trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil
					.nullToEmpty(table.getComment())).trim());

			String patternString = pattern.toString().toLowerCase();

			return patternString;
		} else {
			// A table without a name gets this fixed text, so it is offered only for queries
			// occurring in "N/A", the empty one included.
			return "N/A";
		}
	}

}
