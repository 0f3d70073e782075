/*
 * Supplies the parts a create-request handler needs to add a table to a diagram: the diagram's
 * contents edit part as the container and a NewTable creation factory.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.palette.NewTable;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

public class CreateTableOnDiagramHandler extends AbstractCreateRequestHandler implements IElementUpdater {

	public static final String WITH_PARAMETER_ID = "com.quavoto.exerd.ui.commands.commandParameter.with"; //$NON-NLS-1$

	@Override
	public EditPart findContainerEditPart(ExecutionEvent event, CreateRequest request) {
		// The viewer's top-level contents edit part is always the container, whatever the request.
		return getGraphicalViewer(event).getContents();
	}
	
	private NewTable exerdFactory;
	
	@Override
	protected CreationFactory getChildCreationFactory(Object container) {
		// The factory is built once on first use and then reused for every container.
		if(exerdFactory == null){
			exerdFactory = new NewTable();
		}
		
		return exerdFactory;
	}

	@Override
	public void updateElement(UIElement element, Map parameters) {
	}

	@Override
	protected void initialize(CreateRequest request) {
	}

}
