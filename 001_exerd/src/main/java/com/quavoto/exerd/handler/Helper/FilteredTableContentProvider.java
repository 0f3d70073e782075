/*
 * Finds the tables whose name, opposite-mode name or comment contain the query, searching the edit
 * domain set as input. It works in three passes. First come the table entries of the current
 * diagram, then those of every other opened diagram, then every table of every schema in the
 * database model. A table that matches can therefore appear more than once, tagged with each
 * diagram it was found in and once more with no diagram. Each test is a plain substring check of
 * the query, as passed in, against the lowercase string from getPatternString.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.AbstractFilteredLazyContentProvider;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilteredTableContentProvider extends AbstractFilteredLazyContentProvider<TableSearchResult, ExerdEditDomain> {

	@Override
	protected List<TableSearchResult> buildContents(String query, Map<Object, Object> prop) {

		// 결과셋
		List<TableSearchResult> result = new ArrayList<TableSearchResult>();

		// Input
		ExerdEditDomain editDomain = getInput();
		// getInput() must already hold an edit domain, because both the document and the current
		// diagram are read from it with no null check.
		Document document = editDomain.getDocument();
		Diagram currentDiagram = editDomain.getCurrentDiagram();

		// [1단계] 현재 다이어그램의 엔티티를 대상으로 검색한다
		for (DiagramEntry eachEntry : currentDiagram.getDiagramEntry()) {
			// Diagram entries that are not table diagrams are skipped, so only tables drawn on the
			// diagram can match in this pass.
			if (eachEntry instanceof TableDiagram == false) {
				continue;
			}

			TableDiagram tableDiagram = (TableDiagram) eachEntry;
			Table table = tableDiagram.getTable();

			String patternString = getPatternString(table);

			if (patternString.contains(query)) {
				// The result keeps the diagram it was found in, and the dialog's renderer uses it
				// to show where the hit lies.
				result.add(new TableSearchResult(tableDiagram, currentDiagram));
			}

		} // end for

		// [2단계] 다른 다이어그램의 엔티티를 대상으로 검색한다.
		for (Diagram eachDiagram : document.getOpenedDiagrams()) {
			// An identity check skips the current diagram, whose entries the first pass has
			// already covered.
			if (eachDiagram == currentDiagram) {
				continue;
			}

			for (DiagramEntry eachEntry : eachDiagram.getDiagramEntry()) {
				if (eachEntry instanceof TableDiagram == false) {
					continue;
				}

				TableDiagram tableDiagram = (TableDiagram) eachEntry;
				Table table = tableDiagram.getTable();

				String patternString = getPatternString(table);

				if (patternString.contains(query)) {
					result.add(new TableSearchResult(tableDiagram, eachDiagram));
				}
			} // end for

		}

		// [3단계] 전체 엔티티에서 검색한다.
		for (Schema schema : document.getDatabaseModel().getSchema()) {
			for (Table eachTable : schema.getTables()) {

				String patternString = getPatternString(eachTable);

				if (patternString.contains(query)) {

					// A null diagram marks a hit that comes from the model as a whole rather than
					// from any diagram.
					result.add(new TableSearchResult(eachTable, null));
				}

			} // end for
		} // end for

		return result;
	}

	/**
	 * Builds the searchable text by joining the name, the opposite-mode name and the comment. Each
	 * is null-safe, passed through KoreanLanguageTool.serialize and trimmed, and the joined result
	 * is lowercased.
	 */
	private String getPatternString(Table table) {

		StringBuilder pattern = new StringBuilder();

		if (table != null && table.getName() != null) {
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getName())).trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getOppositeModeName())).trim());
			pattern.append(KoreanLanguageTool.serialize(StringUtil.nullToEmpty(table.getComment())).trim());

			String patternString = pattern.toString().toLowerCase();

			return patternString;

		}

		// A null table or a null name yields "N/A", which is still tested with contains by the
		// caller.
		return "N/A";

	}
}
