/*
 * Exports a model's domains to an .xdmn file and an Excel workbook, then brings them back in
 * through the import wizard and the new-model wizard. A single editor, opened once before the
 * tests, holds ZIP_CODE with its child ZIP_CODE_US. Each import first removes ZIP_CODE and then
 * waits until the wizard has put it back. All tests share that editor and its domain definition,
 * so each one relies on the import before it having restored ZIP_CODE. While a test runs, a
 * polling daemon thread closes message dialogs on the UI thread. The wizards themselves stay open
 * for the test to drive.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.domain.DomainImportExportConstants;
import com.quavoto.exerd.domain.DomainImportOption;
import com.quavoto.exerd.domain.ExportDomainAsExcelJob;
import com.quavoto.exerd.domain.ExportDomainJob;
import com.quavoto.exerd.domain.Messages;
import com.quavoto.exerd.domain.SelectToImportDomainWizard;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.wizard.DomainFileReport;
import com.quavoto.exerd.wizard.DomainFileValidator;
import com.quavoto.exerd.wizard.NewEXerdWizard;
import com.quavoto.exerd.wizard.NewExerdDomainWizardPage;

/**
 * Domains exported to an .xdmn file and to an Excel workbook by the export jobs come back through the
 * import wizard (file page, and for Excel the sheet/column page), child domains under their parent.
 * Message and question dialogs on the way are answered with their first button.
 */
public class DomainFilesTest
{
    /**
     * Opened by modelWithDomains and closed unsaved by closeTheEditorUnsaved; definition() and
     * find() read the domains through it on every call.
     */
    private static DiagramEditor editor;

    /** Answers every message dialog (and the metadata dialog) of the running program with its default button. */
    static final class DialogAnswerer extends Thread
    {
        /**
         * Filled on the UI thread in the order the dialogs are closed; importThroughTheWizard
         * hands it back to the caller.
         */
        final List<String> titles = new ArrayList<>();
        /**
         * Volatile so the test thread's write is seen by the polling loop, which then ends after
         * at most one more sleep.
         */
        volatile boolean done;

        DialogAnswerer()
        {
            // A daemon thread cannot keep the JVM running if a test forgets to stop it; starting
            // in the constructor means creating an answerer is enough.
            setDaemon(true);
            start();
        }

        @Override
        public void run()
        {
            while(!done)
            {
                // The scan is queued with asyncExec, so the polling thread never blocks on the UI
                // thread; the queued runnables also run while a modal dialog is spinning its own
                // event loop.
                Display.getDefault().asyncExec(() -> {
                    for(Shell shell : Display.getDefault().getShells())
                    {
                        // Takes only visible JFace windows whose class name ends in MessageDialog
                        // or MetaDataDialog. Wizard dialogs are excluded because the test drives
                        // them itself.
                        if(shell.isVisible() && shell.getData() instanceof Window && !(shell.getData() instanceof WizardDialog)
                            && shell.getData().getClass().getName().matches(".*(MessageDialog|MetaDataDialog)"))
                        {
                            titles.add(shell.getText());
                            ((Window)shell.getData()).close();
                        }
                    }
                });
                try
                {
                    // Polls every 300 ms; an interrupt ends the thread at once.
                    Thread.sleep(300);
                }
                catch(InterruptedException e)
                {
                    return;
                }
            }
        }
    }

    static DomainDefinition definition()
    {
        // Read again on each call, so it always follows the editor's current document
        // configuration.
        return editor.getCastEditDomain().getDocument().getConfiguration().getDomainDefinition();
    }

    static Domain find(String name)
    {
        // The lambda turns eAllContents into an Iterable, so nested child domains are searched
        // too. The first domain with that name wins, and null means none; waitUntil uses that null
        // as its not-yet signal.
        for(org.eclipse.emf.ecore.EObject each : (Iterable<org.eclipse.emf.ecore.EObject>)() -> definition().eAllContents())
        {
            if(each instanceof Domain && name.equals(((Domain)each).getName()))
            {
                return (Domain)each;
            }
        }
        return null;
    }

    @BeforeClass
    public static void modelWithDomains() throws Exception
    {
        editor = DomainViewTest.openNewModel("domainfiles");
        Ui.sync(() -> {
            // Builds ZIP_CODE with a type and a comment, and nests ZIP_CODE_US inside it. The
            // imports later have to reproduce both the fields and the nesting.
            Domain zip = ExerdFactory.eINSTANCE.createDomain();
            zip.setName("ZIP_CODE");
            zip.setSuggestedDataType("CHAR(5)");
            zip.setComment("postal code");
            Domain child = ExerdFactory.eINSTANCE.createDomain();
            child.setName("ZIP_CODE_US");
            zip.getDomain().add(child);
            // The change is made through Ui.sync so the model is edited on the UI thread, where
            // the editor reads it.
            definition().getDomain().add(zip);
            return null;
        });
    }

    /** Removes the test's domains, imports the file through the wizard and returns the dialog titles seen. */
    static List<String> importThroughTheWizard(File file) throws Exception
    {
        // Because the child is contained in ZIP_CODE, removing ZIP_CODE removes ZIP_CODE_US as
        // well. So a ZIP_CODE_US found later can only have come from the import.
        Ui.sync(() -> definition().getDomain().remove(find("ZIP_CODE")));
        // The wizard is only waited on, never given a file, so the path reaches it through this
        // stored last-imported-file preference.
        ExerdCore.getDefault().getPreferenceStore().setValue("LAST_IMPORTED_DOMAIN_FILE_PATH", file.getAbsolutePath());
        // Started before the wizard opens, so dialogs raised while it opens or finishes are closed
        // too.
        DialogAnswerer answerer = new DialogAnswerer();
        try
        {
            WizardDialog dialog = Ui.sync(() -> {
                SelectToImportDomainWizard wizard = new SelectToImportDomainWizard(editor.getCastEditDomain(), definition());
                WizardDialog each = new WizardDialog(Ui.window().getShell(), wizard);
                // Non-blocking open lets Ui.sync return the dialog; the test thread then polls
                // instead of waiting in a modal loop.
                each.setBlockOnOpen(false);
                each.open();
                return each;
            });
            // For an Excel file this also covers the sheet/column page completing, because
            // completeness and canFinish are checked on whichever page is current.
            DomainViewTest.waitUntil(() -> dialog.getCurrentPage().isPageComplete() && dialog.getCurrentPage().getWizard().canFinish());
            Ui.sync(() -> {
                // Calls performFinish directly rather than pressing Finish, then closes the dialog
                // itself.
                assertTrue(dialog.getCurrentPage().getWizard().performFinish());
                dialog.close();
                return null;
            });
            // The imported domains may appear after performFinish returns, so the test waits for
            // the child.
            DomainViewTest.waitUntil(() -> find("ZIP_CODE_US") != null);
        }
        finally
        {
            // The answerer is stopped even when the import fails.
            answerer.done = true;
        }
        return answerer.titles;
    }

    @Test
    public void domainsGoOutAndComeBackAsXdmnAndExcel() throws Exception
    {
        // nanoTime keeps each run's export directory separate.
        File dir = new File(System.getProperty("java.io.tmpdir"), "domainfiles-" + System.nanoTime());
        dir.mkdirs();
        File xdmn = new File(dir, "domains.xdmn");
        File xlsx = new File(dir, "domains.xlsx");
        // Covers any dialog the export jobs raise.
        DialogAnswerer answerer = new DialogAnswerer();
        Document document = editor.getCastEditDomain().getDocument();
        // The job takes the domains, the document's product id, the version text "1.0" and the
        // target path; join waits for it to finish before its result is checked.
        ExportDomainJob xdmnJob = new ExportDomainJob(definition(), document.getProductId(), "1.0", xdmn.getPath());
        xdmnJob.schedule();
        xdmnJob.join();
        ExportDomainAsExcelJob excelJob = new ExportDomainAsExcelJob(definition(), document.getProductId(), "1.0", xlsx.getPath());
        excelJob.schedule();
        excelJob.join();
        // Stopped before the asserts, so a failed assert leaves no thread polling.
        answerer.done = true;
        assertTrue(xdmnJob.getResult().isOK());
        assertTrue(excelJob.getResult().isOK());
        assertTrue(xdmn.length() > 0 && xlsx.length() > 0);

        importThroughTheWizard(xdmn);
        assertEquals("CHAR(5)", find("ZIP_CODE").getSuggestedDataType());
        assertEquals(find("ZIP_CODE"), find("ZIP_CODE_US").eContainer());

        // This import again removes the ZIP_CODE that the .xdmn import restored. Excel is also
        // checked for the comment.
        importThroughTheWizard(xlsx);
        assertEquals("CHAR(5)", find("ZIP_CODE").getSuggestedDataType());
        assertEquals("postal code", find("ZIP_CODE").getComment());
        assertEquals(find("ZIP_CODE"), find("ZIP_CODE_US").eContainer());
    }

    /**
     * A sheet written by hand: its headers in another order than the export's, a blank row before the
     * last domain, and a number as that domain's default value.
     */
    @Test
    public void aSheetWrittenByHandComesInWhole() throws Exception
    {
        File xlsx = new File(System.getProperty("java.io.tmpdir"), "domainsheet-" + System.nanoTime() + ".xlsx");
        try(Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx))
        {
            Sheet sheet = workbook.createSheet("Domains");
            // Row 0 is the header, matched through the import's own label constants; null cells
            // are skipped, so blank fields are absent rather than empty strings.
            String[][] rows = { { DomainImportExportConstants.LABEL_DOMAIN, DomainImportExportConstants.LABEL_DATA_TYPE,
                DomainImportExportConstants.LABEL_DEFAULT_VALUE, DomainImportExportConstants.LABEL_COMMENT,
                DomainImportExportConstants.LABEL_PARENT_DOMAIN }, { "ZIP_CODE", "CHAR(5)", null, "postal code", null },
                { "ZIP_CODE_US", null, null, null, "ZIP_CODE" } };
            for(int i = 0; i < rows.length; i++)
            {
                Row row = sheet.createRow(i);
                for(int j = 0; j < rows[i].length; j++)
                {
                    if(rows[i][j] != null)
                    {
                        row.createCell(j).setCellValue(rows[i][j]);
                    }
                }
            }
            // Row 3 is never created, so it is blank. Row 4 puts a numeric 0 in the default-value
            // column, and the test expects it to come back as the text "0".
            Row last = sheet.createRow(4);
            last.createCell(0).setCellValue("QUANTITY");
            last.createCell(1).setCellValue("INTEGER");
            last.createCell(2).setCellValue(0);
            // The metadata sheet is named by the wizard's message. Rows 1 and 2 hold version and
            // product_id as key and value; the product id is taken from the editor's own document
            // so the two match.
            Sheet metadata = workbook.createSheet(Messages.LoadExcelAsDomainWizardPage_17);
            metadata.createRow(1).createCell(0).setCellValue("version");
            metadata.getRow(1).createCell(1).setCellValue("1.0");
            metadata.createRow(2).createCell(0).setCellValue("product_id");
            metadata.getRow(2).createCell(1).setCellValue(editor.getCastEditDomain().getDocument().getProductId());
            workbook.write(out);
        }

        importThroughTheWizard(xlsx);
        assertEquals("CHAR(5)", find("ZIP_CODE").getSuggestedDataType());
        assertEquals("postal code", find("ZIP_CODE").getComment());
        assertEquals(find("ZIP_CODE"), find("ZIP_CODE_US").eContainer());
        assertEquals("INTEGER", find("QUANTITY").getSuggestedDataType());
        assertEquals("0", find("QUANTITY").getSuggestedDefaultValue());
    }

    /** The new-model wizard's domain page maps a sheet whose headers are in another order by those headers. */
    @Test
    public void aNewModelTakesItsDomainsFromASheetByItsHeaders() throws Exception
    {
        File xlsx = new File(System.getProperty("java.io.tmpdir"), "newmodeldomains-" + System.nanoTime() + ".xlsx");
        try(Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx))
        {
            // Only a header row and one domain row with a name and a type.
            Row header = workbook.createSheet("Domains").createRow(0);
            String[] labels = { DomainImportExportConstants.LABEL_DOMAIN, DomainImportExportConstants.LABEL_DATA_TYPE,
                DomainImportExportConstants.LABEL_DEFAULT_VALUE, DomainImportExportConstants.LABEL_COMMENT,
                DomainImportExportConstants.LABEL_PARENT_DOMAIN };
            for(int j = 0; j < labels.length; j++)
            {
                header.createCell(j).setCellValue(labels[j]);
            }
            Row row = workbook.getSheet("Domains").createRow(1);
            row.createCell(0).setCellValue("POSTAL_CODE");
            row.createCell(1).setCellValue("CHAR(5)");
            // This sheet name comes from the new-model wizard's message bundle, not the domain
            // package's.
            Sheet metadata = workbook.createSheet(com.quavoto.exerd.wizard.Messages.ChooseDomainFileWizardPage_10);
            metadata.createRow(1).createCell(0).setCellValue("version");
            metadata.getRow(1).createCell(1).setCellValue("1.0");
            metadata.createRow(2).createCell(0).setCellValue("product_id");
            metadata.getRow(2).createCell(1).setCellValue("com.quavoto.db.mysql");
            workbook.write(out);
        }
        DialogAnswerer answerer = new DialogAnswerer();
        try
        {
            NewEXerdWizard wizard = new NewEXerdWizard();
            WizardDialog dialog = Ui.sync(() -> {
                IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("newmodeldomains");
                project.create(null);
                project.open(null);
                // The last-selected product preference is set to the same product id that the
                // metadata sheet carries.
                ExerdCore.getDefault().getPreferenceStore().setValue("com.quavoto.exerd.preference.product.lastSelectedProductId", "com.quavoto.db.mysql");
                wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
                WizardDialog each = new WizardDialog(Ui.window().getShell(), wizard);
                each.create();
                // Page 1 is the domain page. Its private check box is ticked by reflection because
                // no public setter is used here.
                NewExerdDomainWizardPage page = (NewExerdDomainWizardPage)wizard.getPages()[1];
                Field box = NewExerdDomainWizardPage.class.getDeclaredField("fUseCustomDomainCheckBox");
                box.setAccessible(true);
                ((Button)box.get(page)).setSelection(true);
                // the page's file button chooses the file with the native dialog; this loads it as the button does
                Field field = NewExerdDomainWizardPage.class.getDeclaredField("option");
                field.setAccessible(true);
                DomainImportOption option = (DomainImportOption)field.get(page);
                // The validator's report is what loads the workbook; its fields are copied onto
                // the page's option.
                DomainFileReport report = new DomainFileValidator().createReport(xlsx.getPath());
                option.setFilename(report.getDomainFileName());
                option.setExcelFile(report.isIsExcelFile());
                option.getExtendedProperties().putAll(report.getExtendedProperties());
                option.setValid(report.isIsValid());
                option.setCustom(report.isIsCustom());
                // The workbook is set before validate(), so the page's completeness reflects the
                // loaded sheet.
                page.setWorkbook(report.getLoadedWorkbook());
                page.validate();
                return each;
            });
            Ui.sync(() -> {
                // Drains pending UI events, such as the page's validation updates, before
                // canFinish is checked.
                while(Display.getCurrent().readAndDispatch())
                {
                }
                assertTrue(wizard.canFinish());
                assertTrue(wizard.performFinish());
                dialog.close();
                return null;
            });
            // The new editor is the active DiagramEditor that is not the shared one, and whose
            // document is no longer DefaultDocumentFactory.EMPTY_DOCUMENT.
            DomainViewTest.waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor
                && Ui.window().getActivePage().getActiveEditor() != editor
                && ((DiagramEditor)Ui.window().getActivePage().getActiveEditor()).getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);
        }
        finally
        {
            answerer.done = true;
        }
        DiagramEditor created = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        Domain postalCode = Ui.sync(() -> {
            // Only top-level domains are searched, which is enough for POSTAL_CODE since it has no
            // parent.
            for(Domain each : created.getCastEditDomain().getDocument().getConfiguration().getDomainDefinition().getDomain())
            {
                if("POSTAL_CODE".equals(each.getName()))
                {
                    return each;
                }
            }
            return null;
        });
        // The editor is closed before the assert, so a failure does not leave it open; the null
        // check turns a missing domain into a plain assertion failure.
        Ui.sync(() -> created.getSite().getPage().closeEditor(created, false));
        assertEquals("CHAR(5)", postalCode == null ? null : postalCode.getSuggestedDataType());
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closing without saving discards every domain change the tests made.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
