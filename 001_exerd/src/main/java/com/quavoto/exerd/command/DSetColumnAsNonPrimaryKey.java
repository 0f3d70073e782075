package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

public class DSetColumnAsNonPrimaryKey extends DynamicCommand {
	/**
	 * A column in a Primary Key.
	 */
	private Column column;

	/**
	 * {@link DynamicCommand} for making a column that is a column in primary key
	 * to non primary key column.
	 * 
	 * @param columnToUnserPrimaryKeyColumn A column in primary key column.
	 */
	public DSetColumnAsNonPrimaryKey(Column columnToUnserPrimaryKeyColumn) {
		this.column = columnToUnserPrimaryKeyColumn;
	}

	/**
	 * Get the refactoring command set by {@link IRefactorPolicy#onColumnBecameToNonPKColumn( Column)}
	 * for the target column received and put it into CompoundCommand.
	 * 
	 * @param command - CompoundCommand to add refactoring command into.
	 */
	private void appyRefactor(CCompoundCommand command) {
		String productId = getEditDomain().getDocument().getProductId();
		// Without a product id no product policy is consulted, and only the membership removal and
		// the not-null change are performed.
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			ExerdCommand onColumnBecameToNonPKColumn = policy.onColumnBecameToNonPKColumn(this.column);
			// The product's refactoring is added after the membership removal and the not-null
			// change.
			command.add(onColumnBecameToNonPKColumn, true);
		}
	}

	@Override
	public ExerdCommand resolveCommand() {
		// An empty command is returned when the column is detached from a document or is not in
		// the primary key, so resolving it for an ordinary column changes nothing.
		if (column.getDocument() == null || column.isPrimaryKeyColumn() == false) {
			return EmptyCommand.INSTANCE;
		}
		CCompoundCommand command = new CCompoundCommand();
		Table table = column.findContainer(Table.class);

		// Memberships are keyed by column group, so looking up the table's primary key group
		// yields the membership that the next step removes.
		PrimaryKeyMembership pkMembership = (PrimaryKeyMembership) column.getMemberships().get(table.getPrimaryKeyColumnGroup());
		command.add(new DRemoveIdentifiableKeyMembership(pkMembership));
		command.add(new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_NotNull(), BooleanEnum.TRUE));
		appyRefactor(command);
		command.setLabel(Messages.DSetColumnAsNonPrimaryKey_PK_TO_NORMAL_COL);
		return command;
	}

}
