/*
 * Builds the table search results for the find-table dialog by matching a query against a text
 * pattern made from each table in the edit domain. Results come in three groups, in this order:
 * tables on the current diagram, tables on every other diagram of every business area, and every
 * table of every schema in the database model with no diagram. A table placed on several diagrams
 * therefore yields one result per placement, plus one model-view result.
 */
package com.quavoto.exerd.xscript.context.ui;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilteredTableContentProvider extends
		AbstractFilteredLazyContentProvider<TableSearchResult, ExerdEditDomain> {
	protected List<TableSearchResult> buildContents(String query, Map<Object, Object> prop) {
		List<TableSearchResult> result = new ArrayList<TableSearchResult>();

		ExerdEditDomain editDomain = this.getInput();
		Document document = editDomain.getDocument();

		// 커런트 다이어그램
		Diagram currentDiagram = editDomain.getCurrentDiagram();
		for (DiagramEntry eachEntry : currentDiagram.getDiagramEntry()) {
			if (eachEntry instanceof TableDiagram) {

				TableDiagram tableDiagram = (TableDiagram) eachEntry;
				Table table = tableDiagram.getTable();

				String pattern = getPatternString(table);
				if (pattern.contains(query)) {
					result.add(new TableSearchResult(tableDiagram, currentDiagram));
				}
			}
		}

		// 다른 다이어그램

		for (BusinessArea businessArea : document.getBusinessAreas()) {
			for (Diagram eachDiagram : businessArea.getDiagrams()) {
				// The identity check skips the current diagram, whose entries were already added
				// first.
				if (eachDiagram == currentDiagram) {
					continue;
				}
				for (DiagramEntry eachEntry : eachDiagram.getDiagramEntry()) {
					if (eachEntry instanceof TableDiagram) {

						TableDiagram tableDiagram = (TableDiagram) eachEntry;
						Table table = tableDiagram.getTable();

						String pattern = getPatternString(table);
						if (pattern.contains(query)) {
							result.add(new TableSearchResult(tableDiagram, eachDiagram));
						}
					}
				}
			}
		}
		//모델뷰
		for (Schema schema : document.getDatabaseModel().getSchema()) {
			for (Table eachTable : schema.getTables()) {
				String pattern = getPatternString(eachTable);
				if (pattern.contains(query)) {
					// A null diagram marks a model-view result.
					result.add(new TableSearchResult(eachTable, null));
				}
			}
		}

		return result;
	}

	private String getPatternString(Table table) {
		StringBuilder pattern = new StringBuilder();
		// Such tables get a fixed pattern instead of one built from their text.
		if (table ==  null || table.getName() == null) {
			return "N/A";
		}
		
		// Name, opposite-mode name and comment are each serialized and trimmed, then joined
		// without separators and lowercased, so the query is matched as a substring of the whole
		// string.
		pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getName())).trim());
		pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getOppositeModeName())).trim());
		pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getComment())).trim());
		String patternString = pattern.toString().toLowerCase();
		return patternString;

	}

}
