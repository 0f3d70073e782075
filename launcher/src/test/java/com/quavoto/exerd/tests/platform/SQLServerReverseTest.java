/*
 * Checks that the SQL Server reverse engineer turns a live JDBC connection into exerd Document
 * model objects, using a driver class loaded from the stubs/jdbc jar. jar() finds that jar from
 * the exerd.test.result system property, and connect() loads the driver in its own class loader
 * and opens a connection. One test hands reverse a proxy connection whose getMetaData throws. The
 * other test lists owners through a ConnectDescription, then creates two related tables and checks
 * the reversed dbo schema's tables, columns, keys and index.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.sqlserver.core.service.SQLServerReverseEgineer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * SQL Server reverse engineering through the SQL Server stand-in of stubs/jdbc gives back the
 * tables, columns, keys and indexes a schema holds.
 */
public class SQLServerReverseTest
{
    /**
     * Shared by connect() and by the connect description in the owner-listing step.
     */
    private static final String URL = "jdbc:sqlserver://localhost:1433;databaseName=erd";

    /**
     * Four getParentFile calls walk result.txt to platform-test, then target, then launcher, then
     * the worktree root. The exerd.test.result property must be set, because new File(null) throws
     * NullPointerException.
     */
    static File jar()
    {
        // launcher/target/platform-test/result.txt -> the worktree
        File root = new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile();
        File jar = new File(root, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
        // Fails the test early, with the jar path in the message, when the stubs module has not
        // been built.
        assertTrue(jar + " is built by the reactor", jar.exists());
        return jar;
    }

    static Connection connect() throws Exception
    {
        File jar = jar();
        // Each call points the JVM-wide jdbc.standin.dir property at a newly created, empty
        // temporary directory, and the value stays set for later code until the next call replaces
        // it.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("sqlserver-standin").toString());
        // The loader is left open because the returned connection's classes come from it, so the
        // warning about the unclosed resource is silenced.
        @SuppressWarnings("resource")
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, SQLServerReverseTest.class.getClassLoader());
        // The driver is made by reflection and called directly, not through DriverManager, so it
        // needs no registration and no place on the test classpath.
        Driver driver = (Driver)loader.loadClass("com.quavoto.exerd.stubs.jdbc.SQLServerDriver").getDeclaredConstructor().newInstance();
        Properties info = new Properties();
        info.setProperty("user", "sa");
        info.setProperty("password", "secret");
        // Under JDBC a driver returns null for a URL it does not accept, and the caller's
        // createStatement would then throw NullPointerException.
        return driver.connect(URL, info);
    }

    /**
     * There is no assertion: the test passes as long as reverse returns without an exception
     * escaping.
     */
    @Test
    public void reverseStopsWhenItsContextCannotBeMade() throws Exception
    {
        // the connection's metadata can't be read, so the reverse context isn't made
        Statement statement = (Statement)Proxy.newProxyInstance(SQLServerReverseTest.class.getClassLoader(),
            new Class<?>[] { Statement.class }, (proxy, method, args) -> null);
        Connection connection = (Connection)Proxy.newProxyInstance(SQLServerReverseTest.class.getClassLoader(),
            new Class<?>[] { Connection.class }, (proxy, method, args) -> {
                // Only the metadata call fails, so reverse can get a statement but cannot read the
                // database description.
                if("getMetaData".equals(method.getName()))
                    throw new SQLException("no metadata");
                return "createStatement".equals(method.getName()) ? statement : null;
            });
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
        // The context is empty, with no owner option and no version set.
        new SQLServerReverseEgineer().reverse(document, connection, ReverseFactory.eINSTANCE.createReverseContext(), new NullProgressMonitor());
    }

    @Test
    public void reverseGivesBackTablesColumnsAndKeys() throws Exception
    {
        // the reverse wizard first lists the owners the connection sees
        IConnectDescription desc = new ConnectDescription("com.quavoto.db.sqlserver_2005", "SQL Server");
        // This path gives the reverse engineer a jar path and driver class name to load itself,
        // instead of reusing connect().
        desc.setDriverJar(jar().getPath());
        desc.setDriverClass("com.quavoto.exerd.stubs.jdbc.SQLServerDriver");
        desc.setURL(URL);
        desc.getProperties().put("user", "sa");
        desc.getProperties().put("password", "secret");
        List<String> owners = new ArrayList<String>();
        for(TargetUser each : new SQLServerReverseEgineer().getTargetOwners(ReverseFactory.eINSTANCE.createReverseContext(), desc))
            owners.add(each.getName());
        // the stand-in user (H2 spells it in capitals) owns the schemas it created
        assertTrue(owners.toString(), owners.stream().anyMatch("sa"::equalsIgnoreCase));

        try(Connection connection = connect(); Statement statement = connection.createStatement())
        {
            // Fixture: dept is the parent, emp refers to it through FK_emp_dept, and emp also has
            // a non-unique index on name.
            statement.execute("CREATE TABLE dept (id INT NOT NULL, name VARCHAR(30), CONSTRAINT PK_dept PRIMARY KEY (id))");
            statement.execute("CREATE TABLE emp (id INT NOT NULL, name VARCHAR(20) NOT NULL, dept_id INT,"
                + " CONSTRAINT PK_emp PRIMARY KEY (id), CONSTRAINT FK_emp_dept FOREIGN KEY (dept_id) REFERENCES dept (id))");
            statement.execute("CREATE INDEX IX_emp_name ON emp (name)");

            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            // Clearing the schemas first means the dbo lookup below can only find a schema that
            // reverse added.
            document.getDatabaseModel().getSchema().clear();
            ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
            OwnerOption owner = ReverseFactory.eINSTANCE.createOwnerOption();
            // OWNED limits reverse to the connected user's owners, and the version numbers are
            // copied from the live connection's metadata.
            owner.setType(OwnerTypeEnum.OWNED);
            context.setOwnerOption(owner);
            context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
            context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());

            new SQLServerReverseEgineer().reverse(document, connection, context, new NullProgressMonitor());

            // If several schemas were named dbo, the last one found would win.
            Schema dbo = null;
            for(Schema each : document.getDatabaseModel().getSchema())
                if("dbo".equals(each.getPhysicalName()))
                    dbo = each;
            assertNotNull("schema dbo reversed", dbo);
            List<String> tables = new ArrayList<String>();
            for(Table each : dbo.getTables())
                tables.add(each.getPhysicalName());
            // The order matters, since get(1) below relies on emp coming second.
            assertEquals("[dept, emp]", tables.toString());
            Table emp = dbo.getTables().get(1);
            List<String> columns = new ArrayList<String>();
            for(Column each : emp.getColumns())
                columns.add(each.getPhysicalName() + " " + each.getDataType() + (each.isNotNull() ? " NOT NULL" : ""));
            assertEquals("[id int NOT NULL, name varchar(20) NOT NULL, dept_id int]", columns.toString());
            assertEquals("PK_emp", emp.getPrimaryKeyColumnGroup().getPrimaryKeyConstraint().getPhysicalName());
            assertEquals("[id]", TiberoReverseTest.names(emp.getPrimaryKeyColumnGroup().getMember()));
            List<String> indexes = new ArrayList<String>();
            // Column groups hold several kinds, so only index groups are picked out, each rendered
            // as its name followed by its member columns.
            for(Object each : emp.getColumnGroups())
                if(each instanceof InversionEntryColumnGroup)
                    indexes.add(((InversionEntryColumnGroup)each).getPhysicalName() + TiberoReverseTest.names(((InversionEntryColumnGroup)each).getMember()));
            assertEquals("[IX_emp_name[name]]", indexes.toString());
            ForeignKeyColumnGroup fk = null;
            // The last foreign key group found is kept, and emp has exactly one.
            for(Object each : emp.getColumnGroups())
                if(each instanceof ForeignKeyColumnGroup)
                    fk = (ForeignKeyColumnGroup)each;
            assertNotNull("foreign key reversed", fk);
            assertEquals("FK_emp_dept", fk.getForeignKeyConstraint().getPhysicalName());
            assertEquals("[dept_id]", TiberoReverseTest.names(fk.getMember()));
            // The referenced table is reached as the container of the parent column group that the
            // foreign key points at.
            assertEquals("dept", ((Table)fk.getParentColumnGroup().eContainer()).getPhysicalName());
        }
    }
}
