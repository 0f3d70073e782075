/*
 * Clones the current diagram and registers the copy through one compound command executed on the
 * editor's command stack.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Duplicate Diagram Handler(=Clone)
 *
 */

public class DuplicateDiagramHandler extends ExerdHandler {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.duplicateDiagram"; //$NON-NLS-1$

	public DuplicateDiagramHandler() {

	}

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {

		// 현재 다이어그램의 사본을 생성하기
		final Diagram diagram = getEditDomain().getCurrentDiagram();
		// EcoreUtil.copy makes a deep copy; clearing the UUID keeps the clone from carrying the
		// source diagram's identifier.
		Diagram cloned = EcoreUtil.copy(diagram);
		cloned.setUUID(null);

		BusinessArea businessArea = (BusinessArea) diagram.findContainer(BusinessArea.class);

		// 생성된 복사본을 Opened Diagrams와 Structure View에 보여주기 위한 작업
		CCompoundCommand command = new CCompoundCommand(Messages.DuplicateDiagramHandler_1);
		command.add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(), cloned));
		// The clone is already in the business area's diagram list when this command runs.
		command.add(new DEnsureUniqueName(cloned, false));

		// Adding the clone to the document's opened diagrams makes it appear alongside the other
		// open diagrams.
		command.add(new AddIntoListCommand(getEditDomain().getDocument(),
				ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), cloned));
		command.setLabel(Messages.DuplicateDiagramHandler_1);

		// A locked stack makes ensureCommandStack throw ReadOnlyExeception, which execute turns
		// into an error message instead of a failure.
		ensureCommandStack().execute(command);
		return null;
	}

}
