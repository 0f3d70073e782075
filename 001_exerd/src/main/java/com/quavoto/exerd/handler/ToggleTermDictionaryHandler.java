/*
 * Connects a term-dictionary file to the document's configuration, or disconnects it, with a null
 * term file path meaning none is connected. When no path is set, doExecute walks the workspace
 * with XDicFileCollector and shows the found files in a list dialog. It stores the chosen file's
 * full workspace path through a SetCommand on the command stack. When a path is set, it clears it
 * with a SetCommand of null. updateElement renders the same state as a disconnect icon plus the
 * file name, or as a connect icon with a generic text.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.ui.eclipse.FileLocationLabelProvider;
import com.quavoto.exerd.library.ui.eclipse.PlatformUtil;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

public class ToggleTermDictionaryHandler extends ExerdHandler implements IElementUpdater {

    public final static String COMMAND_ID = "com.quavoto.exerd.core.command.toggleTermDictionary";

    public ToggleTermDictionaryHandler() {
    }

    @Override
    public Object doExecute(ExecutionEvent event) throws ExecutionException {
        Document document = getEditDomain().getDocument();

        String currentValue = document.getConfiguration().getTermFilePath();

        // No path stored yet, so this run connects a dictionary; the else branch disconnects.
        if (currentValue == null) {
            ElementListSelectionDialog dialog = new ElementListSelectionDialog(HandlerUtil.getActiveShell(event), new FileLocationLabelProvider());
            IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

            XDicFileCollector collector = new XDicFileCollector();
            try {
                // The collector visits the workspace tree. A failure during the walk is only
                // printed, and the dialog then lists whatever was collected up to that point.
                root.accept(collector);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.setElements(collector.getResult().toArray());
            dialog.setTitle("eXERD");
            dialog.setMessage(Messages.ToggleTermDictionaryHandler_2);
            dialog.setAllowDuplicates(false);
            dialog.setValidator(new ISelectionStatusValidator() {

                public IStatus validate(Object[] selection) {
                    // Any selection other than exactly one file yields an ERROR status, which
                    // keeps the dialog's OK button disabled. A valid pick shows the file's project
                    // name as the status message.
                    if (selection.length != 1) {
                        return new Status(IStatus.ERROR, "com.quavoto.exerd.core", Messages.ToggleTermDictionaryHandler_3);
                    }
                    // The dialog's elements come from the collector's result, which is cast to
                    // IFile here and again after OK.
                    IFile file = (IFile) selection[0];
                    return new Status(IStatus.OK, "com.quavoto.exerd.core", file.getProject().getName());
                }
            });

            if (dialog.open() == Window.OK) {
                // The validator leaves OK enabled only with exactly one element selected, so index
                // 0 is the chosen file.
                IFile file = (IFile) dialog.getResult()[0];
                // Stores the workspace-relative full path, for example "/P/dir/terms.x", which
                // updateElement later shortens for display.
                Command command = new SetCommand(document.getConfiguration(), ExerdPackage.eINSTANCE.getConfiguration_TermFilePath(), file.getFullPath().toString());
                command.setLabel(Messages.ToggleTermDictionaryHandler_4);
                // The change goes through the editor's command stack like other model edits,
                // rather than being written to the configuration directly.
                ensureCommandStack().execute(command);
                getEditDomain().showImportantMessage(MessageFormat.format(Messages.ToggleTermDictionaryHandler_5, file.getName()));
            } else {
                // On cancel nothing is stored. Refreshing the elements for COMMAND_ID makes the
                // workbench call updateElement again, so the element shows the still-disconnected
                // state.
                ICommandService service = (ICommandService) getEditDomain().getCastEditorPart().getSite().getService(ICommandService.class);
                service.refreshElements(COMMAND_ID, null);
            }

        } else {
            // Setting the path to null returns the document to the "no dictionary" state that the
            // branch test and updateElement check for.
            Command command = new SetCommand(document.getConfiguration(), ExerdPackage.eINSTANCE.getConfiguration_TermFilePath(), null);
            command.setLabel(Messages.ToggleTermDictionaryHandler_6);
            ensureCommandStack().execute(command);
            getEditDomain().showImportantMessage(Messages.ToggleTermDictionaryHandler_7);
        }

        return null;
    }

    public void updateElement(UIElement element, Map parameters) {
        try {
            IWorkbenchWindow activeWorkbenchWindow = PlatformUtil.getActiveWorkbenchWindow();
            // With no active window or page there is no editor to read, so the element is left as
            // it is.
            if (activeWorkbenchWindow == null) {
                return;
            }
            IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
            if (activePage == null) {
                return;
            }
            IEditorPart activeEditor = activePage.getActiveEditor();
            if (activeEditor instanceof DiagramEditor) {
                DiagramEditor editor = (DiagramEditor) activeEditor;
                String termFilePath = editor.getCastEditDomain().getDocument().getConfiguration().getTermFilePath();
                boolean hasTermDic = termFilePath != null;
                if (hasTermDic) {
                    element.setIcon(ExerdImages3.getImageDescriptor("icon/common/disconnect.gif"));
                    // Shows only the part after the last '/'; "/P/dir/terms.x" becomes "terms.x".
                    // A path without '/' gives lastIndexOf -1, so the substring starts at 0 and
                    // the whole path is shown.
                    element.setText(MessageFormat.format(Messages.ToggleTermDictionaryHandler_8, termFilePath.substring(termFilePath.lastIndexOf('/') + 1)));
                } else {
                    element.setIcon(ExerdImages3.getImageDescriptor("icon/common/connect.gif"));
                    element.setText(Messages.ToggleTermDictionaryHandler_9);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
