/*
 * Decides whether a relation belongs in a diagram. It does when both the parent table of the
 * relation's foreign key group and the table that contains that group appear in the diagram's
 * table entries. The list of tables is rebuilt from the diagram's entries on each select call.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.ArrayList;
import java.util.List;

public class RelationInDiagram implements SelectionRule<Relation> {
	private Diagram diagram;
	
	/**
	 * Leaves diagram null, so a diagram must come through the other constructor before select is
	 * called.
	 */
	public RelationInDiagram() {
	}
	
	public RelationInDiagram(Diagram diagram) {
		this.diagram = diagram;
	}
	
	/**
	 * Diagramが持つTableDiagramからTableを取得する
	 */
	private ArrayList<Table> getAllTablesInDiagram(){
		ArrayList<Table> tablesInDiagram = new ArrayList<Table>();
		// Only TableDiagram entries add tables; other kinds of entry are skipped.
		for (DiagramEntry entry : diagram.getDiagramEntry()) {
			if (entry instanceof TableDiagram) {
				TableDiagram table = (TableDiagram) entry;
				
				tablesInDiagram.add(table.getTable());
			}
		}
		return tablesInDiagram;
	}
	
	
	@Override
	public boolean select(Relation relation) {
		// Relationが持つ子外部キーグループを取得する
		ForeignKeyColumnGroup fkcg = relation.getForeignKeyColumnGroup();
		// 親Tableを取得する
		Table parent = fkcg.getParentTable();	
		// 子外部キーグループのコンテナから子テーブルを取得する
		Table child = (Table) fkcg.eContainer();
		// 親テーブル、子テーブルが共にDiagram中に存在する場合
		List<Table> tablesInDiagram = getAllTablesInDiagram();
		if (tablesInDiagram.contains(parent) && tablesInDiagram.contains(child))
			return true;
		return false;
	}

}
