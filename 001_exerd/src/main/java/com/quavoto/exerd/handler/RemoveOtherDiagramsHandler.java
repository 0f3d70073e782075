/*
 * Handler that removes every diagram except the current one from the current diagram's business
 * area, also removing from the document's opened-diagram list any of them listed there. All
 * removals go into one compound command run on the edit domain's command stack, so they execute as
 * a single labeled step.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.CommandStack;

public class RemoveOtherDiagramsHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdEditDomain editDomain = getGraphicalViewer().getCastEditDomain();
		Document document = editDomain.getDocument();
		Diagram currentDiagram = (Diagram) editDomain.getCastEditorPart().getAdapter(Diagram.class);
		if (currentDiagram == null) {
			return null;
		}
		// The diagrams live in business areas: the others are those of the current diagram's area.
		BusinessArea businessArea = currentDiagram.findContainer(BusinessArea.class);
		// Fewer than two diagrams means there is no other diagram to remove, so the user is told
		// and nothing runs.
		if (businessArea.getDiagrams().size() < 2) {
			this.getEditDomain().showImportantMessage(Messages.RemoveOtherDiagramsHandler_0);
			return null;
		}
		
		CommandStack stack = editDomain.getCommandStack();
		EList<Diagram> diagrams = businessArea.getDiagrams();
		
		
		CCompoundCommand command = new CCompoundCommand();
		
		// For area diagrams A (current), B (opened) and C, this queues: remove B from the opened
		// list, remove B from the area, remove C from the area.
		for (Diagram eachDiagram : diagrams) {
			if (eachDiagram == currentDiagram) {
				continue;
			}
			if (document.getOpenedDiagrams().contains(eachDiagram)) {
				command.add(new RemoveFromListCommand(document, ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), eachDiagram));
			}
			command.add(new RemoveFromListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(), eachDiagram));
		}
		command.setLabel(Messages.RemoveOtherDiagramsHandler_1);
		stack.execute(command);
		
		return null;
	}
}
