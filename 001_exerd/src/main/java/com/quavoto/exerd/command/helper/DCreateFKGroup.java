/*
 * Builds a foreign key group in a child table that references a parent key group, reusing or
 * creating one child column per parent key column. The parent group is either given directly or
 * taken from the parent table's primary key group. resolveCommand adds the group, then links a
 * child column to each parent column through a column reference. For identifying relations, new
 * columns are inserted right after the child's leading primary key columns and made primary key
 * columns; otherwise they are appended.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddColumnCommand;
import com.quavoto.exerd.command.DAddColumnGroupCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DSetColumnAsPrimaryKeyCommand;
import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.DSetDomain;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SimpleAddMemberShipCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;

public class DCreateFKGroup extends DynamicCommand {

	private final boolean isIdentifying;
	private Table childTable;
	private Table parentTable;
	private IdentifiableKeyColumnGroup parentColumnGroup;

	public DCreateFKGroup(Table parentTable, Table childTable, boolean isIdentifying) {
		this.parentTable = parentTable;
		this.childTable = childTable;
		this.isIdentifying = isIdentifying;
	}

	public DCreateFKGroup(IdentifiableKeyColumnGroup parentColumnGroup, Table childTable, boolean isIdentifying) {
		this.parentColumnGroup = parentColumnGroup;
		this.childTable = childTable;
		this.isIdentifying = isIdentifying;
		this.parentTable = parentColumnGroup.findContainer(Table.class);
	}

	/**
	 * Returns the index of the first column without primary key membership, or the column count
	 * when every column has one. For columns [pk, pk, name] it returns 2; for an empty table it
	 * returns 0.
	 */
	private int computePrimaryKeyColumnPosition(Table table) {
		EList<Column> columns = table.getColumns();
		int i;
		for (i = 0; i < columns.size(); i++) {
			Column current = columns.get(i);
			Set<ColumnGroup> groups = current.getMemberships().keySet();
			boolean isPKColumn = false;
			for (ColumnGroup eachGroup : groups) {
				if (eachGroup instanceof PrimaryKeyColumnGroup) {
					isPKColumn = true;
					break;
				}
			}
			if (!isPKColumn) {
				return i;
			}
		}

		return i;
	}

	private Column createChildColumnFor(Column parentColumn) {
		Column fkc = ExerdFactory.eINSTANCE.createColumn();
		fkc.setLogicalName(parentColumn.getLogicalName(), true);
		fkc.setPhysicalName(parentColumn.getPhysicalName(), true);
		fkc.setDomain(parentColumn.getDomain());

		// The data type is copied when either the parent's data type or its domain is set.
		if (parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()) || parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_Domain())) {
			// For the product id compared here, auto-numbering parent types are mapped to the
			// matching plain integer type for the referencing column.
			if (getDocument().getProductId().equals("com.quavoto.db.postgresql")) {
				fkc.setDataType(getTransformedDataType(parentColumn));
			} else {
				fkc.setDataType(parentColumn.getDataType());
			}
		}
		return fkc;
	}

	private String getTransformedDataType(Column parentColumn) {
		if (parentColumn.getDataType() != null) {
			// Matching ignores case: "BigSerial" becomes "INT8" and "serial4" becomes "INT4",
			// while any other type, such as "varchar(20)", is returned unchanged in its original
			// case.
			String PKColumnDataType = parentColumn.getDataType().toLowerCase();
			String transformedFKDataType = "";
			if (PKColumnDataType.equals("serial2") || PKColumnDataType.equals("smallserial")) {
				transformedFKDataType = "INT2";
			} else if (PKColumnDataType.equals("serial") || PKColumnDataType.equals("serial4")) {
				transformedFKDataType = "INT4";
			} else if (PKColumnDataType.equals("serial8") || PKColumnDataType.equals("bigserial")) {
				transformedFKDataType = "INT8";
			} else {
				transformedFKDataType = parentColumn.getDataType();
			}
			return transformedFKDataType;
		} else {
			return null;
		}
	}

	private ColumnReference createColumnReference(ForeignKeyColumnGroup fkGroup, Column parentColumn, Column childColumn) {
		ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
		ref.setParentColumn(parentColumn);
		ref.setGroup(fkGroup);
		return ref;
	}

	/**
	 * Uses the explicitly given group when there is one; otherwise the parent table's primary key
	 * group as it is at call time.
	 */
	private IdentifiableKeyColumnGroup getParentColumnGroup() {
		if (parentColumnGroup == null) {
			return parentTable.getPrimaryKeyColumnGroup();
		}
		return parentColumnGroup;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();

		ForeignKeyColumnGroup fkGroup = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();

		IdentifiableKeyColumnGroup idGroup = getParentColumnGroup();
		fkGroup.setParentColumnGroup(idGroup);
		result.add(new DAddColumnGroupCommand(childTable, fkGroup));

		Assert.isNotNull(idGroup);
		// Computed once, before any insertion; each newly created identifying column goes to
		// offset plus its local index, so the parent key order is kept. Example: child [id(pk),
		// name] with new parent keys [a, b] gives [id, a, b, name].
		int offset = computePrimaryKeyColumnPosition(childTable);
		int localIndex = 0;
		for (Column parentColumn : idGroup.getMember()) {
			Column childColumn = ReuseColumnForRealtion.INSTANCE.findResusableChildColumnByName(parentColumn, childTable, isIdentifying);
			boolean childColumnCreated = false;
			if (childColumn == null) {
				childColumn = createChildColumnFor(parentColumn);
				childColumnCreated = true;
			} else {
				// A reused column is aligned with the parent: its domain is set, and its data type
				// is set to the parent's explicit type or cleared to null when the parent has
				// none.
				result.add(new DSetDomain(childColumn, parentColumn.getDomain()), true);
				if (parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
					result.add(new DSetDataType(childColumn, parentColumn.getDataType()), true);
				} else {
					result.add(new DSetDataType(childColumn, null), true);
				}
			}

			ColumnReference ref = createColumnReference(fkGroup, parentColumn, childColumn);
			result.add(new SimpleAddMemberShipCommand(childColumn, ref));

			if (childColumnCreated) {
				if (isIdentifying) {
					result.add(new DAddColumnCommand(childTable, childColumn, offset + localIndex));
					// Only created columns advance the local index; reused columns keep their
					// current position.
					localIndex++;
				} else {
					result.add(new DAddColumnCommand(childTable, childColumn));
				}
				// A new column's copied name may match an existing column's, so a unique name is
				// enforced after it is added.
				result.add(new DEnsureUniqueName(childColumn, false));
			}

			if (isIdentifying) {
				// Columns that are already primary key columns are skipped, so no second primary
				// key step is queued for them.
				if (!childColumn.isPrimaryKeyColumn()) {
					result.add(new DSetColumnAsPrimaryKeyCommand(childColumn));
				}
			}

			result.add(new DResetUniqueName(fkGroup.getForeignKeyConstraint(), true));
			result.add(new DEnsureUniqueName(fkGroup, true));
		}

		return result;
	}
}
