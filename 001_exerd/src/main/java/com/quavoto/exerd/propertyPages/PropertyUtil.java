/*
 * Opens a property dialog for the first selected element, but only if at least one enabled page
 * with no category is contributed for it. The document and the command stack are both fetched as
 * adapters from the active editor, or from the active part when no editor is open. The dialog
 * edits through a nested command stack requested from the parent stack. That stack is opened
 * before the dialog and closed after it, so a cancel can undo all of the dialog's commands.
 */
package com.quavoto.exerd.propertyPages;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.NestedCommandStack;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.propertyPages.extension.Page;
import com.quavoto.exerd.propertyPages.extension.PlatformUtil;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;

public class PropertyUtil {

	private static final String EMPTY_STRING = "";

	/**
	 * If no page qualifies, an information message is shown instead of the dialog. If the editor
	 * or part gives no command stack, an error is shown and the method returns.
	 */
	public static void openDialog(IWorkbenchWindow window, ISelectionProvider selectionProvider, String initialPropertyPageId) {
		boolean isPageContributed = false;
		IEditorPart activeEditor = window.getActivePage().getActiveEditor();
		Document document = null;
		if (activeEditor != null) {
			document = activeEditor.getAdapter(Document.class);
		} else {
			document = window.getActivePage().getActivePart().getAdapter(Document.class);
		}
		if (selectionProvider.getSelection() instanceof IStructuredSelection) {
			IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
			Page[] pages = PlatformUtil.getPages(selection.getFirstElement());
			for (Page page : pages) {
				// Null attributes become the empty string and others are trimmed, so a missing
				// category and a blank one count alike. Only pages without a category can allow
				// the dialog to open.
				String category = page.getCategory() == null ? EMPTY_STRING : page.getCategory().trim();
				String productId = page.getProductId() == null ? EMPTY_STRING : page.getProductId().trim();
				if (EMPTY_STRING.equals(category) && page.isEnabled()) {
					// An empty productId matches any document. Otherwise it must equal the
					// document's trimmed productId, so " er " matches a document whose id is "er".
					if (EMPTY_STRING.equals(productId) || (productId.equals(document.getProductId().trim()))) {
						isPageContributed = true;
						break;
					}
				}
			}
		}
		if (!isPageContributed) {
			MessageDialog.openInformation(window.getShell(), Messages.PropertyUtil_4, Messages.PropertyUtil_5);
		} else {
			CCommandStack parentStack = null;
			if (activeEditor != null) {
				// The cast is needed because requestNestedCommandStack is called on CCommandStack,
				// not on the plain CommandStack the adapter is asked for.
				parentStack = (CCommandStack) activeEditor.getAdapter(CommandStack.class);
			} else {
				parentStack = (CCommandStack) window.getActivePage().getActivePart().getAdapter(CommandStack.class);
			}
			if (parentStack == null) {
				MessageDialog.openError(window.getShell(), Messages.PropertyUtil_1, Messages.PropertyUtil_2);
				return;
			}
			NestedCommandStack nestedStack = parentStack.requestNestedCommandStack();
			IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
			PropertyDialog dialog = new PropertyDialog(window.getShell(), nestedStack, document, selection.getFirstElement(), initialPropertyPageId);
			// Opening the stack before the dialog records every command the dialog runs on it. The
			// stack is closed once the dialog returns, whatever the result.
			nestedStack.open(Messages.PropertyUtil_3);
			int returnCode = dialog.open();
			nestedStack.close();
			// roll back every change made in the dialog when it was not confirmed
			if (returnCode != Window.OK) {
				while (nestedStack.canUndo()) {
					nestedStack.undo();
				}
			}
		}
	}
}
