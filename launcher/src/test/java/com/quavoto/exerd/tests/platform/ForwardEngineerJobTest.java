/*
 * Runs DDL against a MariaDB connection through ForwardEngineerJob and checks which statements
 * took effect and what was reported. Each test builds the job with a list of DDL objects or with a
 * script, then calls run. run starts a helper thread that keeps scanning the open shells on the UI
 * thread. The helper presses the chosen button on each DDLMessageDialog and records its message
 * with the viewer's text in reported. From an ErrorDialog it expands the details and copies the
 * list of entries into summaries. After the job returns, run stops the helper and waits for it, so
 * both lists are complete before the assertions. A table name with a nanoTime suffix keeps runs
 * apart, and the finally blocks drop that table.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.forward.DDLMessageDialog;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.DDLScanner;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/**
 * C (shared 002): ForwardEngineerJob runs DDL statements over a MariaDB connection; a failing
 * statement is reported in DDLMessageDialog with its SQL, and the dialog's answer decides whether
 * the run goes on (skip all errors) or stops.
 */
public class ForwardEngineerJobTest
{
    /**
     * One entry per DDLMessageDialog answered: its message, then " | ", then the viewer's text at
     * that moment. JUnit makes a new instance for each test, so the list starts empty in each.
     */
    private final List<String> reported = new ArrayList<>();
    /**
     * One entry per ErrorDialog: the lines of its details list joined by newlines.
     */
    private final List<String> summaries = new ArrayList<>();

    /**
     * Answers every DDLMessageDialog that opens while the job runs, pressing the named button, and
     * keeps the details of the closing error summary.
     */
    private Thread answerDialogs(SQLTextEditor viewer, String button, boolean[] done)
    {
        // The loop checks the shared flag every 100 ms; an interrupt also ends the thread.
        Thread t = new Thread(() -> {
            while(!done[0])
            {
                // Shells are read and buttons pressed inside syncExec, because SWT widgets may
                // only be touched on the UI thread.
                Display.getDefault().syncExec(() -> {
                    for(Shell shell : Display.getDefault().getShells())
                    {
                        if(shell.getData() instanceof DDLMessageDialog && !shell.isDisposed())
                        {
                            // The viewer's text is recorded before pressing the button, so the
                            // entry shows the SQL as it stood while the dialog was open.
                            reported.add(((DDLMessageDialog)shell.getData()).getMessage() + " | " + viewer.getText());
                            press(shell, button);
                        }
                        else if(shell.getData() instanceof ErrorDialog && !shell.isDisposed())
                        {
                            // Details are expanded first, because the details list is looked up
                            // only after this press.
                            press(shell, IDialogConstants.SHOW_DETAILS_LABEL);
                            summaries.add(String.join("\n", ((org.eclipse.swt.widgets.List)Ui.find(shell, c -> c instanceof org.eclipse.swt.widgets.List)).getItems()));
                            press(shell, IDialogConstants.OK_LABEL);
                        }
                    }
                });
                try
                {
                    Thread.sleep(100);
                }
                catch(InterruptedException e)
                {
                    return;
                }
            }
        });
        t.start();
        return t;
    }

    /**
     * Depth-first search for the first button whose label equals text; a match fires its selection
     * listeners directly, with no real mouse click. It returns false when no button in the tree
     * matches.
     */
    private static boolean press(Composite parent, String text)
    {
        for(Control c : parent.getChildren())
        {
            if(c instanceof Button && text.equals(((Button)c).getText()))
            {
                c.notifyListeners(SWT.Selection, new Event());
                return true;
            }
            if(c instanceof Composite && press((Composite)c, text))
            {
                return true;
            }
        }
        return false;
    }

    private void run(SQLTextEditor viewer, ForwardEngineerJob job, String button) throws Exception
    {
        // A one-element array lets the helper's lambda see the flag that the finally block sets.
        boolean[] done = {false};
        Thread answering = answerDialogs(viewer, button, done);
        try
        {
            // The job runs on the test thread, so run returns only when the job has finished.
            job.run(new NullProgressMonitor());
        }
        finally
        {
            // The flag is set and the helper joined in finally, so the helper stops even when the
            // job throws.
            done[0] = true;
            answering.join();
        }
    }

    /**
     * Opens a new connection and counts the table's rows; rs.next moves to the single row that
     * COUNT(*) returns.
     */
    private static int rows(IConnectDescription desc, String table) throws Exception
    {
        try(Connection c = ConnectionManager.INSTANCE.getConnection(desc);
            ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table))
        {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    public void statementsRunAndFailingOnesAreReportedThenSkipped() throws Exception
    {
        IConnectDescription desc = ConnectionDescriptionTest.mariadb("base-forward");
        // The nanoTime suffix gives each run its own table name, so a table left by an earlier run
        // cannot cause a clash.
        String t = "base_fej_" + System.nanoTime();
        List<DDLObject> ddls = new ArrayList<>();
        ddls.add(new DDLObject("CREATE_TABLE", "CREATE TABLE " + t + " (id INT)"));
        // The second CREATE of the same table fails because the table exists; that failure opens
        // the one dialog, and Skip All Errors is pressed there.
        ddls.add(new DDLObject("CREATE_TABLE", "CREATE TABLE " + t + " (id INT)"));
        // This failure comes after Skip All Errors was chosen, so no dialog opens for it; it shows
        // only in the final summary.
        ddls.add(new DDLObject("CREATE_INDEX", "CREATE INDEX broken ON no_such_table_here (id)"));
        // Runs after both failures, so the table ends up with 1 row.
        ddls.add(new DDLObject("TEXT", "INSERT INTO " + t + " VALUES (1)"));
        SQLTextEditor viewer = new SQLTextEditor(Ui.sync(() -> new DDLConfigure(new DDLScanner())));
        try
        {
            run(viewer, new ForwardEngineerJob(desc, viewer, ddls), "Skip All Errors");
            assertEquals(1, rows(desc, t));
            // Skip all errors: the second failure is not asked about again.
            assertEquals(reported.toString(), 1, reported.size());
            assertTrue(reported.get(0), reported.get(0).contains("CREATE TABLE " + t));
            // the failure skipped without asking is still in the summary shown at the end
            assertTrue(summaries.toString(), summaries.get(0).contains("no_such_table_here"));
        }
        finally
        {
            try(Connection c = ConnectionManager.INSTANCE.getConnection(desc))
            {
                c.createStatement().executeUpdate("DROP TABLE IF EXISTS " + t);
            }
        }
    }

    @Test
    public void stoppingAtAFailingStatementLeavesTheRestUnrun() throws Exception
    {
        IConnectDescription desc = ConnectionDescriptionTest.mariadb("base-forward");
        String t = "base_fej_" + System.nanoTime();
        // The second statement fails and Stop is pressed, so the INSERT into the new table never
        // runs and the count stays 0.
        String script = "CREATE TABLE " + t + " (id INT);\nINSERT INTO no_such_table_here VALUES (1);\nINSERT INTO " + t + " VALUES (1);\n";
        SQLTextEditor viewer = new SQLTextEditor(Ui.sync(() -> new DDLConfigure(new DDLScanner())));
        try
        {
            run(viewer, new ForwardEngineerJob(desc, viewer, script), "Stop");
            assertEquals(1, reported.size());
            assertTrue(reported.get(0), reported.get(0).contains("INSERT INTO no_such_table_here"));
            assertEquals(0, rows(desc, t));
        }
        finally
        {
            try(Connection c = ConnectionManager.INSTANCE.getConnection(desc))
            {
                c.createStatement().executeUpdate("DROP TABLE IF EXISTS " + t);
            }
        }
    }

    @Test
    public void aScriptThatCannotBeParsedIsReportedAtTheEnd() throws Exception
    {
        IConnectDescription desc = ConnectionDescriptionTest.mariadb("base-forward");
        String t = "base_fej_" + System.nanoTime();
        // The quote opened in the VALUES clause is never closed, so the parse failure becomes the
        // single summary entry.
        String script = "CREATE TABLE " + t + " (id INT);\nINSERT INTO " + t + " VALUES ('unclosed);\n";
        SQLTextEditor viewer = new SQLTextEditor(Ui.sync(() -> new DDLConfigure(new DDLScanner())));
        try
        {
            run(viewer, new ForwardEngineerJob(desc, viewer, script), "Stop");
            // the statement before the unclosed quote runs; the parse failure is shown when the run ends
            assertEquals(0, rows(desc, t));
            assertEquals(summaries.toString(), 1, summaries.size());
            assertTrue(summaries.get(0), summaries.get(0).contains("An error occurred while parsing the DDL."));
        }
        finally
        {
            try(Connection c = ConnectionManager.INSTANCE.getConnection(desc))
            {
                c.createStatement().executeUpdate("DROP TABLE IF EXISTS " + t);
            }
        }
    }
}
