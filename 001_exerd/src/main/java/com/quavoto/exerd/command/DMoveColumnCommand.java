/*
 * Moves a column within its owning table so that it follows a given column, using a MoveCommand on
 * the table's column list. When the document has a product id, a refactor policy looked up for
 * that id may append follow-up commands. The constructor rejects any column whose container is not
 * a Table.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

import org.eclipse.core.runtime.Assert;

public class DMoveColumnCommand extends DynamicCommand {

	private Column columnToMove;

	/**
	 * 이 컬럼의 다음으로 이동된다.
	 */
	private Column afterColumn;

	public DMoveColumnCommand(Column columnToMove, Column afterColumn) {
		Assert.isLegal(columnToMove.eContainer() instanceof Table);
		this.columnToMove = columnToMove;
		this.afterColumn = afterColumn;
	}

	/**
	 * Both indices are read when the command resolves, before the move runs, so oldIndex is the
	 * column's current position. When afterColumn is not in the table, newIndex falls back to the
	 * last index. For example, with 5 columns and no match, newIndex is 4.
	 */
	private void applyRefactor(CCompoundCommand result, Table table) {
		String productId = getEditDomain().getDocument().getProductId();
		// Without a product id there is no policy to ask, so only the plain move is returned.
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			int oldIndex = table.getColumns().indexOf(columnToMove);
			int newIndex = table.getColumns().indexOf(afterColumn);
			if (newIndex == -1) {
				newIndex = table.getColumns().size() - 1;
			}
			ExerdCommand onColumnMoved = policy.onColumnMoved(table, columnToMove, oldIndex, newIndex);
			result.add(onColumnMoved, true);
		}
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();

		result.setLabel(Messages.DMoveColumnCommand_REORDER_COLUMN); 

		Table table = (Table) columnToMove.eContainer();

		MoveCommand moveCommand = new MoveCommand(table, ExerdPackage.eINSTANCE.getTable_Columns(), columnToMove, afterColumn);
		result.add(moveCommand);

		applyRefactor(result, table);
		return result;
	}

}
