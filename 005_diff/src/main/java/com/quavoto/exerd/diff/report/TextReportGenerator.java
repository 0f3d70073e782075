package com.quavoto.exerd.diff.report;

import com.quavoto.exerd.diff.report.TextReportGeneratorInput.ChangedTable;
import com.quavoto.exerd.model.exerd.Table;

/**
 * Writes the HTML5 change report of a {@link TextReportGeneratorInput}: the added tables, the
 * removed tables and, per changed table, the changes gathered for it. Headings are Korean;
 * {@link TextReportGeneratorEN} gives the English ones.
 */
public class TextReportGenerator {

	public String generate(Object argument) {
		TextReportGeneratorInput input = (TextReportGeneratorInput) argument;
		StringBuilder out = new StringBuilder();
		out.append("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n<title>"); //$NON-NLS-1$
		out.append(escape(title())).append("</title>\n</head>\n<body>\n<h1>"); //$NON-NLS-1$
		out.append(escape(title())).append("</h1>\n"); //$NON-NLS-1$

		out.append("<h2>").append(escape(addedTablesHeading())).append(" (").append(input.addedTables.size()).append(")</h2>\n<ul>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (Table each : input.addedTables) {
			out.append("<li>").append(escape(label(each))).append("</li>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		out.append("</ul>\n<h2>").append(escape(removedTablesHeading())).append(" (").append(input.removedTables.size()).append(")</h2>\n<ul>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (Table each : input.removedTables) {
			out.append("<li>").append(escape(label(each))).append("</li>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		out.append("</ul>\n<h2>").append(escape(changedTablesHeading())).append(" (").append(input.changedTables.size()).append(")</h2>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (ChangedTable each : input.changedTables) {
			out.append("<h3>").append(escape(label(each.table))).append("</h3>\n<ul>\n"); //$NON-NLS-1$ //$NON-NLS-2$
			for (String comment : each.comments) {
				out.append("<li>").append(escape(comment)).append("</li>\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			out.append("</ul>\n"); //$NON-NLS-1$
		}
		out.append("</body>\n</html>\n"); //$NON-NLS-1$
		return out.toString();
	}

	protected String title() {
		return "모델 변경 보고서"; //$NON-NLS-1$
	}

	protected String addedTablesHeading() {
		return "추가된 테이블"; //$NON-NLS-1$
	}

	protected String removedTablesHeading() {
		return "제거된 테이블"; //$NON-NLS-1$
	}

	protected String changedTablesHeading() {
		return "변경된 테이블"; //$NON-NLS-1$
	}

	/**
	 * The physical name, followed by the logical name in brackets when the table has one.
	 */
	protected String label(Table table) {
		String physical = table.getPhysicalName();
		String logical = table.getLogicalName();
		if (logical == null || logical.length() == 0 || logical.equals(physical)) {
			return String.valueOf(physical);
		}
		return physical + " (" + logical + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected static String escape(String text) {
		if (text == null) {
			return ""; //$NON-NLS-1$
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	}
}
