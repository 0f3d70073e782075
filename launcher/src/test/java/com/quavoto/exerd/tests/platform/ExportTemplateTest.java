/*
 * Checks that a one-table model, built once in the class setup, turns into text through the export
 * templates. Each built-in template is compiled against the shared editor's document. A
 * hand-written template compiles against a separate document made for that test. The export
 * command is driven through its wizard, whose choices are preset in the dialog settings, and the
 * text is read back from the clipboard. The shared editor is opened before every test and closed
 * unsaved after the last one.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.export.ExportModelHandler;
import com.quavoto.exerd.export.ModelExportWizardDialog;
import com.quavoto.exerd.export.StoredTemplate;
import com.quavoto.exerd.export.Template;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;

/**
 * Template export: every built-in template compiles a model into text with no placeholder left; a
 * template's blocks are found by their whole names; the export command's wizard sends the
 * comma-separated template's text to the clipboard.
 */
public class ExportTemplateTest
{
    /**
     * Shared by all tests; set in the class setup and closed in the class teardown, so every test
     * sees the same CUSTOMER table.
     */
    private static DiagramEditor editor;

    @BeforeClass
    public static void modelWithATable() throws Exception
    {
        editor = DomainViewTest.openNewModel("exporttemplate");
        // The model is changed inside Ui.sync, and the block returns null because Ui.sync takes a
        // block that yields a value.
        Ui.sync(() -> {
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("CUSTOMER", false);
            table.setLogicalName("Customer");
            Column column = ExerdFactory.eINSTANCE.createColumn();
            column.setPhysicalName("CUSTOMER_NAME", false);
            column.setLogicalName("Customer name");
            column.setDataType("VARCHAR(50)");
            table.getColumns().add(column);
            // The table is added only after its column is attached, so it enters the active schema
            // whole.
            editor.getCastEditDomain().getDocument().getActiveSchema().getTables().add(table);
            return null;
        });
    }

    @Test
    public void everyBuiltInTemplateCompiles() throws Exception
    {
        Document document = editor.getCastEditDomain().getDocument();
        // Every entry of the built-in list is compiled, so a new built-in template is covered
        // without changing this test.
        for(StoredTemplate each : StoredTemplate.BUILT_IN_TEMPLATES)
        {
            String text = Ui.sync(() -> new Template(each.getContent()).compile(document, null));
            // Any leftover "${", "@begin-" or "@end-" means a placeholder or block marker was not
            // expanded; the template name and the text go into the failure message.
            assertFalse(each.getName() + ": " + text, text.contains("${") || text.contains("@begin-") || text.contains("@end-"));
            // The index-definition and relation-definition HTML templates are exempt from the name
            // check, so their output need not mention CUSTOMER.
            assertTrue(each.getName() + ": " + text, text.contains("CUSTOMER") || each == StoredTemplate.BUILT_IN_INDEX_DEFINITION_HTML
                || each == StoredTemplate.BUILT_IN_RELATION_DEFINITION_HTML);
        }
    }

    @Test
    public void theIndexBlockIsFoundAfterTheIndexColumnBlock() throws Exception
    {
        // blocks are found by their names: the index-column block may come before the index block
        String source = "@begin-doc\n${loop:schema}\n@end-doc\n@begin-schema\n${loop:table}\n@end-schema\n"
            + "@begin-table\n${physicalName}: ${loop:index}\n@end-table\n"
            + "@begin-index-column\n${physicalName}\n@end-index-column\n"
            + "@begin-index\n${kind} ${uniqueness}(${loop:index-column})\n@end-index\n";
        // A fresh MySQL document is used instead of the shared editor, so the key group added here
        // does not reach the other tests.
        String text = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.mysql");
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("ORDERS", false);
            // The primary-key group has no columns, so the index-column loop yields nothing and
            // the index line reads "PK UNIQUE()" with empty parentheses.
            table.getColumnGroups().add(ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup());
            document.getActiveSchema().getTables().add(table);
            return new Template(source).compile(document, null);
        });
        // Finding no "-column" shows the index-column block was not taken for the index block, nor
        // left behind as a marker.
        assertTrue(text, text.contains("ORDERS") && text.contains("PK UNIQUE()") && !text.contains("-column"));
    }

    @Test
    public void theExportWizardSendsTheTextToTheClipboard() throws Exception
    {
        Ui.sync(() -> {
            IDialogSettings settings = ExerdCore.getDefault().getDialogSettings();
            String name = ModelExportWizardDialog.class.getCanonicalName();
            // The settings section is keyed by the dialog's class name; it is created if absent,
            // so the wizard opens with the CSV template and clipboard output already chosen.
            IDialogSettings section = settings.getSection(name) != null ? settings.getSection(name) : settings.addNewSection(name);
            section.put("lastUsedTemplateName", StoredTemplate.BUILT_IN_CSV_COMMA.getName());
            section.put("sendType", "clipboard");
            // The clipboard is emptied first, so text left there by an earlier run cannot pass the
            // final check.
            new Clipboard(Display.getDefault()).clearContents();
            // The editor gets focus so the command runs against this editor's model.
            editor.setFocus();
            return null;
        });
        // The command is posted asynchronously, so the test thread is free to find and finish the
        // wizard while it is open.
        Display.getDefault().asyncExec(() -> {
            try
            {
                editor.getSite().getService(IHandlerService.class).executeCommand(ExportModelHandler.COMMAND_ID, null);
            }
            catch(Exception e)
            {
                // A failing command is rethrown unchecked, because the Runnable given to asyncExec
                // cannot throw checked exceptions.
                throw new IllegalStateException(e);
            }
        });
        // The shell list is polled until a visible wizard dialog shows up; the first one found is
        // finished and closed.
        DomainViewTest.waitUntil(() -> {
            for(Shell shell : Display.getDefault().getShells())
            {
                if(shell.getData() instanceof WizardDialog && shell.isVisible())
                {
                    WizardDialog dialog = (WizardDialog)shell.getData();
                    // performFinish is called on the wizard directly instead of pressing a Finish
                    // button; it must return true for the export to count as done.
                    assertTrue(dialog.getCurrentPage().getWizard().performFinish());
                    dialog.close();
                    return true;
                }
            }
            return false;
        });
        String text = Ui.sync(() -> (String)new Clipboard(Display.getDefault()).getContents(TextTransfer.getInstance()));
        // The CSV header must open the text, and one row must hold the table's physical name, the
        // column's logical and physical names and its type, each quoted.
        assertTrue(text, text.startsWith("Table logical name,") && text.contains("\"CUSTOMER\",1,\"Customer name\",\"CUSTOMER_NAME\",\"VARCHAR(50)\""));
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closing with false discards the table added in setup instead of saving it.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
