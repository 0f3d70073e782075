package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.ReuseColumnForRealtion;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

public class DSetColumnAsPrimaryKeyCommand extends DynamicCommand {
	/**
	 * Column to set into Primary Key.
	 */
	private Column column;

	/**
	 * Constructor for new DSetColumnAsPrimaryKeyCommand .
	 * 
	 * @param column - Column to set into Primary Key.
	 */
	public DSetColumnAsPrimaryKeyCommand(Column column) {
		super();
		this.column = column;
	}

	/**
	 * Get refactoring command set {@link IRefactorPolicy#onColumnBecameToPKColumn(Column)}
	 * for the target column received and put it into CompoundCommand.
	 * 
	 * @param command
	 */
	private void applyRefactor(CCompoundCommand command) {
		/*
		 * If the document has a product id then add the product's refactoring
		 * commands.
		 */
		String productId = getEditDomain().getDocument().getProductId();
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			ExerdCommand onColumnBecameToPKColumn = policy.onColumnBecameToPKColumn(this.column);
			command.add(onColumnBecameToPKColumn, true);
		}
	}

	/**
	 * Helper method for {@link #resolveCommand()}. Compute the index of the first
	 * column that does not belong to the primary key.
	 * 
	 * @param table - Table to seach for firs non pk column.
	 * @return Index of the first non pk column, or the column count if there is none.
	 */
	private int computeNewPKIndex(Table table) {
		/*
		 * Get it's column list.
		 */
		EList<Column> columns = table.getColumns();
		/*
		 * Declare current column index.
		 */
		int i;
		/*
		 * Loop to search first non pk's column from beggining.
		 */
		for (i = 0; i < columns.size(); i++) {
			Column current = columns.get(i);
			Set<ColumnGroup> groups = current.getMemberships().keySet();
			/*
			 * Flag to check if it is a column in pk.
			 */
			boolean isPKColumn = false;
			/*
			 * Determine if it is a own by pk group.
			 */
			for (ColumnGroup eachGroup : groups) {
				// A column counts as a key column if any of its memberships is keyed by a
				// PrimaryKeyColumnGroup. Other group types are ignored.
				if (eachGroup instanceof PrimaryKeyColumnGroup) {
					isPKColumn = true;
					break;
				}
			}
			if (isPKColumn == false)
				break;
		}
		// For example, if columns 0 and 1 are in the key and column 2 is not, this returns 2. If
		// every column is in the key, it returns the column count.
		return i;
	}

	/**
	 * Helper method for {@link #resolveCommand()}.Create a child column for each
	 * foreign key relation.
	 * 
	 * @param parentColumn - Parent column.
	 * @return Child column to add into foreign key column group.
	 */
	private Column createChildColumnFor(Column parentColumn) {
		Column fkc = ExerdFactory.eINSTANCE.createColumn();
		fkc.setLogicalName(parentColumn.getLogicalName(), true);
		fkc.setPhysicalName(parentColumn.getPhysicalName(), true);
		fkc.setDomain(parentColumn.getDomain());
		// The data type is copied only when the parent explicitly sets it, so an unset parent type
		// leaves the child's type unset as well.
		if (parentColumn.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType()))
			fkc.setDataType(parentColumn.getDataType());
		return fkc;
	}

	/**
	 * Helper method for {@link #resolveCommand()}.Create new {@link ColumnReference}
	 * for given {@link ForeignKeyColumnGroup} and parent column.
	 * 
	 * @param fkGroup {@link ForeignKeyColumnGroup} to add into
	 * @param parentColumn {@link Column} used as parent of the ColumnReference
	 * @param childColumn {@link Column} the reference is meant for; not set here
	 * @return Created reference.
	 */
	private ColumnReference createColumnReference(ForeignKeyColumnGroup fkGroup, Column parentColumn, Column childColumn) {
		ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
		ref.setParentColumn(parentColumn);
		// The child column is not set here. The reference reaches the child as its membership
		// through SimpleAddMemberShipCommand.
		ref.setGroup(fkGroup);
		return ref;
	}

	/**
	 * Compound command to set concludes pk membership,refactoring and new column
	 * attribute.
	 */
	@Override
	public ExerdCommand resolveCommand() {
		/**
		 * Create new compound command.
		 */
		CCompoundCommand command = new CCompoundCommand();

		/*
		 * Get column's parrent table.
		 */
		Table parentTable = (Table) column.eContainer();

		/*
		 * Try to get pk column group.
		 */
		PrimaryKeyColumnGroup pki = parentTable.getPrimaryKeyColumnGroup();
		/*
		 * Flag whether the pk group has to be created.
		 */
		boolean hasToCreatePrimaryKeyIndex = pki == null;
		/*
		 * If pk group not created then create it.
		 */
		if (hasToCreatePrimaryKeyIndex) {
			// create pk group.
			pki = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
			Command createPrimaryKeyIndex = new DAddColumnGroupCommand(parentTable, pki);
			// set as child of compoundcommand
			command.add(createPrimaryKeyIndex, true);
			// When the group is newly created, the names of its constraint and of the group itself
			// are made unique after the group is added, within the same compound command.
			command.add(new DEnsureUniqueName(pki.getPrimaryKeyConstraint(), true), true);
			command.add(new DEnsureUniqueName(pki, true), true);
		}
		// create the pk membership for the column and add it to the pk column group
		GroupMembership membership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		// The membership points at the group even when that group is new and has only been queued
		// for addition.
		membership.setGroup(pki);
		command.add(new SimpleAddMemberShipCommand(column, membership));
		// move new pkc column to the bottom of previous pk columns.
		int computeNewPKIndex = computeNewPKIndex(parentTable);
		// The column is moved to sit before the first non-key column, which places it after the
		// existing key columns.
		Column afterCol = parentTable.getColumns().get(computeNewPKIndex);
		command.add(new MoveCommand(parentTable, ExerdPackage.eINSTANCE.getTable_Columns(), column, afterCol));
		// loop for new fk relations for children table.
		TreeIterator<EObject> iter = parentTable.getDocument().getDatabaseModel().eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			if ((next instanceof ForeignKeyColumnGroup)) {
				// if pk column group founded for fk column group
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) next;
				// Groups are compared by identity, not by equality.
				if (fkGroup.getParentColumnGroup() == pki) {
					Relation relation = parentTable.getDocument().getRelationManager().getRelation()
							.get(fkGroup);
					Table childTable = (Table) fkGroup.eContainer();
					boolean isFKCCreated = false;
					// Check if reuse column is exist
					Column childColumn = ReuseColumnForRealtion.INSTANCE.findResusableChildColumnByName(column, childTable,
							relation.isIdentifying());
					// When no reusable child column is found, a new one is built from the parent.
					// When one is found, it keeps its place and only has its domain and data type
					// aligned with the parent.
					if (childColumn == null) {
						// if reuse column is not found
						childColumn = createChildColumnFor(column);
						// ... flag it to be inserted...
						isFKCCreated = true;
					} else {
						// if reuse column is found
						// set the reuse column to be the same domain with the parrent
						command.add(new DSetDomain(childColumn, column.getDomain()), true);
						if (column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) {
							command.add(new DSetDataType(childColumn, column.getDataType()), true);
						} else {
							// This matches createChildColumnFor: if the parent has no data type
							// set, the reused child's data type is cleared.
							command.add(new DSetDataType(childColumn, null), true);
						}
					}
					// set relation between children table and parrent table.
					ColumnReference ref = createColumnReference(fkGroup, column, childColumn);
					// add the reference membership to the child column
					command.add(new SimpleAddMemberShipCommand(childColumn, ref), true);
					// add child column to child table (for new created)
					if (isFKCCreated) {
						// Only newly created child columns are added to the child table, because a
						// reused column already belongs to it.
						command.add(new AddIntoListCommand((ExerdModel) fkGroup.eContainer(),
								ExerdPackage.eINSTANCE.getTable_Columns(), childColumn), true);
					}
					// if it is identifying relation, set it up as primary key
					if (relation.isIdentifying()) {
						// In an identifying relation the child column joins its own table's key.
						// Resolving that nested command repeats this scan for the child table's
						// own children.
						command.add(new DSetColumnAsPrimaryKeyCommand(childColumn), true);
					}
				}
			}
		}
		// set the refactor as child of compound command
		applyRefactor(command);
		// set command lable.
		command.setLabel(Messages.DSetColumnAsPrimaryKeyCommand_SET_TO_PK);
		return command;
	}
}
