/*
 * Adds a procedure under the schema and business area implied by the single selected model
 * element, then selects it in the model view's tree. The selection fixes one side of the business
 * area and schema pair. The document's active schema or active business area supplies the other
 * side. The creation and DEnsureUniqueName commands go to the command stack together as one
 * compound command.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.AddProcedureCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Procedure;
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

public class AddProcedureHandler extends ExerdHandler {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.newProcedure";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection models = getExerdModelSelection();
		// Anything other than one selected element makes Assert throw IllegalArgumentException.
		Assert.isLegal(models.size() == 1);
		// The element must be a Schema or a DerivedGroup.
		Assert.isLegal(models.getFirstElement() instanceof Schema || models.getFirstElement() instanceof DerivedGroup);
		Object element = models.getFirstElement();
		BusinessArea businessArea = null;
		Schema schema = null;
		// The selected element decides which side is explicit and which is taken from the
		// document's active state.
		if (element instanceof BusinessArea) {
			businessArea = (BusinessArea)element;
			schema = businessArea.getDocument().getActiveSchema();
		} else if (element instanceof Schema) {
			schema = (Schema)element;
			businessArea = schema.getDocument().getActiveBusinessArea();
		} else if (element instanceof DerivedGroup) {
			// A group is resolved through its owner. A BusinessArea owner gives that area plus the
			// active schema. An unmatched owner leaves both fields null.
			DerivedGroup<?> group = (DerivedGroup<?>)element;
			if (group.getOwner() instanceof BusinessArea) {
				businessArea = (BusinessArea)group.getOwner();
				schema = businessArea.getDocument().getActiveSchema();
			} else if (group.getOwner() instanceof Schema) {
				schema = (Schema)group.getOwner();
				businessArea = schema.getDocument().getActiveBusinessArea();
			}
		}
		final Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
		// The new procedure starts with a template definition that holds a ${procedureName}
		// placeholder.
		procedure.setDefinition("CREATE PROCEDURE ${procedureName} "); //$NON-NLS-1$
		final Object stack;
		// Falls back to the active part's CommandStack adapter when ensureCommandStack returns
		// null.
		if (ensureCommandStack() != null) {
			stack = ensureCommandStack();
		} else {
			IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
			stack = activePart.getAdapter(CommandStack.class);
		}
		CCompoundCommand commands = new CCompoundCommand();
		commands.add(new AddProcedureCommand(businessArea, schema, procedure));
		commands.add(new DEnsureUniqueName(procedure, false));
		((CommandStack)stack).execute(commands);
		IWorkbenchPart activePart = HandlerUtil.getActivePartChecked(event);
		// Only the model view gets the follow-up selection; elsewhere the handler stops after the
		// addition.
		if (!(activePart instanceof ModelView)) {
			return null;
		}
		Object result = activePart.getAdapter(TreeViewer.class);
		if (result instanceof TreeViewer) {
			final TreeViewer viewer = (TreeViewer)result;
			// Posted to the UI thread so it runs after the command completes and this handler
			// returns; true reveals the procedure.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					viewer.setSelection(new StructuredSelection(procedure), true);
				}
			});
		}
		return null;
	}
}
