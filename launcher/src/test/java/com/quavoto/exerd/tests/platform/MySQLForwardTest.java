/*
 * Checks MySQL forward engineering against a live MariaDB server. The generator tests build tables
 * in a source database with plain SQL and read them back into a Document through
 * MySQLReverseTest.reverse. They hand that document's tables to a DDLGenerator through a
 * ForwardContext and check the text against EXPECTED or run it in a second database. The two
 * databases are then compared through describe. The wizard tests open a model in the diagram
 * editor and run the forward-engineering command. They poll with DomainViewTest.waitUntil until
 * the wizard has its SQL, then finish the wizard with finish, which dismisses any DDL error
 * dialogs, and read the resulting database back through describe.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.forward.DDLMessageDialog;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.mysql.forward.wizard.SQLViewerWizardPage;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;

import org.junit.Test;

/**
 * The MySQL forward generator writes, for a model with tables, keys, an index, a relation and
 * a partition, exactly the DDL its rules give, and that DDL builds the same tables on MariaDB; the
 * forward wizard, opened by its command on a model in the editor, runs its DDL on MariaDB.
 */
public class MySQLForwardTest
{
    /**
     * Exact text for the three tables of the first test, joined with "\n", including tabs and each
     * space, since the comparison is a plain string equality. Each table appears as its CREATE
     * TABLE followed by its primary key and its index. The foreign key of emp comes last, after
     * every table exists, together with an index of the same name on its column.
     */
    static final String EXPECTED = String.join("\n",
        "CREATE TABLE `dept` (",
        "\t`id` INT(11) NOT NULL,",
        "\t`name` VARCHAR(30) NOT NULL,",
        "\t`code` CHAR(4) NULL",
        ")",
        "ENGINE = InnoDB",
        "DEFAULT CHARACTER SET = utf8mb4",
        "COLLATE = utf8mb4_general_ci;",
        "",
        "ALTER TABLE `dept`",
        "\tADD CONSTRAINT",
        "\t\tPRIMARY KEY (",
        "\t\t\t`id`",
        "\t\t);",
        "",
        "CREATE UNIQUE INDEX `uk_code`",
        "\tON `dept` (",
        "\t\t`code`",
        "\t);",
        "",
        "CREATE TABLE `emp` (",
        "\t`id` INT(11) NOT NULL,",
        "\t`dept_id` INT(11) NULL,",
        "\t`hired` DATE NULL",
        ")",
        "ENGINE = InnoDB",
        "DEFAULT CHARACTER SET = utf8mb4",
        "COLLATE = utf8mb4_general_ci;",
        "",
        "ALTER TABLE `emp`",
        "\tADD CONSTRAINT",
        "\t\tPRIMARY KEY (",
        "\t\t\t`id`",
        "\t\t);",
        "",
        "CREATE INDEX `ix_hired`",
        "\tON `emp`(",
        "\t\t`hired`",
        "\t);",
        "",
        "CREATE TABLE `part` (",
        "\t`id` INT(11) NOT NULL,",
        "\t`y` INT(11) NOT NULL",
        ")",
        "ENGINE = InnoDB",
        "DEFAULT CHARACTER SET = utf8mb4",
        "COLLATE = utf8mb4_general_ci",
        "PARTITION BY RANGE(`y`) PARTITIONS 2 (",
        "\tPARTITION `p0` VALUES LESS THAN (2000),",
        "\tPARTITION `p1` VALUES LESS THAN (3000)",
        ");",
        "",
        "ALTER TABLE `emp`",
        "\tADD CONSTRAINT `fk_emp_dept`",
        "\t\tFOREIGN KEY (",
        "\t\t\t`dept_id`",
        "\t\t)",
        "\t\tREFERENCES `dept` (",
        "\t\t\t`id`",
        "\t\t),",
        "\tADD INDEX `fk_emp_dept` (",
        "\t\t`dept_id`",
        "\t);");

    /**
     * Every flag here adds a segment of EXPECTED: backquoted names, CREATE TABLE, physical
     * properties such as the engine, charset and PARTITION BY clause, primary and foreign keys,
     * and unique and non-unique indexes. Each call gives a new configuration, so a test can add to
     * it (as the comment test adds user-defined properties) without affecting others.
     */
    static ForwardConfiguration tableConfiguration()
    {
        ForwardConfiguration configuration = MySQLForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
        configuration.setCreateTable(true);
        configuration.setUseTablePhysicalProperties(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setCreateUniqueIndex(true);
        configuration.setCreateNonUniqueIndex(true);
        return configuration;
    }

    /** Columns, indexes, foreign keys and partitions of a schema, one line each, in a fixed order. */
    static String describe(Statement st, String schemaName) throws Exception
    {
        // The schema's own name never appears in an output column, so two schemas holding the same
        // objects give equal strings; this is what lets the first test compare source and target.
        // A row "dept, id, int(11), NO" with an empty EXTRA becomes "dept|id|int(11)|NO|\n". A SQL
        // NULL is appended by StringBuilder as "null".
        StringBuilder result = new StringBuilder();
        // The partitions query drops rows with no PARTITION_NAME, because information_schema lists
        // a non-partitioned table there with a null name. Each ORDER BY fixes the row order, so
        // the strings can be compared directly.
        String[] queries = {
            "SELECT TABLE_NAME, COLUMN_NAME, COLUMN_TYPE, IS_NULLABLE, EXTRA FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = ? ORDER BY TABLE_NAME, ORDINAL_POSITION",
            "SELECT TABLE_NAME, INDEX_NAME, COLUMN_NAME, NON_UNIQUE FROM information_schema.STATISTICS WHERE TABLE_SCHEMA = ? ORDER BY TABLE_NAME, INDEX_NAME, SEQ_IN_INDEX",
            "SELECT TABLE_NAME, CONSTRAINT_NAME, REFERENCED_TABLE_NAME FROM information_schema.REFERENTIAL_CONSTRAINTS WHERE CONSTRAINT_SCHEMA = ? ORDER BY CONSTRAINT_NAME",
            "SELECT TABLE_NAME, PARTITION_NAME, PARTITION_METHOD, PARTITION_EXPRESSION, PARTITION_DESCRIPTION FROM information_schema.PARTITIONS WHERE TABLE_SCHEMA = ? AND PARTITION_NAME IS NOT NULL ORDER BY TABLE_NAME, PARTITION_ORDINAL_POSITION" };
        for(String query : queries)
        {
            // The schema name is bound as a parameter on the statement's own connection rather
            // than spliced into the SQL.
            try(java.sql.PreparedStatement ps = st.getConnection().prepareStatement(query))
            {
                ps.setString(1, schemaName);
                try(ResultSet rs = ps.executeQuery())
                {
                    while(rs.next())
                    {
                        for(int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                        {
                            // Columns are separated by '|' and the last column of a row ends with
                            // a newline.
                            result.append(rs.getString(i)).append(i < rs.getMetaData().getColumnCount() ? "|" : "\n");
                        }
                    }
                }
            }
        }
        return result.toString();
    }

    @Test
    public void generatedDdlIsTheRulesDdlAndBuildsTheSameTables() throws Exception
    {
        // nanoTime suffixes keep each run's databases apart from ones an earlier failed run may
        // have left behind.
        String source = "mysqlfwd_src_" + System.nanoTime();
        String target = "mysqlfwd_dst_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-forward"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + source);
            st.execute("CREATE DATABASE " + target);
            try
            {
                // The UNIQUE constraint uk_code reads back as a unique index, which is why
                // EXPECTED writes it as CREATE UNIQUE INDEX.
                st.execute("CREATE TABLE " + source + ".dept (id INT NOT NULL, name VARCHAR(30) NOT NULL, code CHAR(4), "
                    + "PRIMARY KEY (id), CONSTRAINT uk_code UNIQUE (code))");
                st.execute("CREATE TABLE " + source + ".emp (id INT NOT NULL, dept_id INT, hired DATE, PRIMARY KEY (id), "
                    + "KEY ix_hired (hired), CONSTRAINT fk_emp_dept FOREIGN KEY (dept_id) REFERENCES " + source + ".dept (id))");
                st.execute("CREATE TABLE " + source + ".part (id INT NOT NULL, y INT NOT NULL) "
                    + "PARTITION BY RANGE (y) (PARTITION p0 VALUES LESS THAN (2000), PARTITION p1 VALUES LESS THAN (3000))");
                // The model comes from reverse-engineering the real tables, so the test also
                // covers what the reverse step puts into the document.
                Document document = MySQLReverseTest.reverse(conn, source);
                Schema schema = MySQLReverseTest.named(document.getDatabaseModel().getSchema(), source);

                ForwardContext context = MySQLForwardFactory.eINSTANCE.createForwardContext();
                context.setDocument(document);
                context.setConfiguration(tableConfiguration());
                // Only the tables of the named schema are given to the generator; the schema
                // itself is not, so no CREATE DATABASE is written.
                context.getModels().addAll(schema.getTables());
                DDLGenerator generator = new DDLGenerator();
                generator.setContext(context);
                // Line separators are normalised because EXPECTED is joined with "\n" whatever the
                // platform.
                assertEquals(EXPECTED, generator.generateWithSeparator().replace(System.lineSeparator(), "\n"));

                // The generated DDL names tables without a schema, so the default database decides
                // where they are created.
                st.execute("USE " + target);
                for(DDLObject ddl : generator.generate())
                {
                    // generate gives one DDLObject per statement, run one by one.
                    // generateWithSeparator above joins the same statements into one text.
                    st.execute(ddl.getValue());
                }
                st.execute("USE test");
                // Equal descriptions mean the same columns, types, nullability, indexes, foreign
                // keys and partitions in both databases.
                assertEquals(describe(st, source), describe(st, target));
            }
            finally
            {
                // Runs even when an assertion fails, so neither database is left on the server.
                st.execute("DROP DATABASE " + target);
                st.execute("DROP DATABASE " + source);
            }
        }
    }

    /**
     * The comment of an auto-increment column outlives the ALTER that makes it auto-increment, and a
     * partition comment with an apostrophe is valid DDL.
     */
    @Test
    public void commentsOfAutoIncrementColumnAndPartitionReachMariaDB() throws Exception
    {
        String source = "mysqlfwd_csrc_" + System.nanoTime();
        String target = "mysqlfwd_cdst_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-forward"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + source);
            st.execute("CREATE DATABASE " + target);
            try
            {
                // The doubled quote is SQL escaping, so the partition comment stored on the server
                // is it's old.
                st.execute("CREATE TABLE " + source + ".log (id INT NOT NULL AUTO_INCREMENT COMMENT 'row id', PRIMARY KEY (id)) "
                    + "PARTITION BY RANGE (id) (PARTITION p0 VALUES LESS THAN (1000) COMMENT 'it''s old', PARTITION p1 VALUES LESS THAN (2000))");
                Document document = MySQLReverseTest.reverse(conn, source);
                ForwardContext context = MySQLForwardFactory.eINSTANCE.createForwardContext();
                context.setDocument(document);
                context.setConfiguration(tableConfiguration());
                // COMMENT must be listed among the user-defined properties for comments to be
                // written at all; tableConfiguration alone does not add it.
                context.getConfiguration().getUserDefineProperties().add(UserDefineProperties.COMMENT);
                context.getModels().addAll(MySQLReverseTest.named(document.getDatabaseModel().getSchema(), source).getTables());
                DDLGenerator generator = new DDLGenerator();
                generator.setContext(context);
                st.execute("USE " + target);
                for(DDLObject ddl : generator.generate())
                {
                    st.execute(ddl.getValue());
                }
                st.execute("USE test");
                // The log table has one column and the join keeps only partition p0, so exactly
                // one row is expected.
                try(java.sql.PreparedStatement ps = conn.prepareStatement("SELECT c.COLUMN_COMMENT, p.PARTITION_COMMENT FROM information_schema.COLUMNS c "
                    + "JOIN information_schema.PARTITIONS p ON p.TABLE_SCHEMA = c.TABLE_SCHEMA AND p.TABLE_NAME = c.TABLE_NAME "
                    + "WHERE c.TABLE_SCHEMA = ? AND p.PARTITION_NAME = 'p0'"))
                {
                    ps.setString(1, target);
                    try(ResultSet rs = ps.executeQuery())
                    {
                        assertTrue(rs.next());
                        // "row id" proves the column comment survived being made auto-increment,
                        // and "it's old" proves the apostrophe was escaped in the DDL.
                        assertEquals("row id|it's old", rs.getString(1) + "|" + rs.getString(2));
                    }
                }
            }
            finally
            {
                st.execute("DROP DATABASE " + target);
                st.execute("DROP DATABASE " + source);
            }
        }
    }

    /** A log file group's comment is written with its value. */
    @Test
    public void logFileGroupCommentIsWrittenWithItsValue()
    {
        LogFileGroup group = MySQLFactory.eINSTANCE.createLogFileGroup();
        group.setPhysicalName("lg_1", false);
        group.setUndofile("undo_1.log");
        group.setComment("undo's group");
        ForwardContext context = MySQLForwardFactory.eINSTANCE.createForwardContext();
        // No document is set here; the context holds only the group and a configuration with log
        // file group creation turned on.
        context.setConfiguration(MySQLForwardFactory.eINSTANCE.createForwardConfiguration());
        context.getConfiguration().setCreateLogfileGroup(true);
        context.getModels().add(group);
        DDLGenerator generator = new DDLGenerator();
        generator.setContext(context);
        String ddl = generator.generateWithSeparator();
        // The apostrophe in the comment must come out doubled. The DDL is the failure message, so
        // a mismatch shows the whole text.
        assertTrue(ddl, ddl.contains("COMMENT = 'undo''s group'"));
    }

    /** Copies a model file of a bundle into a workspace project and opens it in the diagram editor. */
    static DiagramEditor openInEditor(String bundle, String path, String projectName) throws Exception
    {
        // Project and file work runs inside Ui.sync. The returned editor may still hold the empty
        // placeholder document at that point, hence the wait below.
        DiagramEditor editor = Ui.sync(() -> {
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
            if(!project.exists())
            {
                project.create(new NullProgressMonitor());
            }
            project.open(new NullProgressMonitor());
            // The file goes to the project root under the last segment of the bundle path, for
            // example "preview.erdx".
            IFile file = project.getFile(path.substring(path.lastIndexOf('/') + 1));
            try(InputStream in = Platform.getBundle(bundle).getEntry(path).openStream())
            {
                // An earlier run may have left the file behind; its contents are replaced rather
                // than failing on create.
                if(file.exists())
                {
                    file.setContents(in, true, false, null);
                }
                else
                {
                    file.create(in, true, null);
                }
            }
            return (DiagramEditor)IDE.openEditor(Ui.window().getActivePage(), file);
        });
        // The editor loads its document after opening; until then it reports
        // DefaultDocumentFactory.EMPTY_DOCUMENT.
        DomainViewTest.waitUntil(() -> editor.getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);
        return editor;
    }

    /** Runs the command in the editor as its menu item does and gives the wizard dialog it opens. */
    static WizardDialog wizardOfCommand(DiagramEditor editor, String commandId) throws Exception
    {
        // The command runs asynchronously so this thread stays free to poll for the dialog the
        // command opens. A failure inside is rethrown on the UI thread, not to this caller, and
        // shows here only as a wait that never ends.
        Display.getDefault().asyncExec(() -> {
            try
            {
                // The editor gets focus first so the handler service resolves the command against
                // this editor, as a menu click would.
                editor.setFocus();
                editor.getSite().getService(IHandlerService.class).executeCommand(commandId, null);
            }
            catch(Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        DomainViewTest.waitUntil(() -> wizardDialog() != null);
        return Ui.sync(MySQLForwardTest::wizardDialog);
    }

    /**
     * Finds the dialog through its shell, since a JFace window stores itself as its shell's data.
     * Returns the first visible, undisposed one, or null while none is open.
     */
    static WizardDialog wizardDialog()
    {
        for(Shell shell : Display.getDefault().getShells())
        {
            if(shell.getData() instanceof WizardDialog && !shell.isDisposed() && shell.isVisible())
            {
                return (WizardDialog)shell.getData();
            }
        }
        return null;
    }

    /** Finishes the wizard; gives the errors its DDL run reported (the first error stops the run). */
    static List<String> finish(WizardDialog dialog) throws Exception
    {
        List<String> errors = new ArrayList<>();
        // Index 0 records that performFinish has returned and index 1 holds its result; an array
        // lets the UI lambda write both.
        boolean[] finished = new boolean[2];
        Display.getDefault().asyncExec(() -> {
            finished[1] = dialog.getCurrentPage().getWizard().performFinish();
            finished[0] = true;
        });
        // Polls every 100 ms for at most 600 rounds, about a minute, until the finish has
        // returned.
        for(int i = 0; i < 600 && !finished[0]; i++)
        {
            Thread.sleep(100);
            // Each round records the message of any open DDLMessageDialog and presses that
            // dialog's last button, which is the one that stops the run. That is why at most the
            // first error is reported.
            Ui.sync(() -> {
                for(Shell shell : Display.getDefault().getShells())
                {
                    if(shell.getData() instanceof DDLMessageDialog && !shell.isDisposed())
                    {
                        errors.add(((DDLMessageDialog)shell.getData()).getMessage());
                        org.eclipse.swt.widgets.Button stop = null;
                        for(org.eclipse.swt.widgets.Control c : MySQLPropertyDialogTest.allControls(shell))
                        {
                            // Keeps the last button in the shell's control order.
                            stop = c instanceof org.eclipse.swt.widgets.Button ? (org.eclipse.swt.widgets.Button)c : stop;
                        }
                        stop.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
                    }
                }
                return null;
            });
        }
        // Titles and labels of every open shell, used only in the failure message below when the
        // finish never returned.
        String shells = Ui.sync(() -> {
            StringBuilder b = new StringBuilder();
            for(Shell shell : Display.getDefault().getShells())
            {
                b.append(shell.getText()).append(':');
                for(org.eclipse.swt.widgets.Control c : MySQLPropertyDialogTest.allControls(shell))
                {
                    if(c instanceof org.eclipse.swt.widgets.Label)
                    {
                        b.append(((org.eclipse.swt.widgets.Label)c).getText()).append('|');
                    }
                }
            }
            return b.toString();
        });
        // Checked before the dialog is closed so a hang fails with the collected errors and the
        // shell texts.
        assertTrue(errors + shells, finished[0]);
        Ui.sync(dialog::close);
        // A false result from performFinish means the wizard refused to finish even though it
        // returned.
        assertTrue(errors.toString(), finished[1]);
        return errors;
    }

    @Test
    public void forwardWizardRunsThePreviewModelOnMariaDB() throws Exception
    {
        // the wizard's preset names each table with its schema, the preview model's "preview"
        String target = "preview";
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-forward"));
            Statement st = conn.createStatement())
        {
            st.execute("DROP DATABASE IF EXISTS " + target);
            st.execute("CREATE DATABASE " + target);
            try
            {
                ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(ConnectionDescriptionTest.mariadb("mysql-forward-wizard"));
                DiagramEditor editor = openInEditor("com.quavoto.exerd.product.mysql", "resource/preview.erdx", "forwardtest_mysql");
                WizardDialog dialog = wizardOfCommand(editor, "com.quavoto.exerd.product.mysql.forwardEngineering");
                // Finishing is only meaningful once the viewer page has generated SQL, seen here
                // as a CREATE TABLE in its text.
                DomainViewTest.waitUntil(() -> ((SQLViewerWizardPage)dialog.getCurrentPage().getWizard()
                    .getPage("com.quavoto.exerd.product.mysql.forward.ddlViewerPage")).getSQL().contains("CREATE TABLE"));
                assertEquals(List.of(), finish(dialog));
                // The editor is closed without saving, so the bundled model file stays as copied.
                Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
                String described = describe(st, target);
                // the default preset leaves physical properties (the partitions) out
                assertTrue(described, described.contains("order_item|fk_item_customer|customer"));
                assertTrue(described, described.contains("customer|id|int(11)|NO|auto_increment"));
                assertTrue(described, described.contains("orders|ix_orders_customer|customer_id|1"));
                assertTrue(described, described.contains("v_customer|name|varchar(50)|NO|"));
            }
            finally
            {
                st.execute("DROP DATABASE " + target);
            }
        }
    }

    /**
     * The schema of a new model, renamed on its name page (the page Alt+Enter opens for a
     * schema), is the database in which the forward wizard creates the model's tables.
     */
    @Test
    public void forwardWizardCreatesTablesInTheRenamedSchema() throws Exception
    {
        String target = "mysqlfwd_named_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-forward"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + target);
            try
            {
                ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(ConnectionDescriptionTest.mariadb("mysql-forward-wizard"));
                // A new model opens with one schema, which is renamed below to the nanoTime-named
                // database.
                DiagramEditor editor = ModelViewTest.openNewMySQLModel("forwardtest_named");
                Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
                Schema schema = document.getDatabaseModel().getSchema().get(0);
                PropertyDialog nameDialog = Ui.sync(() -> {
                    // The table and its column are added straight to the model inside Ui.sync
                    // rather than through an editor command.
                    Table table = ExerdFactory.eINSTANCE.createTable();
                    table.setPhysicalName("named_emp", false);
                    schema.getTables().add(table);
                    OracleForwardTest.column(table, "id", "INT", true);
                    // Opened on the schema without blocking, so Ui.sync can return while the
                    // dialog stays open for editing.
                    PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), (CommandStack)editor.getAdapter(CommandStack.class),
                        document, schema, null);
                    dialog.setBlockOnOpen(false);
                    dialog.open();
                    // The second Text control of the page takes the new name. The wait below
                    // confirms that the text reached the schema's physical name.
                    List<Control> names = MySQLPropertyDialogTest.allControls(dialog.getShell()).stream().filter(c -> c instanceof Text)
                        .collect(Collectors.toList());
                    ((Text)names.get(1)).setText(target);
                    return dialog;
                });
                DomainViewTest.waitUntil(() -> target.equals(schema.getPhysicalName()));
                // The name dialog is closed before the wizard opens, since wizardDialog looks for
                // a visible wizard among all shells.
                Ui.sync(nameDialog::close);
                WizardDialog dialog = wizardOfCommand(editor, "com.quavoto.exerd.product.mysql.forwardEngineering");
                DomainViewTest.waitUntil(() -> ((SQLViewerWizardPage)dialog.getCurrentPage().getWizard()
                    .getPage("com.quavoto.exerd.product.mysql.forward.ddlViewerPage")).getSQL().contains("CREATE TABLE"));
                assertEquals(List.of(), finish(dialog));
                Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
                // The whole description is one column line: the target holds exactly one table
                // with its one column, and no index, foreign key or partition rows.
                assertEquals("named_emp|id|int(11)|NO|\n", describe(st, target));
            }
            finally
            {
                st.execute("DROP DATABASE " + target);
            }
        }
    }
}
