/*
 * Builds an in-memory DB2 Document with model(), wraps it for the DB2 generator with context(),
 * and compares the output of generateWithSeparator with a complete expected script. The wizard and
 * model-view tests also use model(), and they pick its schema and tables by position, so the order
 * in which things are added matters. The standIn and tables methods serve tests that run the DDL
 * over JDBC. standIn builds a connection description for the stub driver jar with a fresh
 * temporary directory, and tables reads back what the catalog holds.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.db2.core.service.DB2PropertyProvider;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.model.core.DB2Factory;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.DeleteRule;
import com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.TablespaceType;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

/**
 * The DB2 forward generator writes, for a model of a tablespace, tables with keys, an index,
 * a view and a trigger, exactly the DDL its rules give.
 */
public class DB2ForwardTest
{
    /**
     * This product id is used by the document, its physical property provider and the connection
     * description.
     */
    static final String DB2 = "com.quavoto.db.db2";

    /**
     * Builds schema DB2INST1 with DEPT (key ID, primary key PK_DEPT) and EMP (DEPT_ID referencing
     * DEPT.ID through FK_EMP_DEPT, and index IX_EMP_SALARY on SALARY). It also adds view V_EMP,
     * tablespace TS_DATA and trigger TR_EMP. DEPT is table 0 and EMP is table 1, which are the
     * positions other tests rely on.
     */
    static Document model()
    {
        Document document = ExerdFactory.eINSTANCE.createDocument();
        document.setProductId(DB2);
        document.setConfiguration(ExerdFactory.eINSTANCE.createConfiguration());
        document.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(DB2));
        DatabaseModel db = ExerdFactory.eINSTANCE.createDatabaseModel();
        document.setDatabaseModel(db);
        Schema schema = ExerdFactory.eINSTANCE.createSchema();
        schema.setPhysicalName("DB2INST1", false);
        db.getSchema().add(schema);

        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("DEPT", false);
        schema.getTables().add(dept);
        // The columns created with true are the ones the expected DDL shows as NOT NULL; those
        // created with false come out as NULL.
        Column deptId = OracleForwardTest.column(dept, "ID", "INTEGER", true);
        OracleForwardTest.column(dept, "NAME", "VARCHAR(40)", false);
        PrimaryKeyColumnGroup pk = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
        pk.setPhysicalName("PK_DEPT", false);
        dept.getColumnGroups().add(pk);
        pk.setPrimaryKeyConstraint(ExerdFactory.eINSTANCE.createPrimaryKeyConstraint());
        pk.getPrimaryKeyConstraint().setPhysicalName("PK_DEPT", false);
        OracleForwardTest.member(deptId, pk, ExerdFactory.eINSTANCE.createPrimaryKeyMembership());

        Table emp = ExerdFactory.eINSTANCE.createTable();
        emp.setPhysicalName("EMP", false);
        schema.getTables().add(emp);
        OracleForwardTest.column(emp, "ID", "INTEGER", true);
        Column empDept = OracleForwardTest.column(emp, "DEPT_ID", "INTEGER", false);
        Column salary = OracleForwardTest.column(emp, "SALARY", "DECIMAL(10,2)", false);
        // This default value shows up as DEFAULT 0 after SALARY's NULL in the expected CREATE
        // TABLE.
        salary.setDefaultValue("0");
        ForeignKeyColumnGroup fk = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
        fk.setPhysicalName("FK_EMP_DEPT", false);
        emp.getColumnGroups().add(fk);
        // The foreign key's parent group is DEPT's primary key, and the ColumnReference ties
        // DEPT_ID to DEPT.ID. Together they yield REFERENCES DEPT (ID) in the expected ALTER
        // TABLE.
        fk.setParentColumnGroup(pk);
        fk.setForeignKeyConstraint(ExerdFactory.eINSTANCE.createForeignKeyConstraint());
        fk.getForeignKeyConstraint().setPhysicalName("FK_EMP_DEPT", false);
        com.quavoto.exerd.model.exerd.ColumnReference reference = ExerdFactory.eINSTANCE.createColumnReference();
        reference.setParentColumn(deptId);
        OracleForwardTest.member(empDept, fk, reference);
        // This inversion-entry group comes out as the non-unique CREATE INDEX IX_EMP_SALARY on
        // SALARY ASC.
        com.quavoto.exerd.model.exerd.InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
        index.setPhysicalName("IX_EMP_SALARY", false);
        emp.getColumnGroups().add(index);
        OracleForwardTest.member(salary, index, ExerdFactory.eINSTANCE.createInversionEntryMembership());

        View view = ExerdFactory.eINSTANCE.createView();
        view.setPhysicalName("V_EMP", false);
        // The definition keeps the ${viewName} placeholder, which comes out as V_EMP in the last
        // expected line.
        view.setDefinition("CREATE VIEW ${viewName} AS SELECT ID, SALARY FROM EMP");
        schema.getViews().add(view);

        // Gives every PhysicalPropertyOwner in the model the DB2 properties the provider makes for
        // it, and skips owners that already have some. The casts below depend on these objects
        // existing. eAllContents leaves out the object it is called on, which is why db is added
        // to the list first.
        DB2PropertyProvider provider = new DB2PropertyProvider();
        List<EObject> all = new ArrayList<EObject>();
        all.add(db);
        for(TreeIterator<EObject> it = db.eAllContents(); it.hasNext();)
            all.add(it.next());
        for(EObject each : all)
            if(each instanceof PhysicalPropertyOwner && ((PhysicalPropertyOwner)each).getPhysicalProperties() == null)
                ((PhysicalPropertyOwner)each).setPhysicalProperties(provider.getPhysicalPropertiesFor((PhysicalPropertyOwner)each));

        // The tablespace can only be attached once the database properties exist. EMP uses it for
        // both data and indexes, giving IN TS_DATA INDEX IN TS_DATA. LARGE gives CREATE LARGE
        // TABLESPACE, and the CASCADE rule set next gives ON DELETE CASCADE.
        Tablespace tablespace = DB2Factory.eINSTANCE.createTablespace();
        tablespace.setPhysicalName("TS_DATA", false);
        tablespace.setType(TablespaceType.LARGE);
        ((DatabaseProperties)db.getPhysicalProperties()).getTablespaces().add(tablespace);
        ((TableProperties)emp.getPhysicalProperties()).setTablespace(tablespace);
        ((TableProperties)emp.getPhysicalProperties()).setIndexInTablespace(tablespace);
        ((ForeignKeyConstraintProperties)fk.getForeignKeyConstraint().getPhysicalProperties()).setOnDeleteRule(DeleteRule.CASCADE);

        // The trigger lives in EMP's table properties rather than in the schema, and its
        // ${triggerName} placeholder comes out as TR_EMP. Other tests find it there through
        // getTriggers().
        Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
        trigger.setPhysicalName("TR_EMP", false);
        trigger.setDefinition("CREATE TRIGGER ${triggerName} AFTER INSERT ON EMP FOR EACH ROW CALL 'org.h2.test.NoSuchTrigger'");
        ((TableProperties)emp.getPhysicalProperties()).getTriggers().add(trigger);
        return document;
    }

    /**
     * The physical flag switches three options together: tablespace creation, table physical
     * properties and triggers. Tables, primary and foreign keys, constraint properties, non-unique
     * indexes and views are always on.
     */
    static ForwardContext context(Document document, boolean physical)
    {
        ForwardConfiguration configuration = DB2ForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setCreateTablespace(physical);
        configuration.setUseTablePhysicalProperties(physical);
        configuration.setCreateTrigger(physical);
        configuration.setCreateTable(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setUseConstraintPhysicalProperties(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setCreateView(true);
        ForwardContext context = DB2ForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        context.setConfiguration(configuration);
        DatabaseModel db = document.getDatabaseModel();
        // The models are the tablespaces followed by each schema's tables and views. The schema
        // itself is not one of them.
        context.getModels().addAll(((DatabaseProperties)db.getPhysicalProperties()).getTablespaces());
        for(Schema schema : db.getSchema())
        {
            context.getModels().addAll(schema.getTables());
            context.getModels().addAll(schema.getViews());
        }
        return context;
    }

    @Test
    public void ddlOfAModelFollowsTheRules()
    {
        // generateWithSeparator's output uses the platform line separator. The comparison replaces
        // it with \n so the expected text holds on any system.
        DDLGenerator generator = new DDLGenerator();
        generator.setContext(context(model(), true));
        // creates in dependency order: tablespace, each table with its indexes, key and triggers,
        // the foreign keys once every table stands, then the view as written; fields are padded to
        // their widest value, and triggers and views get no separator
        assertEquals(String.join("\n",
            "CREATE LARGE TABLESPACE TS_DATA;",
            "",
            "CREATE TABLE DEPT (",
            "\tID   INTEGER     NOT NULL,",
            "\tNAME VARCHAR(40) NULL",
            ");",
            "",
            "ALTER TABLE DEPT",
            "\tADD",
            "\t\tCONSTRAINT PK_DEPT",
            "\t\tPRIMARY KEY (",
            "\t\t\tID",
            "\t\t);",
            "",
            "CREATE TABLE EMP (",
            "\tID      INTEGER       NOT NULL,",
            "\tDEPT_ID INTEGER       NULL,",
            "\tSALARY  DECIMAL(10,2) NULL     DEFAULT 0",
            ") IN TS_DATA INDEX IN TS_DATA;",
            "",
            "CREATE INDEX IX_EMP_SALARY",
            "\tON EMP(",
            "\t\tSALARY ASC",
            "\t);",
            "",
            "CREATE TRIGGER TR_EMP AFTER INSERT ON EMP FOR EACH ROW CALL 'org.h2.test.NoSuchTrigger'",
            "",
            "ALTER TABLE EMP",
            "\tADD",
            "\t\tCONSTRAINT FK_EMP_DEPT",
            "\t\tFOREIGN KEY (",
            "\t\t\tDEPT_ID",
            "\t\t)",
            "\t\tREFERENCES DEPT (",
            "\t\t\tID",
            "\t\t)",
            "\t\tON DELETE CASCADE;",
            "",
            "CREATE VIEW V_EMP AS SELECT ID, SALARY FROM EMP"),
            generator.generateWithSeparator().replace(System.lineSeparator(), "\n"));
    }

    /** A connection to a new database of the DB2 stand-in (stubs/jdbc). */
    static IConnectDescription standIn(String database) throws Exception
    {
        // Walks up from the working directory until it finds the built stub JDBC jar, so the test
        // can run from any directory beneath the one that holds stubs/jdbc. The jar must have been
        // built beforehand.
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while(!new File(dir, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar").isFile())
            dir = dir.getParentFile();
        // Each call points jdbc.standin.dir at a new directory from Files.createTempDirectory, so
        // separate calls never share one. The property is set before any connection is made.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("db2-forward").toString());
        IConnectDescription desc = new ConnectDescription(DB2, "DB2");
        desc.setName("db2-forward");
        desc.setDriverJar(new File(dir, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar").getPath());
        desc.setDriverClass("com.quavoto.exerd.stubs.jdbc.DB2Driver");
        desc.setURL("jdbc:db2://localhost:50000/" + database);
        desc.getProperties().put("user", "db2inst1");
        desc.getProperties().put("password", "db2inst1");
        return desc;
    }

    /** The schema's tables and views as NAME:TYPE, from the stand-in's catalog. */
    static String tables(IConnectDescription desc) throws Exception
    {
        // Connects through ConnectionManager with the given description and lists the catalog rows
        // for schema DB2INST1, sorted by TABNAME. The connection and result set are closed by
        // try-with-resources.
        try(Connection c = ConnectionManager.INSTANCE.getConnection(desc);
            ResultSet rs = c.createStatement().executeQuery("SELECT TABNAME, TYPE FROM SYSCAT.TABLES WHERE TABSCHEMA = 'DB2INST1' ORDER BY TABNAME"))
        {
            List<String> tables = new ArrayList<String>();
            while(rs.next())
                tables.add(rs.getString(1) + ":" + rs.getString(2));
            // List.toString gives the bracketed, comma-separated form, for example [DEPT:T, EMP:T,
            // V_EMP:V].
            return tables.toString();
        }
    }
}
