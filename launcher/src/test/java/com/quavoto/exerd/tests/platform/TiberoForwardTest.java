/*
 * Checks the exact DDL text the Tibero generator writes for a small model. Tables, keys and an
 * index are created over JDBC and read back by the program's reverse job into a Document. The
 * SCOTT schema found there then gets a view, a function and, through EMP's table properties, a
 * trigger added by hand. A ForwardConfiguration switches on each kind of statement and leaves
 * identifiers unquoted. A ForwardContext ties the document, the configuration and the chosen
 * models together, and DDLGenerator's output is compared with the full expected text.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

/**
 * The Tibero DDL generator's text for a model with tables, keys, an index (reversed from the
 * Tibero stand-in), a view, a trigger and a function is exactly what its rules give.
 */
public class TiberoForwardTest
{
    @Test
    public void ddlOfAModelFollowsTheRules() throws Exception
    {
        // The connection data is shared with TiberoReverseTest; each call there sets
        // jdbc.standin.dir to a new temporary directory.
        IConnectDescription desc = TiberoReverseTest.description();
        try(Connection connection = ConnectionManager.INSTANCE.getConnection(desc); Statement statement = connection.createStatement())
        {
            // Inline PRIMARY KEY and FOREIGN KEY constraints plus one plain index give the reverse
            // a key, a reference and a non-unique index to bring back.
            statement.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) NOT NULL, DNAME VARCHAR2(14), CONSTRAINT PK_DEPT PRIMARY KEY (DEPTNO))");
            statement.execute("CREATE TABLE EMP (EMPNO NUMBER(4) NOT NULL, ENAME VARCHAR2(10), DEPTNO NUMBER(2),"
                + " CONSTRAINT PK_EMP PRIMARY KEY (EMPNO), CONSTRAINT FK_DEPT_TO_EMP FOREIGN KEY (DEPTNO) REFERENCES DEPT (DEPTNO))");
            statement.execute("CREATE INDEX IX_EMP_ENAME ON EMP (ENAME)");
        }
        ReverseContext reverse = ReverseFactory.eINSTANCE.createReverseContext();
        reverse.setProductId("com.quavoto.db.tibero");
        reverse.setContainerLocation("/tibero-forward");
        reverse.setFilename("scott.exerd");
        // Every target type the Tibero reverse engineer offers for this connection is selected;
        // the owner option below narrows the reverse to SCOTT.
        for(TargetTypeItem item : ConnectionManager.INSTANCE.getProduct(reverse.getProductId()).getReverseEngineer().getTargetTypeItems(desc))
        {
            reverse.getTypeOption().add(item);
        }
        reverse.getOwnerOption().setType(OwnerTypeEnum.SPECIFIED);
        TargetUser owner = ReverseFactory.eINSTANCE.createTargetUser();
        owner.setName("SCOTT");
        reverse.getOwnerOption().getSpecifiedTargetUsers().add(owner);
        ReverseEngineeringJob job = new ReverseEngineeringJob(reverse, desc);
        // join blocks until the job has finished, so getDocument sees the complete model; unlike
        // TiberoReverseTest, this test does not check the job's status.
        job.schedule();
        job.join();
        Document document = job.getDocument();
        Schema scott = null;
        for(Schema each : document.getDatabaseModel().getSchema())
        {
            // The last schema named SCOTT is kept; if no schema has that name, scott stays null.
            scott = "SCOTT".equals(each.getPhysicalName()) ? each : scott;
        }

        View view = ExerdFactory.eINSTANCE.createView();
        view.setPhysicalName("V_EMP", false);
        // ${viewName} is filled with the physical name set above, so the expected text reads
        // CREATE VIEW V_EMP AS ...; ${functionName} and ${triggerName} are filled the same way.
        view.setDefinition("CREATE VIEW ${viewName} AS SELECT EMPNO, ENAME FROM EMP");
        scott.getViews().add(view);
        Function function = ExerdFactory.eINSTANCE.createFunction();
        function.setPhysicalName("F_ONE", false);
        function.setDefinition("CREATE FUNCTION ${functionName} RETURN NUMBER IS BEGIN RETURN 1; END;");
        scott.getFunctions().add(function);
        // Index 1 is EMP because the reverse lists DEPT first and EMP second, the order
        // TiberoReverseTest asserts.
        Table emp = scott.getTables().get(1);
        // The trigger is not one of the context's models; it reaches the DDL only through EMP's
        // TableProperties, and it appears after EMP's primary key.
        Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
        trigger.setPhysicalName("TR_EMP", false);
        trigger.setDefinition("CREATE TRIGGER ${triggerName} BEFORE INSERT ON EMP FOR EACH ROW BEGIN NULL; END;");
        ((TableProperties)emp.getPhysicalProperties()).getTriggers().add(trigger);

        ForwardConfiguration configuration = TiberoForwardFactory.eINSTANCE.createForwardConfiguration();
        // NONE writes bare names such as DEPT, not "DEPT" as the wizard's default options do in
        // TiberoForwardWizardTest.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);
        configuration.setCreateTable(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setCreateView(true);
        configuration.setCreateTrigger(true);
        configuration.setCreateFunction(true);
        // ";" closes each table, index and key statement, as the expected ");" lines show.
        configuration.setStatementSeparator(";");
        ForwardContext context = TiberoForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        context.setConfiguration(configuration);
        // The models list decides what is generated: both tables, the view and the function.
        context.getModels().addAll(scott.getTables());
        context.getModels().add(view);
        context.getModels().add(function);
        DDLGenerator generator = new DDLGenerator();
        // Column lines are padded to the longest name and the longest type of their table. In
        // DEPT, for example, NUMBER(2) is padded with spaces to the 17 characters of VARCHAR(14,
        // CHAR) before NOT NULL. The output's line separators are turned into newline characters,
        // so the comparison holds on any platform.
        generator.setContext(context);
        // tables with their indexes and primary keys, then triggers, views and functions as written
        // (no separator added to their bodies), foreign keys last; the reverse keeps character
        // length semantics as "(n, CHAR)"
        assertEquals(String.join("\n",
            "CREATE TABLE DEPT (",
            "\tDEPTNO NUMBER(2)         NOT NULL,",
            "\tDNAME  VARCHAR(14, CHAR) NULL",
            ");",
            "",
            "ALTER TABLE DEPT",
            "\tADD",
            "\t\tCONSTRAINT PK_DEPT",
            "\t\tPRIMARY KEY (",
            "\t\t\tDEPTNO",
            "\t\t);",
            "",
            "CREATE TABLE EMP (",
            "\tEMPNO  NUMBER(4)         NOT NULL,",
            "\tENAME  VARCHAR(10, CHAR) NULL,",
            "\tDEPTNO NUMBER(2)         NULL",
            ");",
            "",
            "CREATE INDEX IX_EMP_ENAME",
            "\tON EMP(",
            "\t\tENAME ASC",
            "\t);",
            "",
            "ALTER TABLE EMP",
            "\tADD",
            "\t\tCONSTRAINT PK_EMP",
            "\t\tPRIMARY KEY (",
            "\t\t\tEMPNO",
            "\t\t);",
            "",
            "CREATE TRIGGER TR_EMP BEFORE INSERT ON EMP FOR EACH ROW BEGIN NULL; END;",
            "",
            "CREATE VIEW V_EMP AS SELECT EMPNO, ENAME FROM EMP",
            "",
            "CREATE FUNCTION F_ONE RETURN NUMBER IS BEGIN RETURN 1; END;",
            "",
            "ALTER TABLE EMP",
            "\tADD",
            "\t\tCONSTRAINT FK_DEPT_TO_EMP",
            "\t\tFOREIGN KEY (",
            "\t\t\tDEPTNO",
            "\t\t)",
            "\t\tREFERENCES DEPT (",
            "\t\t\tDEPTNO",
            "\t\t);"), generator.generateWithSeparator().replace(System.lineSeparator(), "\n"));
    }
}
