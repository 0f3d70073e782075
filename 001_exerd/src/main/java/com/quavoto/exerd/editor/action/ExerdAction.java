package com.quavoto.exerd.editor.action;

import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Toolbar action of a diagram editor: it works on the editor's edit domain and runs its changes as
 * commands on the domain's command stack, so that they can be undone.
 */
public abstract class ExerdAction extends Action {

	private final ExerdEditDomain editDomain;

	public ExerdAction(ExerdEditDomain editDomain, String text, int style) {
		super(text, style);
		this.editDomain = editDomain;
	}

	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}

	/**
	 * Runs the command on the edit domain's command stack; a null or non-executable command does
	 * nothing.
	 */
	protected void execute(Command command) {
		if (command == null || !command.canExecute()) {
			return;
		}
		editDomain.getCommandStack().execute(command);
	}

	/**
	 * Runs a workbench command (with its handler for the edit domain's editor).
	 */
	protected void launchWorkbenchCommand(String commandId) {
		IEditorPart editor = editDomain.getEditorPart();
		IServiceLocator locator = editor != null && editor.getSite() != null ? editor.getSite()
				: PlatformUI.getWorkbench();
		IHandlerService handlerService = locator.getService(IHandlerService.class);
		try {
			handlerService.executeCommand(commandId, null);
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), getText(),
					e.getMessage());
		}
	}

	/**
	 * Brings the action's state (checked, enabled) in line with the edit domain.
	 */
	public abstract void update();

	public void dispose() {
	}
}
