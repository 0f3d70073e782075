/*
 * A workbench test for the navigator, run on the display thread through Ui.sync. It creates a
 * model with DiagramEditorTest.openNewModel and closes its editor, then shows the navigator and
 * selects the model file. It sends a double-click to the tree and waits for a diagram editor on
 * that file. Last, it runs Convert to XML from the navigator and checks the .erdx file it wrote.
 * The model file and the navigator view are passed from one sync block to the next.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/**
 * The design perspective's navigator: it shows the workspace's projects; a model file
 * double-clicked there opens in the diagram editor; with the file selected, Convert to XML writes the .erdx.
 */
public class NavigatorTest
{
    @Test
    public void modelFileOpensFromTheNavigatorAndConvertsToXml() throws Exception
    {
        // The editor is closed at once, so the editor that opens later can only come from the
        // navigator's double-click.
        DiagramEditor made = DiagramEditorTest.openNewModel("navigatortest");
        IFile file = Ui.sync(() -> ((IFileEditorInput)made.getEditorInput()).getFile());
        // false closes the editor without asking to save.
        Ui.sync(() -> made.getSite().getPage().closeEditor(made, false));

        IViewPart navigator = Ui.sync(() -> {
            IWorkbenchPage page = Ui.window().getActivePage();
            // findViewReference is checked before showView, because showView would create the view
            // even if the perspective did not place it.
            assertTrue("the design perspective places the navigator",
                page.findViewReference("org.eclipse.ui.views.ResourceNavigator") != null);
            IViewPart view = page.showView("org.eclipse.ui.views.ResourceNavigator");
            TreeViewer viewer = (TreeViewer)view.getSite().getSelectionProvider();
            List<String> projects = new ArrayList<>();
            for(TreeItem item : viewer.getTree().getItems())
            {
                projects.add(item.getText());
            }
            assertTrue("the navigator shows " + projects, projects.contains("navigatortest"));
            // Passing true reveals the file, expanding the tree so that its item exists and is
            // selected for the double-click below.
            viewer.setSelection(new StructuredSelection(file), true);
            return view;
        });
        // a double-click on the selected file
        Ui.sync(() -> {
            Tree tree = ((TreeViewer)navigator.getSite().getSelectionProvider()).getTree();
            Event event = new Event();
            // This relies on the setSelection above having selected exactly the file's tree item.
            event.item = tree.getSelection()[0];
            // SWT.DefaultSelection is the event a tree sends on a double-click or Enter, and the
            // viewer treats it as a request to open the item.
            tree.notifyListeners(SWT.DefaultSelection, event);
            return null;
        });
        // The editor may open on a later pass of the event loop, so the check polls instead of
        // asserting at once.
        DomainViewTest.waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        assertEquals(file, Ui.sync(() -> ((IFileEditorInput)Ui.window().getActivePage().getActiveEditor().getEditorInput()).getFile()));
        // not offered for the diagram's selection, which is no file
        DomainViewTest.waitUntil(() -> !Ui.window().getService(ICommandService.class).getCommand("com.quavoto.exerd.core.command.convertToXML").isEnabled());

        // Convert to XML on the navigator's selection; its save-as dialog is confirmed with the proposed .erdx
        Ui.sync(() -> {
            // Activating the navigator makes its selected file the current selection, which the
            // command needs in order to be enabled.
            navigator.getSite().getPage().activate(navigator);
            // executeCommand blocks in the modal save-as dialog, so this timer fires inside that
            // dialog's event loop 500 ms later and presses its default button to accept the
            // proposed name.
            Display.getCurrent().timerExec(500, () -> {
                for(Shell shell : Display.getCurrent().getShells())
                {
                    if(shell.getData() instanceof SaveAsDialog)
                    {
                        shell.getDefaultButton().notifyListeners(SWT.Selection, new Event());
                    }
                }
            });
            navigator.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.convertToXML", null);
            return null;
        });
        // The expected file keeps the model's project-relative path and swaps only the extension,
        // so a model named x.ext is written as x.erdx.
        IFile erdx = file.getProject().getFile(file.getProjectRelativePath().removeFileExtension().addFileExtension("erdx"));
        assertTrue("Convert to XML wrote " + erdx, erdx.exists());
        // The check only needs the XML declaration at the start of the written file.
        assertTrue(new String(erdx.getContents().readAllBytes(), "UTF-8").startsWith("<?xml"));
    }
}
