/*
 * Moves the selected tables into the schema named by the command parameter, found by name in the
 * document's database model. Each table not already contained in that schema becomes a remove from
 * its current container's schema table list followed by an add to the target's list. All of these
 * go into one labelled compound command.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;

public class SendToSchemaHandler extends ExerdHandler {
	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.sendToSchema"; //$NON-NLS-1$
	public static final String PARAM_SCHEMA_NAME = "schemaName"; //$NON-NLS-1$

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdSelection<Table> tables = this.getExerdModelSelection().toExerdSelection();
		String schemaName = event.getParameter(PARAM_SCHEMA_NAME);
		Assert.isNotNull(schemaName);
		
		DatabaseModel databaseModel = this.getEditDomain().getDocument().getDatabaseModel();
		Schema target = null;
		for (Schema each : databaseModel.getSchema()) {
			if (StringUtil.areSame(each.getName(), schemaName)) {
				target = each;
				break;
			}
		}
		Assert.isNotNull(target);
		
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.SendToSchemaHandler_테이블_스키마_이동);
		for (Table each : tables) {
			// A table whose container is already the target is skipped, so it is neither removed
			// nor added again.
			if (each.eContainer() == target) continue;
			
			// The table's container is cast to ExerdModel and used as owner of the schema tables
			// feature; table T in schema A sent to schema B yields remove T from A, then add T to
			// B.
			RemoveFromListCommand remove = new RemoveFromListCommand((ExerdModel) each.eContainer(), 
					ExerdPackage.eINSTANCE.getSchema_Tables(), each);
			AddIntoListCommand add = new AddIntoListCommand(target, 
					ExerdPackage.eINSTANCE.getSchema_Tables(), each);
			
			command.add(remove);
			command.add(add);
		}
		// Executing only a non-empty command leaves the stack untouched when nothing has to move.
		if (command.size() > 0) {
			this.ensureCommandStack().execute(command);
		}

		return null;
	}
	
	
	
}
