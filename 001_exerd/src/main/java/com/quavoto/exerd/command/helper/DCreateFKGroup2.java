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

import org.eclipse.emf.common.util.EList;

/**
 * Dynamic Command of creating FKColumnGroup
 */
@Deprecated
public class DCreateFKGroup2 extends DynamicCommand {

	/**
	 * When true, child columns are placed among the child table's leading primary key columns and
	 * made primary keys; when false, new columns are appended.
	 */
	private Table childTable;
	private final boolean isIdentifying;
	private IdentifiableKeyColumnGroup idColumnGroup;

	/**
	 * Constructor
	 * 
	 * @param idColumnGroup
	 * @param childTable
	 * @param isIdentifying
	 */
	public DCreateFKGroup2(IdentifiableKeyColumnGroup idColumnGroup,
			Table childTable, boolean isIdentifying) {
		this.idColumnGroup = idColumnGroup;
		this.childTable = childTable;
		this.isIdentifying = isIdentifying;
	}

	/**
	 * compute the last index of PK columns in childTable because when create a
	 * column for PK of childTable, we need to append the column at the end of
	 * the column list.
	 * 
	 * @return
	 */
	private int computePrimaryKeyColumnPosition(Table table) {
		// Returns the index of the first column with no primary key membership. This assumes key
		// columns come first. Example: [pk, pk, name] gives 2, an empty table gives 0, and all key
		// columns give the size.
		int i = 0;
		EList<Column> columns = table.getColumns();
		for (i = 0; i < columns.size(); i++) {
			Column column = columns.get(i);
			// is this column is not a PK column?
			Set<ColumnGroup> groups = column.getMemberships().keySet();
			boolean isPKColumn = false;
			for (ColumnGroup group : groups) {
				if (group instanceof PrimaryKeyColumnGroup) {
					isPKColumn = true;
					break;
				}
			}
			if (!isPKColumn) {// the column isn't a PK column
				break;
			}
		}
		return i;
	}

	/**
	 * Create a Column to be child column for a parent column. This new Column
	 * contains same attributes as the parent one.
	 * 
	 * @param parentColumn
	 * @return
	 */
	private Column createChildColumnFor(Column parentColumn) {

		Column fkc = ExerdFactory.eINSTANCE.createColumn();

		fkc.setLogicalName(parentColumn.getLogicalName(), true);
		fkc.setPhysicalName(parentColumn.getPhysicalName(), true);

		fkc.setDomain(parentColumn.getDomain());

		// Copies the data type only when it is explicitly set on the parent, so an unset type
		// stays unset on the child.
		if (parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()))
			fkc.setDataType(parentColumn.getDataType());
		return fkc;
	}

	/**
	 * Create a bridge object (ColumnReference) between 2 Columns belonging to 2
	 * Tables respectively in a Relation
	 * 
	 * @param fkGroup
	 * @param parentColumn
	 * @param childColumn
	 * @return
	 */
	private ColumnReference createColumnReference(ForeignKeyColumnGroup fkGroup,
			Column parentColumn, Column childColumn) {
		ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();

		ref.setParentColumn(parentColumn);
		ref.setGroup(fkGroup);
		return ref;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();

		// create FK group and add to the childTable
		ForeignKeyColumnGroup fkGroup = ExerdFactory.eINSTANCE
				.createForeignKeyColumnGroup();
		// The parent group is linked before the group command is queued, so the group is complete
		// when that command runs.
		fkGroup.setParentColumnGroup(this.idColumnGroup);
		result.add(new DAddColumnGroupCommand(childTable, fkGroup));

		// Computed once, against the table as it is now; the queued commands have not run yet.
		// With an offset of 2, three new identifying columns go to positions 2, 3 and 4, in parent
		// order.
		int offset = computePrimaryKeyColumnPosition(childTable);

		int localIndex = 0; // the index of same column in difference cases
		// When the parent group has no members, only the add-group command is queued.
		for (Column parentColumn : idColumnGroup.getMember()) {
			// look up the column in next table with same name
			// of current parentColumn
			Column childColumn = ReuseColumnForRealtion.INSTANCE
					.findResusableChildColumnByName(parentColumn, childTable, isIdentifying);

			// if the column in next table does not exist
			boolean childColumnCreated = false;
			// A reused column keeps its position; only its domain and data type are aligned to the
			// parent's.
			if (childColumn == null) {
				childColumn = createChildColumnFor(parentColumn);
				childColumnCreated = true;
			} else {
				// when the exist child column and the parent column have
				// different domain or datatype
				result.add(new DSetDomain(childColumn, parentColumn.getDomain()),
						true);
				// If the parent has no explicit type, the child's type is cleared so that both
				// match.
				if (parentColumn
						.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()))
					result.add(
							new DSetDataType(childColumn, parentColumn.getDataType()),
							true);
				else
					result.add(new DSetDataType(childColumn, null), true);
			}

			// create FK2PK reference 1:1
			ColumnReference ref = createColumnReference(fkGroup, parentColumn,
					childColumn);
			// Runs for both new and reused columns, so every parent member gets exactly one
			// reference.
			result.add(new SimpleAddMemberShipCommand(childColumn, ref));

			// relocate column for identifying
			// if child column is created,
			if (childColumnCreated) {
				if (isIdentifying) { // insert child column in child table
					result.add(new DAddColumnCommand(childTable, childColumn,
							offset + localIndex));
					// Advances only for newly inserted columns. Reused columns take no insertion
					// slot.
					++localIndex;
				} else
					result.add(new DAddColumnCommand(childTable, childColumn));

				// make sure that child column has unique in the child table.
				// this unique name decides later if the column can be used in
				// its group or not.
				result.add(new DEnsureUniqueName(childColumn, false));
			}

			// make sure that relocated column becomes PK, in case it's new for
			// identifying relation.
			if (isIdentifying && !childColumn.isPrimaryKeyColumn()) {
				// This is checked now, at resolve time, so a newly created column always gets the
				// command here.
				result.add(new DSetColumnAsPrimaryKeyCommand(childColumn));
			}

			// renew FKConstraint in the case of adding child column
			// most case the CFKConstraint is created in here
			result.add(
					new DResetUniqueName(fkGroup.getForeignKeyConstraint(), true));

			// rename fk group once the FK preference group is set
			result.add(new DEnsureUniqueName(fkGroup, true));
		}

		return result;
	}
}
