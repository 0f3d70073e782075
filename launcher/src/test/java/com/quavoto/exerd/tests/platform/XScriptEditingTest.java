/*
 * Exercises the script editor's parts in the running workbench. The syntax validator is installed
 * on a bare SourceViewer in a child shell, the format and toggle-comment commands run through a
 * real XScriptEditor opened on a workspace file, and the formatter and content-assist processors
 * run on plain Documents. UI objects are created and disposed inside Ui.sync, while polling and
 * assertions run on the test thread. scriptFile writes a file's contents only when it creates the
 * file, so each test leaves its file unsaved to keep those contents for the next run.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.junit.Test;

import com.quavoto.exerd.xscript.context.attribute.TypeAttr;
import com.quavoto.exerd.xscript.editor.XScriptCodeFormatter;
import com.quavoto.exerd.xscript.editor.XScriptEditor;
import com.quavoto.exerd.xscript.editor.XScriptPartionScanner;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.AttrValueProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.TypeBasedContenxtProcessor;
import com.quavoto.exerd.xscript.editor.syntaxvalidation.XScriptValidator;

/**
 * The script editor's syntax validation, on a source viewer as the editor sets it up, and its
 * formatter; the content assist's docs.
 */
public class XScriptEditingTest
{
    /** The script file of the test project, made with the contents when it isn't there yet. */
    private static IFile scriptFile(String name, String contents) throws Exception
    {
        // Existing files keep their contents; the given contents are written only when the file is
        // created, and force true creates it even if the workspace and disk disagree.
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("xscript-editing-test");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile(name);
        if(!file.exists())
        {
            file.create(new ByteArrayInputStream(contents.getBytes(StandardCharsets.UTF_8)), true, null);
        }
        return file;
    }

    @Test
    public void validatorMarksTheSyntaxErrorOnItsLine() throws Exception
    {
        Document doc = new Document("var a = 1;\n// TODO rename\nvar b = ;\nlog(a);\n");
        AnnotationModel model = new AnnotationModel();
        Shell shell = Ui.sync(() -> {
            Shell s = new Shell(Ui.window().getShell());
            SourceViewer viewer = new SourceViewer(s, null, SWT.NONE);
            viewer.setDocument(doc, model);
            new XScriptValidator().install(viewer);
            return s;
        });
        try
        {
            // the annotation type of error problem markers
            String errorType = "org.eclipse.ui.workbench.texteditor.error";
            List<Integer> errorLines = new ArrayList<>();
            // Validation runs in the background, so the model is checked every 100 ms, up to 100
            // times (about 10 s), until an error annotation appears.
            for(int i = 0; i < 100 && errorLines.isEmpty(); i++)
            {
                Thread.sleep(100);
                Iterator<?> iter = model.getAnnotationIterator();
                while(iter.hasNext())
                {
                    Annotation each = (Annotation) iter.next();
                    if(each.getType().equals(errorType))
                    {
                        // getLineOfOffset counts from zero, so adding 1 gives the shown line
                        // number: "var b" sits on line index 2 and is reported as 3.
                        errorLines.add(doc.getLineOfOffset(model.getPosition(each).getOffset()) + 1);
                    }
                }
            }
            assertEquals(List.of(3), errorLines);
        }
        finally
        {
            // Disposing the shell also disposes the viewer it holds.
            Ui.sync(() -> { shell.dispose(); return null; });
        }
    }

    /** The editor's format command (its key and popup menu item) runs the configuration's formatter. */
    @Test
    public void formatCommandIndentsBlocksAndSpacesTokens() throws Exception
    {
        IFile file = scriptFile("format.xs", "if(a){\nb( 1,2 );\n}\n");
        String formatted = Ui.sync(() -> {
            // Opening, formatting, reading and closing happen in one UI step; close(false) drops
            // the formatted text, so the file keeps its original contents.
            XScriptEditor editor = (XScriptEditor)IDE.openEditor(Ui.window().getActivePage(), file, XScriptEditor.ID);
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.xscript.commands.format", null);
            String result = editor.getScript();
            editor.close(false);
            return result;
        });
        // Worked through: "if(a){" gets a space after if, and "b( 1,2 );" loses its inner spaces,
        // gains one after the comma and is indented by one tab inside the block.
        assertEquals("if (a){\n\tb(1, 2);\n}\n", formatted);
    }

    /** The formatter keeps an empty for header and starts the line after a block comment with its indent. */
    @Test
    public void formatKeepsAnEmptyForHeaderAndTheLineAfterABlockComment() throws Exception
    {
        Document doc = new Document("if(a){\nfor(;;){\n}\n/*\n * x\n */\nb();\n}\n");
        Ui.sync(() -> { new XScriptCodeFormatter().format(doc, new Region(0, doc.getLength())); return null; });
        // In the expected text, the block comment's lines are joined by \r\n and indented by one
        // tab, while every other line still ends with \n.
        assertEquals("if (a){\n\tfor (;;){\n\t}\n\t/*\r\n\t * x\r\n\t */\n\tb();\n}\n", doc.get());
    }

    /** Toggling the comment of lines with an empty one comments every line, and toggling again restores them. */
    @Test
    public void toggleCommentTwiceRestoresLinesWithAnEmptyOne() throws Exception
    {
        IFile file = scriptFile("comment.xs", "a();\n\nb();\n");
        List<String> scripts = Ui.sync(() -> {
            XScriptEditor editor = (XScriptEditor)IDE.openEditor(Ui.window().getActivePage(), file, XScriptEditor.ID);
            IHandlerService handlers = editor.getSite().getService(IHandlerService.class);
            List<String> result = new ArrayList<>();
            // The first pass comments the lines and the second uncomments them. Each pass selects
            // from offset 0 to one character before the end, leaving out the final newline.
            for(int i = 0; i < 2; i++)
            {
                editor.getSelectionProvider().setSelection(new TextSelection(0, editor.getScript().length() - 1));
                handlers.executeCommand("com.quavoto.exerd.xscript.commands.toggleComment", null);
                result.add(editor.getScript());
            }
            editor.close(false);
            return result;
        });
        assertEquals(List.of("//a();\n//\n//b();\n", "a();\n\nb();\n"), scripts);
    }

    /** After "d." the proposals are the methods of what d was assigned, though d is compared later. */
    @Test
    public void memberProposalsFollowTheAssignmentNotALaterComparison() throws Exception
    {
        Document doc = new Document("var d = newDomain(\"a\");\nif (d == null) log(\"none\");\nd.");
        // Partitions the document with the editor's scanner, so the processor sees the same
        // partitions it would in the editor.
        FastPartitioner partitioner = new FastPartitioner(new XScriptPartionScanner(), XScriptPartionScanner.PARTITIONS);
        partitioner.connect(doc);
        doc.setDocumentPartitioner(partitioner);
        List<String> shown = Ui.sync(() -> {
            Shell s = new Shell(Ui.window().getShell());
            try
            {
                SourceViewer viewer = new SourceViewer(s, null, SWT.NONE);
                viewer.setDocument(doc);
                List<String> result = new ArrayList<>();
                // Proposals are asked for at the end of the document, right after "d.".
                for(ICompletionProposal each : new TypeBasedContenxtProcessor().computeCompletionProposals(viewer, doc.getLength()))
                {
                    result.add(each.getDisplayString());
                }
                return result;
            }
            finally
            {
                s.dispose();
            }
        });
        // The expected entry is matched by its exact display string, and the whole list is the
        // message on failure.
        assertTrue(shown.toString(), shown.contains("get(String) : Object - ModelContext"));
    }

    /** The content assist's value proposals for "type" show the help bundle's doc of each type. */
    @Test
    public void everyModelTypeHasTheDocTheValueProposalsShow() throws Exception
    {
        AttrValueProcessor processor = new AttrValueProcessor();
        for(String each : new TypeAttr().getAvailableTypeNames())
        {
            // The doc of each type name must contain an h3 title heading with that name.
            assertTrue(each, processor.getDoc(each).contains("<h3 class=\"title\">" + each + "</h3>"));
        }
    }
}
