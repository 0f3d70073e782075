/*
 * Integration tests that create a throwaway database on a MariaDB connection, run the MySQL
 * product's reverse engineer over it and check the model it returns. Each test builds a schema
 * whose name ends in System.nanoTime, fills it with plain SQL statements, and calls reverse(),
 * which wraps the connection in a reverse context limited to that one schema. The tests then find
 * model elements by physical name through named() and compare name lists through names(). A
 * finally block drops the database, so a failed assertion still cleans up the server.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.newconnection.ConnectionManager;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * The MySQL product's reverse engineer, run on a schema made on the local MariaDB, gives a
 * model with its tables, columns, keys, indexes and views.
 */
public class MySQLReverseTest
{
    /**
     * The same id is used to look up the product, to stamp the reverse context and to create the
     * new document, so all three refer to one product.
     */
    static final String PRODUCT = "com.quavoto.db.mysql";

    /**
     * Linear search that returns the first element whose physical name equals name, or null when
     * none matches. Every element is cast to NameOwner, so any other element type throws
     * ClassCastException, and name must not be null because equals is called on it.
     */
    static <T> T named(List<? extends T> list, String name)
    {
        for(T t : list)
        {
            if(name.equals(((NameOwner)t).getPhysicalName()))
            {
                return t;
            }
        }
        return null;
    }

    /**
     * Keeps the list's order, which matters because the tests compare the result with List.of
     * literals in creation order, such as dept before emp.
     */
    static List<String> names(List<?> list)
    {
        List<String> result = new ArrayList<>();
        for(Object o : list)
        {
            result.add(((NameOwner)o).getPhysicalName());
        }
        return result;
    }

    /** Reverse engineers one schema through the MySQL product registered in the program. */
    static Document reverse(Connection conn, String schemaName) throws Exception
    {
        IDBProduct product = DBProductHelper.getDBProduct(PRODUCT);
        ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
        context.setProductId(PRODUCT);
        context.setProductName(product.getName());
        // The version comes from the live connection's metadata rather than a fixed value, so the
        // context describes the server actually connected.
        context.setMajorVersion(conn.getMetaData().getDatabaseMajorVersion());
        context.setMinorVersion(conn.getMetaData().getDatabaseMinorVersion());
        OwnerOption owner = ReverseFactory.eINSTANCE.createOwnerOption();
        // The SPECIFIED owner type with one target user restricts the reverse to the schema named
        // here, and the tests then look up that schema by the same name.
        owner.setType(OwnerTypeEnum.SPECIFIED);
        TargetUser user = ReverseFactory.eINSTANCE.createTargetUser();
        user.setName(schemaName);
        owner.getSpecifiedTargetUsers().add(user);
        context.setOwnerOption(owner);
        context.setLogicalOption(ReverseFactory.eINSTANCE.createLogicalOption());

        Document document = DefaultDocumentFactory.createNewDocument(PRODUCT);
        // A fresh database model is attached before the reverse runs, so the reverse fills an
        // empty model that the tests read schemas from afterwards.
        document.setDatabaseModel(ExerdFactory.eINSTANCE.createDatabaseModel());
        // NullProgressMonitor ignores progress reports and never signals cancellation, so the
        // reverse always runs to the end.
        product.getReverseEngineer().reverse(document, conn, context, new NullProgressMonitor());
        return document;
    }

    @Test
    public void reverseGivesTablesColumnsKeysIndexesAndViews() throws Exception
    {
        // The nanosecond suffix makes it unlikely that the name collides with a database left
        // behind by another run.
        String schemaName = "mysqlrev_" + System.nanoTime();
        IDBProduct product = DBProductHelper.getDBProduct(PRODUCT);
        assertNotNull(product);
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-reverse"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + schemaName);
            // The matching finally drops the database even when a statement or an assertion
            // throws.
            try
            {
                // dept has an auto-increment primary key, a column comment and a named unique
                // constraint, and each of these is checked after the reverse.
                st.execute("CREATE TABLE " + schemaName + ".dept (id INT NOT NULL AUTO_INCREMENT, name VARCHAR(30) NOT NULL COMMENT 'dept name', "
                    + "code CHAR(4), PRIMARY KEY (id), CONSTRAINT uk_code UNIQUE (code))");
                // emp adds a plain named index and a named foreign key to dept's primary key,
                // which become the ix_hired group and the ForeignKeyColumnGroup checked below.
                st.execute("CREATE TABLE " + schemaName + ".emp (id INT NOT NULL, dept_id INT, hired DATE, PRIMARY KEY (id), "
                    + "KEY ix_hired (hired), CONSTRAINT fk_emp_dept FOREIGN KEY (dept_id) REFERENCES " + schemaName + ".dept (id))");
                st.execute("CREATE VIEW " + schemaName + ".v_emp AS SELECT id, hired FROM " + schemaName + ".emp");

                Document document = reverse(conn, schemaName);
                Schema schema = named(document.getDatabaseModel().getSchema(), schemaName);
                // The message lists the schema names the reverse produced, so a failure shows what
                // was found instead of only a null.
                assertNotNull(names(document.getDatabaseModel().getSchema()).toString(), schema);
                assertEquals(List.of("dept", "emp"), names(schema.getTables()));
                assertEquals(List.of("v_emp"), names(schema.getViews()));
                View view = schema.getViews().get(0);
                // The reversed definition holds the ${viewName} placeholder, not the literal
                // v_emp, after CREATE VIEW.
                assertTrue(view.getDefinition(), view.getDefinition().startsWith("CREATE VIEW ${viewName} AS"));

                Table dept = named(schema.getTables(), "dept");
                assertEquals(List.of("id", "name", "code"), names(dept.getColumns()));
                Column name = named(dept.getColumns(), "name");
                // The length stays inside the data type string, in upper case.
                assertEquals("VARCHAR(30)", name.getDataType());
                assertEquals("dept name", name.getComment());
                assertEquals(List.of("id"), names(dept.getPrimaryKeyColumnGroup().getMember()));
                ColumnGroup unique = named(dept.getColumnGroups(), "uk_code");
                assertNotNull(names(dept.getColumnGroups()).toString(), unique);
                assertEquals(List.of("code"), names(unique.getMember()));

                Table emp = named(schema.getTables(), "emp");
                ColumnGroup index = named(emp.getColumnGroups(), "ix_hired");
                assertNotNull(names(emp.getColumnGroups()).toString(), index);
                assertEquals(List.of("hired"), names(index.getMember()));
                // The loop keeps the last foreign-key group it meets; emp has only one foreign
                // key, so that group is fk_emp_dept.
                ForeignKeyColumnGroup fk = null;
                for(ColumnGroup group : emp.getColumnGroups())
                {
                    if(group instanceof ForeignKeyColumnGroup)
                    {
                        fk = (ForeignKeyColumnGroup)group;
                    }
                }
                assertNotNull(names(emp.getColumnGroups()).toString(), fk);
                assertEquals("fk_emp_dept", fk.getForeignKeyConstraint().getPhysicalName());
                assertEquals(List.of("dept_id"), names(fk.getMember()));
                // The parent must be dept's own primary key group, which shows the reverse linked
                // the two tables it read.
                assertEquals(dept.getPrimaryKeyColumnGroup(), fk.getParentColumnGroup());
            }
            finally
            {
                st.execute("DROP DATABASE " + schemaName);
            }
        }
    }

    /** A procedure whose comment has an apostrophe keeps a quoted COMMENT literal in its reversed definition. */
    @Test
    public void reversedProcedureCommentIsQuoted() throws Exception
    {
        String schemaName = "mysqlrev_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-reverse-routine"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + schemaName);
            try
            {
                // The doubled quote is SQL's escape, so the server stores the comment as it's; the
                // assertion then needs the reversed definition to write it escaped again.
                st.execute("CREATE PROCEDURE " + schemaName + ".p_emp() COMMENT 'it''s' SELECT 1");
                Schema schema = named(reverse(conn, schemaName).getDatabaseModel().getSchema(), schemaName);
                Procedure procedure = named(schema.getProcedures(), "p_emp");
                assertTrue(procedure.getDefinition(), procedure.getDefinition().contains("COMMENT 'it''s'"));
            }
            finally
            {
                st.execute("DROP DATABASE " + schemaName);
            }
        }
    }
}
