/*
 * Builds PostgreSQL models in code and runs DDLGenerator over a ForwardContext, which holds the
 * document, a ForwardConfiguration of flags and the model elements to emit. It checks both the
 * generated text and what that DDL does on a live database reached through
 * PostgreSQLReverseTest.connect. Each database test uses a schema named with System.nanoTime, so
 * runs do not clash, and drops that schema with CASCADE in finally. The second test reuses one
 * generator with a drop-only configuration to show the drops remove what the first pass made. The
 * third test registers a saved connection, drives the forward wizard opened from the editor
 * command, and queries what the preview model produced.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.oracle10g.forward.ConnectionPage;
import com.quavoto.exerd.product.postgresql.forward.ddl.DDLGenerator;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

import org.junit.Test;

/**
 * The PostgreSQL forward generator writes the DDL the rules give for a model made here
 * (schema, sequence, a table, a primary key and an index), and that DDL runs on PostgreSQL; the
 * forward wizard, opened by its command on a model in the editor, runs its DDL on PostgreSQL.
 */
public class PostgreSQLForwardTest
{
    /**
     * Creates a column with the given physical name, data type and not-null flag and appends it to
     * the table. The column is returned so it can join key and index groups.
     */
    private static Column column(Table table, String name, String type, boolean notNull)
    {
        Column column = ExerdFactory.eINSTANCE.createColumn();
        column.setPhysicalName(name, false);
        column.setDataType(type);
        column.setNotNull(notNull);
        table.getColumns().add(column);
        return column;
    }

    /**
     * Ties a membership to its group and then hands it to the column. The parameter is the common
     * IndexableMembership type, so one helper serves primary key, index and foreign key
     * (ColumnReference) memberships.
     */
    private static void member(IndexableMembership membership, Column column, com.quavoto.exerd.model.exerd.IndexableColumnGroup group)
    {
        membership.setGroup(group);
        column.addMembership(membership);
    }

    @Test
    public void generatedDdlFollowsTheRulesAndRuns() throws Exception
    {
        // The nanoTime suffix gives each run its own schema, so leftovers from a failed run cannot
        // collide with this one.
        String name = "pgfwd_" + System.nanoTime();
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.postgresql");
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        schema.setPhysicalName(name, false);

        Sequence sequence = PostgreSQLFactory.eINSTANCE.createSequence();
        sequence.setPhysicalName("dept_seq", false);
        // Increment 5 and start 10 come back as INCREMENT 5 and START 10 in the expected text, and
        // as increment_by = 5 in the pg_sequences check.
        sequence.setIncrement(new BigDecimal(5));
        sequence.setStart(new BigDecimal(10));
        ((SchemaProperties)schema.getPhysicalProperties()).getSequenceGroup().getSequences().add(sequence);

        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("dept", false);
        schema.getTables().add(dept);
        Column id = column(dept, "id", "integer", true);
        Column deptName = column(dept, "name", "varchar(50)", false);
        // The primary key group needs its constraint object before a constraint name can be set on
        // it. Group and constraint are both named pk_dept, and pk_dept is the name the ALTER TABLE
        // and the pg_constraint query expect.
        PrimaryKeyColumnGroup pk = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
        pk.setPrimaryKeyConstraint(ExerdFactory.eINSTANCE.createPrimaryKeyConstraint());
        dept.getColumnGroups().add(pk);
        pk.setPhysicalName("pk_dept", false);
        pk.getPrimaryKeyConstraint().setPhysicalName("pk_dept", false);
        member(ExerdFactory.eINSTANCE.createPrimaryKeyMembership(), id, pk);
        // An inversion entry group is the table's non-unique index. It is emitted only because
        // setCreateNonUniqueIndex is on below.
        InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
        dept.getColumnGroups().add(index);
        index.setPhysicalName("ix_dept_name", false);
        member(ExerdFactory.eINSTANCE.createInversionEntryMembership(), deptName, index);

        ForwardConfiguration configuration = PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration();
        // NONE leaves identifiers unquoted, and the owner prefix puts the schema name before the
        // sequence and table names. In the expected text the index name itself carries no prefix,
        // while its ON clause does.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);
        configuration.setUseOwnerPrefix(true);
        // Each create flag switches on one section of the output. A section whose flag is off is
        // absent from the expected text.
        configuration.setCreateSchema(true);
        configuration.setCreateSequence(true);
        configuration.setCreateTable(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setStatementSeparator(";");
        ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        context.setConfiguration(configuration);
        // The schema, sequence and table are listed as the models to emit. The index and primary
        // key come from the table's column groups.
        context.getModels().add(schema);
        context.getModels().add(sequence);
        context.getModels().add(dept);

        // Each generated value must end with a newline. With the newline the loop adds, this gives
        // the blank line written here after every section; for example "--CREATE_SCHEMA", "CREATE
        // SCHEMA name", "" stands for the key line, then the value, then an empty line. The index
        // comes before the primary key. Column names and types are padded to line up: "id" is
        // padded to the width of "name", and "integer" to the width of "varchar(50)".
        String expected = String.join("\n",
            "--CREATE_SCHEMA", "CREATE SCHEMA " + name, "",
            "--CREATE_SEQUENCE", "CREATE SEQUENCE " + name + ".dept_seq", "\tINCREMENT 5", "\tSTART 10", "",
            "--CREATE_TABLE", "CREATE TABLE " + name + ".dept", "(", "\tid   integer     NOT NULL,", "\tname varchar(50) NULL", ")", "",
            "--CREATE_INDEX", "CREATE INDEX ix_dept_name", "\tON " + name + ".dept", "\t(", "\t\tname ASC", "\t)", "",
            "--ADD_PRIMARYKEY", "ALTER TABLE " + name + ".dept", "\tADD CONSTRAINT pk_dept", "\t\t\tPRIMARY KEY (", "\t\tid", "\t\t)", "", "");

        DDLGenerator generator = new DDLGenerator();
        generator.setContext(context);
        List<DDLObject> ddl = generator.generate();
        StringBuilder script = new StringBuilder();
        for (DDLObject each : ddl)
            script.append("--").append(each.getKey()).append('\n').append(each.getValue()).append('\n');
        assertEquals(expected, script.toString());

        try(Connection connection = PostgreSQLReverseTest.connect(); Statement st = connection.createStatement())
        {
            try
            {
                // Statements run one by one in generated order. The schema must come first,
                // because every later statement names objects inside it.
                for (DDLObject each : ddl)
                    st.execute(each.getValue());
                // One row of three scalar subqueries checks the database: the index by name, the
                // sequence by name and increment, and a primary key constraint (contype 'p') named
                // pk_dept, each within the test schema.
                try(PreparedStatement check = connection.prepareStatement("SELECT (SELECT count(*) FROM pg_indexes WHERE schemaname = ? AND indexname = 'ix_dept_name'),"
                    + " (SELECT count(*) FROM pg_sequences WHERE schemaname = ? AND sequencename = 'dept_seq' AND increment_by = 5),"
                    + " (SELECT count(*) FROM pg_constraint c JOIN pg_namespace n ON n.oid = c.connamespace WHERE n.nspname = ? AND c.conname = 'pk_dept' AND c.contype = 'p')"))
                {
                    check.setString(1, name);
                    check.setString(2, name);
                    check.setString(3, name);
                    ResultSet rs = check.executeQuery();
                    // A SELECT of scalar subqueries with no FROM always returns exactly one row,
                    // so the unchecked next() lands on it.
                    rs.next();
                    assertEquals(1, rs.getInt(1));
                    assertEquals(1, rs.getInt(2));
                    assertEquals(1, rs.getInt(3));
                }
            }
            finally
            {
                // The drop runs even when an assertion fails. CASCADE removes the schema together
                // with everything created in it.
                st.execute("DROP SCHEMA IF EXISTS " + name + " CASCADE");
            }
        }
    }

    /** A foreign key with its index and ON DELETE SET NULL, an unnamed check, a column comment, a trigger and a procedure: their DDL runs, and the drops drop. */
    @Test
    public void keysTriggerProcedureAndCommentsRunOnPostgreSQL() throws Exception
    {
        String name = "pgfwd_" + System.nanoTime();
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.postgresql");
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        schema.setPhysicalName(name, false);
        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("dept", false);
        schema.getTables().add(dept);
        Column id = column(dept, "id", "integer", true);
        PrimaryKeyColumnGroup pk = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
        pk.setPrimaryKeyConstraint(ExerdFactory.eINSTANCE.createPrimaryKeyConstraint());
        dept.getColumnGroups().add(pk);
        pk.getPrimaryKeyConstraint().setPhysicalName("pk_dept", false);
        member(ExerdFactory.eINSTANCE.createPrimaryKeyMembership(), id, pk);
        Table emp = ExerdFactory.eINSTANCE.createTable();
        emp.setPhysicalName("emp", false);
        schema.getTables().add(emp);
        // dept_id is nullable, which ON DELETE SET NULL needs. Its comment "Department" is read
        // back later with col_description.
        Column deptId = column(emp, "dept_id", "integer", false);
        deptId.setComment("Department");
        ForeignKeyColumnGroup fk = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
        // The foreign key group is named ix_emp_dept and has indexing on, and the query below
        // looks for an index of that name. The constraint itself is named fk_emp_dept.
        fk.setPhysicalName("ix_emp_dept", false);
        emp.getColumnGroups().add(fk);
        fk.setParentColumnGroup(pk);
        fk.setUseIndexing(true);
        fk.setForeignKeyConstraint(ExerdFactory.eINSTANCE.createForeignKeyConstraint());
        fk.getForeignKeyConstraint().setPhysicalName("fk_emp_dept", false);
        ((ForeignKeyConstraintProperties) fk.getForeignKeyConstraint().getPhysicalProperties()).setOnDeleteRule(DeleteRule.SET_NULL);
        ColumnReference reference = ExerdFactory.eINSTANCE.createColumnReference();
        reference.setParentColumn(id);
        member(reference, deptId, fk);
        // The check constraint has no name, so the query counts check constraints on emp by
        // contype = 'c' rather than by name.
        CheckConstraint check = ExerdFactory.eINSTANCE.createCheckConstraint();
        check.setExpression("dept_id > 0");
        emp.getCheckConstraints().add(check);
        Function function = ExerdFactory.eINSTANCE.createFunction();
        function.setPhysicalName("tg_emp", false);
        // The definitions use ${...} placeholders for the object name. The trigger calls
        // name.tg_emp(), so the function must be created in the test schema under that name for
        // CREATE TRIGGER to succeed.
        function.setDefinition("CREATE FUNCTION ${functionName}() RETURNS trigger LANGUAGE plpgsql AS $$BEGIN RETURN NEW; END$$");
        schema.getFunctions().add(function);
        Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
        trigger.setPhysicalName("tr_emp", false);
        // The trigger belongs to emp's physical properties rather than to the schema, so listing
        // emp among the models is what brings it into the DDL.
        trigger.setDefinition("CREATE TRIGGER ${triggerName} BEFORE INSERT ON " + name + ".emp FOR EACH ROW EXECUTE FUNCTION " + name + ".tg_emp()");
        ((TableProperties)emp.getPhysicalProperties()).getTriggers().add(trigger);
        Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
        procedure.setPhysicalName("pr_emp", false);
        procedure.setDefinition("CREATE PROCEDURE ${procedureName}() LANGUAGE sql AS $$SELECT 1$$");
        schema.getProcedures().add(procedure);

        ForwardConfiguration configuration = PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);
        configuration.setUseOwnerPrefix(true);
        configuration.setCreateSchema(true);
        configuration.setCreateTable(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setUseConstraintPhysicalProperties(true);
        configuration.setAddCheckConstraint(true);
        configuration.setCreateFunction(true);
        configuration.setCreateTrigger(true);
        configuration.setCreateProcedure(true);
        // The COMMENT user-defined property adds the column comment to the DDL.
        configuration.getUserDefineProperties().add(UserDefineProperties.COMMENT);
        ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        context.setConfiguration(configuration);
        // The function is listed before emp, whose trigger calls it.
        context.getModels().addAll(List.of(schema, function, dept, emp, procedure));
        DDLGenerator generator = new DDLGenerator();
        generator.setContext(context);

        try(Connection connection = PostgreSQLReverseTest.connect(); Statement st = connection.createStatement())
        {
            try
            {
                for (DDLObject each : generator.generate())
                    st.execute(each.getValue());
                // Casting the qualified name to regclass gives emp's table id for the
                // pg_constraint, pg_trigger and col_description lookups.
                String rel = "'" + name + ".emp'::regclass";
                // This pair of counts is kept in a variable because it is asked again after the
                // drops, when both counts must fall from 1 to 0.
                String keyAndProcedure = "(SELECT count(*) FROM pg_constraint WHERE conrelid = " + rel + " AND conname = 'fk_emp_dept' AND confdeltype = 'n')"
                    + " || ' ' || (SELECT count(*) FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace WHERE nspname = '" + name + "' AND proname = 'pr_emp')";
                // All results are joined with spaces into one text. "1 1 Department 1 1 1" reads
                // as: the index, the check, the comment on attribute 1 (dept_id, emp's only
                // column), the trigger, the SET NULL foreign key, and the procedure.
                ResultSet rs = st.executeQuery("SELECT (SELECT count(*) FROM pg_indexes WHERE schemaname = '" + name + "' AND indexname = 'ix_emp_dept')"
                    + " || ' ' || (SELECT count(*) FROM pg_constraint WHERE conrelid = " + rel + " AND contype = 'c')"
                    + " || ' ' || col_description(" + rel + ", 1)"
                    + " || ' ' || (SELECT count(*) FROM pg_trigger WHERE tgrelid = " + rel + " AND tgname = 'tr_emp')"
                    + " || ' ' || " + keyAndProcedure);
                rs.next();
                assertEquals("1 1 Department 1 1 1", rs.getString(1));

                // The second configuration keeps the naming settings and sets only the two drop
                // flags. The same generator and context therefore now emit just the foreign key
                // and procedure drops.
                ForwardConfiguration drops = PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration();
                drops.setDelimitedIdentifier(DelimitedIdentifier.NONE);
                drops.setUseOwnerPrefix(true);
                drops.setDropForeignKeyConstraint(true);
                drops.setDropProcedure(true);
                context.setConfiguration(drops);
                for (DDLObject each : generator.generate())
                    st.execute(each.getValue());
                rs = st.executeQuery("SELECT " + keyAndProcedure);
                rs.next();
                assertEquals("0 0", rs.getString(1));
            }
            finally
            {
                st.execute("DROP SCHEMA IF EXISTS " + name + " CASCADE");
            }
        }
    }

    @Test
    public void forwardWizardRunsThePreviewModelOnPostgreSQL() throws Exception
    {
        // The driver jar is taken from the PostgreSQL directory of the local Maven repository.
        // Files.walk throws if that directory is missing, and orElseThrow fails if it holds no
        // jar.
        Path dir = Paths.get(System.getProperty("user.home"), ".m2/repository/org/postgresql/postgresql");
        IConnectDescription desc = new ConnectDescription("com.quavoto.db.postgresql", "PostgreSQL");
        try(Stream<Path> files = Files.walk(dir))
        {
            desc.setDriverJar(files.filter(p -> p.toString().endsWith(".jar")).findFirst().orElseThrow().toString());
        }
        desc.setDriverClass("org.postgresql.Driver");
        desc.setURL("jdbc:postgresql://127.0.0.1:5432/test");
        desc.getProperties().put("user", "postgres");
        desc.getProperties().put("password", "");
        // The nanoTime suffix keeps this connection's name distinct from any other saved entry, so
        // the combo lookup below finds only this one.
        desc.setName("postgresql-forward-wizard-" + System.nanoTime());
        // Registering the description makes the wizard's connection page list it. The finally
        // block removes it again.
        ConnectionManager.INSTANCE.addDescription(desc);
        try(Connection connection = PostgreSQLReverseTest.connect(); Statement st = connection.createStatement())
        {
            // the preview model's schema, which the wizard's default preset does not create
            st.execute("DROP SCHEMA IF EXISTS sample CASCADE");
            st.execute("CREATE SCHEMA sample");
            try
            {
                DiagramEditor editor = MySQLForwardTest.openInEditor("com.quavoto.exerd.product.postgresql", "resources/preview.erdx", "forwardtest_postgresql");
                WizardDialog dialog = MySQLForwardTest.wizardOfCommand(editor, "com.quavoto.exerd.product.postgresql.forwardEngineering");
                // the connection page: the user picks the saved connection, which the page loads in the background
                Ui.sync(() -> {
                    dialog.showPage(dialog.getCurrentPage().getWizard().getPage("com.quavoto.exerd.forward.connection"));
                    for(Control c : MySQLPropertyDialogTest.allControls((Composite)dialog.getCurrentPage().getControl()))
                    {
                        if(c instanceof Combo && ((Combo)c).indexOf(desc.getName()) > 0)
                        {
                            ((Combo)c).select(((Combo)c).indexOf(desc.getName()));
                            // Combo.select fires no event, so the Selection event is sent by hand
                            // to make the page load the chosen connection.
                            c.notifyListeners(SWT.Selection, new Event());
                        }
                    }
                    return null;
                });
                // The page loads the connection in the background, so the test waits until the
                // page reports the chosen description before finishing.
                DomainViewTest.waitUntil(() -> desc.getName().equals(((ConnectionPage)dialog.getCurrentPage()).getConnectDescription().getName()));
                // MySQLForwardTest.finish must return an empty list for the wizard run to pass.
                assertEquals(List.of(), MySQLForwardTest.finish(dialog));
                // The editor is closed without saving, so the preview file is left unchanged.
                Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
                // The three counts are the preview model's department table, its primary key and
                // its name index, all in the sample schema.
                ResultSet rs = st.executeQuery("SELECT (SELECT count(*) FROM pg_tables WHERE schemaname = 'sample' AND tablename = 'department'),"
                    + " (SELECT count(*) FROM pg_constraint c JOIN pg_namespace n ON n.oid = c.connamespace WHERE n.nspname = 'sample' AND c.conname = 'pk_department'),"
                    + " (SELECT count(*) FROM pg_indexes WHERE schemaname = 'sample' AND indexname = 'ix_department_name')");
                rs.next();
                assertEquals("1 1 1", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3));
            }
            finally
            {
                st.execute("DROP SCHEMA IF EXISTS sample CASCADE");
                ConnectionManager.INSTANCE.removeDescription(desc);
            }
        }
    }
}
