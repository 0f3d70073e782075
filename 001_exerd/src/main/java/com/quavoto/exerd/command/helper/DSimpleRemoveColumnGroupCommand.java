/*
 * Builds the command that detaches a column group from its owning Table, letting the document's
 * product-specific refactor policy add its own reaction first. The policy command is added ahead
 * of the list removal, so it is built while the group is still attached to the table.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

/**
 * 주어진 ColumnGroup을 그것을 가진 Table에서 제거한다.
 */
@SuppressWarnings("unused")
public class DSimpleRemoveColumnGroupCommand extends DynamicCommand {

	private final ColumnGroup columnGroupToDetach;

	public DSimpleRemoveColumnGroupCommand(ColumnGroup columnGroupToDetach) {
		this.columnGroupToDetach = columnGroupToDetach;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		if (columnGroupToDetach.eContainer() instanceof Table) {
			Table parent = (Table) columnGroupToDetach.eContainer();

			// document에 모두 있을 때만 수행한다.
			Document document = columnGroupToDetach.getDocument();
			// The policy lookup needs both a document and a product id. Without either, only the
			// group removal is queued.
			if (document != null && document.getProductId() != null) {
				IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(document.getProductId());
				if (policy != null) {
					result.add(policy.onColumGroupRemoved(parent, columnGroupToDetach), true);
				}
			}

			result.add(new RemoveFromListCommand(parent, ExerdPackage.eINSTANCE.getTable_ColumnGroups(), columnGroupToDetach));
			return result;
		}

		// A group whose container is not a Table is taken as already removed, reported through
		// Debug.bug and answered with EmptyCommand.
		Debug.bug(columnGroupToDetach + "가 중복된 제거 요청을 받았습니다.");
		return EmptyCommand.INSTANCE;
	}
}
