/*
 * Deletes the database tables behind the selected table figures. It acts only when every selected
 * edit part is a table diagram part. The selection is turned into the underlying tables, and one
 * removal command per table is executed, grouped in a compound command.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DRemoveTableCommand;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.TableDiagramToTableTransform;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;

/**
 * 실제 DB Table을 삭제하고 {@link TableDiagramEditPart}도 삭제한다.
 */
public class DeleteModelHandler extends ExerdHandler implements IHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdEditPartSelection selection = getEditPartSelection();
		// A mixed selection does nothing.
		if ( selection.containsAllInstanceOf(TableDiagramEditPart.class) ) {
			ExerdModelSelection modelSelection = selection.toModelSelection();
			modelSelection.pack(); // avoid nested selection
			modelSelection.transform(new TableDiagramToTableTransform()); // switch context from visual to model.
			
			CCompoundCommand command = new CCompoundCommand();
			command.setLabel(Messages.DeleteModelHandler_0);
			// Each table gets its own removal command inside the compound command, so all removals
			// go through the stack as one command.
			for (Table eachTable : modelSelection.toArray(new Table[modelSelection.size()])) {
				command.add(new DRemoveTableCommand(eachTable));
			}

			ensureCommandStack().execute(command);
		}
		return null;
	}

}
