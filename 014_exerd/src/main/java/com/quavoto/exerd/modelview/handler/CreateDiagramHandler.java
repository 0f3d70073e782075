/*
 * Creates an empty diagram under the business area picked in the model view, either directly or
 * through a derived group that a business area owns. The handler checks the one-element selection
 * and resolves the owning business area. It then builds a diagram with default view and print
 * settings. The add and the naming step run as one compound command on the editor's command stack.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.CommandStack;

/**
	업무영역이나 파생그룹 아래에 다이어그램 생성
 */
public class CreateDiagramHandler extends ExerdHandler {
	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.newDiagram";
	
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection models = getExerdModelSelection();
		// Exactly one selected element is required, and it must be a business area or a derived
		// group; any other selection fails the assertion before anything changes.
		Assert.isLegal(models.size() == 1);
		Assert.isLegal(models.getFirstElement() instanceof BusinessArea || models.getFirstElement() instanceof DerivedGroup);
		
		Object element = models.getFirstElement();
		BusinessArea businessArea = null;
		if (element instanceof BusinessArea) {
			businessArea = (BusinessArea) element;
		} else if (element instanceof DerivedGroup) {
			DerivedGroup<?> group = (DerivedGroup<?>) element;
			// A derived group owned by something other than a business area leaves businessArea
			// null, and the handler then returns without creating anything.
			if (group.getOwner() instanceof BusinessArea) {
				businessArea = (BusinessArea) group.getOwner();
			}
		}
		if (businessArea == null) return null;
		
		Diagram diagram = ExerdFactory.eINSTANCE.createDiagram();
		diagram.setViewSettings(ExerdFactory.eINSTANCE.createDefaultViewSettings());
		diagram.setPrintSettings(ExerdFactory.eINSTANCE.createDefaultPrintSettings());
		
		ExerdEditDomain editDomain = getGraphicalViewer().getCastEditDomain();
		CommandStack stack = editDomain.getCommandStack();
		CCompoundCommand commands = new CCompoundCommand(com.quavoto.exerd.handler.Messages.NewDiagramHandler_2);
		// The diagram is first appended to the business area's diagram list and only then handed
		// to DEnsureUniqueName, and both steps go onto the stack as a single labelled command.
		commands.add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(), diagram));
		commands.add(new DEnsureUniqueName(diagram, false));
		stack.execute(commands);
		
		return null;
	}

}
