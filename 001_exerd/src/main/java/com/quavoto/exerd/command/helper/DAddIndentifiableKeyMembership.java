/*
 * Adds a key membership to a column and spreads the new key column to the tables that reference
 * that key through relations. resolveCommand builds a compound command: first the membership
 * itself, then, for each relation whose foreign key group points at the membership's key group, a
 * child column that is either found by name or newly created and added, followed by a column
 * reference that links the child column back to the new key column.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddColumnCommand;
import com.quavoto.exerd.command.DAddMembershipCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SimpleAddMemberShipCommand;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.emf.common.util.EList;

public class DAddIndentifiableKeyMembership extends DynamicCommand {

	private Column columToGainMembership;
	private IdentifiableKeyMembership idMembership;

	public DAddIndentifiableKeyMembership(Column columToGainMembership, IdentifiableKeyMembership idMembership) {
		this.columToGainMembership = columToGainMembership;
		this.idMembership = idMembership;
		Assert.areNotNull(columToGainMembership, idMembership);
		// The membership must not yet belong to a column, and its group must already be set,
		// because resolveCommand reads that group to find the key group and its table.
		Assert.isLegal(idMembership.eContainer() == null, "이미 누군가 소유하고 있는 멤버십을 가지려 했습니다.");
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand(Messages.DAddIndentifiableKeyMembership_SET_AS_PRIMARY_KEY);
		command.add(new SimpleAddMemberShipCommand(columToGainMembership, idMembership));

		IdentifiableKeyColumnGroup idGroup = (IdentifiableKeyColumnGroup) idMembership.getGroup();
		Table parentTable = idGroup.findContainer(Table.class);
		EList<Relation> targetRelation = parentTable.getSourceRelation();
		for (Relation eachRelation : targetRelation) {
			ForeignKeyColumnGroup fkGroup = eachRelation.getForeignKeyColumnGroup();
			// Relations whose foreign key group references a different key group of the same table
			// are skipped.
			if (fkGroup.getParentColumnGroup() != idGroup) {
				continue;
			}

			boolean identifying = eachRelation.isIdentifying();
			Table childTable = fkGroup.findContainer(Table.class);
			// The lookup receives the key group, the new key column, the child table and the
			// identifying flag; a null result means no column can be reused, so a new one is
			// created and added.
			Column childColumn = ReuseColumnForRealtion.INSTANCE.findResusableChildColumnByName(idGroup, columToGainMembership, childTable, identifying);

			if (childColumn == null) {
				childColumn = createChildColumnFor(columToGainMembership);
				command.add(new DAddColumnCommand(childTable, childColumn));
			}

			ColumnReference columnReference = createColumnReference(fkGroup, columToGainMembership, childColumn);
			command.add(new DAddMembershipCommand(childColumn, columnReference));
		}

		return command;
	}

	private ColumnReference createColumnReference(ForeignKeyColumnGroup fkGroup, Column parentColumn, Column childColumn) {
		ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
		ref.setParentColumn(parentColumn);
		ref.setGroup(fkGroup);
		return ref;
	}

	private Column createChildColumnFor(Column parentColumn) {
		Column fkc = ExerdFactory.eINSTANCE.createColumn();
		fkc.setLogicalName(parentColumn.getLogicalName(), true);
		fkc.setPhysicalName(parentColumn.getPhysicalName(), true);
		fkc.setDomain(parentColumn.getDomain());

		// The data type is copied only when it is explicitly set on the parent, so an unset type
		// stays unset on the child.
		if (parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
			fkc.setDataType(parentColumn.getDataType());
		}
		return fkc;
	}

}
