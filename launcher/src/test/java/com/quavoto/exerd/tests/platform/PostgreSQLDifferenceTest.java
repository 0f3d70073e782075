/*
 * Runs the PostgreSQL difference handler found by MySQLDifferenceTest.registeredHandler on an
 * input that compares a new document with itself and carries one added change. The handler is
 * started with asyncExec so this thread can keep polling. Every 100 ms, for at most 100 rounds
 * (about ten seconds), it looks on the UI thread for a visible MessageDialog shell, joins the text
 * of all its labels and closes it. Meanwhile System.out points at a buffer and is restored in
 * finally, so the printed change can be checked afterwards.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.ExerdModelChanges;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.models.DefaultDocumentFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/**
 * For PostgreSQL: the registered difference handler prints each change it is given and tells
 * the user that change DDL is not supported.
 */
public class PostgreSQLDifferenceTest
{
    @Test
    public void handlerReportsTheChangesAndSaysNotSupported() throws Exception
    {
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.postgresql");
        DifferenceInput input = new DifferenceInput(document, document);
        ExerdModelChanges added = new ExerdModelChanges();
        // The change is marked ADDED and put in the added list, so the handler has exactly one
        // change to print.
        added.setKind(ChangeKind.ADDED);
        input.getAddedModels().add(added);
        IDifferenceHandler handler = MySQLDifferenceTest.registeredHandler("com.quavoto.db.postgresql");
        assertNotNull(handler);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(new PrintStream(printed, true));
        String message = null;
        try
        {
            // asyncExec is used, not a synchronous call, because the handler opens a dialog that
            // blocks until it is closed. A blocking call would hold this thread, and the poll
            // below would never run.
            Display.getDefault().asyncExec(() -> handler.handle(input));
            // The loop stops as soon as a message is found. If no dialog ever appears, message
            // stays null and the first assertion fails with a null message.
            for(int i = 0; i < 100 && message == null; i++)
            {
                Thread.sleep(100);
                message = Ui.sync(() -> {
                    for(Shell shell : Display.getDefault().getShells())
                    {
                        if(shell.getData() instanceof MessageDialog && shell.isVisible())
                        {
                            // The label texts are joined with no separator, so the dialog must
                            // show the expected sentence in its labels and nothing else.
                            String text = "";
                            for(org.eclipse.swt.widgets.Control c : MySQLPropertyDialogTest.allControls(shell))
                            {
                                if(c instanceof org.eclipse.swt.widgets.Label)
                                {
                                    text += ((org.eclipse.swt.widgets.Label)c).getText();
                                }
                            }
                            // The dialog is closed here, which lets the handler's asyncExec call
                            // return.
                            shell.close();
                            return text;
                        }
                    }
                    return null;
                });
            }
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(message, "PostgreSQL 데이터베이스는 아직 변경구문 생성 기능을 제공하지 않습니다.".equals(message));
        // The printed output must contain added.toString(), so this check depends on that method's
        // text.
        assertTrue(printed.toString(), printed.toString().contains(added.toString()));
    }
}
