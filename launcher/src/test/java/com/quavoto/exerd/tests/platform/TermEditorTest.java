package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentProvider;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.junit.Test;

/** The term dictionary editor (H02) and its commands (H04) in the running program. */
public class TermEditorTest
{
    @Test
    public void editorOpensADictionaryAndItsNewTermCommandAddsAnUndoableTerm() throws Exception
    {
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
        assertTrue(part instanceof TermDictionaryEditor2);
        TermDictionaryEditor2 editor = (TermDictionaryEditor2)part;
        TermDocument document = editor.getDocument();
        assertEquals(1, document.getTermDictionary().getTerm().size());

        Ui.sync(() -> {
            // the user puts the cell cursor on the first term
            editor.getTermListViewer().getCursor().setSelection(0, 0);
            IHandlerService handlers = editor.getSite().getService(IHandlerService.class);
            return handlers.executeCommand("com.quavoto.exerd.term.ui.command.newTerm", null);
        });
        assertEquals(2, document.getTermDictionary().getTerm().size());
        assertTrue(editor.isDirty());
        Ui.sync(() -> {
            document.getCommandStack().undo();
            return null;
        });
        assertEquals(1, document.getTermDictionary().getTerm().size());
        Ui.sync(() -> {
            document.getCommandStack().redo();
            Term term = document.getTermDictionary().getTerm().get(1);
            term.setName("고객");
            editor.doSave(new NullProgressMonitor());
            return null;
        });
        assertFalse(editor.isDirty());
        Ui.sync(() -> Ui.window().getActivePage().closeEditor(editor, false));

        TermDocument reread = Ui.sync(() -> {
            TermDocument d = TermDocumentProvider.INSTANCE.getDocument(file);
            d.retain();
            return d;
        });
        assertEquals(2, reread.getTermDictionary().getTerm().size());
        assertEquals("번호", reread.getTermDictionary().getTerm().get(0).getName());
        Ui.sync(() -> {
            reread.release();
            return null;
        });
    }
}
