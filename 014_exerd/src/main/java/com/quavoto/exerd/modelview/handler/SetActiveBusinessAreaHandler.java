/*
 * Makes the single selected business area the active one of its document by running
 * SetActiveBusinessAreaCommand on the command stack.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.SetActiveBusinessAreaCommand;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Document;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.Assert;

public class SetActiveBusinessAreaHandler extends ExerdHandler implements
		IHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection models = this.getExerdModelSelection();
		models.pack();
		// The selection must hold exactly one element, a business area, or the assertion fails.
		Assert.isLegal(models.size() == 1 && models.get(0) instanceof BusinessArea);
		
		BusinessArea businessArea = (BusinessArea) models.getFirstElement();
		Document document = businessArea.getDocument();
		// A business area not attached to a document is ignored and nothing is executed.
		if (document == null) return null;
		
		SetActiveBusinessAreaCommand command = new SetActiveBusinessAreaCommand(document, businessArea);
		this.ensureCommandStack().execute(command);
		
		return null;
	}

}
