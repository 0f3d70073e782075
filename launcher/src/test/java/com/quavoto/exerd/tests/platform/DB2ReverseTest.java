/*
 * Loads a JDBC driver class from a jar found by walking up from the working directory and opens a
 * connection with it. Over that connection it creates two related tables and an index, then runs
 * the DB2 product's reverse engineer into a new document. It checks the database and schema names,
 * column types, nullability and key groups the run builds. The progress monitor passed to the run
 * records what it is told, so the test can compare work done with the announced total. The two
 * lookup helpers fail the test with an AssertionError when a name is missing.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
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
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.db2.core.service.DB2ReverseEgineer;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.Statement;
import java.util.Properties;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * Tables, columns and keys made on the DB2 stand-in server (stubs/jdbc) are read back by the
 * DB2 product's registered reverse engineer through its SYSCAT queries.
 */
public class DB2ReverseTest
{
    /**
     * Gives a connection to the named database at a fixed host and port, with a fixed user and
     * password; the caller owns it and must close it, as the test does with try-with-resources.
     */
    static Connection connect(String database) throws Exception
    {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        File jar = null;
        // Walks from the working directory up to the file system root and stops at the first
        // directory holding the built jar under its stubs/jdbc/target path; reaching the root
        // without one leaves jar null and fails the assertion below.
        for (; dir != null && jar == null; dir = dir.getParentFile())
        {
            File candidate = new File(dir, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
            if (candidate.isFile())
                jar = candidate;
        }
        assertTrue("stand-in driver jar not found", jar != null);
        // A new temporary directory is made on each call and put into this system property before
        // the driver class is loaded and initialised on the next lines.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("db2-standin").toString());
        // The loader's parent is this class's loader, so whatever the jar lacks, the java.sql
        // types among them, resolves from the test's side; the driver class is reached by name
        // through this loader and made by reflection.
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, DB2ReverseTest.class.getClassLoader());
        Driver driver = (Driver)Class.forName("com.quavoto.exerd.stubs.jdbc.DB2Driver", true, loader).getDeclaredConstructor().newInstance();
        Properties props = new Properties();
        props.put("user", "db2inst1");
        props.put("password", "db2inst1");
        return driver.connect("jdbc:db2://localhost:50000/" + database, props);
    }

    /**
     * Finds a reversed table by physical name; a missing name fails the test instead of giving
     * null.
     */
    private static Table table(Schema schema, String name)
    {
        for (Table t : schema.getTables())
            if (name.equals(t.getPhysicalName()))
                return t;
        throw new AssertionError("no table " + name);
    }

    /**
     * Same as the table lookup, for a column of the given table.
     */
    private static Column column(Table table, String name)
    {
        for (Column c : table.getColumns())
            if (name.equals(c.getPhysicalName()))
                return c;
        throw new AssertionError("no column " + name);
    }

    @Test
    public void tablesColumnsAndKeysAreReversed() throws Exception
    {
        try(Connection connection = connect("REVDB"); Statement st = connection.createStatement())
        {
            // DEPT is made before EMP because EMP's foreign key references it; SALARY
            // DECIMAL(10,2) is later expected back as DECIMAL(10, 2), with a space after the
            // comma.
            st.execute("CREATE TABLE DEPT (ID INTEGER NOT NULL, NAME VARCHAR(40) NOT NULL, CONSTRAINT PK_DEPT PRIMARY KEY (ID))");
            st.execute("CREATE TABLE EMP (ID INTEGER NOT NULL, DEPT_ID INTEGER, SALARY DECIMAL(10,2), "
                    + "CONSTRAINT PK_EMP PRIMARY KEY (ID), "
                    + "CONSTRAINT FK_EMP_DEPT FOREIGN KEY (DEPT_ID) REFERENCES DEPT (ID) ON DELETE CASCADE)");
            st.execute("CREATE INDEX IX_EMP_SALARY ON EMP (SALARY DESC)");

            // The context names the DB2 product and limits the owners read to the one specified
            // user, DB2INST1, which the assertions later expect as the only schema.
            ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
            context.setProductId("com.quavoto.db.db2");
            context.setLogicalOption(ReverseFactory.eINSTANCE.createLogicalOption());
            OwnerOption owner = ReverseFactory.eINSTANCE.createOwnerOption();
            owner.setType(OwnerTypeEnum.SPECIFIED);
            TargetUser user = ReverseFactory.eINSTANCE.createTargetUser();
            user.setName("DB2INST1");
            owner.getSpecifiedTargetUsers().add(user);
            context.setOwnerOption(owner);

            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.db2");
            // The document gets an empty database model of its own, so the names, schema and
            // tables checked afterwards come only from the reverse run.
            DatabaseModel db = ExerdFactory.eINSTANCE.createDatabaseModel();
            document.setDatabaseModel(db);
            IDBProduct product = DBProductHelper.getDBProduct("com.quavoto.db.db2");
            assertTrue(String.valueOf(product.getReverseEngineer()), product.getReverseEngineer() instanceof DB2ReverseEgineer);

            // work[0] keeps the total given to beginTask and work[1] the sum of every whole and
            // fractional step reported; an array is used because the anonymous monitor can only
            // change captured state through one, and the 1e-6 slack in the check absorbs rounding
            // in the fractional sum.
            double[] work = new double[2];
            ((DB2ReverseEgineer)product.getReverseEngineer()).reverse(document, connection, context, new NullProgressMonitor()
            {
                public void beginTask(String name, int total) { work[0] = total; }
                public void internalWorked(double done) { work[1] += done; }
                public void worked(int done) { work[1] += done; }
            });
            // the progress shown never passes the whole
            assertTrue(work[1] + " of " + work[0], work[1] <= work[0] + 1e-6);

            // The database takes its name from the connection URL, REVDB, and the schema from the
            // specified owner.
            assertEquals("REVDB", db.getPhysicalName());
            assertEquals(1, db.getSchema().size());
            Schema schema = db.getSchema().get(0);
            assertEquals("DB2INST1", schema.getPhysicalName());
            assertEquals(2, schema.getTables().size());

            Table emp = table(schema, "EMP");
            assertEquals("INTEGER", column(emp, "ID").getDataType());
            assertEquals("DECIMAL(10, 2)", column(emp, "SALARY").getDataType());
            assertEquals(BooleanEnum.TRUE, column(emp, "ID").getNotNull());
            assertEquals(BooleanEnum.FALSE, column(emp, "DEPT_ID").getNotNull());
            assertEquals("VARCHAR(40)", column(table(schema, "DEPT"), "NAME").getDataType());

            // Counts each kind of key group on EMP; exactly one primary key on ID, one foreign key
            // on DEPT_ID and one index named IX_EMP_SALARY are expected, so a missing or
            // duplicated group fails the counts.
            int pk = 0, fk = 0, ie = 0;
            for (ColumnGroup group : emp.getColumnGroups())
            {
                if (group instanceof PrimaryKeyColumnGroup)
                {
                    pk++;
                    assertEquals(column(emp, "ID"), group.getMembership().get(0).getOwner());
                }
                if (group instanceof ForeignKeyColumnGroup)
                {
                    fk++;
                    ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)group;
                    // The parent group's container is the table that owns the referenced primary
                    // key, which must be DEPT.
                    assertEquals(table(schema, "DEPT"), fkGroup.getParentColumnGroup().eContainer());
                    assertEquals(column(emp, "DEPT_ID"), group.getMembership().get(0).getOwner());
                }
                if (group instanceof InversionEntryColumnGroup)
                {
                    ie++;
                    assertEquals("IX_EMP_SALARY", group.getPhysicalName());
                }
            }
            assertEquals(1, pk);
            assertEquals(1, fk);
            assertEquals(1, ie);
        }
    }
}
