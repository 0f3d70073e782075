/*
 * Adds a function with a starter definition under the schema and business area implied by the
 * single selected model element, then selects it in the model view's tree. The selection is
 * resolved to a business area and schema pair. The side it does not name comes from the document's
 * active schema or active business area. The add command and DEnsureUniqueName then run as one
 * compound command on the command stack.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.AddFunctionCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.modelview.ModelView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class AddFunctionHandler extends ExerdHandler {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.newFunction";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection models = getExerdModelSelection();
		// Exactly one element must be selected, or Assert throws IllegalArgumentException.
		Assert.isLegal(models.size() == 1);
		// Only a Schema or a DerivedGroup passes this check.
		Assert.isLegal(models.getFirstElement() instanceof Schema || models.getFirstElement() instanceof DerivedGroup);
		Object element = models.getFirstElement();
		BusinessArea businessArea = null;
		Schema schema = null;
		// Each branch takes one side from the selection and fills the other from the document's
		// active one.
		if (element instanceof BusinessArea) {
			businessArea = (BusinessArea)element;
			schema = businessArea.getDocument().getActiveSchema();
		} else if (element instanceof Schema) {
			schema = (Schema)element;
			businessArea = schema.getDocument().getActiveBusinessArea();
		} else if (element instanceof DerivedGroup) {
			// A group owned by a Schema gives that schema plus the document's active business
			// area. An owner of any other type leaves both null.
			DerivedGroup<?> group = (DerivedGroup<?>)element;
			if (group.getOwner() instanceof BusinessArea) {
				businessArea = (BusinessArea)group.getOwner();
				schema = businessArea.getDocument().getActiveSchema();
			} else if (group.getOwner() instanceof Schema) {
				schema = (Schema)group.getOwner();
				businessArea = schema.getDocument().getActiveBusinessArea();
			}
		}
		final Function function = ExerdFactory.eINSTANCE.createFunction();
		// The definition starts as a template that carries a ${functionName} placeholder.
		function.setDefinition("CREATE FUNCTION ${functionName} ()"); //$NON-NLS-1$
		final Object stack;
		// The stack from ensureCommandStack is preferred; the active part's CommandStack adapter
		// is the fallback.
		if (ensureCommandStack() != null) {
			stack = ensureCommandStack();
		} else {
			IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
			stack = activePart.getAdapter(CommandStack.class);
		}
		CCompoundCommand commands = new CCompoundCommand();
		commands.add(new AddFunctionCommand(businessArea, schema, function));
		commands.add(new DEnsureUniqueName(function, false));
		((CommandStack)stack).execute(commands);
		IWorkbenchPart activePart = HandlerUtil.getActivePartChecked(event);
		// When invoked from another part, the function is still added but nothing is selected.
		if (!(activePart instanceof ModelView)) {
			return null;
		}
		Object result = activePart.getAdapter(TreeViewer.class);
		if (result instanceof TreeViewer) {
			final TreeViewer viewer = (TreeViewer)result;
			// Runs later on the UI thread, after this handler returns; true also makes the new
			// function visible.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					viewer.setSelection(new StructuredSelection(function), true);
				}
			});
		}
		return null;
	}

}
