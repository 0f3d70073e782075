/*
 * Loads a JDBC driver class from a jar under the worktree and uses it to create tables. What the
 * connected user owns is then reversed into a new document with either the CUBRID 10 or the CUBRID
 * 9 reverse engineer, and the test checks schemas, tables, column types, keys and ENUM values.
 * connect and reverseInto are shared with the forward, refactoring and property-dialog tests of
 * this package. A test is skipped, not failed, while the core bundle has no activator.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.CubridReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.OldCubridReverseEngineer;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Assume;
import org.junit.Test;

/**
 * CUBRID 10 and CUBRID 9 reverse engineering through the CUBRID stand-in of stubs/jdbc:
 * the tables, columns and keys the owner holds come back into the model.
 */
public class CubridReverseTest
{
    static Connection connect() throws Exception
    {
        // launcher/target/platform-test/result.txt -> the worktree
        File root = new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile();
        File jar = new File(root, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
        assertTrue(jar + " is built by the reactor", jar.exists());
        // Each call points jdbc.standin.dir at a new temporary directory before the driver is
        // loaded.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("cubrid-standin").toString());
        // The loader stays open, since the returned connection's classes come from it. Its parent
        // is the test's class loader, so classes not in the jar resolve there.
        @SuppressWarnings("resource")
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, CubridReverseTest.class.getClassLoader());
        // The driver is instantiated directly and never registered with DriverManager, so only
        // this call uses it.
        Driver driver = (Driver)loader.loadClass("com.quavoto.exerd.stubs.jdbc.CubridDriver").getDeclaredConstructor().newInstance();
        Properties info = new Properties();
        info.setProperty("user", "dba");
        info.setProperty("password", "");
        // Connects as dba with an empty password, passed in the properties.
        return driver.connect("jdbc:cubrid:localhost:33000:demodb:::", info);
    }

    @Test
    public void cubrid10ReverseGivesBackTablesColumnsAndKeys() throws Exception
    {
        reverse(new CubridReverseEngineer(), "com.quavoto.db.cubrid_10");
    }

    @Test
    public void cubrid9ReverseGivesBackTablesColumnsAndKeys() throws Exception
    {
        reverse(new OldCubridReverseEngineer(), "com.quavoto.db.cubrid_9");
    }

    private void reverse(IReverseEngineer2 engineer, String productId) throws Exception
    {
        // the reverse reports to the eXERD console, which needs the started core bundle
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        try(Connection connection = connect(); Statement statement = connection.createStatement())
        {
            // dept must exist first, because emp's foreign key references it.
            statement.execute("CREATE TABLE dept (deptno INTEGER NOT NULL, dname VARCHAR(14), CONSTRAINT pk_dept PRIMARY KEY (deptno))");
            statement.execute("CREATE TABLE emp (empno INTEGER NOT NULL, ename VARCHAR(10), deptno INTEGER,"
                + " CONSTRAINT pk_emp PRIMARY KEY (empno), CONSTRAINT uq_emp_ename UNIQUE (ename),"
                + " CONSTRAINT fk_dept_to_emp FOREIGN KEY (deptno) REFERENCES dept (deptno))");

            Document document = reverseInto(connection, engineer, productId);

            Schema dba = null;
            // The owner comes back as upper-case DBA while table names stay lower case; if several
            // schemas match, the last one is kept.
            for(Schema each : document.getDatabaseModel().getSchema())
            {
                if("DBA".equals(each.getPhysicalName()))
                {
                    dba = each;
                }
            }
            assertNotNull("owner DBA reversed", dba);
            List<String> tables = new ArrayList<String>();
            for(Table each : dba.getTables())
            {
                tables.add(each.getPhysicalName());
            }
            // The order is dept then emp, which the get(1) below relies on.
            assertEquals("[dept, emp]", tables.toString());
            Table emp = dba.getTables().get(1);
            List<String> columns = new ArrayList<String>();
            for(Column each : emp.getColumns())
            {
                columns.add(each.getPhysicalName() + " " + each.getDataType() + (each.isNotNull() ? " NOT NULL" : ""));
            }
            // INTEGER comes back as INT, and only empno is marked NOT NULL.
            assertEquals("[empno INT NOT NULL, ename VARCHAR(10), deptno INT]", columns.toString());
            assertEquals("pk_emp", emp.getPrimaryKeyColumnGroup().getPrimaryKeyConstraint().getPhysicalName());
            assertEquals("[empno]", names(emp.getPrimaryKeyColumnGroup().getMember()));
            ForeignKeyColumnGroup fk = null;
            // If there were several foreign keys, the last one would win; the DDL above declares
            // one.
            for(Object each : emp.getColumnGroups())
            {
                if(each instanceof ForeignKeyColumnGroup)
                {
                    fk = (ForeignKeyColumnGroup)each;
                }
            }
            assertNotNull("foreign key reversed", fk);
            assertEquals("fk_dept_to_emp", fk.getForeignKeyConstraint().getPhysicalName());
            assertEquals("[deptno]", names(fk.getMember()));
            // The referenced table is the container of the foreign key's parent column group.
            assertEquals("dept", ((Table)fk.getParentColumnGroup().eContainer()).getPhysicalName());
        }
    }

    /** An ENUM column comes back with its values, in either generation. */
    @Test
    public void enumColumnKeepsItsValues() throws Exception
    {
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        // The CUBRID 9 engineer runs first, each with its own connection, and the product id is
        // chosen by the engineer's class.
        for(IReverseEngineer2 engineer : new IReverseEngineer2[] { new OldCubridReverseEngineer(), new CubridReverseEngineer() })
            try(Connection connection = connect(); Statement statement = connection.createStatement())
            {
                statement.execute("CREATE TABLE grade (id INTEGER, mark ENUM('a','b'))");
                Document document = reverseInto(connection, engineer,
                    engineer instanceof CubridReverseEngineer ? "com.quavoto.db.cubrid_10" : "com.quavoto.db.cubrid_9");
                List<String> types = new ArrayList<String>();
                for(Schema schema : document.getDatabaseModel().getSchema())
                    for(Table table : schema.getTables())
                        for(Column column : table.getColumns())
                            types.add(column.getDataType());
                // The values come back quoted and separated by a comma and a space, whatever
                // spacing the DDL used.
                assertEquals(engineer.getClass().getSimpleName(), "[INT, ENUM('a', 'b')]", types.toString());
            }
    }

    /** Reverses what the connection's user owns into a new document of the product. */
    static Document reverseInto(Connection connection, IReverseEngineer2 engineer, String productId) throws Exception
    {
        // The OWNED owner option limits the reverse to what the connection's user owns, and the
        // major and minor versions are taken from the connection's metadata.
        Document document = DefaultDocumentFactory.createNewDocument(productId);
        ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
        OwnerOption owner = ReverseFactory.eINSTANCE.createOwnerOption();
        owner.setType(OwnerTypeEnum.OWNED);
        context.setOwnerOption(owner);
        context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
        context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());

        engineer.reverse(document, connection, context, new NullProgressMonitor());
        return document;
    }

    /**
     * Joins the columns' physical names in list form, e.g. "[empno]", for comparison as a string.
     */
    static String names(List<Column> columns)
    {
        List<String> names = new ArrayList<String>();
        for(Column each : columns)
        {
            names.add(each.getPhysicalName());
        }
        return names.toString();
    }
}
