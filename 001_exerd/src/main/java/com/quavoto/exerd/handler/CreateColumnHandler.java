/*
 * Adds a column to the table of the last selected diagram element and then opens the name editor
 * on it. Any open in-place edit is committed first. If a single column is selected, the insertion
 * index follows it. After execution, a callback from the command stack finds the new column's edit
 * part and sends it a direct edit request.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.DCreateColumnCommand;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.policy.CDirectEditRequest;
import com.quavoto.exerd.policy.helper.ExerdDirectEditManager;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public final class CreateColumnHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdDirectEditManager editManager = ExerdDirectEditManager
				.getActiveDirectEditManager();
		if (editManager != null) {
			// Committing first stores a pending edit before the new command goes onto the stack.
			editManager.commitModelChange();
		}

		Table table = ensureTable();
		final DCreateColumnCommand command = new DCreateColumnCommand(table);
		ExerdEditPartSelection selection = getEditPartSelection();
		if(selection.size() == 1 && (selection.getFirstElement() instanceof ColumnEditPart)){
			ColumnEditPart columnEditPart = (ColumnEditPart) selection.getFirstElement();
			Column column = columnEditPart.getCastModel();
			// The new column goes right after the selected one, so a column at index 2 gives index
			// 3. Without such a selection, the command's own default index is used.
			int index = table.getColumns().indexOf(column) + 1;
			command.setIndex(index);
		}
		
		final DiagramGraphicalViwer graphicalViewer = getGraphicalViewer();

		CCommandStack commandStack = ensureCommandStack();
		commandStack.execute(command, new Runnable() {
			@Override
			public void run() {
				Column column = command.getCreatedColumn();
				// Runs after the command has executed, so the created column is available and can
				// be looked up in the viewer's edit part registry.
				ICommonEditPart part = (ICommonEditPart) graphicalViewer.getEditPartRegistry().get(column);
				CDirectEditRequest directEditRequest = new CDirectEditRequest();
				directEditRequest.setMergingTargetCommand(command);
				// The request is skipped if the viewer has no edit part for the column.
				if (part != null) {
					part.performRequest(directEditRequest);
				}
			}
		});
		return null;
	}

	protected Table ensureTable() {
		// A TableDiagram maps to its table, and any other model element is resolved to its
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
