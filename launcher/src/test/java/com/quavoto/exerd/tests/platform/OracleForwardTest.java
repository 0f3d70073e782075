/*
 * Tests of the Oracle 10g product that need no database. The first test checks what the product
 * registers: its data types, its type maps in both directions, its reserved words, its EPackage
 * and its reverse engineer class. The second test builds a model in memory with model(), wraps it
 * with request() and compares the DDL from DDLGenerator with an exact expected text. model() must
 * give every physical property owner its properties before the storage values and the sequence are
 * set, and request() must list each table, view and sequence for the generator to emit them.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.service.reverse2.OracleReverseEngineer;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.service.OraclePropertyProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

/**
 * Oracle 10g forward engineering: the DDL the generator gives for a model with storage
 * attributes, a primary key, an index, a sequence and a view.
 */
public class OracleForwardTest
{
    static final String ORACLE = "com.quavoto.db.oracle_10g";

    @Test
    public void productRegistrationGivesItsDataTypesMapsAndWords()
    {
        IDBProduct product = IDBProductService.INSTANCE.getDBProduct(ORACLE);
        assertEquals("Oracle 10g", product.getName());
        List<String> types = new ArrayList<String>();
        for(DataType each : product.getDataTypes())
        {
            types.add(each.getName());
        }
        assertTrue(types.toString(), types.contains("VARCHAR2") && types.contains("NUMBER") && types.contains("CLOB"));
        // The two maps mirror each other for this pair: VARCHAR maps to VARCHAR2, and VARCHAR2
        // maps back to VARCHAR.
        assertEquals("VARCHAR2", product.getLogicalToPhysicalMap().get("VARCHAR"));
        assertEquals("VARCHAR", product.getPhysicalToLogicalMap().get("VARCHAR2"));
        assertTrue(product.getNameConstrains().getReservedWords().contains("SELECT"));
        assertSame(Oracle10gPackage.eINSTANCE, product.getEPackage());
        assertTrue(product.getReverseEngineer() instanceof OracleReverseEngineer);
    }

    /**
     * Builds schema SCOTT with table DEPT (DEPTNO NUMBER(2) NOT NULL, DNAME VARCHAR2(14)), primary
     * key PK_DEPT, index IX_DEPT_DNAME, view V_DEPT and sequence SEQ_DEPT, which together give
     * each statement in the expected DDL.
     */
    static Document model()
    {
        Document document = ExerdFactory.eINSTANCE.createDocument();
        document.setProductId(ORACLE);
        document.setConfiguration(ExerdFactory.eINSTANCE.createConfiguration());
        document.setPhysicalPropertyProvider(IDBProductService.INSTANCE.getDBProduct(ORACLE).getPhysicalPropertyProvider());
        DatabaseModel db = ExerdFactory.eINSTANCE.createDatabaseModel();
        document.setDatabaseModel(db);
        Schema schema = ExerdFactory.eINSTANCE.createSchema();
        schema.setPhysicalName("SCOTT", false);
        db.getSchema().add(schema);

        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("DEPT", false);
        schema.getTables().add(dept);
        // Only DEPTNO is marked not null, which is why only its line in the expected DDL ends with
        // NOT NULL.
        Column deptno = column(dept, "DEPTNO", "NUMBER(2)", true);
        column(dept, "DNAME", "VARCHAR2(14)", false);
        PrimaryKeyColumnGroup pk = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
        pk.setPhysicalName("PK_DEPT", false);
        dept.getColumnGroups().add(pk);
        // A constraint is created only when the group lacks one, so the physical name below is
        // always set on the constraint the group actually holds.
        if(pk.getPrimaryKeyConstraint() == null)
        {
            pk.setPrimaryKeyConstraint(ExerdFactory.eINSTANCE.createPrimaryKeyConstraint());
        }
        pk.getPrimaryKeyConstraint().setPhysicalName("PK_DEPT", false);
        member(deptno, pk, ExerdFactory.eINSTANCE.createPrimaryKeyMembership());

        InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
        index.setPhysicalName("IX_DEPT_DNAME", false);
        dept.getColumnGroups().add(index);
        // Index 1 is DNAME, the second column added, so the index is emitted on DNAME.
        member(dept.getColumns().get(1), index, ExerdFactory.eINSTANCE.createInversionEntryMembership());

        View view = ExerdFactory.eINSTANCE.createView();
        view.setPhysicalName("V_DEPT", false);
        view.setDefinition("CREATE VIEW V_DEPT AS SELECT DEPTNO, DNAME FROM DEPT");
        schema.getViews().add(view);

        OraclePropertyProvider provider = new OraclePropertyProvider();
        // db is added by hand because eAllContents yields only the contents of an object, not the
        // object itself.
        List<EObject> all = new ArrayList<EObject>();
        all.add(db);
        for(TreeIterator<EObject> it = db.eAllContents(); it.hasNext();)
        {
            all.add(it.next());
        }
        for(EObject each : all)
        {
            // Only owners without properties get the provider's defaults, so any properties
            // already present are left as they are.
            if(each instanceof PhysicalPropertyOwner && ((PhysicalPropertyOwner)each).getPhysicalProperties() == null)
            {
                PhysicalPropertyOwner owner = (PhysicalPropertyOwner)each;
                owner.setPhysicalProperties(provider.getPhysicalPropertiesFor(owner));
            }
        }
        // This needs the loop above to have run, or getPhysicalProperties would be null and the
        // next lines would throw NullPointerException.
        TableProperties deptProperties = dept.getPhysicalProperties();
        // These two values appear in the DDL as PCTFREE 10 and INITIAL 65536 inside the STORAGE
        // clause.
        deptProperties.getStorageAttributes().setFreeSpacePercent(10);
        deptProperties.getStorageAttributes().getStorage().setInitialExtentSize(65536L);

        // The sequence is stored in the schema's physical properties, so it must be added after
        // the loop has given the schema its properties. Increment TEN and start ONE become
        // INCREMENT BY 10 and START WITH 1.
        Sequence sequence = Oracle10gFactory.eINSTANCE.createSequence();
        sequence.setPhysicalName("SEQ_DEPT", false);
        sequence.setStart(BigDecimal.ONE);
        sequence.setIncrement(BigDecimal.TEN);
        ((SchemaProperties)schema.getPhysicalProperties()).getSequenceGroup().getSequences().add(sequence);
        return document;
    }

    static Column column(Table table, String name, String type, boolean notNull)
    {
        Column column = ExerdFactory.eINSTANCE.createColumn();
        column.setPhysicalName(name, false);
        column.setDataType(type);
        column.setNotNull(notNull);
        table.getColumns().add(column);
        return column;
    }

    /**
     * The membership points at its group before the column takes it, so the column sees a complete
     * membership.
     */
    static void member(Column column, com.quavoto.exerd.model.exerd.ColumnGroup group, GroupMembership membership)
    {
        membership.setGroup(group);
        column.addMembership(membership);
    }

    static ForwardRequest request(Document document)
    {
        ForwardRequest request = OracleForwardFactory.eINSTANCE.createForwardRequest();
        ForwardModel documentModel = OracleForwardFactory.eINSTANCE.createForwardModel();
        documentModel.setModel(document);
        request.setDocument(documentModel);
        // The walk covers the whole document, and the nested conditional places each Table, View
        // or Sequence in its own request list and skips every other object.
        for(TreeIterator<EObject> it = document.eAllContents(); it.hasNext();)
        {
            EObject next = it.next();
            List<ForwardModel> list = next instanceof Table ? request.getTable() : next instanceof View ? request.getViews()
                : next instanceof Sequence ? request.getSequence() : null;
            if(list != null)
            {
                ForwardModel model = OracleForwardFactory.eINSTANCE.createForwardModel();
                model.setModel(next);
                list.add(model);
            }
        }
        // Each flag turns on one kind of statement in the output; a kind whose flag stays unset,
        // such as the drop statements, is not emitted.
        request.setCreateTable(true);
        request.setUseTablePhysicalProperty(true);
        request.setAddPrimaryKeyConstraint(true);
        request.setCreatePrimaryKeyIndex(true);
        request.setCreateNonUniqueIndex(true);
        request.setCreateSequence(true);
        request.setCreateView(true);
        return request;
    }

    @Test
    public void ddlOfAModelFollowsTheRules() throws Exception
    {
        DDLGenerator generator = new DDLGenerator();
        // The separator passed here ends every statement in the expected text except the view,
        // whose stored definition is written unchanged.
        generator.setRequest(request(model()));
        // drops are off, creates in dependency order: sequence, table with its storage clause,
        // key index, other indexes, key constraint, then the view as written
        assertEquals(String.join("\n",
            "CREATE SEQUENCE SEQ_DEPT ",
            "\tINCREMENT BY 10",
            "\tSTART WITH 1;",
            "",
            "CREATE TABLE DEPT (",
            "\tDEPTNO NUMBER(2) NOT NULL,",
            "\tDNAME VARCHAR2(14)",
            ")",
            "\tPCTFREE 10",
            "\tSTORAGE (",
            "\t\tINITIAL 65536",
            "\t\tBUFFER_POOL DEFAULT",
            "\t)",
            "\tLOGGING",
            "\tNOCOMPRESS",
            "\tNOCACHE",
            "\tNOPARALLEL",
            "\tNOROWDEPENDENCIES",
            "\tDISABLE ROW MOVEMENT;",
            "",
            "CREATE UNIQUE INDEX PK_DEPT",
            "\tON DEPT (",
            "\t\tDEPTNO ASC",
            "\t);",
            "",
            "CREATE INDEX IX_DEPT_DNAME",
            "\tON DEPT (",
            "\t\tDNAME ASC",
            "\t);",
            "",
            "ALTER TABLE DEPT",
            "\tADD",
            "\t\tCONSTRAINT PK_DEPT",
            "\t\tPRIMARY KEY (",
            "\t\t\tDEPTNO",
            "\t\t);",
            "",
            "CREATE VIEW V_DEPT AS SELECT DEPTNO, DNAME FROM DEPT"), generator.generateDDLWithSeparator(";"));
    }
}
