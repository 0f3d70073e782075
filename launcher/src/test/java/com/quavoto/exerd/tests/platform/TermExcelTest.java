/*
 * Checks the term dictionary's Excel export and import inside a running workbench. The helper
 * `dictionary` writes dictionary XML into a file of a shared workspace project and returns its
 * document, retained, from the UI thread. `withExcelLoaded` builds the import wizard's dialog,
 * loads a workbook through the page's private loader and dispatches events until the sheet
 * appears. One test feeds a sheet whose only cell is an error value and expects finish to fail
 * with the wizard's error dialog and no terms. The other exports a dictionary, imports the file
 * into an empty one, compares terms, synonyms and tag, then undoes the import.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentProvider;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.ui.handler.ExportAsExcelJob;
import com.quavoto.exerd.term.ui.handler.ImportWizard;
import com.quavoto.exerd.term.ui.handler.ImportWizardPage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

/** A dictionary exported to an Excel file by the export job, and read back into another dictionary by the import wizard. */
public class TermExcelTest
{
    /**
     * Reuses the project "term-excel-test", creating it only the first time and opening it on
     * every call. A file with the same name is deleted first, so each test starts from exactly the
     * XML given. The document is fetched and retained inside Ui.sync, so the caller owns one
     * retain and must call release, as both tests do at their end.
     */
    private static TermDocument dictionary(String name, String xml) throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("term-excel-test");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile(name);
        if(file.exists())
        {
            file.delete(true, null);
        }
        file.create(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), true, null);
        return Ui.sync(() -> {
            TermDocument document = TermDocumentProvider.INSTANCE.getDocument(file);
            document.retain();
            return document;
        });
    }

    /** The wizard's dialog, made (not opened), once its page has loaded the Excel file and shows its sheet; on the UI thread. */
    private static WizardDialog withExcelLoaded(ImportWizard wizard, File excel) throws Exception
    {
        // Calling create without open builds the wizard's page controls. This lets the page's
        // widgets, such as the ignore-first-row button, be reached before the dialog is ever
        // shown.
        WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
        dialog.create();
        ImportWizardPage page = (ImportWizardPage)wizard.getPages()[0];
        // the page's file button chooses the file with the native dialog; this loads it as the button does
        Method load = ImportWizardPage.class.getDeclaredMethod("loadExcelFile", String.class, IProgressMonitor.class);
        load.setAccessible(true);
        // Loads by absolute path with a null progress monitor, which is what pressing the page's
        // file button would do after the native file dialog returns.
        load.invoke(page, excel.getAbsolutePath(), new NullProgressMonitor());
        // Runs pending UI work and sleeps when there is none, with no time limit, until the page
        // reports a current sheet.
        while(page.getCurrentSheet() == null)
        {
            if(!Display.getCurrent().readAndDispatch())
            {
                Display.getCurrent().sleep();
            }
        }
        return dialog;
    }

    /** A sheet whose first cell holds Excel's #N/A can't be read: the wizard says so and stays open, nothing is imported. */
    @Test
    public void importOfASheetItCannotReadShowsTheErrorAndStaysOpen() throws Exception
    {
        TermDocument target = dictionary("unread.xdic", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\"></tm:TermDictionary>");
        // The workbook goes in the workspace root's folder on disk, outside any project.
        File excel = new File(ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile(), "unread.xlsx");
        try(XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(excel))
        {
            // A single sheet "terms" whose only cell, A1, holds FormulaError.NA.
            workbook.createSheet("terms").createRow(0).createCell(0).setCellErrorValue(FormulaError.NA);
            workbook.write(out);
        }
        // A one-element array lets the anonymous Runnable report the title it found, since
        // captured locals must stay effectively final.
        String[] error = new String[1];
        boolean finished = Ui.sync(() -> {
            ImportWizard wizard = new ImportWizard(target);
            WizardDialog dialog = withExcelLoaded(wizard, excel);
            ((ImportWizardPage)wizard.getPages()[0]).getIgnoreFirstRowButton().setSelection(false);
            // the user reads the error dialog and closes it
            Runnable closeError = new Runnable()
            {
                // Looks every 100 ms for a visible shell, other than the wizard dialog, titled
                // with the wizard's window title. It records the title and closes that shell;
                // otherwise it schedules itself again.
                public void run()
                {
                    for(Shell each : Display.getCurrent().getShells())
                    {
                        if(each.isVisible() && each != dialog.getShell() && wizard.getWindowTitle().equals(each.getText()))
                        {
                            error[0] = each.getText();
                            each.close();
                            return;
                        }
                    }
                    Display.getCurrent().timerExec(100, this);
                }
            };
            // The timer is set before performFinish, because it can only fire while events are
            // dispatched on this thread, which happens during performFinish while the error dialog
            // is open.
            Display.getCurrent().timerExec(100, closeError);
            boolean result = wizard.performFinish();
            // A negative delay cancels any pending run of closeError, so it stops polling once
            // performFinish has returned.
            Display.getCurrent().timerExec(-1, closeError);
            dialog.close();
            return result;
        });
        assertFalse(finished);
        // The closed shell's title must be the wizard's own title message, which ties the error to
        // the import wizard.
        assertEquals(com.quavoto.exerd.term.ui.handler.Messages.ImportWizard_엑셀로부터_용어사전_가져오기, error[0]);
        // Gives any work the import hands off time to land before the term count is checked to be
        // zero.
        Thread.sleep(500);
        assertEquals(0, (int)Ui.sync(() -> target.getTermDictionary().getTerm().size()));
        Ui.sync(() -> {
            target.release();
            return null;
        });
    }

    /**
     * Round trip: two terms exported to terms.xlsx by the export job must come back into an empty
     * dictionary with their physical name, description, synonyms and tag.
     */
    @Test
    public void exportedTermsImportBackWithSynonymsAndTags() throws Exception
    {
        String head = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\">";
        // Tag reference "//@tag.0" points at the dictionary's first tag element, "common". Only 고객
        // has a description, synonyms and a tag; 번호 carries just names.
        TermDocument source = dictionary("source.xdic", head
            + "<term name=\"고객\" physicalName=\"CUST\" description=\"who buys\" tag=\"//@tag.0\"><synonyms>손님</synonyms><physicalSynonyms>CSTMR</physicalSynonyms></term>"
            + "<term name=\"번호\" physicalName=\"NO\"/><tag name=\"common\"/></tm:TermDictionary>");
        TermDocument target = dictionary("target.xdic", head + "</tm:TermDictionary>");
        File excel = new File(ResourcesPlugin.getWorkspace().getRoot().getLocation().toFile(), "terms.xlsx");

        ExportAsExcelJob export = new ExportAsExcelJob(excel, source.getTermDictionary());
        export.schedule();
        // the job then opens the file with the system's program for it; where there is none it
        // shows the error in a dialog, which the user closes
        while(export.getState() != Job.NONE)
        {
            Ui.sync(() -> {
                for(Shell each : Display.getCurrent().getShells())
                {
                    if(each.isVisible() && each != Ui.window().getShell() && "eXERD".equals(each.getText()))
                    {
                        each.close();
                    }
                }
                return null;
            });
            Thread.sleep(100);
        }
        assertTrue(export.getResult().isOK());
        assertTrue(excel.length() > 0);

        Ui.sync(() -> {
            ImportWizard wizard = new ImportWizard(target);
            // Unlike the error test, ignore-first-row is selected, so row 0 of the exported sheet
            // is not imported as a term.
            WizardDialog dialog = withExcelLoaded(wizard, excel);
            ((ImportWizardPage)wizard.getPages()[0]).getIgnoreFirstRowButton().setSelection(true);
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        TermDictionary read = target.getTermDictionary();
        // Terms may arrive after performFinish returns, so this waits up to 30 s for two of them.
        // On timeout, the size assertion below fails.
        long end = System.currentTimeMillis() + 30_000;
        while(Ui.sync(() -> read.getTerm().size()) < 2 && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
        }
        List<Term> terms = read.getTerm();
        assertEquals(2, terms.size());
        Term customer = read.findTerm("고객");
        assertEquals("CUST", customer.getPhysicalName());
        assertEquals("who buys", customer.getDescription());
        assertEquals(List.of("손님"), customer.getSynonyms());
        assertEquals(List.of("CSTMR"), customer.getPhysicalSynonyms());
        // The tag comes back as a tag named "common", not just as text on the term.
        assertEquals("common", customer.getTag().get(0).getName());
        Ui.sync(() -> {
            // Undoing once on the target's command stack and then finding no terms shows that the
            // import was a single undoable command.
            target.getCommandStack().undo();
            source.release();
            target.release();
            return null;
        });
        assertEquals(0, read.getTerm().size());
    }
}
