/*
 * Keeps one ExerdCompareUI per CompareConfiguration in a static map, so code holding only the
 * configuration can reach the content merge viewer. get creates and registers an entry on first
 * use, and dispose removes it. Calling the constructor directly registers nothing.
 */
package com.quavoto.exerd.diff.ui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.compare.CompareConfiguration;

public class ExerdCompareUI {
	private static Map<CompareConfiguration, ExerdCompareUI> map = new HashMap<>();

	public static ExerdCompareUI get(CompareConfiguration cfg) {
		ExerdCompareUI ui = map.get(cfg);
		if (ui == null) {
			ui = new ExerdCompareUI(cfg);
			map.put(cfg, ui);
		}
		return ui;
	}

	private final CompareConfiguration cfg;
	/**
	 * Null until setContentMergeViewer is called.
	 */
	private ExerdContentMergeViewer contentMergeViewer;

	public ExerdCompareUI(CompareConfiguration cfg) {
		this.cfg = cfg; 
	}

	public void dispose() {
		map.remove(cfg);
	}

	public ExerdContentMergeViewer getContentMergeViewer() {
		return contentMergeViewer;
	}

	public void setContentMergeViewer(ExerdContentMergeViewer contentMergeViewer) {
		this.contentMergeViewer = contentMergeViewer;
	}

}
