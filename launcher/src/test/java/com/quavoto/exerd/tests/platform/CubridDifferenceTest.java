/*
 * Checks CUBRID change-DDL generation on models reverse-engineered from the connection that
 * CubridReverseTest.connect opens. The first test confirms through the extension registry that the
 * cubrid_10 product's difference handler is registered. It then reverses the database before and
 * after dropping a table and hands the table only the old model has to DiffDDLGenerator with
 * dropping turned on. It shows the difference wizard, then runs the single statement and reverses
 * again to compare. The second test opens the difference wizard on one document, switches its
 * model page to diagrams and checks that no table stays selected.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferenceFactory;
import com.quavoto.exerd.product.cubrid.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.CubridReverseEngineer;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.junit.Test;

/**
 * The change DDL between two CUBRID models read from the stand-in drops the table the newer
 * one lacks, through the difference handler the product registers, and runs on the stand-in.
 */
public class CubridDifferenceTest
{
    /**
     * Collects physical names schema by schema, in table order, so the result can serve both as a
     * lookup for removed tables and as a list compared after the DROP.
     */
    private static List<String> tables(Document document)
    {
        List<String> names = new ArrayList<String>();
        for(com.quavoto.exerd.model.exerd.Schema schema : document.getDatabaseModel().getSchema())
            for(Table table : schema.getTables())
                names.add(table.getPhysicalName());
        return names;
    }

    @Test
    public void changeDdlDropsTheRemovedTable() throws Exception
    {
        String handler = null;
        // Every contribution to the extension point is scanned and the last one for the product
        // wins; createExecutableExtension instantiates its handler so that the class name can be
        // compared.
        for(IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor("com.quavoto.exerd.diff.differenceHandler"))
            if("com.quavoto.db.cubrid_10".equals(element.getAttribute("productId")))
                handler = element.createExecutableExtension("handler").getClass().getName();
        assertEquals("com.quavoto.exerd.product.cubrid.difference.DifferenceHandler", handler);

        try(Connection connection = CubridReverseTest.connect(); Statement st = connection.createStatement())
        {
            st.execute("CREATE TABLE kept (id INTEGER NOT NULL PRIMARY KEY)");
            st.execute("CREATE TABLE gone (id INTEGER NOT NULL PRIMARY KEY)");
            // The old model holds both kept and gone, and reversing again after the DROP gives the
            // new model with kept only.
            Document oldDocument = CubridReverseTest.reverseInto(connection, new CubridReverseEngineer(), "com.quavoto.db.cubrid_10");
            st.execute("DROP TABLE gone");
            Document newDocument = CubridReverseTest.reverseInto(connection, new CubridReverseEngineer(), "com.quavoto.db.cubrid_10");
            // gone is created again so that the generated DROP has a table to act on when it runs
            // at the end.
            st.execute("CREATE TABLE gone (id INTEGER NOT NULL PRIMARY KEY)");

            DifferenceConfiguration configuration = CubridDifferenceFactory.eINSTANCE.createDifferenceConfiguration();
            configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
            // Dropping is switched on so that removed tables produce statements, and BACKQUOTE
            // gives the `gone` quoting expected below.
            configuration.setDropTable(true);
            DifferenceContext context = CubridDifferenceFactory.eINSTANCE.createDifferenceContext();
            context.setConfiguration(configuration);
            // DifferenceInput is given the new document first and the old one second.
            context.setDifferenceInput(new DifferenceInput(newDocument, oldDocument));
            List<String> newTables = tables(newDocument);
            // Only old tables whose physical name is missing from the new model become models,
            // here just gone, hence exactly one statement.
            for(com.quavoto.exerd.model.exerd.Schema schema : oldDocument.getDatabaseModel().getSchema())
                for(Table table : schema.getTables())
                    if(!newTables.contains(table.getPhysicalName()))
                        context.getModels().add(table);
            DiffDDLGenerator generator = new DiffDDLGenerator();
            generator.setContext(context);
            List<DDLObject> ddl = generator.generate();
            assertEquals(1, ddl.size());
            assertEquals("DROP TABLE IF EXISTS `gone` RESTRICT", ddl.get(0).getValue());

            // the handler's wizard, on the models the handler gives it, shows their change DDL under
            // its default configuration (table creation)
            DifferenceContext wizardContext = CubridDifferenceFactory.eINSTANCE.createDifferenceContext();
            // This context has no configuration of its own, so the wizard's defaults apply, and
            // its models are the new document's tables, that is, kept only.
            wizardContext.setDifferenceInput(new DifferenceInput(newDocument, oldDocument));
            for(com.quavoto.exerd.model.exerd.Schema schema : newDocument.getDatabaseModel().getSchema())
                wizardContext.getModels().addAll(schema.getTables());
            // The expected text names kept qualified by the DBA schema and backquoted.
            DB2ForwardWizardTest.open(new com.quavoto.exerd.product.cubrid.difference.wizard.DifferenceWizard(wizardContext), "CREATE TABLE `DBA`.`kept`");

            // After the generated DROP runs, reversing the database must give exactly the new
            // model's list, [kept].
            st.execute(ddl.get(0).getValue());
            assertEquals(newTables, tables(CubridReverseTest.reverseInto(connection, new CubridReverseEngineer(), "com.quavoto.db.cubrid_10")));
        }
    }

    /** Switched to diagrams, the model page leaves out of the DDL the checked table no diagram shows. */
    @Test
    public void diagramViewDropsTheUndrawnTable() throws Exception
    {
        try(Connection connection = CubridReverseTest.connect(); Statement st = connection.createStatement())
        {
            // undrawn is in the model, but no diagram shows it.
            st.execute("CREATE TABLE undrawn (id INTEGER NOT NULL PRIMARY KEY)");
            Document document = CubridReverseTest.reverseInto(connection, new CubridReverseEngineer(), "com.quavoto.db.cubrid_10");
            DifferenceContext context = CubridDifferenceFactory.eINSTANCE.createDifferenceContext();
            // The same document is passed as both new and old model.
            context.setDifferenceInput(new DifferenceInput(document, document));
            WizardDialog dialog = Ui.sync(() -> {
                WizardDialog d = new WizardDialog(Ui.window().getShell(), new com.quavoto.exerd.product.cubrid.difference.wizard.DifferenceWizard(context));
                d.setBlockOnOpen(false);
                d.open();
                return d;
            });
            try
            {
                Ui.sync(() -> {
                    // The model radio is cleared by hand because setSelection on one radio leaves
                    // its sibling set; only the diagrams radio gets a Selection event, as a click
                    // would send.
                    ValidateViewTest.button(dialog.getShell(), "모델로 선택").setSelection(false);
                    Button diagrams = ValidateViewTest.button(dialog.getShell(), "다이어그램으로 선택");
                    diagrams.setSelection(true);
                    diagrams.notifyListeners(SWT.Selection, new Event());
                    return null;
                });
                // After the switch no Table may stay among the models; the message lists what is
                // left.
                assertFalse(context.getModels().toString(), context.getModels().stream().anyMatch(Table.class::isInstance));
            }
            finally
            {
                // Closed in finally so that a failed assertion does not leave the dialog open over
                // the workbench.
                Ui.sync(() -> dialog.close());
            }
        }
    }
}
