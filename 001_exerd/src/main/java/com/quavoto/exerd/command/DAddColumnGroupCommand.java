/*
 * Resolves to a labeled compound that first adds the refactor policy's command for the new column
 * group, then adds the group to the table's column groups. The constructor rejects a null table or
 * group with Assert.isLegal.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

import org.eclipse.core.runtime.Assert;

public class DAddColumnGroupCommand extends DynamicCommand {
	private Table table;
	private ColumnGroup columnGroup;

	public DAddColumnGroupCommand(Table table, ColumnGroup columnGroup) {
		this.table = table;
		this.columnGroup = columnGroup;
		Assert.isLegal(table != null);
		Assert.isLegal(columnGroup != null);
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.DAddColumnGroupCommand_ADD_COL_GRP);
		// The document is read from the table, and both the document and the policy are checked
		// for null, so a table outside a document, or a product without a policy, gets just the
		// plain add.
		if (table.getDocument() != null && table.getDocument().getProductId() != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(table.getDocument().getProductId());
			if (policy != null) {
				// Placed before the add, so the policy step comes first in the compound.
				result.add(policy.onColumGroupAdded(table, columnGroup), true);
			}
		}
		result.add(new AddIntoListCommand(table, ExerdPackage.eINSTANCE.getTable_ColumnGroups(), columnGroup));
		return result;
	}
}
