/*
 * Creates a relation from a parent table, or from a chosen parent key group, to a child table. On
 * the table path, resolveCommand first ensures the parent has a primary key group and column, then
 * builds the foreign key group. On the group path it builds the foreign key group directly.
 * canExecute refuses identifying relations that would make a table identify itself through a
 * chain.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.DCreateFKGroup;
import com.quavoto.exerd.command.helper.DCreatePKColumnIfNotExist;
import com.quavoto.exerd.command.helper.DCreatePKGroupIfNotExist;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

public class DCreateRelationCommand extends DynamicCommand {

	private Table parentTable;
	private Table childTable;
	private boolean isIdentifying;
	/**
	 * Null when built from two tables; resolveCommand uses this to choose which path to take.
	 */
	private IdentifiableKeyColumnGroup parentColumnGroup;
	
	public DCreateRelationCommand(Table parentTable, Table childTable, boolean isIdentifying) {
		this.parentTable = parentTable;
		this.childTable = childTable;
		this.isIdentifying = isIdentifying;
	}
	
	public DCreateRelationCommand(IdentifiableKeyColumnGroup parentColumnGroup, Table childTable, boolean isIdentifying) {
		this.parentColumnGroup = parentColumnGroup;
		// The parent table is taken from the table that contains the given key group.
		this.parentTable = (Table) parentColumnGroup.findContainer(Table.class);
		this.childTable = childTable;
		this.isIdentifying = isIdentifying;
	}
	
	
	@Override
	public boolean canExecute() {
		// Only identifying relations can close a cycle of identification, so non-identifying ones
		// are always allowed.
		if (isIdentifying == false) {
			return true;
		}
		if (parentTable == childTable) {
			return false;
		}
		for (ColumnGroup eachGroup: parentTable.getColumnGroups()) {
			if (eachGroup instanceof ForeignKeyColumnGroup == false) {
				continue;
			}
			if (detectCyclic((ForeignKeyColumnGroup) eachGroup)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 식별 relationship 을 따라가며 순환 여부를 검사한다.
	 * @param fkGroup
	 * @return
	 */
	boolean detectCyclic(ForeignKeyColumnGroup fkGroup) {
		// Returns true when following identifying relations upward from this foreign key reaches
		// childTable. Example: B already identifies through A, and an identifying relation with
		// parent B and child A is requested; B's foreign key points at A, so it is refused. A
		// foreign key whose parent is its own table stops the walk, so a self-reference does not
		// recurse forever.
		Relation relation = parentTable.getDocument().getRelationManager().getRelation().get(fkGroup);
		if (relation == null) {
			return false;
		}
		else if (relation.isIdentifying() == false) {
			return false;
		}
		else if (childTable == fkGroup.getParentTable()) {
			return true;
		}
		else if (fkGroup.findContainer(Table.class) == fkGroup.getParentTable()) {
			return false;
		}
		Table finger = fkGroup.getParentTable();
		for (ColumnGroup eachGroup: finger.getColumnGroups()) {
			if (eachGroup instanceof ForeignKeyColumnGroup == false) {
				continue;
			}
			if (detectCyclic((ForeignKeyColumnGroup) eachGroup)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.DCreateRelationCommand_CREATE_REL);
		
		if (parentColumnGroup == null) {
			// 1. make parent columns PK
			result.add(new DCreatePKGroupIfNotExist(parentTable));
			result.add(new DCreatePKColumnIfNotExist(parentTable));
			// 2. create and populate fk
			result.add(new DCreateFKGroup(parentTable, childTable, isIdentifying));
		} else {
			result.add(new DCreateFKGroup(parentColumnGroup, childTable, isIdentifying));
		}
		return result;
	}

}
