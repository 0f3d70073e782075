/*
 * Drives the term dictionary editors in the running workbench: the default TermDictionaryEditor2,
 * which IDE.openEditor picks for .xdic files, and the classic TermDicEditor, opened by its editor
 * id. Each test writes a dictionary file and opens it. It acts like a user by setting cursor
 * selections, sending SWT events to widgets and running command ids through the editor site's
 * handler service, then checks the dictionary model and command stack. Most tests close the editor
 * without saving. Widgets are touched only inside Ui.sync, and tables filled asynchronously are
 * awaited with DomainViewTest.waitUntil or a polling loop. Modal dialogs are answered by Display
 * timers queued before the command that opens them, since the dialog keeps the UI thread in its
 * own event loop until it closes.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentProvider;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.editor.TermDicEditor;
import com.quavoto.exerd.term.ui.editor2.FindTermDialog;
import com.quavoto.exerd.term.ui.editor2.RoleModel;
import com.quavoto.exerd.term.ui.editor2.TagCursor;
import com.quavoto.exerd.term.ui.editor2.TermCursor;
import com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2;
import com.quavoto.exerd.term.ui.editor2.TermListContentProvider;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.bindings.Binding;
import org.eclipse.jface.bindings.keys.KeySequence;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.keys.IBindingService;
import org.eclipse.ui.ide.IDE;
import org.junit.Test;

/** The term dictionary editor, its commands and its find dialog in the running program. */
public class TermEditorTest
{
    @Test
    public void editorOpensADictionaryAndItsNewTermCommandAddsAnUndoableTerm() throws Exception
    {
        // Creates and opens the term-editor-test project if needed and replaces edit.xdic, so the
        // editor starts from exactly one term.
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("term-editor-test");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile("edit.xdic");
        if(file.exists())
        {
            file.delete(true, null);
        }
        String oneTerm = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\"><term name=\"번호\" physicalName=\"NO\"/></tm:TermDictionary>\n";
        file.create(new ByteArrayInputStream(oneTerm.getBytes(StandardCharsets.UTF_8)), true, null);
        IEditorPart part = Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file));
        // Opening without an editor id must choose the default editor for .xdic files.
        assertTrue(part instanceof TermDictionaryEditor2);
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)part;
        TermDocument document = editor.getDocument();
        assertEquals(1, document.getTermDictionary().getTerm().size());

        Ui.sync(() -> {
            // the user puts the cell cursor on the first term
            editor.getTermListViewer().getCursor().setSelection(0, 0);
            IHandlerService handlers = editor.getSite().getService(IHandlerService.class);
            // executeCommand runs the newTerm handler synchronously; its return value becomes the
            // lambda's result.
            return handlers.executeCommand("com.quavoto.exerd.term.ui.command.newTerm", null);
        });
        assertEquals(2, document.getTermDictionary().getTerm().size());
        assertTrue(editor.isDirty());
        Ui.sync(() -> {
            // Undo and redo go through the document's command stack, the same stack the newTerm
            // command was executed on.
            document.getCommandStack().undo();
            return null;
        });
        assertEquals(1, document.getTermDictionary().getTerm().size());
        Ui.sync(() -> {
            document.getCommandStack().redo();
            // After redo the new term sits at index 1, behind the term from the file. Its name is
            // set directly on the model, and the save then leaves the editor not dirty.
            Term term = document.getTermDictionary().getTerm().get(1);
            term.setName("고객");
            editor.doSave(new NullProgressMonitor());
            return null;
        });
        assertFalse(editor.isDirty());

        // the term list has the focus and the user selects the new term and deletes it; undo
        // brings it back
        Ui.sync(() -> {
            editor.getTermListViewer().getCursor().notifyListeners(SWT.FocusIn, new Event());
            editor.getTermListViewer().setSelection(new StructuredSelection(document.getTermDictionary().getTerm().get(1)), true);
            return null;
        });
        // removeTerm acts on the term list's selection made in the previous UI call.
        Ui.sync(() -> editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.term.ui.command.removeTerm", null));
        assertEquals(1, document.getTermDictionary().getTerm().size());
        assertEquals("번호", document.getTermDictionary().getTerm().get(0).getName());
        Ui.sync(() -> {
            // Undoing the delete restores the two terms that were saved, so closing without saving
            // below loses nothing that the reread checks.
            document.getCommandStack().undo();
            return null;
        });
        assertEquals(2, document.getTermDictionary().getTerm().size());
        Ui.sync(() -> Ui.window().getActivePage().closeEditor(editor, false));

        // The document is fetched again from the provider, retained and later released, in the
        // same pairing TermDictionaryTest uses.
        TermDocument reread = Ui.sync(() -> {
            TermDocument d = TermDocumentProvider.INSTANCE.getDocument(file);
            d.retain();
            return d;
        });
        // Two terms with the original term first shows that the save wrote the redone term after
        // it.
        assertEquals(2, reread.getTermDictionary().getTerm().size());
        assertEquals("번호", reread.getTermDictionary().getTerm().get(0).getName());
        Ui.sync(() -> {
            reread.release();
            return null;
        });
    }

    /** The classic editor, closed while another user still holds its dictionary, no longer hears the dictionary's rename. */
    @Test
    public void classicEditorClosedWhileItsDictionaryIsHeldElsewhereIgnoresARename() throws Exception
    {
        // The document is retained before the classic editor opens, so closing the editor leaves
        // the document held and alive for the name change fired afterwards.
        IFile file = TermDictionaryTest.newFile("classic.xdic", TermDictionaryTest.template());
        TermDocument document = Ui.sync(() -> {
            TermDocument d = TermDocumentProvider.INSTANCE.getDocument(file);
            d.retain();
            return d;
        });
        Ui.sync(() -> {
            // The editor id forces the classic editor instead of the default one.
            IEditorPart classic = IDE.openEditor(Ui.window().getActivePage(), file, "com.quavoto.exerd.term.ui.editor.TermDicEditor");
            return Ui.window().getActivePage().closeEditor(classic, false);
        });
        // The test has no assertion: it passes as long as firing the name change and releasing the
        // document after the close throw nothing on the UI thread.
        Ui.sync(() -> {
            // what the dictionary does when its file is renamed
            document.fireDocumentNameChanged();
            document.release();
            return null;
        });
    }

    /** Delete Terms and Tags in the classic editor, with the All row chosen with a tag in the tag list, removes the tag alone. */
    @Test
    public void classicDeleteTermsAndTagsLeavesTheAllRow() throws Exception
    {
        IFile file = TermDictionaryTest.newFile("classic-tags.xdic", TermDictionaryTest.template());
        // The classic editor is chosen by its id; its document is the one the later assertion
        // inspects.
        TermDicEditor editor = (TermDicEditor)Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file, "com.quavoto.exerd.term.ui.editor.TermDicEditor"));
        TermDocument document = editor.getDocument();
        Ui.sync(() -> {
            Tag tag = TermModelFactory.eINSTANCE.createTag();
            tag.setName("key");
            document.getTermDictionary().getTag().add(tag);
            // A focus-in event reaches the tag navigator's control before the selection is set, so
            // the tag list is the focused part when the command runs.
            editor.getTagNavigator().getViewer().getControl().notifyListeners(SWT.FocusIn, new Event());
            // The selection holds both the Tag.ALL row and the new tag. Only the new tag is in the
            // dictionary's tag list, so an empty list afterwards means exactly that tag was
            // removed.
            editor.getTagNavigator().setSelection(new StructuredSelection(new Object[] {Tag.ALL, tag}));
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.term.ui.command.removeTermModel", null);
            assertTrue(document.getTermDictionary().getTag().isEmpty());
            return Ui.window().getActivePage().closeEditor(editor, false);
        });
    }

    /**
     * New Term in an empty dictionary, where the cell cursor sits on the new-term row (the row the editor selects
     * when it opens), opens that row's name editor; the name typed there adds the term above the new-term row.
     */
    @Test
    public void newTermInAnEmptyDictionaryAddsTheTermAboveTheNewTermRow() throws Exception
    {
        // The template holds no terms, so the cell cursor starts on the new-term row.
        IFile file = TermDictionaryTest.newFile("empty.xdic", TermDictionaryTest.template());
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file));
        // On the new-term row, newTerm opens a name editor in the table instead of adding a term
        // at once.
        Ui.sync(() -> editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.term.ui.command.newTerm", null));
        Ui.sync(() -> {
            // find returns the first Text under the table, which is taken to be the name editor
            // the command just opened.
            Text name = find(editor.getTermListViewer().getTable(), Text.class);
            name.setText("Customer");
            Event enter = new Event();
            enter.character = '\r';
            // A KeyDown event carrying '\r' commits the typed name, as Enter would.
            name.notifyListeners(SWT.KeyDown, enter);
            Term added = editor.getDocument().getTermDictionary().getTerm().get(0);
            // The content provider's list must show the new term first and the NEW_TERM marker row
            // last.
            assertEquals(Arrays.asList(added, RoleModel.NEW_TERM),
                ((TermListContentProvider)editor.getTermListViewer().getTableViewer().getContentProvider()).getTermList());
            return Ui.window().getActivePage().closeEditor(editor, false);
        });
    }

    /** A tag typed twice in the term's tag field becomes one tag of the dictionary and of the term. */
    @Test
    public void tagTypedTwiceInTheTagFieldBecomesOneTag() throws Exception
    {
        String terms = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\">"
            + "<term name=\"Customer\"/></tm:TermDictionary>\n";
        IFile file = TermDictionaryTest.newFile("twice.xdic", new ByteArrayInputStream(terms.getBytes(StandardCharsets.UTF_8)));
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file));
        TermDocument document = editor.getDocument();
        Term customer = document.getTermDictionary().getTerm().get(0);
        Ui.sync(() -> {
            // Selecting the term in the viewer loads it into the detail editor, whose text fields
            // are searched next.
            editor.getTermListViewer().setSelection(new StructuredSelection(customer), true);
            // the tag field is the detail editor's last comma-separated (SWT.SEARCH) text field
            List<Text> commaFields = new ArrayList<>();
            // EditorEditingTest.all collects every Text under the detail editor, and only fields
            // with the SWT.SEARCH style bit are kept. If there are none, get(size - 1) throws
            // IndexOutOfBoundsException.
            for(Text each : EditorEditingTest.all(editor.getTermListViewer().getTermDetailEditor(), Text.class, new ArrayList<>()))
            {
                if((each.getStyle() & SWT.SEARCH) != 0)
                {
                    commaFields.add(each);
                }
            }
            Text tagField = commaFields.get(commaFields.size() - 1);
            tagField.setText("key, key");
            // The focus-out event commits the field. "key, key" names the same tag twice, so one
            // dictionary tag is expected, and the term's tag list must equal the dictionary's.
            tagField.notifyListeners(SWT.FocusOut, new Event());
            assertEquals(1, document.getTermDictionary().getTag().size());
            assertEquals("key", document.getTermDictionary().getTag().get(0).getName());
            assertEquals(document.getTermDictionary().getTag(), customer.getTag());
            return Ui.window().getActivePage().closeEditor(editor, false);
        });
    }

    /** In the default editor the Delete key removes the tag chosen in the tag list; undo brings it back. */
    @Test
    public void deleteKeyRemovesTheTagChosenInTheTagList() throws Exception
    {
        IFile file = TermDictionaryTest.newFile("tags.xdic", TermDictionaryTest.template());
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file));
        TermDocument document = editor.getDocument();
        // The tag is added straight to the model, not by a command, so the only undoable step
        // later is the delete.
        Tag tag = Ui.sync(() -> {
            Tag t = TermModelFactory.eINSTANCE.createTag();
            t.setName("key");
            document.getTermDictionary().getTag().add(t);
            return t;
        });
        Table tags = editor.getTagViewer().getTableViewer().getTable();
        // the rows are All, the tag, and the new-tag row
        DomainViewTest.waitUntil(() -> Ui.sync(() -> tags.getItemCount() == 3));
        // The TagCursor is a child control of the tag table. findFirst().get() throws
        // NoSuchElementException if the table has none.
        TagCursor cursor = Ui.sync(() -> (TagCursor)Arrays.stream(tags.getChildren()).filter(each -> each instanceof TagCursor).findFirst().get());
        Ui.sync(() -> {
            // the user moves the tag list's cursor onto the tag (a click or an arrow key does this)
            cursor.setSelection(1, 0);
            // A Selection event follows setSelection so the viewer's current tag follows the
            // cursor, as the next assertion checks.
            cursor.notifyListeners(SWT.Selection, new Event());
            assertEquals(tag, editor.getTagViewer().getCurrentTag());
            return null;
        });
        // the tag list has the focus and the user presses Delete: its key binding's command runs
        Ui.sync(() -> {
            cursor.notifyListeners(SWT.FocusIn, new Event());
            // After the focus-in, the active editor must still be this editor, because the key
            // binding is looked up through its site.
            assertEquals(editor, Ui.window().getActivePage().getActiveEditor());
            assertEquals(tag, editor.getTagViewer().getCurrentTag());
            // getPerfectMatch finds the binding for the DEL key sequence, and its parameterized
            // command runs just as the key press would. A null binding would throw
            // NullPointerException on the next line.
            Binding delete = editor.getSite().getService(IBindingService.class).getPerfectMatch(KeySequence.getInstance("DEL"));
            editor.getSite().getService(IHandlerService.class).executeCommand(delete.getParameterizedCommand(), null);
            assertTrue(document.getTermDictionary().getTag().isEmpty());
            return null;
        });
        Ui.sync(() -> {
            // Undo must bring back the same tag object as the only tag.
            document.getCommandStack().undo();
            assertEquals(Arrays.asList(tag), document.getTermDictionary().getTag());
            return Ui.window().getActivePage().closeEditor(editor, false);
        });
    }

    /** The user opens Set Tag and closes the tag dialog with its window's close button: the dialog is cancelled, nothing changes. */
    @Test
    public void closingTheTagDialogsWindowCancelsIt() throws Exception
    {
        IFile file = TermDictionaryTest.newFile("close-tags.xdic", TermDictionaryTest.template());
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file));
        // The timer fires every 200 ms until it finds a visible shell, other than the workbench
        // window, that contains a Link control; that is taken as the tag dialog. It closes that
        // shell and then stops re-arming.
        Ui.sync(() -> {
            Shell window = Ui.window().getShell();
            Display.getCurrent().timerExec(200, new Runnable()
            {
                public void run()
                {
                    for(Shell each : Display.getCurrent().getShells())
                    {
                        if(each != window && each.isVisible() && find(each, Link.class) != null)
                        {
                            // what the window manager's close does
                            each.close();
                            return;
                        }
                    }
                    // Re-arms the timer while the dialog has not appeared yet; the chain ends only
                    // through the return above.
                    Display.getCurrent().timerExec(200, this);
                }
            });
            // setTag blocks inside its dialog's event loop, in which the queued timer still runs
            // and closes the dialog.
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.term.ui.command.setTag", null);
            // Nothing can be undone, because closing the window cancels the dialog without running
            // a command.
            assertFalse(editor.getDocument().getCommandStack().canUndo());
            return Ui.window().getActivePage().closeEditor(editor, false);
        });
    }

    /** The user clicks Customer, presses Down twice to Number and runs Delete Terms: Number goes. */
    @Test
    public void deleteTermsRemovesTheTermTheKeyboardMovedTheCursorTo() throws Exception
    {
        String terms = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\">"
            + "<term name=\"Customer\"/><term name=\"Order\"/><term name=\"Number\"/></tm:TermDictionary>\n";
        IFile file = TermDictionaryTest.newFile("keys.xdic", new ByteArrayInputStream(terms.getBytes(StandardCharsets.UTF_8)));
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file));
        Table table = editor.getTermListViewer().getTable();
        // Three terms plus the new-term row make four table rows.
        DomainViewTest.waitUntil(() -> Ui.sync(() -> table.getItemCount() == 4));
        Ui.sync(() -> {
            TermCursor cursor = editor.getTermListViewer().getCursor();
            cursor.setSelection(0, 0);
            cursor.notifyListeners(SWT.FocusIn, new Event());
            for(int i = 0; i < 2; i++)
            {
                Event down = new Event();
                down.keyCode = SWT.ARROW_DOWN;
                // keyDown is called directly on the cursor twice, moving it from the first row
                // (Customer) to Order and then to Number.
                cursor.keyDown(down);
            }
            assertEquals("Number", cursor.getTerm().getName());
            return editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.term.ui.command.removeTerm", null);
        });
        Ui.sync(() -> {
            List<String> names = new ArrayList<>();
            editor.getDocument().getTermDictionary().getTerm().forEach(each -> names.add(each.getName()));
            // Only Number is gone, and the other two terms keep their order.
            assertEquals(Arrays.asList("Customer", "Order"), names);
            return Ui.window().getActivePage().closeEditor(editor, false);
        });
    }

    /** The cursor is on Customer, the user finds "Amo" with Find Term and runs Delete Terms: the cursor went to Amount, and Amount goes. */
    @Test
    public void deleteTermsAfterFindTermRemovesTheFoundTermTheCursorMovedTo() throws Exception
    {
        String terms = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\">"
            + "<term name=\"Customer\"/><term name=\"Amount\"/><term name=\"Number\"/></tm:TermDictionary>\n";
        IFile file = TermDictionaryTest.newFile("found.xdic", new ByteArrayInputStream(terms.getBytes(StandardCharsets.UTF_8)));
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)Ui.sync(() -> IDE.openEditor(Ui.window().getActivePage(), file));
        Table table = editor.getTermListViewer().getTable();
        DomainViewTest.waitUntil(() -> Ui.sync(() -> table.getItemCount() == 4));
        Ui.sync(() -> {
            TermCursor cursor = editor.getTermListViewer().getCursor();
            cursor.setSelection(0, 0);
            // The Selection event makes the editor register the cursor's position on Customer
            // before Find Term moves it.
            cursor.notifyListeners(SWT.Selection, new Event());
            cursor.notifyListeners(SWT.FocusIn, new Event());
            // The answer is queued before findTerm, because that command blocks in the dialog
            // until OK is pressed.
            answerFindTerm("Amo");
            IHandlerService handlers = editor.getSite().getService(IHandlerService.class);
            handlers.executeCommand("com.quavoto.exerd.term.ui.command.findTerm", null);
            // Closing the dialog with OK moved the term list's cursor to Amount, which removeTerm
            // then deletes.
            assertEquals("Amount", cursor.getTerm().getName());
            return handlers.executeCommand("com.quavoto.exerd.term.ui.command.removeTerm", null);
        });
        Ui.sync(() -> {
            List<String> names = new ArrayList<>();
            editor.getDocument().getTermDictionary().getTerm().forEach(each -> names.add(each.getName()));
            assertEquals(Arrays.asList("Customer", "Number"), names);
            return Ui.window().getActivePage().closeEditor(editor, false);
        });
    }

    /** Types the word into the next Find Term dialog and presses OK once the dialog has chosen a term starting with it. */
    private static void answerFindTerm(String word)
    {
        // Every 200 ms, scans the visible shells whose data is a FindTermDialog. If the dialog's
        // current result starts with the word, OK is pressed; otherwise the word is typed into the
        // dialog's first Combo. The text is set only when it differs, so later ticks do not
        // overwrite it while the dialog is still matching.
        Display.getCurrent().timerExec(200, () -> {
            for(Shell shell : Display.getCurrent().getShells())
            {
                if(shell.isVisible() && shell.getData() instanceof FindTermDialog)
                {
                    Term found = ((FindTermDialog)shell.getData()).getResult();
                    if(found != null && found.getName().startsWith(word))
                    {
                        // OK is the dialog's default button
                        shell.getDefaultButton().notifyListeners(SWT.Selection, new Event());
                        return;
                    }
                    // find throws no error when there is no combo, but the getText call after it
                    // would throw NullPointerException.
                    Combo combo = find(shell, Combo.class);
                    if(!combo.getText().equals(word))
                    {
                        combo.setText(word);
                    }
                }
            }
            // Re-queues the check; the chain stops only after OK has been pressed.
            answerFindTerm(word);
        });
    }

    /** The first control of the type under the control. */
    private static <T extends Control> T find(Control control, Class<T> type)
    {
        // The control itself is checked before its children, and children are searched depth-first
        // in order, so the first match in that order is returned, or null if there is none.
        if(type.isInstance(control))
        {
            return type.cast(control);
        }
        if(control instanceof Composite)
        {
            for(Control each : ((Composite)control).getChildren())
            {
                T found = find(each, type);
                if(found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void findDialogListsTheTermsMatchingTheTypedName() throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("term-editor-test");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile("find.xdic");
        // find.xdic is written only when it is missing, so a file left by an earlier run is reused
        // as it stands.
        if(!file.exists())
        {
            String terms = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\">"
                + "<term name=\"고객\" physicalName=\"CUST\"/><term name=\"고객번호\" physicalName=\"CUST_NO\"/><term name=\"주소\" physicalName=\"ADDR\"/></tm:TermDictionary>\n";
            file.create(new ByteArrayInputStream(terms.getBytes(StandardCharsets.UTF_8)), true, null);
        }
        TermDocument document = Ui.sync(() -> {
            TermDocument d = TermDocumentProvider.INSTANCE.getDocument(file);
            d.retain();
            return d;
        });
        FindTermDialog dialog = Ui.sync(() -> {
            // Tag.ALL offers every term to the search. setBlockOnOpen(false) lets open return, so
            // the test can go on typing and polling.
            FindTermDialog d = new FindTermDialog(Ui.window().getShell(), document, Tag.ALL);
            d.setBlockOnOpen(false);
            d.open();
            // the user types a name
            find(d.getShell(), Combo.class).setText("번호");
            return d;
        });
        Table list = Ui.sync(() -> find(dialog.getShell(), Table.class));
        // Polls the dialog's table every 100 ms for up to 30 seconds until it shows exactly one
        // row. The typed text appears in only one of the three term names, so one row is expected.
        long end = System.currentTimeMillis() + 30_000;
        while(Ui.sync(() -> list.getItemCount()) != 1 && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
        }
        Term found = Ui.sync(() -> {
            // setSelection alone sends no event, so a Selection event is sent as well for the
            // dialog to take the row as its result. The result is read before the dialog closes.
            list.setSelection(0);
            list.notifyListeners(SWT.Selection, new Event());
            Term result = dialog.getResult();
            dialog.close();
            // The document is released in the same UI call that closes the dialog.
            document.release();
            return result;
        });
        assertEquals("고객번호", found.getName());
    }
}
