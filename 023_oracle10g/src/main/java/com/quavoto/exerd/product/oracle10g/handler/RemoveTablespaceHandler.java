/*
 * Removes every selected tablespace in the active diagram editor as one labelled compound command
 * on the editor's command stack, and does nothing when the editor is not a DiagramEditor or has no
 * command stack.
 */
package com.quavoto.exerd.product.oracle10g.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.product.oracle10g.command.DRemoveTablespaceCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class RemoveTablespaceHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		// 에디터를 얻어옵니다.
		if (!(HandlerUtil.getActiveEditor(event) instanceof DiagramEditor)) {
			return null;
		}

		CommandStack commandStack = HandlerUtil.getActiveEditor(event).getAdapter(CommandStack.class);

		if (commandStack == null) {
			return null;
		}

		// Grouping the removals lets them run as a single command on the stack, under a label
		// meaning tablespace deletion.
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel("테이블 스페이스 삭제");

		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);

		for (Object element : selection.toArray()) {
			// Class.cast throws ClassCastException if anything other than a Tablespace is
			// selected, before any command runs.
			Tablespace tablespace = Tablespace.class.cast(element);

			commands.add(new DRemoveTablespaceCommand(tablespace));
		}

		commandStack.execute(commands);

		return null;
	}
}
