/*
 * Switches the active diagram document's interaction mode, either to the mode named by the
 * command's "mode" parameter or, when none is named, to the next mode in order, and keeps the menu
 * and toolbar elements of that command in step. doExecute writes the mode into the document
 * configuration and notifies command-stack listeners. It then asks the command service to refresh
 * the elements of COMMAND_ID, which makes the workbench call updateElement. updateElement reads
 * the active editor's mode to set each element's check state. For the parameterless rotating
 * element it also sets a label with the key binding found by searchBindingNextMode, and an icon
 * for the current mode.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ParameterizedCommandFactory;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.InteractionMode;

import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.jface.bindings.Binding;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.keys.IBindingService;
import org.eclipse.ui.menus.UIElement;

/**
 * execute this to change the interaction mode of the active document
 * 
 */
public class ChangeInteractionModeHandler extends ExerdHandler implements
		IElementUpdater {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.changeInteractionMode"; //$NON-NLS-1$

	public ChangeInteractionModeHandler() {

	}

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		final ExerdEditDomain domain = getDiagramEditor().getCastEditDomain();
		final Document document = domain.getDocument();
		// An absent or unmatched parameter leaves mode null, which selects rotation below.
		String modeStr = (String) event.getParameter("mode"); //$NON-NLS-1$
		InteractionMode mode = InteractionMode.get(modeStr);

		InteractionMode activeMode = document.getConfiguration()
				.getInteractionMode();
		// This early return also covers a request for the mode already active, so nothing is
		// notified or refreshed.
		if (activeMode == mode) { // to prevent useless changing
			return null;
		}
		if (mode == null) {
			// make it rotate
			int value = activeMode.getValue();
			// Rotation takes the next value and wraps: with three modes at values 0, 1 and 2,
			// active value 2 becomes (2 + 1) % 3 = 0.
			value++;
			value %= InteractionMode.VALUES.size();
			mode = InteractionMode.get(value);
		}
		// The mode is written to the model directly rather than through an executed command, so
		// the change is not placed on the command stack.
		document.getConfiguration().setInteractionMode(mode);

		// force update
		getEditDomain().getCastCommandStack().simulatePostExecutionEvent();

		ICommandService service = (ICommandService) getDiagramEditor()
				.getSite().getService(ICommandService.class);
		// Passing null refreshes every element of the command whatever its parameters, so check
		// marks and the rotating element's icon follow the new mode.
		service.refreshElements(COMMAND_ID, null);
		return null;
	}

	/**
	 * Finds the rotate shortcut: the first registered binding whose parameterized command equals
	 * the command built with no parameters, or null when none is bound.
	 */
	private Binding searchBindingNextMode() {
		IBindingService bindingService = (IBindingService) PlatformUI
				.getWorkbench().getService(IBindingService.class);
		Binding[] bindings = bindingService.getBindings();

		ParameterizedCommandFactory factory = new ParameterizedCommandFactory(
				PlatformUI.getWorkbench(), COMMAND_ID);
		ParameterizedCommand cmd = factory.buildCommand();

		Binding target = null;
		for (Binding each : bindings) {
			if (cmd.equals(each.getParameterizedCommand())) {
				target = each;
				break;
			}
		}
		return target;
	}

	@Override
	public void updateElement(UIElement element, Map parameters) {
		@SuppressWarnings("unchecked")
		IWorkbenchWindow window = (IWorkbenchWindow) parameters
				.get("org.eclipse.ui.IWorkbenchWindow"); //$NON-NLS-1$
		String modeStr = (String) parameters.get("mode"); //$NON-NLS-1$

		InteractionMode mode = null;
		if (modeStr != null) {
			mode = InteractionMode.get(modeStr);
		}

		IWorkbenchPage page = window.getActivePage();
		if (page == null) {
			return;
		}
		IEditorPart editorPart = page.getActiveEditor();
		if (!(editorPart instanceof DiagramEditor)) {
			return;
		}
		DiagramEditor editor = (DiagramEditor) editorPart;
		ExerdEditDomain editDomain = editor.getCastEditDomain();
		InteractionMode currentMode = null;
		if (editDomain != null && editDomain.getDocument() != null
				&& editDomain.getDocument().getConfiguration() != null) {
			currentMode = editDomain.getDocument().getConfiguration()
					.getInteractionMode();
		} else {
			// default value
			currentMode = InteractionMode.LOGICAL;
		}
		// A per-mode element is checked only when its mode equals the document's mode; the
		// rotating element's null mode does not equal a mode that is set.
		boolean isCurrentMode = (currentMode == mode);

		if (isCurrentMode) {
			element.setChecked(true);
		} else {
			element.setChecked(false);
		}

		// The rotating element's label shows the shortcut only when a binding exists, and its icon
		// shows the mode currently active, not the one the next click selects.
		if (mode == null) { // context menu looks like(ROTATE)
			Binding binding = searchBindingNextMode();
			if (binding != null) {
				String shortcut = binding.getTriggerSequence().toString();
				element.setText(MessageFormat.format(
						Messages.ChangeInteractionModeHandler_4, shortcut));
			}
			if (currentMode == InteractionMode.PHYSICAL) {
				element.setIcon(ExerdImages3
						.getImageDescriptor("icon/common/physical_mode.gif")); //$NON-NLS-1$
			} else if (currentMode == InteractionMode.LOGICAL) {
				element.setIcon(ExerdImages3
						.getImageDescriptor("icon/common/logical_mode.gif")); //$NON-NLS-1$
			}
		} else if (mode == InteractionMode.PHYSICAL) {
			element.setText(Messages.ChangeInteractionModeHandler_5);
			element.setIcon(ExerdImages3
					.getImageDescriptor("icon/common/physical_mode.gif")); //$NON-NLS-1$
		} else if (mode == InteractionMode.LOGICAL) {
			element.setText(Messages.ChangeInteractionModeHandler_6);
			element.setIcon(ExerdImages3
					.getImageDescriptor("icon/common/logical_mode.gif")); //$NON-NLS-1$
		}

	}

}
