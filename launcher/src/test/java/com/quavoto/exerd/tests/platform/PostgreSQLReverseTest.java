/*
 * Checks that the PostgreSQL reverse engineer turns a live database schema into the model. The
 * test loads the PostgreSQL JDBC driver from the local Maven repository and connects to a local
 * server. It builds a uniquely named schema holding tables, keys, an index, a sequence, a view and
 * a function. A ReverseContext names that schema as the only target owner, and the product's
 * registered reverse engineer fills an empty DatabaseModel attached to a fresh document. The test
 * then checks the model piece by piece, and the schema is dropped with CASCADE whatever the
 * outcome.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.service.PostgreSQLReverseEngineer;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.Statement;
import java.util.Properties;
import java.util.stream.Stream;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * A schema made on the local PostgreSQL (tables, keys, an index, a sequence, a view, a
 * function) is read by the product's reverse engineer into the matching model.
 */
public class PostgreSQLReverseTest
{
    /**
     * Files.walk may find several driver jars, and the first one it meets is used. If it finds
     * none, orElseThrow raises NoSuchElementException. The driver is instantiated through its own
     * loader and asked for the connection directly, so it never has to be registered with
     * DriverManager. The connection uses user postgres with no password and database test; later
     * the model's name is expected to be "test".
     */
    static Connection connect() throws Exception
    {
        Path dir = Paths.get(System.getProperty("user.home"), ".m2/repository/org/postgresql/postgresql");
        Path jar;
        try(Stream<Path> files = Files.walk(dir))
        {
            // The try-with-resources closes the walk stream, which holds open directory handles.
            jar = files.filter(p -> p.toString().endsWith(".jar")).findFirst().orElseThrow();
        }
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, PostgreSQLReverseTest.class.getClassLoader());
        Driver driver = (Driver)Class.forName("org.postgresql.Driver", true, loader).getDeclaredConstructor().newInstance();
        Properties props = new Properties();
        props.put("user", "postgres");
        return driver.connect("jdbc:postgresql://127.0.0.1:5432/test", props);
    }

    /**
     * Searches by exact, case-sensitive physical name. A missing table fails the test with its
     * name in the message, instead of returning null to later assertions.
     */
    private static Table table(Schema schema, String name)
    {
        for (Table t : schema.getTables())
            if (name.equals(t.getPhysicalName()))
                return t;
        throw new AssertionError("no table " + name);
    }

    /**
     * Works the same way as table, for columns.
     */
    private static Column column(Table table, String name)
    {
        for (Column c : table.getColumns())
            if (name.equals(c.getPhysicalName()))
                return c;
        throw new AssertionError("no column " + name);
    }

    @Test
    public void schemaIsReversedIntoTheModel() throws Exception
    {
        // A time-based suffix gives each run its own schema, so a schema left behind by an aborted
        // run cannot clash. The name is unquoted, so PostgreSQL folds it to lower case, and it is
        // already lower case.
        String name = "pgrev_" + System.nanoTime();
        try(Connection connection = connect(); Statement st = connection.createStatement())
        {
            // The schema is created before the try, so the finally block only drops a schema that
            // exists.
            st.execute("CREATE SCHEMA " + name);
            try
            {
                st.execute("CREATE TABLE " + name + ".dept (id integer PRIMARY KEY, code char(4) UNIQUE, name varchar(50) NOT NULL, budget numeric(10,2))");
                st.execute("COMMENT ON TABLE " + name + ".dept IS 'Departments'");
                // UNLOGGED is what the table-properties check expects, and the REFERENCES clause
                // should become emp's single foreign key group.
                st.execute("CREATE UNLOGGED TABLE " + name + ".emp (id bigint PRIMARY KEY, dept_id integer REFERENCES " + name + ".dept(id) ON DELETE CASCADE, salary numeric(8) CHECK (salary > 0))");
                // The index name is unqualified, but PostgreSQL places an index in its table's
                // schema, so it is read with emp and removed by the cascade.
                st.execute("CREATE INDEX emp_salary_idx ON " + name + ".emp (salary DESC)");
                st.execute("CREATE SEQUENCE " + name + ".emp_seq INCREMENT 5 START 10");
                st.execute("CREATE VIEW " + name + ".v_emp AS SELECT id, salary FROM " + name + ".emp");
                st.execute("CREATE FUNCTION " + name + ".twice(x integer) RETURNS integer LANGUAGE sql AS 'SELECT x * 2'");

                // The product id and the server's major and minor version come from this
                // connection. A SPECIFIED owner option with one target user named after the schema
                // is expected to limit the reverse to that schema, and the test then asserts
                // exactly one schema.
                ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
                context.setProductId("com.quavoto.db.postgresql");
                context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
                context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());
                context.setLogicalOption(ReverseFactory.eINSTANCE.createLogicalOption());
                OwnerOption owner = ReverseFactory.eINSTANCE.createOwnerOption();
                owner.setType(OwnerTypeEnum.SPECIFIED);
                TargetUser user = ReverseFactory.eINSTANCE.createTargetUser();
                user.setName(name);
                owner.getSpecifiedTargetUsers().add(user);
                context.setOwnerOption(owner);

                Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.postgresql");
                // as the reverse job does: an empty database model, the product's registered reverse engineer
                DatabaseModel db = ExerdFactory.eINSTANCE.createDatabaseModel();
                document.setDatabaseModel(db);
                IDBProduct product = DBProductHelper.getDBProduct("com.quavoto.db.postgresql");
                // Asserting the type before the cast turns a wrong registration into a clear
                // assertion failure, not a ClassCastException.
                assertTrue(product.getReverseEngineer() instanceof PostgreSQLReverseEngineer);

                ((PostgreSQLReverseEngineer)product.getReverseEngineer()).reverse(document, connection, context, new NullProgressMonitor());

                assertEquals("test", db.getPhysicalName());
                assertEquals(1, db.getSchema().size());
                Schema schema = db.getSchema().get(0);
                assertEquals(name, schema.getPhysicalName());
                // Only dept and emp count here, because the view is listed under getViews.
                assertEquals(2, schema.getTables().size());

                Table dept = table(schema, "dept");
                assertEquals("Departments", dept.getComment());
                assertEquals("char(4)", column(dept, "code").getDataType());
                assertEquals("varchar(50)", column(dept, "name").getDataType());
                assertEquals("numeric(10,2)", column(dept, "budget").getDataType());
                // The column declared integer comes back under PostgreSQL's internal name int4.
                // char, varchar and numeric keep their declared form with length and scale.
                assertEquals("int4", column(dept, "id").getDataType());

                Table emp = table(schema, "emp");
                assertTrue(((TableProperties)emp.getPhysicalProperties()).isUnlogged());
                // The CHECK constraint is not counted. The expected totals are one primary key,
                // one foreign key and the one index, whose name is also checked.
                int pk = 0, fk = 0, ie = 0;
                for (ColumnGroup group : emp.getColumnGroups())
                {
                    if (group instanceof PrimaryKeyColumnGroup) pk++;
                    if (group instanceof ForeignKeyColumnGroup) fk++;
                    if (group instanceof InversionEntryColumnGroup)
                    {
                        ie++;
                        assertEquals("emp_salary_idx", group.getPhysicalName());
                    }
                }
                assertEquals(1, pk);
                assertEquals(1, fk);
                assertEquals(1, ie);

                SchemaProperties properties = (SchemaProperties)schema.getPhysicalProperties();
                assertNotNull(properties);
                // emp's key is a plain bigint, not serial, so no implicit sequence exists and the
                // first sequence must be emp_seq.
                Sequence sequence = properties.getSequenceGroup().getSequences().get(0);
                assertEquals("emp_seq", sequence.getPhysicalName());

                assertEquals(1, schema.getViews().size());
                // Only containment is asserted, so a qualified or decorated view name also passes.
                assertTrue(schema.getViews().get(0).getPhysicalName().contains("v_emp"));
                assertEquals(1, schema.getFunctions().size());
                // A function's physical name carries its argument list, so only the "twice("
                // prefix is pinned. The actual name is the failure message.
                assertTrue(schema.getFunctions().get(0).getPhysicalName(), schema.getFunctions().get(0).getPhysicalName().startsWith("twice("));
            }
            finally
            {
                // CASCADE also removes the tables, index, sequence, view and function, even after
                // a failed assertion.
                st.execute("DROP SCHEMA " + name + " CASCADE");
            }
        }
    }
}
