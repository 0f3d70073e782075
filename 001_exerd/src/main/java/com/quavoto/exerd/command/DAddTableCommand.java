/*
 * Resolves to a labeled compound that adds the table to the schema's tables list, then to the
 * business area's tables list. When the edit domain's document names a product, it then appends
 * the command that the product's refactor policy returns for the added table.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

import org.eclipse.core.runtime.Assert;

/**
 * Table을 주어진 Schema와 BusinessArea에 추가합니다. 
 * 이 커맨드는 Refactoring engine이 추가 동작을 명시할 수 있는 커맨드입니다.
 */
public class DAddTableCommand extends DynamicCommand {
	private BusinessArea businessArea;
	private Schema schema;
	private Table tableToAdd;

	public DAddTableCommand(BusinessArea businessArea, Schema schema, Table tableToAdd) {
		this.businessArea = businessArea;
		this.schema = schema;
		this.tableToAdd = tableToAdd;
	}

	/**
	 * The product id comes from the edit domain's document; the policy for a non-null id is used
	 * without a null check, so that product must have one.
	 */
	private void applyRefactor(CCompoundCommand result) {
		String productId = getEditDomain().getDocument().getProductId();
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			ExerdCommand onTableAdded = policy.onTableAdded(schema, tableToAdd);
			result.add(onTableAdded, true);
		}
	}

	@Override
	public ExerdCommand resolveCommand() {
		// The schema is checked only when resolving, not in the constructor; the business area is
		// not checked.
		Assert.isNotNull(schema);
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.DAddTableCommand_ADD_TABLE);
		result.add(new AddIntoListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Tables(), tableToAdd));
		result.add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), tableToAdd));
		// Runs after both adds, so the policy command is ordered after the table is in the schema
		// and the area.
		applyRefactor(result);

		return result;
	}
}
