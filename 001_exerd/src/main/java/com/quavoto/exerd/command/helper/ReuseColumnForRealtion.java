/*
 * Decides, when a relation is created, whether an existing column in the child table with the
 * parent column's name is reused instead of a new one being created. Both lookups scan the child
 * table's columns in order and skip those ruled out by the key rules. For each name match they ask
 * ISolutionService, and they return the first column accepted for reuse, or null.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;

/**
 * Relation 생성시에 이미 존재하는 Column을 Reuse할 것인지 Column이 새로 자동으로 생성될 것인지에 대해서 판단함.
 * 
 *
 */
public class ReuseColumnForRealtion {
	public static final ReuseColumnForRealtion INSTANCE = new ReuseColumnForRealtion();


	private boolean evaulateMatch(Column parentColumn, Column eachColumn) {
		
		Table childTable = (Table) eachColumn.eContainer();
		ISolution result = ISolutionService.INSTANCE.askSolution("shoudReuseColumnForRelation", MessageFormat.format(com.quavoto.exerd.command.Messages.ReuseColumnForRealtion_COL_EXIST_ALREADY_IN_TABLE, childTable.getName(), eachColumn.getName())
			    );
		// Only a solution with id "reuse" counts as acceptance; any other answer moves the scan on
		// to the next column.
		return result.getId().equals("reuse");
	}

	/**
	 * 식별 관계가 아니면 PrimaryKeyColumn은 사용할 수 없다.
	 */
	public Column findResusableChildColumnByName(Column parentColumn, Table childTable, boolean isIdentify) {
		for (Column eachColumn : childTable.getColumns()) {

			if (!isIdentify && eachColumn.isPrimaryKeyColumn()) {
				continue;
			}

			if (StringUtil.areSame(parentColumn.getName(), eachColumn.getName())) {
				boolean evaluateResult = evaulateMatch(parentColumn, eachColumn);
				if (evaluateResult) {
					return eachColumn;
				}
			}
		}
		return null;
	}

	public Column findResusableChildColumnByName(IdentifiableKeyColumnGroup parentColumnGroup, Column parentColumn, Table childTable, boolean isIdentify) {
		for (Column eachColumn : childTable.getColumns()) {
			// Filtering applies only to primary key groups. An identifying relation then considers
			// only primary key columns, and a non-identifying one only the others. For example,
			// with isIdentify false, a child primary key column ID is skipped without asking.
			if (parentColumnGroup instanceof PrimaryKeyColumnGroup && (eachColumn.isPrimaryKeyColumn() != isIdentify)) {
				continue;
			}
			if (StringUtil.areSame(parentColumn.getName(), eachColumn.getName())) {
				boolean evaluateResult = evaulateMatch(parentColumn, eachColumn);
				if (evaluateResult) {
					return eachColumn;
				}
			}
		}
		return null;
	}

}
