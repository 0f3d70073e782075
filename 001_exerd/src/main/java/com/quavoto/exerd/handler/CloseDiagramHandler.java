/*
 * Removes the diagram shown in the active editor from the document's opened-diagrams list through
 * an undoable command. The last open diagram is kept: with fewer than two opened diagrams a
 * message is shown and nothing runs. Nothing runs either if the editor cannot adapt to a Diagram.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.CommandStack;

public class CloseDiagramHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		
		ExerdEditDomain editDomain = getGraphicalViewer().getCastEditDomain();
		Document document = editDomain.getDocument();
		if(document.getOpenedDiagrams().size() < 2) {
			getEditDomain().showImportantMessage(Messages.RemoveDiagramHandler_0);
			return null;
		}
		Diagram diagram = (Diagram) editDomain.getCastEditorPart().getAdapter(Diagram.class);
		if(diagram == null) {
			return null;
		}
		
		// Executing through the edit domain's stack puts the removal on the undo history under its
		// label.
		CommandStack stack = editDomain.getCommandStack();
		RemoveFromListCommand command = new RemoveFromListCommand(document, ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), diagram);
		command.setLabel(Messages.RemoveDiagramHandler_2);
		stack.execute(command);
		
		return null;
	}

}
