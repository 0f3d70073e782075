/*
 * Looks up model elements inside one Table by exact, case-sensitive physical name: a column, an
 * alternate-key group through its unique constraint, a foreign-key group through its foreign-key
 * constraint, or a check constraint. Each method scans its list in order and returns the first
 * match, or null when nothing matches, so callers must handle null.
 */
package com.quavoto.exerd.reverse2.common;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import org.eclipse.emf.common.util.EList;

public class ModelFinder {
	public static Column findColumnInTableWithPhysicalName(Table table,
			String physicalColumnName) {
		EList<Column> columns = table.getColumns();
		for (Column column : columns) {
			// compareTo returns zero only when the strings are equal character for character, so
			// "ID" does not match "id".
			if (column.getPhysicalName().compareTo(physicalColumnName) == 0) {
				return column;
			}
		}
		return null;
	}

	public static AlternateKeyColumnGroup findUniqueConstraintColumnGroup(
			Table table, String physicalConstraintName) {
		AlternateKeyColumnGroup returnColumnGroup = null;
		for (ColumnGroup columnGroup : table.getColumnGroups()) {
			// Column groups of other kinds share this list and are skipped.
			if (!(columnGroup instanceof AlternateKeyColumnGroup)) {
				continue;
			}
			AlternateKeyColumnGroup unique = (AlternateKeyColumnGroup) columnGroup;
			UniqueConstraint uc = unique.getUniqueConstraint();
			// A group whose unique constraint is null has no name to compare, so it can never
			// match.
			if (uc != null) {
				if (physicalConstraintName.equals(uc.getPhysicalName())) {
					returnColumnGroup = unique;
					break;
				}
			}
		}
		return returnColumnGroup;
	}

	public static ForeignKeyColumnGroup findForeignKeyConstraintColumnGroup(
			Table table, String physicalConstraintName) {
		ForeignKeyColumnGroup returnColumnGroup = null;
		for (ColumnGroup columnGroup : table.getColumnGroups()) {
			if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
				continue;
			}
			ForeignKeyColumnGroup unique = (ForeignKeyColumnGroup) columnGroup;
			ForeignKeyConstraint fk = unique.getForeignKeyConstraint();
			if (physicalConstraintName.equals(fk.getPhysicalName())) {
				returnColumnGroup = unique;
				break;
			}
		}
		return returnColumnGroup;
	}

	public static CheckConstraint findCheckConstraint(Table table,
			String physicalConstraintName) {
		EList<CheckConstraint> checkConstraints = table.getCheckConstraints();
		for (CheckConstraint cc : checkConstraints) {
			String physicalName = cc.getPhysicalName();
			// The argument is the receiver of equals, so a check constraint with a null physical
			// name is skipped rather than matched.
			if (!physicalConstraintName.equals(physicalName)) {
				continue;
			}
			return cc;
		}
		return null;
	}

}
