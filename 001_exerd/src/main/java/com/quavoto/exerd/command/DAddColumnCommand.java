/*
 * Resolves to a compound that inserts the column into the table's columns at the given index. When
 * the document names a product, it then appends the command that the product's refactor policy
 * returns for the added column.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

/**
 * Table에 Column을 추가합니다. 집계 및 업데이트가 필요한 속성들이 있을 경우
 * 이후 동작을 Refactoring Engine에 위임하여 처리합니다.
 */
public class DAddColumnCommand extends DynamicCommand {
	private Table table;
	private Column columnToAdd;
	private int index;

	public DAddColumnCommand(Table table, Column columnToAdd) {
		// The label is set only on this path; the three-argument constructor leaves it unset.
		this(table, columnToAdd, -1);
		setLabel(Messages.DAddColumnCommand_ADD_COL);
	}

	public DAddColumnCommand(Table table, Column columnToAdd, int index) {
		this.table = table;
		this.columnToAdd = columnToAdd;
		this.index = index;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		result.add(new AddIntoListCommand(table, ExerdPackage.eINSTANCE.getTable_Columns(), index, columnToAdd));
		// A null product id means no policy step; a non-null one is expected to have a policy,
		// since the result is used directly.
		String productId = getEditDomain().getDocument().getProductId();
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			ExerdCommand onColumnAdded = policy.onColumnAdded(table, columnToAdd);
			// Added after the insert, so it is ordered after the column enters the table.
			result.add(onColumnAdded, true);
		}
		return result;
	}
}
