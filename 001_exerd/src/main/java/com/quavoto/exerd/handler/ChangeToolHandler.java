/*
 * Makes a GEF palette tool active from a command whose "toolEntryClass" parameter names a
 * ToolEntry class. It also checks each tool's menu or toolbar element when its tool is active,
 * adding the bound shortcut to the tooltip. doExecute loads the class and hands it to ToolSwitcher
 * with the current graphical viewer. updateElement instantiates the entry, creates its tool and
 * compares tool classes with the edit domain's active tool. showShortcutKey then uses
 * searchBindingFor to find the binding whose command parameters name that entry class.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.helper.ToolSwitcher;
import com.quavoto.exerd.library.ParameterizedCommandFactory;

import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.jface.bindings.Binding;
import org.eclipse.jface.bindings.TriggerSequence;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.keys.IBindingService;
import org.eclipse.ui.menus.UIElement;

/**
 * to execute this command, you must give parameter 'toolEntryClass', which is
 * fully qualified class name of target {@link ToolEntry}. Like:
 * "com.quavoto.exerd.library.palette.SelectionToolEntry"
 * 
 * 
 */
public class ChangeToolHandler extends ExerdHandler implements IElementUpdater {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.changeActiveTool"; //$NON-NLS-1$

	public ChangeToolHandler() {

	}

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		try {
			String entryClassStr = event
					.getParameter("toolEntryClass"); //$NON-NLS-1$
			// The cast is unchecked, so the loaded class is not verified here to be a ToolEntry.
			@SuppressWarnings("unchecked")
			Class<? extends ToolEntry> toolEntryClass = (Class<? extends ToolEntry>) Class
					.forName(entryClassStr);
			ToolSwitcher.switchTo(getGraphicalViewer(), toolEntryClass);
			return null;
		} catch (Exception e) {
			// Any failure, such as a missing parameter (Class.forName(null) throws
			// NullPointerException) or an unknown class name, surfaces as an ExecutionException
			// that keeps the cause.
			throw new ExecutionException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the command with toolEntryClass set to the entry's canonical class name and returns
	 * the first registered binding equal to it, or null.
	 */
	private Binding searchBindingFor(ToolEntry entry) {
		IBindingService bindingService = PlatformUI
				.getWorkbench().getService(IBindingService.class);
		Binding[] bindings = bindingService.getBindings();

		ParameterizedCommandFactory factory = new ParameterizedCommandFactory(
				PlatformUI.getWorkbench(), COMMAND_ID);
		factory.addParameter("toolEntryClass", entry.getClass() //$NON-NLS-1$
				.getCanonicalName());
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

	private void showShortcutKey(ToolEntry entry, UIElement element) {
		Binding binding = searchBindingFor(entry);
		if (binding == null) {
			return;
		}
		TriggerSequence seq = binding.getTriggerSequence();
		if (seq == null) {
			return;
		}
		// The tooltip becomes the description plus the formatted key sequence, or just the
		// sequence when the entry has no description.
		String originalDescription = entry.getDescription();
		if (originalDescription != null) {
			element.setTooltip(MessageFormat.format(
					Messages.ChangeToolHandler_3, originalDescription, seq
							.format()));
		} else {
			element.setTooltip(MessageFormat.format(
					Messages.ChangeToolHandler_4, seq.format()));
		}
	}

	@Override
	public void updateElement(UIElement element, Map parameters) {
		try {
			// An active editor of another type raises ClassCastException, and a missing page
			// raises NullPointerException; both land in the catch below, which prints the trace
			// and leaves the element unchanged.
			DiagramEditor editor = ((DiagramEditor) PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage()
					.getActiveEditor());
			if (editor == null) {
				return;
			}

			ExerdEditDomain domain = editor.getCastEditDomain();
			if (domain == null || domain.getActiveTool() == null) {
				return;
			}

			String className = (String) parameters.get("toolEntryClass"); //$NON-NLS-1$
			@SuppressWarnings("unchecked")
			Class<? extends ToolEntry> toolEntryClass = (Class<? extends ToolEntry>) Class
					.forName(className);
			// A fresh entry and tool are created on each update, which needs a public no-argument
			// constructor; only tool classes are compared, so two entries producing the same tool
			// class are both checked.
			ToolEntry toolEntry = toolEntryClass.newInstance();
			Tool testTool = toolEntry.createTool();
			boolean isCurrentTool = testTool.getClass() == domain
					.getActiveTool().getClass();
			element.setChecked(isCurrentTool);

			// show shortcut key in tooltip
			showShortcutKey(toolEntry, element);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
