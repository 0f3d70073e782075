/*
 * Creates a primary-key column in the table of the last selected diagram element and immediately
 * opens the name editor on it. Any active in-place edit is committed first. The command is then
 * run synchronously, so its created column can be looked up in the edit part registry right
 * afterwards.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.DCreatePKColumn;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.policy.CDirectEditRequest;
import com.quavoto.exerd.policy.helper.ExerdDirectEditManager;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.CommandStack;

/**
 * <li>Database Table에서 Primary Key를 새로 생성한다.
 * <li>Column Section에 Column을 생성하는 것과는 다른 결과물을 가짐을 주의하자.
 */
public class CreatePrimaryKeyHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdDirectEditManager editManager = ExerdDirectEditManager.getActiveDirectEditManager();
		if ( editManager != null ) {
			editManager.commitModelChange();
		}

		Table table = ensureTable();
		DCreatePKColumn command = new DCreatePKColumn(table);
		CommandStack commandStack = ensureCommandStack();
		commandStack.execute(command);
		Column column = command.getCreatedPKColumn();
		// Looks up the edit part registered in the viewer for the new column.
		ICommonEditPart part = (ICommonEditPart) getGraphicalViewer().getEditPartRegistry().get(column);
		// Its figure is laid out first, so that the name editor opens over the column's label.
		getGraphicalViewer().flush();
		
		CDirectEditRequest directEditRequest = new CDirectEditRequest();
		// The creation command is handed to the direct edit request as its merging target before
		// the request is sent to the part.
		directEditRequest.setMergingTargetCommand(command);
		part.performRequest(directEditRequest);
		
		return null;
	}

	protected Table ensureTable() {
		// As in column creation, a TableDiagram maps to its table and any other element to its
		// enclosing Table.
		ExerdModel model = (ExerdModel) getEditPartSelection().getLastElement().getModel();
		
		if (model instanceof TableDiagram) {
			return  ((TableDiagram) model).getTable();
		} else {
			Table table = (Table) model.findContainer(Table.class);
			return table;
		}
	}
	
}
