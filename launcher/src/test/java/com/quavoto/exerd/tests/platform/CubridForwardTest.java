/*
 * Tests the CUBRID 10 and CUBRID 9 forward generators and forward wizards. Each test builds its
 * model on a connection from CubridReverseTest.connect by creating dept, emp, an index and a view,
 * reversing them with that version's reverse engineer and adding a hash partition to emp. context
 * puts every table and view into a ForwardContext with every option on, and the generator's
 * output, line separators normalized, must equal EXPECTED_10 or EXPECTED_9. finish instead drives
 * each version's ForwardEngineeringWizard to Finish against a saved description and lists the
 * classes the target database then holds. The DDL-text tests are skipped when ExerdCore has no
 * default instance.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.CubridReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.OldCubridReverseEngineer;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import java.sql.Statement;

import org.junit.Assume;
import org.junit.Test;

/**
 * The CUBRID 9 and CUBRID 10 forward generators write, for a model of tables, keys,
 * an index, a partition and a view (read back from the CUBRID stand-in), exactly the DDL their rules give.
 */
public class CubridForwardTest
{
    // the view's query is the text the stand-in keeps for it
    static final String EXPECTED_10 = String.join("\n",
            "CREATE TABLE \"dept\" (",
            "\t\"deptno\" INT NOT NULL,",
            "\t\"dname\" VARCHAR(14) NULL",
            ");",
            "",
            "ALTER TABLE \"dept\"",
            "\tADD CONSTRAINT \"pk_dept\"",
            "\tPRIMARY KEY (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE TABLE \"emp\" (",
            "\t\"empno\" INT NOT NULL,",
            "\t\"ename\" VARCHAR(10) NULL,",
            "\t\"deptno\" INT NULL",
            ")",
            "PARTITION BY HASH (empno) PARTITIONS 4;",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"pk_emp\"",
            "\tPRIMARY KEY (",
            "\t\"empno\"",
            "\t);",
            "",
            "CREATE UNIQUE INDEX \"uq_emp_ename\"",
            "\tON \"emp\" (",
            "\t\t\"ename\" ASC",
            "\t);",
            "",
            "CREATE INDEX \"ix_emp_ename\"",
            "\tON \"emp\"(",
            "\t\t\"ename\" DESC",
            "\t);",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"fk_dept_to_emp\"",
            "\tFOREIGN KEY (",
            "\t\"deptno\"",
            "\t)",
            "\tREFERENCES \"dept\" (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE VIEW v_emp AS\tSELECT",
            "    \"empno\",",
            "    \"ename\"",
            "FROM \"public\".\"emp\"");

    /**
     * Same text as EXPECTED_10 except the two index column lines, which are indented with four
     * tabs instead of two.
     */
    static final String EXPECTED_9 = String.join("\n",
            "CREATE TABLE \"dept\" (",
            "\t\"deptno\" INT NOT NULL,",
            "\t\"dname\" VARCHAR(14) NULL",
            ");",
            "",
            "ALTER TABLE \"dept\"",
            "\tADD CONSTRAINT \"pk_dept\"",
            "\tPRIMARY KEY (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE TABLE \"emp\" (",
            "\t\"empno\" INT NOT NULL,",
            "\t\"ename\" VARCHAR(10) NULL,",
            "\t\"deptno\" INT NULL",
            ")",
            "PARTITION BY HASH (empno) PARTITIONS 4;",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"pk_emp\"",
            "\tPRIMARY KEY (",
            "\t\"empno\"",
            "\t);",
            "",
            "CREATE UNIQUE INDEX \"uq_emp_ename\"",
            "\tON \"emp\" (",
            "\t\t\t\t\"ename\" ASC",
            "\t);",
            "",
            "CREATE INDEX \"ix_emp_ename\"",
            "\tON \"emp\"(",
            "\t\t\t\t\"ename\" DESC",
            "\t);",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"fk_dept_to_emp\"",
            "\tFOREIGN KEY (",
            "\t\"deptno\"",
            "\t)",
            "\tREFERENCES \"dept\" (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE VIEW v_emp AS\tSELECT",
            "    \"empno\",",
            "    \"ename\"",
            "FROM \"public\".\"emp\"");

    /**
     * Every option the expected texts depend on is turned on: double-quoted identifiers, tables
     * with their physical properties, primary and foreign keys, unique and non-unique indexes, and
     * views.
     */
    static ForwardConfiguration configuration()
    {
        ForwardConfiguration configuration = CubridForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);
        configuration.setCreateTable(true);
        configuration.setUseTablePhysicalProperties(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setCreateUniqueIndex(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setCreateView(true);
        return configuration;
    }

    static Document model(Connection connection, boolean cubrid10) throws Exception
    {
        try(Statement statement = connection.createStatement())
        {
            statement.execute("CREATE TABLE dept (deptno INTEGER NOT NULL, dname VARCHAR(14), CONSTRAINT pk_dept PRIMARY KEY (deptno))");
            statement.execute("CREATE TABLE emp (empno INTEGER NOT NULL, ename VARCHAR(10), deptno INTEGER,"
                + " CONSTRAINT pk_emp PRIMARY KEY (empno), CONSTRAINT uq_emp_ename UNIQUE (ename),"
                + " CONSTRAINT fk_dept_to_emp FOREIGN KEY (deptno) REFERENCES dept (deptno))");
            // The uq_emp_ename constraint becomes the unique ASC index and ix_emp_ename the
            // non-unique DESC one, both on ename, as in the expected texts.
            statement.execute("CREATE INDEX ix_emp_ename ON emp (ename DESC)");
            statement.execute("CREATE VIEW v_emp AS SELECT empno, ename FROM emp");
        }
        // The boolean picks both the reverse engineer and the matching product id, so that the
        // model carries that product's physical properties.
        Document document = cubrid10 ? CubridReverseTest.reverseInto(connection, new CubridReverseEngineer(), "com.quavoto.db.cubrid_10")
            : CubridReverseTest.reverseInto(connection, new OldCubridReverseEngineer(), "com.quavoto.db.cubrid_9");
        // the stand-in keeps no partitions: emp is partitioned in the model
        for(Schema schema : document.getDatabaseModel().getSchema())
            for(com.quavoto.exerd.model.exerd.Table table : schema.getTables())
                if(table.getPhysicalName().equals("emp"))
                {
                    // The cast to CUBRID TableProperties holds because the model was reversed for
                    // a CUBRID product; HASH on empno with 4 gives the expected "PARTITION BY HASH
                    // (empno) PARTITIONS 4".
                    com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm algorithm
                        = ((com.quavoto.exerd.product.cubrid.model.TableProperties)table.getPhysicalProperties()).getPartition().getPartitionAlgorithm();
                    algorithm.setType(com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType.HASH);
                    algorithm.setExpression("empno");
                    algorithm.setPartitionsNum(java.math.BigDecimal.valueOf(4));
                }
        return document;
    }

    static ForwardContext context(Document document)
    {
        ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        context.setConfiguration(configuration());
        // For each schema, its tables are added before its views.
        for(Schema schema : document.getDatabaseModel().getSchema())
        {
            context.getModels().addAll(schema.getTables());
            context.getModels().addAll(schema.getViews());
        }
        return context;
    }

    @Test
    public void cubrid10DdlIsTheRulesDdl() throws Exception
    {
        // Assume marks the test as skipped rather than failed when ExerdCore has no default
        // instance.
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        try(Connection connection = CubridReverseTest.connect())
        {
            com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator generator = new com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator();
            generator.setContext(context(model(connection, true)));
            // System line separators are turned into \n so the expected texts, joined with \n,
            // compare equal on any platform.
            String ddl = generator.generateWithSeparator().replace(System.lineSeparator(), "\n");
            assertEquals(EXPECTED_10, ddl);
        }
    }

    @Test
    public void cubrid9DdlIsTheRulesDdl() throws Exception
    {
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        try(Connection connection = CubridReverseTest.connect())
        {
            com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator generator = new com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator();
            generator.setContext(context(model(connection, false)));
            String ddl = generator.generateWithSeparator().replace(System.lineSeparator(), "\n");
            assertEquals(EXPECTED_9, ddl);
        }
    }

    /** A column with a default keeps its NOT NULL in both generators' CREATE TABLE. */
    @Test
    public void defaultedColumnKeepsNotNull() throws Exception
    {
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        // Both generators are run in one test, each on its own connection and its own reversed
        // model.
        for(boolean cubrid10 : new boolean[] { true, false })
            try(Connection connection = CubridReverseTest.connect(); Statement statement = connection.createStatement())
            {
                statement.execute("CREATE TABLE item (qty INTEGER NOT NULL, note VARCHAR(10))");
                Document document = cubrid10 ? CubridReverseTest.reverseInto(connection, new CubridReverseEngineer(), "com.quavoto.db.cubrid_10")
                    : CubridReverseTest.reverseInto(connection, new OldCubridReverseEngineer(), "com.quavoto.db.cubrid_9");
                ForwardContext context = context(document);
                // The first model and its first column are taken as the item table and qty.
                com.quavoto.exerd.model.exerd.Column qty = ((com.quavoto.exerd.model.exerd.Table)context.getModels().get(0)).getColumns().get(0);
                // Both the default value and the CUBRID column flag are set before generation.
                qty.setDefaultValue("0");
                ((com.quavoto.exerd.product.cubrid.model.ColumnProperties)qty.getPhysicalProperties()).setUseDefault(true);
                String ddl;
                if(cubrid10)
                {
                    com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator generator = new com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator();
                    generator.setContext(context);
                    ddl = generator.generateWithSeparator();
                }
                else
                {
                    com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator generator = new com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator();
                    generator.setContext(context);
                    ddl = generator.generateWithSeparator();
                }
                // NOT NULL must come before DEFAULT, and the default is written as the quoted
                // string '0'.
                assertTrue(ddl, ddl.contains("\t\"qty\" INT NOT NULL DEFAULT '0',"));
            }
    }

    /**
     * Finish of the generation's forward wizard runs the DDL of the models its model page selects
     * (all of them) on the connection chosen: a new database of the CUBRID stand-in.
     */
    private static void finish(boolean cubrid10) throws Exception
    {
        String productId = cubrid10 ? "com.quavoto.db.cubrid_10" : "com.quavoto.db.cubrid_9";
        Document document;
        try(Connection connection = CubridReverseTest.connect())
        {
            document = model(connection, cubrid10);
        }
        // The project root is taken as four parent directories above the absolute
        // exerd.test.result path, and the JDBC jar is located from it.
        File root = new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile();
        IConnectDescription desc = new ConnectDescription(productId, "CUBRID");
        desc.setName("cubrid-finish");
        desc.setDriverJar(new File(root, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar").getPath());
        desc.setDriverClass("com.quavoto.exerd.stubs.jdbc.CubridDriver");
        // Each version connects to its own database, finish10 or finish9, so the two finish tests
        // do not see each other's classes.
        desc.setURL("jdbc:cubrid:localhost:33000:finish" + (cubrid10 ? "10" : "9") + ":::");
        desc.getProperties().put("user", "dba");
        desc.getProperties().put("password", "");
        // Stored as the product's last selected description before the wizard is built; the query
        // below reaches the database through this same description.
        ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(desc);

        // Only the document is set; the models and options come from the wizard's own pages.
        ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        Wizard wizard = cubrid10 ? new com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.ForwardEngineeringWizard(context)
            : new com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.ForwardEngineeringWizard(context);
        WizardDialog dialog = Ui.sync(() -> {
            WizardDialog d = new WizardDialog(Ui.window().getShell(), wizard);
            d.setBlockOnOpen(false);
            d.open();
            return d;
        });
        try
        {
            // performFinish is called directly on the UI thread instead of pressing Finish, and
            // the dialog is closed by hand in finally.
            assertTrue(Ui.sync(() -> wizard.performFinish()));
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
        // db_class rows with is_system_class 'NO' are the user-created classes; ordered by name
        // they must be exactly [dept, emp, v_emp], the view counting as a class.
        try(Connection c = ConnectionManager.INSTANCE.getConnection(desc);
            ResultSet rs = c.createStatement().executeQuery("SELECT class_name FROM db_class WHERE is_system_class = 'NO' ORDER BY class_name"))
        {
            List<String> names = new ArrayList<String>();
            while(rs.next())
                names.add(rs.getString(1));
            assertEquals("[dept, emp, v_emp]", names.toString());
        }
    }

    @Test
    public void cubrid9FinishRunsTheDdl() throws Exception
    {
        finish(false);
    }

    @Test
    public void cubrid10FinishRunsTheDdl() throws Exception
    {
        finish(true);
    }
}
