package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import com.quavoto.exerd.xscript.editor.XScriptCodeFormatter;
import com.quavoto.exerd.xscript.editor.syntaxvalidation.XScriptValidator;

/**
 * J02: the script editor's syntax validation and formatter, on a source viewer as the editor sets
 * them up.
 */
public class XScriptEditingTest
{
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
            for(int i = 0; i < 100 && errorLines.isEmpty(); i++)
            {
                Thread.sleep(100);
                Iterator<?> iter = model.getAnnotationIterator();
                while(iter.hasNext())
                {
                    Annotation each = (Annotation) iter.next();
                    if(each.getType().equals(errorType))
                    {
                        errorLines.add(doc.getLineOfOffset(model.getPosition(each).getOffset()) + 1);
                    }
                }
            }
            assertEquals(List.of(3), errorLines);
        }
        finally
        {
            Ui.sync(() -> { shell.dispose(); return null; });
        }
    }

    @Test
    public void formatterIndentsBlocksAndSpacesTokens() throws Exception
    {
        Document doc = new Document("if(a){\nb( 1,2 );\n}\n");
        Ui.sync(() -> { new XScriptCodeFormatter().format(doc, new Region(0, doc.getLength())); return null; });
        assertEquals("if (a){\n\tb(1, 2);\n}\n", doc.get());
    }
}
