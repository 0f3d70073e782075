/*
 * One table search hit: a Table or TableDiagram, plus its diagram, or null for the model view.
 */
package com.quavoto.exerd.xscript.context.ui;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdModel;

public class TableSearchResult {
	public ExerdModel model;
	public Diagram belongingDiagram;

	public TableSearchResult(ExerdModel model, Diagram diagram) {
		this.model = model;
		this.belongingDiagram = diagram;
	}
}
