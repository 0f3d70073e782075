/*
 * Builds a delete command for the selected edit parts by sending each one a GEF "delete"
 * GroupRequest and gathering the returned commands into one compound command returned from
 * getCommand. The menu label is always the same fixed text.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

public class RemoveHandler extends AbstractModelHandler implements
		IElementUpdater {

	@Override
	public Command getCommand(ExecutionEvent event) throws ExecutionException {

		CCompoundCommand commands = new CCompoundCommand();
		ExerdEditPartSelection selectionEditParts = getEditPartSelection();
		selectionEditParts.pack();
		// The viewer selection is cleared before the requests are sent, while the packed local
		// selection still holds the parts to delete.
		getGraphicalViewer().setSelection(new StructuredSelection());
		for (EditPart editPart : selectionEditParts) {
			GroupRequest request = new GroupRequest("delete"); //$NON-NLS-1$
			// Each request names only its own edit part, so each part answers with the delete
			// command for itself.
			request.setEditParts(editPart);
			commands.add(editPart.getCommand(request));
		}

		return commands;
	}

	public void updateElement(UIElement element, Map parameters) {
		element.setText(Messages.RemoveHandler_0);
	}
}
