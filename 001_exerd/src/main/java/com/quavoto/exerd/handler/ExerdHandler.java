/*
 * Base for command handlers that wraps each execution. execute records the event, active window
 * and active editor, runs the subclass's doExecute, then clears that state in a finally block.
 * Most helpers assert that an execution is in progress, so they are valid only from inside
 * doExecute. Commands queued with scheduleUpdateUIElement are refreshed once after doExecute
 * returns. A locked command stack surfaces as a ReadOnlyExeception that is shown to the user as an
 * error message, while other exceptions are rethrown as ExecutionException.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.ReadOnlyExeception;
import com.quavoto.exerd.editor.AbstractDiagramEditor;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.part.ICommonEditPart;

import java.util.HashSet;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class ExerdHandler extends AbstractHandler {

	/**
	 * These fields hold per-execution state that execute sets and then resets to null; a non-null
	 * event is what marks the handler as under execution.
	 */
	private IEditorPart activeEditor;
	private IWorkbenchWindow activeWorkbenchWindow;
	/**
	 * Holds the command ids whose UI elements are refreshed after the current execution; the set
	 * collapses duplicates, so each id is refreshed once.
	 */
	private HashSet<String> commandsToUpdate = new HashSet<>();
	private ExecutionEvent event;

	private void assertUnderExecution() {
		Assert.isTrue(event != null, Messages.ExerdHandler_0);
	}

	protected abstract Object doExecute(ExecutionEvent event) throws ExecutionException;

	/**
	 * Returns null when no diagram editor is active, and throws ReadOnlyExeception when the
	 * editor's stack is locked, so no command runs on it.
	 */
	protected CCommandStack ensureCommandStack() {
		assertUnderExecution();
		AbstractDiagramEditor erdEditor = getDiagramEditor();
		if (erdEditor == null) {
			return null;
		}

		CCommandStack result = (CCommandStack) erdEditor.getAdapter(CommandStack.class);
		Assert.isNotNull(result, Messages.ExerdHandler_1);
		if (result.isLocked()) {
			throw new ReadOnlyExeception();
		}
		return result;
	}

	@Override
	public final Object execute(ExecutionEvent event) throws ExecutionException {

		activeWorkbenchWindow = HandlerUtil.getActiveWorkbenchWindow(event);
		activeEditor = HandlerUtil.getActiveEditor(event);
		Object result = null;
		String commandName = null;
		try {
			// The event is stored before getEvent() is called, since getEvent asserts that it is
			// set.
			this.event = event;
			commandName = getEvent().getCommand().getName();
			result = doExecute(event);
		} catch (ReadOnlyExeception exeception) {
			getEditDomain().showErrorMessage(
					KoreanMessageFormat.format(Messages.ExerdHandler_2, StringUtil.ifNull(commandName, Messages.ExerdHandler_3)));

		} catch (Exception e) {
			e.printStackTrace();
			// An ExecutionException passes through unchanged; any other exception is wrapped with
			// its message and cause.
			if (e instanceof ExecutionException) {
				throw (ExecutionException) e;
			}
			throw new ExecutionException(e.getMessage(), e);
		} finally {
			this.event = null;
			activeWorkbenchWindow = null;
			activeEditor = null;
		}

		if (commandsToUpdate.size() > 0) {
			ICommandService service = PlatformUI.getWorkbench().getService(ICommandService.class);
			for (String eachCommand : commandsToUpdate) {
				// Each refresh is isolated, so one failing id does not stop the rest.
				try {
					service.refreshElements(eachCommand, null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		commandsToUpdate.clear();
		return result;
	}

	protected Clipboard getClipboard() {
		assertUnderExecution();
		AbstractDiagramEditor erdEditor = getDiagramEditor();
		if (erdEditor == null) {
			return null;
		}
		return (Clipboard) erdEditor.getAdapter(Clipboard.class);
	}

	public ExecutionEvent getCurrentEvent() {
		return event;
	}

	protected AbstractDiagramEditor getDiagramEditor() {
		assertUnderExecution();
		// Only a DiagramEditor counts as active; any other editor, or none, yields null.
		if (activeEditor instanceof DiagramEditor == false) {
			return null;
		}
		return (AbstractDiagramEditor) activeEditor;
	}

	protected ExerdEditDomain getEditDomain() {
		// Relies on a diagram editor being active, since the viewer comes from getGraphicalViewer.
		return getGraphicalViewer().getCastEditDomain();
	}

	public ExecutionEvent getEvent() {
		assertUnderExecution();
		return this.event;
	}

	protected ExerdModelSelection getExerdModelSelection() {
		assertUnderExecution();
		ISelection currentSelection = HandlerUtil.getCurrentSelection(event);
		if (currentSelection instanceof IStructuredSelection == false) {
			throw new IllegalStateException(Messages.ExerdHandler_5);
		}

		ExerdModelSelection result = new ExerdModelSelection();
		IStructuredSelection structuredSelection = (IStructuredSelection) currentSelection;
		// Every element must be a model or an edit part; an edit part contributes its model, and
		// anything else throws.
		for (Object each : structuredSelection.toArray()) {
			if (each instanceof ExerdModel) {
				result.add((ExerdModel) each);
			} else if (each instanceof ICommonEditPart) {
				result.add((ExerdModel) ((ICommonEditPart) each).getModel());
			} else {
				throw new IllegalStateException(Messages.ExerdHandler_4);
			}
		}
		return result;
	}

	/**
	 * 현재 선택중인 객체(Model) 하나를 타입과 관계없이 return 해준다.
	 */
	protected Object getFirstElement() {
		assertUnderExecution();
		IStructuredSelection selections = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
		if (selections == null || selections.isEmpty()) {
			return null;
		}
		return selections.getFirstElement();
	}

	protected ICommonEditPart getFirstSelectionEditPart() {
		assertUnderExecution();
		return getEditPartSelection().getFirstElement();
	}

	protected Diagram getGraphicalDiagram() {
		assertUnderExecution();
		AbstractDiagramEditor editor = getDiagramEditor();
		if (editor == null) {
			return null;
		}
		return (Diagram) editor.getAdapter(Diagram.class);
	}

	protected DiagramGraphicalViwer getGraphicalViewer() {
		assertUnderExecution();
		AbstractDiagramEditor erdEditor = getDiagramEditor();
		if (erdEditor == null) {
			return null;
		}
		return (DiagramGraphicalViwer) erdEditor.getAdapter(GraphicalViewer.class);
	}

	protected Object getLastElement() {
		assertUnderExecution();
		IStructuredSelection selections = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
		if (selections == null || selections.isEmpty()) {
			return null;
		}
		// The last element is read by position: with three selected items, index 2 is returned.
		return selections.toArray()[selections.size() - 1];
	}

	protected ExerdEditPartSelection getEditPartSelection() {
		// Takes the active part from the event and wraps the selection of its GraphicalViewer
		// adapter; a part without one throws IllegalStateException.
		IWorkbenchPart activePart = HandlerUtil.getActivePart(event);
		GraphicalViewer viewer = activePart.getAdapter(GraphicalViewer.class);
		if (viewer != null) {
			return new ExerdEditPartSelection(viewer.getSelection());
		}

		throw new IllegalStateException(Messages.ExerdHandler_6);
	}

	/**
	 * Is the single selection/current input ?
	 */
	protected boolean isSingleSelection() {
		assertUnderExecution();
		IStructuredSelection selections = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
		if (selections == null) {
			return false;
		}
		// Only exactly one element counts; an empty or multi-element selection returns false.
		if (selections.size() == 1) {
			return true;
		}
		return false;
	}

	protected void refreshCommandUIElement(String commandId) {
		assertUnderExecution();
		// Uses the window recorded by execute, so this overload works only during an execution;
		// the Map overload below goes through the workbench and has no such check.
		IWorkbenchWindow window = activeWorkbenchWindow;
		ICommandService service = window.getService(ICommandService.class);
		service.refreshElements(commandId, null);
	}

	protected void refreshCommandUIElement(String commandId, Map<?, ?> filter) {
		ICommandService commandService = PlatformUI.getWorkbench()
				.getService(ICommandService.class);
		commandService.refreshElements(commandId, filter);
	}

	/**
	 * Delays updating the UI elements belonging to the {@code commandId} until
	 * the {@code execute} method has finished.
	 *
	 * @param commandId
	 */
	public void scheduleUpdateUIElement(String commandId) {
		assertUnderExecution();
		this.commandsToUpdate.add(commandId);
	}

}
