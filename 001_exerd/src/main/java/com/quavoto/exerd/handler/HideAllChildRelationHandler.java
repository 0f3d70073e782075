/*
 * Hides every Relation in the current model selection on the current diagram. It adds each one to
 * that diagram's filtered-relations list, all inside one compound command.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Relation;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class HideAllChildRelationHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		
		ExerdEditDomain editDomain = getEditDomain();
		
		Diagram currentDiagram = editDomain.getCurrentDiagram();
		
		ExerdSelection<Relation> relations = 
				getExerdModelSelection().as(Relation.class);
		
		CCompoundCommand command = 
				new CCompoundCommand(Messages.HideAllChildRelationHandler_0);
		
		for (Relation r : relations) {
			
			command.add(new AddIntoListCommand(currentDiagram, 
					ExerdPackage.eINSTANCE.getDiagram_FilteredRelations(), r));
		}
		
		// An empty selection gives an empty compound, which is skipped so that no empty command is
		// pushed onto the stack.
		if (command.size() > 0) {
			editDomain.getCommandStack().execute(command);
		}
		
		return null;
	}
}
