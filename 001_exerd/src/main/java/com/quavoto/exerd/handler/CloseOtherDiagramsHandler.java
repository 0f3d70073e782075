/*
 * Removes every opened diagram except the one shown in the active editor from the document's
 * opened-diagrams list. It does this as one compound command on the edit domain's stack, so a
 * single undo restores them all. Diagrams are matched by identity, and nothing happens if the
 * editor cannot adapt to a Diagram.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.CommandStack;

public class CloseOtherDiagramsHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		
		ExerdEditDomain editDomain = getGraphicalViewer().getCastEditDomain();
		Diagram currentDiagram = (Diagram) editDomain.getCastEditorPart().getAdapter(Diagram.class);
		if(currentDiagram == null) {
			return null;
		}

		CommandStack stack = editDomain.getCommandStack();
		EList<Diagram> diagrams = editDomain.getDocument().getOpenedDiagrams();
		CCompoundCommand command = new CCompoundCommand();
		// The loop only builds commands; the list is modified when the compound executes, after
		// iteration has finished.
		for (Diagram eachDiagram : diagrams) {
			if(eachDiagram == currentDiagram) {
				continue;
			}
			command.add(new RemoveFromListCommand(editDomain.getDocument(), ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), eachDiagram));
		}
		command.setLabel(Messages.RemoveOtherDiagramsHandler_1);
		stack.execute(command);
		
		return null;
	}

}
