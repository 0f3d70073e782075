/*
 * Adds a table under the business area and schema implied by the single selected model element,
 * then selects it in the model view's tree. The side the selection does not name is filled from
 * the document's active schema or active business area. The table addition and DEnsureUniqueName
 * run as one compound command on the command stack.
 */
package com.quavoto.exerd.modelview.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddTableCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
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

public class AddTableHandler extends ExerdHandler {

	public static final String COMMAND_ID = "com.quavoto.exerd.ui.commands.createTable";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdModelSelection models = getExerdModelSelection();
		// Exactly one element must be selected, or Assert throws IllegalArgumentException.
		Assert.isLegal(models.size() == 1);
		// A BusinessArea, a Schema or a DerivedGroup may start a table.
		Assert.isLegal(models.getFirstElement() instanceof BusinessArea || models.getFirstElement() instanceof Schema
				|| models.getFirstElement() instanceof DerivedGroup);
		Object element = models.getFirstElement();
		BusinessArea businessArea = null;
		Schema schema = null;
		// A selected business area pairs with the document's active schema, and a selected schema
		// with the active business area.
		if (element instanceof BusinessArea) {
			businessArea = (BusinessArea)element;
			schema = businessArea.getDocument().getActiveSchema();
		} else if (element instanceof Schema) {
			schema = (Schema)element;
			businessArea = schema.getDocument().getActiveBusinessArea();
		} else if (element instanceof DerivedGroup) {
			// A group is resolved through its owner's type. An owner that is neither a
			// BusinessArea nor a Schema leaves both null.
			DerivedGroup<?> group = (DerivedGroup<?>)element;
			if (group.getOwner() instanceof BusinessArea) {
				businessArea = (BusinessArea)group.getOwner();
				schema = businessArea.getDocument().getActiveSchema();
			} else if (group.getOwner() instanceof Schema) {
				schema = (Schema)group.getOwner();
				businessArea = schema.getDocument().getActiveBusinessArea();
			}
		}
		final Table table = ExerdFactory.eINSTANCE.createTable();
		final Object stack;
		// ensureCommandStack is preferred; the active part's CommandStack adapter is the fallback.
		if (ensureCommandStack() != null) {
			stack = ensureCommandStack();
		} else {
			IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
			stack = activePart.getAdapter(CommandStack.class);
		}
		CCompoundCommand commands = new CCompoundCommand();
		commands.add(new DAddTableCommand(businessArea, schema, table));
		commands.add(new DEnsureUniqueName(table, false));
		((CommandStack)stack).execute(commands);
		IWorkbenchPart activePart = HandlerUtil.getActivePartChecked(event);
		// Outside the model view the table is still added, but nothing gets selected.
		if (!(activePart instanceof ModelView)) {
			return null;
		}
		Object result = activePart.getAdapter(TreeViewer.class);
		if (result instanceof TreeViewer) {
			final TreeViewer viewer = (TreeViewer)result;
			// Runs later on the UI thread, after this handler returns; true makes the table
			// visible.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					viewer.setSelection(new StructuredSelection(table), true);
				}
			});
		}
		return null;
	}
}
