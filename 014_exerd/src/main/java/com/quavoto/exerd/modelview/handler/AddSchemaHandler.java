/*
 * Creates a schema inside the document's database model as one undoable step and, when invoked
 * from the model view, selects it in the tree. The stack is taken from ensureCommandStack or the
 * active part's CommandStack adapter. The insertion and DEnsureUniqueName share one compound
 * command.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.modelview.ModelView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class AddSchemaHandler extends ExerdHandler {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.newSchema";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		final Object stack;
		// When this returns null, the active part supplies the stack through its adapter.
		if (ensureCommandStack() != null) {
			stack = ensureCommandStack();
		} else {
			IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
			stack = activePart.getAdapter(CommandStack.class);
		}
		CCompoundCommand commands = new CCompoundCommand();
		final Schema schema = ExerdFactory.eINSTANCE.createSchema();
		// The schema is appended to the database model's schema list, not to the document itself.
		commands.add(new AddIntoListCommand(getEditDomain().getDocument().getDatabaseModel(),
				ExerdPackage.eINSTANCE.getDatabaseModel_Schema(), schema));
		commands.add(new DEnsureUniqueName(schema, false));
		((CommandStack)stack).execute(commands);
		// Throws ExecutionException when no part is active.
		IWorkbenchPart activePart = HandlerUtil.getActivePartChecked(event);
		if (!(activePart instanceof ModelView)) {
			return null;
		}
		Object result = activePart.getAdapter(TreeViewer.class);
		if (result instanceof TreeViewer) {
			final TreeViewer viewer = (TreeViewer)result;
			// Deferred on the UI thread so it runs after this handler; true reveals the new
			// schema.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					viewer.setSelection(new StructuredSelection(schema), true);
				}
			});
		}
		return null;
	}

}
