/*
 * Creates a business area in the editor's document as one undoable step and, when invoked from the
 * model view, selects it in that view's tree. The command stack comes from ensureCommandStack, or
 * else from the active part's CommandStack adapter. The list insertion and the DEnsureUniqueName
 * command share one compound command, so they execute and undo together.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.modelview.ModelView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class AddBusinessAreaHandler extends ExerdHandler {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.newBusinessArea";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		final Object stack;
		// When this returns null, the stack is taken from the active part's adapter instead.
		if (ensureCommandStack() != null) {
			stack = ensureCommandStack();
		} else {
			IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
			stack = activePart.getAdapter(CommandStack.class);
		}
		CCompoundCommand commands = new CCompoundCommand();
		final BusinessArea businessArea = ExerdFactory.eINSTANCE.createBusinessArea();
		commands.add(new AddIntoListCommand(getEditDomain().getDocument(), ExerdPackage.eINSTANCE.getDocument_BusinessAreas(),
				businessArea));
		commands.add(new DEnsureUniqueName(businessArea, false));
		((CommandStack)stack).execute(commands);
		// Throws ExecutionException when no part is active.
		IWorkbenchPart activePart = HandlerUtil.getActivePartChecked(event);
		if (!(activePart instanceof ModelView)) {
			return null;
		}
		Object result = activePart.getAdapter(TreeViewer.class);
		if (result instanceof TreeViewer) {
			final TreeViewer viewer = (TreeViewer)result;
			// Deferred on the UI thread so it runs after this handler returns; true makes the new
			// area visible in the tree.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					viewer.setSelection(new StructuredSelection(businessArea), true);
				}
			});
		}
		return null;
	}
}
