/*
 * Resolves to a compound that creates a new column, inserts it into the table at the index,
 * ensures its name is unique, then, when the document names a product, appends the refactor
 * policy's command for the column. The created column can be read through getCreatedColumn once
 * the command has resolved.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

public class DCreateColumnCommand extends DynamicCommand {
	private Table table;
	private int index = -1;
	private Column createdColumn;

	public DCreateColumnCommand(Table table) {
		this.table = table;

	}

	private void applyRefactor(CCompoundCommand command) {
		String productId = getEditDomain().getDocument().getProductId();
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			ExerdCommand append = policy.onColumnAdded(table, createdColumn);
			command.add(append, true);
		}
	}

	/**
	 * Before resolveCommand has run there is no column, so this throws.
	 */
	public Column getCreatedColumn() {
		if (createdColumn == null) {

			throw new RuntimeException("컬럼이 아직 만들어지지 않았습니다!");


		}
		return createdColumn;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand(Messages.DCreateColumnCommand_ADD_NEW_COLUMN);
		command.setLabel(Messages.DCreateColumnCommand_ADD_COL);
		createdColumn = ExerdFactory.eINSTANCE.createColumn();
		// -1 means append: a table with 3 columns gives index 3. The field is overwritten, so that
		// index stays fixed from then on.
		if (index == -1) {
			index = table.getColumns().size();
		}
		command.add(new AddIntoListCommand(table, ExerdPackage.eINSTANCE.getTable_Columns(), index, createdColumn));
		command.add(new DEnsureUniqueName(createdColumn, false));
		// Runs last, after the column is inserted and its name made unique; a null product id
		// skips it.
		applyRefactor(command);
		return command;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
