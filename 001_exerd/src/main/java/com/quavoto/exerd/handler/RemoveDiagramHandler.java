/*
 * Removes the active editor's diagram from its business area, and from the document's
 * opened-diagram list when it is open, as one compound command on the edit domain's stack.
 * Removing an open diagram is refused while it is the only open one.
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
import org.eclipse.gef.commands.CommandStack;

/**
 * 그래픽 뷰어에서 다이어그램을 삭제합니다.
 * <p>열린 다이어그램을 삭제할 때는 두 개 이상의 다이어그램이 열려 있을 때만 삭제가 가능합니다.</p>
 */
public class RemoveDiagramHandler extends ExerdHandler {	

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdEditDomain editDomain = getGraphicalViewer().getCastEditDomain();
		Document document = editDomain.getDocument();
		// The diagram comes from the editor part's adapter; a null result ends the command with no
		// change.
		Diagram diagram = (Diagram)editDomain.getCastEditorPart().getAdapter(Diagram.class); 
		if (diagram == null) return null;
		
		CCompoundCommand commands = new CCompoundCommand(Messages.RemoveDiagramHandler_1);
		if (document.getOpenedDiagrams().contains(diagram)) {
			// A size below 2 means this is the only open diagram; for example, with one open
			// diagram a message is shown and the method returns before any command is built or
			// executed.
			if (document.getOpenedDiagrams().size() < 2) {
				getEditDomain().showImportantMessage(Messages.RemoveDiagramHandler_0);
				return null;
			}
			/* 열린 다이어그램 목록에서 삭제합니다. */
			commands.add(new RemoveFromListCommand(document, 
					ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), diagram));
		}
		/* 현재 열고 있는 다이어그램을 삭제합니다. */
		BusinessArea businessArea = (BusinessArea)diagram.findContainer(BusinessArea.class);
		CommandStack stack = editDomain.getCommandStack();
		// Both removals sit in one CCompoundCommand, so they reach the edit domain's stack as a
		// single command.
		commands.add(new RemoveFromListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(), diagram));
		/* 일을 맡깁니다. */
		stack.execute(commands);
		
		return null;
	}
}
