/*
 * Checks the program's reverse engineering for Tibero against a schema made over JDBC through the
 * stubs/jdbc Tibero driver. description builds the connection data, which TiberoForwardTest also
 * uses. The test creates DEPT and EMP with primary, unique and foreign keys and runs
 * ReverseEngineeringJob for owner SCOTT. It then compares the schema's tables, EMP's columns and
 * keys, and DEPT's key and unique index in the returned Document. names renders a column list as
 * its physical names for these comparisons.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.junit.Assume;
import org.junit.Test;

/**
 * Tibero reverse engineering by the program's reverse job through the Tibero stand-in of stubs/jdbc: the tables,
 * columns and keys a schema holds come back into the model.
 */
public class TiberoReverseTest
{
    static IConnectDescription description() throws Exception
    {
        // launcher/target/platform-test/result.txt -> the worktree
        File root = new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile();
        File jar = new File(root, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
        assertTrue(jar + " is built by the reactor", jar.exists());
        // Each call sets jdbc.standin.dir to a new, empty temporary directory.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("tibero-standin").toString());
        // The second argument is the name of the registered Tibero product.
        IConnectDescription desc = new ConnectDescription("com.quavoto.db.tibero", ConnectionManager.INSTANCE.getProduct("com.quavoto.db.tibero").getName());
        desc.setName("tibero-reverse");
        desc.setDriverJar(jar.getPath());
        desc.setDriverClass("com.quavoto.exerd.stubs.jdbc.TiberoDriver");
        desc.setURL("jdbc:tibero:thin:@localhost:8629:tibero");
        desc.getProperties().put("user", "scott");
        desc.getProperties().put("password", "tiger");
        return desc;
    }

    @Test
    public void reverseGivesBackTablesColumnsAndKeys() throws Exception
    {
        // the reverse reports to the eXERD console, which needs the started core bundle
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        IConnectDescription desc = description();
        try(Connection connection = ConnectionManager.INSTANCE.getConnection(desc); Statement statement = connection.createStatement())
        {
            // DEPT's key as the Tibero forward engineering makes it: its unique index, then the constraint on it
            statement.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) NOT NULL, DNAME VARCHAR2(14))");
            statement.execute("CREATE UNIQUE INDEX PK_DEPT ON DEPT (DEPTNO ASC)");
            // The constraint takes the same name, PK_DEPT, as the unique index made just before
            // it.
            statement.execute("ALTER TABLE DEPT ADD CONSTRAINT PK_DEPT PRIMARY KEY (DEPTNO)");
            // and a unique index that no constraint uses
            statement.execute("CREATE UNIQUE INDEX UX_DEPT_DNAME ON DEPT (DNAME ASC)");
            // EMP declares its keys inline, one of each kind: primary, unique and foreign.
            statement.execute("CREATE TABLE EMP (EMPNO NUMBER(4) NOT NULL, ENAME VARCHAR2(10), DEPTNO NUMBER(2),"
                + " CONSTRAINT PK_EMP PRIMARY KEY (EMPNO), CONSTRAINT UQ_EMP_ENAME UNIQUE (ENAME),"
                + " CONSTRAINT FK_DEPT_TO_EMP FOREIGN KEY (DEPTNO) REFERENCES DEPT (DEPTNO))");

            // the program's reverse job, reaching the product's reverse engineer through its registration
            ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
            context.setProductId("com.quavoto.db.tibero");
            context.setContainerLocation("/tibero-reverse");
            context.setFilename("scott.exerd");
            // Every target type the reverse engineer offers is selected; the owner option below
            // then limits the reverse to SCOTT.
            for(TargetTypeItem item : ConnectionManager.INSTANCE.getProduct(context.getProductId()).getReverseEngineer().getTargetTypeItems(desc))
            {
                context.getTypeOption().add(item);
            }
            context.getOwnerOption().setType(OwnerTypeEnum.SPECIFIED);
            TargetUser owner = ReverseFactory.eINSTANCE.createTargetUser();
            owner.setName("SCOTT");
            context.getOwnerOption().getSpecifiedTargetUsers().add(owner);
            ReverseEngineeringJob job = new ReverseEngineeringJob(context, desc);
            job.schedule();
            // join waits for the job; the assertion message is the status text, shown when the
            // severity is not OK.
            job.join();
            assertEquals(String.valueOf(job.getResult()), IStatus.OK, job.getResult().getSeverity());
            Document document = job.getDocument();

            Schema scott = null;
            // The last schema named SCOTT is kept; the assertNotNull below reports the case where
            // none has that name.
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
            // This is the order in which the reverse returns the tables, DEPT first; the later
            // get(0) and get(1) rely on it.
            assertEquals("[DEPT, EMP]", tables.toString());
            Table emp = scott.getTables().get(1);
            List<String> columns = new ArrayList<String>();
            for(Column each : emp.getColumns())
            {
                // Each column becomes its name, its type and NOT NULL when set, e.g. EMPNO
                // NUMBER(4) NOT NULL; nullable ENAME gets no suffix.
                columns.add(each.getPhysicalName() + " " + each.getDataType() + (each.isNotNull() ? " NOT NULL" : ""));
            }
            // the stand-in, like Tibero, gives character length semantics (CHAR_USED 'C')
            assertEquals("[EMPNO NUMBER(4) NOT NULL, ENAME VARCHAR(10, CHAR), DEPTNO NUMBER(2)]", columns.toString());
            // For EMP the name is checked on the primary key constraint; for DEPT, further down,
            // it is checked on the column group.
            assertEquals("PK_EMP", emp.getPrimaryKeyColumnGroup().getPrimaryKeyConstraint().getPhysicalName());
            assertEquals("[EMPNO]", names(emp.getPrimaryKeyColumnGroup().getMember()));
            ForeignKeyColumnGroup fk = null;
            // The last foreign key group of EMP is kept; EMP declares one.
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
            // The referenced table is found through the parent column group, whose container is
            // the table it belongs to.
            assertEquals("DEPT", ((Table)fk.getParentColumnGroup().eContainer()).getPhysicalName());
            Table dept = scott.getTables().get(0);
            assertEquals("PK_DEPT", dept.getPrimaryKeyColumnGroup().getPhysicalName());
            assertEquals("[DEPTNO]", names(dept.getPrimaryKeyColumnGroup().getMember()));
            // The count is two and the cast requires the second group to be an alternate key, so
            // the free unique index UX_DEPT_DNAME comes back as one. DEPT's key, with its index
            // and constraint both named PK_DEPT, then accounts for at most one further group.
            assertEquals(2, dept.getColumnGroups().size());
            AlternateKeyColumnGroup unique = (AlternateKeyColumnGroup)dept.getColumnGroups().get(1);
            assertEquals("UX_DEPT_DNAME", unique.getPhysicalName());
            assertEquals("[DNAME]", names(unique.getMember()));
        }
    }

    static String names(List<Column> columns)
    {
        // List.toString gives the bracketed form the assertions use, e.g. [DEPTNO], and [] for an
        // empty list.
        List<String> names = new ArrayList<String>();
        for(Column each : columns)
        {
            names.add(each.getPhysicalName());
        }
        return names.toString();
    }
}
