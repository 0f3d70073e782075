/*
 * Makes the single selected schema the active schema of its document through
 * SetActiveSchemaCommand on the command stack.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.SetActiveSchemaCommand;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.Assert;

public class SetActiveSchemaHandler extends ExerdHandler implements IHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection models = this.getExerdModelSelection();
		models.pack();
		// Exactly one selected schema is required; anything else fails the assertion.
		Assert.isLegal(models.size() == 1 && models.get(0) instanceof Schema);
		
		Schema schema = (Schema) models.getFirstElement();
		Document document = schema.getDocument();
		// A schema without a document is left alone and no command runs.
		if (document == null) return null;
		
		SetActiveSchemaCommand command = new SetActiveSchemaCommand(document, schema);
		this.ensureCommandStack().execute(command);
		
		return null;
	}

}
