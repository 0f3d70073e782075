/*
 * Adds a new primary key column to a table and gives a matching child column to every foreign key
 * that references that table's primary key group. If the table has no primary key group yet, one
 * is created and it and its constraint are given unique names. The new column is inserted after
 * the table's leading key columns, named uniquely and made a member of the group. Then the whole
 * database model is scanned, and each foreign key group whose parent is that group gets a copied
 * child column linked by a column reference.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class DCreatePKColumn extends DynamicCommand {

	private Table tableToCreatePKColumn;
	/**
	 * Set only by resolveCommand, so getCreatedPKColumn returns null until the command has been
	 * resolved.
	 */
	private Column pkColumn;

	public DCreatePKColumn(Table tableToCreatePKColumn) {
		this.tableToCreatePKColumn = tableToCreatePKColumn;
	}

	/**
	 * Returns the index of the first column with no primary key group membership, so the new key
	 * column lands right after the leading key columns. With columns [pk, pk, normal] the loop
	 * stops at i = 2. When every column is a key column, or the list is empty, it returns
	 * columns.size() and the column is appended.
	 */
	private int computeIndex() {
		EList<Column> columns = tableToCreatePKColumn.getColumns();
		int i;
		for (i = 0; i < columns.size(); i++) {
			Column current = columns.get(i);
			Set<ColumnGroup> groups = current.getMemberships().keySet();
			boolean isPKColumn = false;
			for (ColumnGroup eachGroup: groups) {
				if (eachGroup instanceof PrimaryKeyColumnGroup) {
					isPKColumn = true;
					break;
				}
			}
			if (isPKColumn == false) {
				return i;
			}
		}
		return i;
	}

	/**
	 * 부모의 키를 복사해서 주는 copy factory method
	 * 
	 * @param parentColumn
	 * @return
	 */
	private Column createChildColumnFor(Column parentColumn) {
		// Copies both names and the domain, and copies the data type only when it is explicitly
		// set on the parent, so an unset parent type is not copied.
		Column fkc = ExerdFactory.eINSTANCE.createColumn();
		fkc.setLogicalName(parentColumn.getLogicalName(), true);
		fkc.setPhysicalName(parentColumn.getPhysicalName(), true);
		fkc.setDomain(parentColumn.getDomain());
		if (parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
			fkc.setDataType(parentColumn.getDataType());
		}
		return fkc;
	}

	private ColumnReference createColumnReference(ForeignKeyColumnGroup fkGroup, Column parentColumn, Column childColumn) {
		ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
		ref.setParentColumn(parentColumn);
		ref.setGroup(fkGroup);
		return ref;
	}
	
	public Column getCreatedPKColumn() {
		return pkColumn;
	}
	
	@Override
	public ExerdCommand resolveCommand() {
		// A detached table has no database model to scan for referencing foreign keys, so nothing
		// is done.
		if (tableToCreatePKColumn.getDocument() == null) {
			return EmptyCommand.INSTANCE;
		}
		Document document = tableToCreatePKColumn.getDocument();
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.DCreatePKColumn_CREATE_PK_COLUMN);
		PrimaryKeyColumnGroup pkGroup = tableToCreatePKColumn.getPrimaryKeyColumnGroup();
		if (pkGroup == null) {
			pkGroup = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
			result.add(new DAddColumnGroupCommand(tableToCreatePKColumn, pkGroup), true);
			result.add(new DEnsureUniqueName(pkGroup.getPrimaryKeyConstraint(), true));
			result.add(new DEnsureUniqueName(pkGroup, true));
		}
		
		pkColumn = ExerdFactory.eINSTANCE.createColumn();
		// create pk column group membership
		PrimaryKeyMembership pkMembership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership(pkGroup);

		// The column is added to the table before DEnsureUniqueName runs, because
		// DEnsureUniqueName asserts at resolve time that its owner is attached to a document.
		result.add(new AddIntoListCommand(tableToCreatePKColumn, ExerdPackage.eINSTANCE.getTable_Columns(), computeIndex(), pkColumn));
		result.add(new DEnsureUniqueName(pkColumn, false));
		result.add(new SimpleAddMemberShipCommand(pkColumn, pkMembership));

		TreeIterator<EObject> iter = tableToCreatePKColumn.getDocument().getDatabaseModel().eAllContents();

		// pkGroup 을 참조하는 FK를 찾아 자식 컬럼을 추가한다.
		while (iter.hasNext()) {
			EObject next = iter.next();
			if (next instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) next;
				// Identity comparison: only foreign keys whose parent group is exactly this key
				// group receive a child column.
				if (fkGroup.getParentColumnGroup() == pkGroup) {
					Column childColumn = createChildColumnFor(pkColumn);
					ColumnReference ref = createColumnReference(fkGroup, pkColumn, childColumn);
					// The child column goes into the table that contains the foreign key group,
					// not into the table receiving the new key column.
					result.add(new AddIntoListCommand((ExerdModel) fkGroup.eContainer(), ExerdPackage.eINSTANCE.getTable_Columns(), childColumn), true);
					result.add(new DEnsureUniqueName(childColumn, false));
					result.add(new SimpleAddMemberShipCommand(childColumn, ref), true);

					Relation relation = document.getRelationManager().getRelation().get(fkGroup);
					// For an identifying relation the child column also becomes part of the child
					// table's primary key.
					if (relation.isIdentifying()) {
						result.add(new DSetColumnAsPrimaryKeyCommand(childColumn), true);
					}

				}
			}
		}
		return result;
	}

}
