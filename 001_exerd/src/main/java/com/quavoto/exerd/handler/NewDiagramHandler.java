/*
 * Creates a diagram with default view and print settings and placeholder names. It adds the
 * diagram to the active business area and to the document's opened diagrams in one compound
 * command, then lets the user rename it in a quick-edit dialog placed at the diagram's tab. On OK,
 * the dialog's commit command is merged with the creation command through mergeAndExecute. On
 * cancel, cancelLastCommand is called on the command stack.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.QuickEditDialog;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewDiagramHandler extends ExerdHandler {
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		
		Diagram diagram = ExerdFactory.eINSTANCE.createDiagram();
		diagram.setViewSettings(ExerdFactory.eINSTANCE.createDefaultViewSettings());
		diagram.setPrintSettings(ExerdFactory.eINSTANCE.createDefaultPrintSettings());
		diagram.setLogicalName(Messages.NewDiagramHandler_NEW_DIAGRAM_LOGICAL_NAME, false);
		diagram.setPhysicalName(Messages.NewDiagramHandler_NEW_DIAGRAM_PHYSICAL_NAME, false);

		ExerdEditDomain editDomain = getGraphicalViewer().getCastEditDomain();
		
		CommandStack stack = editDomain.getCommandStack();
		CCompoundCommand commands = new CCompoundCommand(Messages.NewDiagramHandler_2);
		commands.add(new AddIntoListCommand(
				editDomain.getDocument().getActiveBusinessArea(), 
				ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(),
				diagram));
		commands.add(new AddIntoListCommand(
				editDomain.getDocument(), 
				ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(),
				diagram));
		stack.execute(commands);
		
		// This lookup comes after the stack has executed the creation, which put the diagram into
		// the opened diagrams. The tab bounds are relative to its control and are converted to
		// display coordinates so the dialog can be placed beside the tab.
		CTabItem tab = getDiagramEditor().findCTabItemFor(diagram);
		Rectangle b = tab.getBounds();
		Point l = tab.getControl().toDisplay(b.x, b.y);
		setName(event, diagram, l, commands);
		
		return null;
	}
	
	/**
	 * Receives the creation command that was already executed, so that on OK the rename can be
	 * merged into it.
	 */
	private void setName(ExecutionEvent event, Diagram diagram, Point l, Command command) {
		QuickEditDialog d = new QuickEditDialog(HandlerUtil.getActiveShell(event));
		d.setGuidePoint(l);
		d.setInput(diagram);

		if(d.open() == Window.OK){
			Command commitCommand = d.getCommitCommand();
			ensureCommandStack().mergeAndExecute(command, commitCommand);

		}else{
			ensureCommandStack().cancelLastCommand();
		}
	}
}
