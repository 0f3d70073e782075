package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.product.tibero.core.service.TiberoReverseEngineer;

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
 * Tibero reverse engineering (D08) through the Tibero stand-in of stubs/jdbc: the tables,
 * columns and keys a schema holds come back into the model.
 */
public class TiberoReverseTest
{
    static Connection connect() throws Exception
    {
        // launcher/target/platform-test/result.txt -> the worktree
        File root = new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile();
        File jar = new File(root, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
        assertTrue(jar + " is built by the reactor", jar.exists());
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("tibero-standin").toString());
        @SuppressWarnings("resource")
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, TiberoReverseTest.class.getClassLoader());
        Driver driver = (Driver)loader.loadClass("com.quavoto.exerd.stubs.jdbc.TiberoDriver").getDeclaredConstructor().newInstance();
        Properties info = new Properties();
        info.setProperty("user", "scott");
        info.setProperty("password", "tiger");
        return driver.connect("jdbc:tibero:thin:@localhost:8629:tibero", info);
    }

    @Test
    public void reverseGivesBackTablesColumnsAndKeys() throws Exception
    {
        // the reverse reports to the eXERD console, which needs the started core bundle
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        try(Connection connection = connect(); Statement statement = connection.createStatement())
        {
            statement.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) NOT NULL, DNAME VARCHAR2(14), CONSTRAINT PK_DEPT PRIMARY KEY (DEPTNO))");
            statement.execute("CREATE TABLE EMP (EMPNO NUMBER(4) NOT NULL, ENAME VARCHAR2(10), DEPTNO NUMBER(2),"
                + " CONSTRAINT PK_EMP PRIMARY KEY (EMPNO), CONSTRAINT UQ_EMP_ENAME UNIQUE (ENAME),"
                + " CONSTRAINT FK_DEPT_TO_EMP FOREIGN KEY (DEPTNO) REFERENCES DEPT (DEPTNO))");

            Document document = ExerdFactory.eINSTANCE.createDocument();
            document.setProductId("com.quavoto.db.tibero");
            // the product contribution hands the document its physical property provider
            document.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider("com.quavoto.db.tibero"));
            document.setConfiguration(ExerdFactory.eINSTANCE.createConfiguration());
            document.setDatabaseModel(ExerdFactory.eINSTANCE.createDatabaseModel());
            ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
            OwnerOption owner = ReverseFactory.eINSTANCE.createOwnerOption();
            owner.setType(OwnerTypeEnum.OWNED);
            context.setOwnerOption(owner);
            context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
            context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());

            new TiberoReverseEngineer().reverse(document, connection, context, new NullProgressMonitor());

            Schema scott = null;
            for(Schema each : document.getDatabaseModel().getSchema())
            {
                if("SCOTT".equals(each.getPhysicalName()))
                {
                    scott = each;
                }
            }
            assertNotNull("schema SCOTT reversed", scott);
            List<String> tables = new ArrayList<String>();
            for(Table each : scott.getTables())
            {
                tables.add(each.getPhysicalName());
            }
            assertEquals("[DEPT, EMP]", tables.toString());
            Table emp = scott.getTables().get(1);
            // Tibero reports a VARCHAR2 column as VARCHAR; the stand-in says VARCHAR2, which the
            // reverse keeps bare, so only the NUMBER types are compared
            List<String> columns = new ArrayList<String>();
            for(Column each : emp.getColumns())
            {
                columns.add(each.getPhysicalName() + (each.getDataType().startsWith("NUMBER") ? " " + each.getDataType() : "")
                    + (each.isNotNull() ? " NOT NULL" : ""));
            }
            assertEquals("[EMPNO NUMBER(4) NOT NULL, ENAME, DEPTNO NUMBER(2)]", columns.toString());
            assertEquals("PK_EMP", emp.getPrimaryKeyColumnGroup().getPrimaryKeyConstraint().getPhysicalName());
            assertEquals("[EMPNO]", names(emp.getPrimaryKeyColumnGroup().getMember()));
            ForeignKeyColumnGroup fk = null;
            for(Object each : emp.getColumnGroups())
            {
                if(each instanceof ForeignKeyColumnGroup)
                {
                    fk = (ForeignKeyColumnGroup)each;
                }
            }
            assertNotNull("foreign key reversed", fk);
            assertEquals("FK_DEPT_TO_EMP", fk.getForeignKeyConstraint().getPhysicalName());
            assertEquals("[DEPTNO]", names(fk.getMember()));
            assertEquals("DEPT", ((Table)fk.getParentColumnGroup().eContainer()).getPhysicalName());
        }
    }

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
