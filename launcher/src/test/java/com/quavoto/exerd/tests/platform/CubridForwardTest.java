package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.CubridReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.OldCubridReverseEngineer;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Assume;
import org.junit.Test;

/**
 * C01 and C02: the CUBRID 9 and CUBRID 10 forward generators write, for a model of tables, keys,
 * an index, a partition and a view (read back from the CUBRID stand-in), exactly the DDL their rules give.
 */
public class CubridForwardTest
{
    // the view's query is the text the stand-in keeps for it
    static final String EXPECTED_10 = String.join("\n",
            "CREATE TABLE \"dept\" (",
            "\t\"deptno\" INT NOT NULL,",
            "\t\"dname\" VARCHAR(14) NULL",
            ");",
            "",
            "ALTER TABLE \"dept\"",
            "\tADD CONSTRAINT \"pk_dept\"",
            "\tPRIMARY KEY (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE TABLE \"emp\" (",
            "\t\"empno\" INT NOT NULL,",
            "\t\"ename\" VARCHAR(10) NULL,",
            "\t\"deptno\" INT NULL",
            ")",
            "PARTITION BY HASH (empno) PARTITIONS 4;",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"pk_emp\"",
            "\tPRIMARY KEY (",
            "\t\"empno\"",
            "\t);",
            "",
            "CREATE UNIQUE INDEX \"uq_emp_ename\"",
            "\tON \"emp\" (",
            "\t\t\"ename\" ASC",
            "\t);",
            "",
            "CREATE INDEX \"ix_emp_ename\"",
            "\tON \"emp\"(",
            "\t\t\"ename\" DESC",
            "\t);",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"fk_dept_to_emp\"",
            "\tFOREIGN KEY (",
            "\t\"deptno\"",
            "\t)",
            "\tREFERENCES \"dept\" (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE VIEW v_emp AS\tSELECT",
            "    \"empno\",",
            "    \"ename\"",
            "FROM \"public\".\"emp\"");

    static final String EXPECTED_9 = String.join("\n",
            "CREATE TABLE \"dept\" (",
            "\t\"deptno\" INT NOT NULL,",
            "\t\"dname\" VARCHAR(14) NULL",
            ");",
            "",
            "ALTER TABLE \"dept\"",
            "\tADD CONSTRAINT \"pk_dept\"",
            "\tPRIMARY KEY (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE TABLE \"emp\" (",
            "\t\"empno\" INT NOT NULL,",
            "\t\"ename\" VARCHAR(10) NULL,",
            "\t\"deptno\" INT NULL",
            ")",
            "PARTITION BY HASH (empno) PARTITIONS 4;",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"pk_emp\"",
            "\tPRIMARY KEY (",
            "\t\"empno\"",
            "\t);",
            "",
            "CREATE UNIQUE INDEX \"uq_emp_ename\"",
            "\tON \"emp\" (",
            "\t\t\t\t\"ename\" ASC",
            "\t);",
            "",
            "CREATE INDEX \"ix_emp_ename\"",
            "\tON \"emp\"(",
            "\t\t\t\t\"ename\" DESC",
            "\t);",
            "",
            "ALTER TABLE \"emp\"",
            "\tADD CONSTRAINT \"fk_dept_to_emp\"",
            "\tFOREIGN KEY (",
            "\t\"deptno\"",
            "\t)",
            "\tREFERENCES \"dept\" (",
            "\t\"deptno\"",
            "\t);",
            "",
            "CREATE VIEW v_emp AS\tSELECT",
            "    \"empno\",",
            "    \"ename\"",
            "FROM \"public\".\"emp\"");

    static ForwardConfiguration configuration()
    {
        ForwardConfiguration configuration = CubridForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);
        configuration.setCreateTable(true);
        configuration.setUseTablePhysicalProperties(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setCreateUniqueIndex(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setCreateView(true);
        return configuration;
    }

    static Document model(Connection connection, boolean cubrid10) throws Exception
    {
        try(Statement statement = connection.createStatement())
        {
            statement.execute("CREATE TABLE dept (deptno INTEGER NOT NULL, dname VARCHAR(14), CONSTRAINT pk_dept PRIMARY KEY (deptno))");
            statement.execute("CREATE TABLE emp (empno INTEGER NOT NULL, ename VARCHAR(10), deptno INTEGER,"
                + " CONSTRAINT pk_emp PRIMARY KEY (empno), CONSTRAINT uq_emp_ename UNIQUE (ename),"
                + " CONSTRAINT fk_dept_to_emp FOREIGN KEY (deptno) REFERENCES dept (deptno))");
            statement.execute("CREATE INDEX ix_emp_ename ON emp (ename DESC)");
            statement.execute("CREATE VIEW v_emp AS SELECT empno, ename FROM emp");
        }
        Document document = cubrid10 ? CubridReverseTest.reverseInto(connection, new CubridReverseEngineer(), "com.quavoto.db.cubrid_10")
            : CubridReverseTest.reverseInto(connection, new OldCubridReverseEngineer(), "com.quavoto.db.cubrid_9");
        // the stand-in keeps no partitions: emp is partitioned in the model
        for(Schema schema : document.getDatabaseModel().getSchema())
            for(com.quavoto.exerd.model.exerd.Table table : schema.getTables())
                if(table.getPhysicalName().equals("emp"))
                {
                    com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm algorithm
                        = ((com.quavoto.exerd.product.cubrid.model.TableProperties)table.getPhysicalProperties()).getPartition().getPartitionAlgorithm();
                    algorithm.setType(com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType.HASH);
                    algorithm.setExpression("empno");
                    algorithm.setPartitionsNum(java.math.BigDecimal.valueOf(4));
                }
        return document;
    }

    static ForwardContext context(Document document)
    {
        ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        context.setConfiguration(configuration());
        for(Schema schema : document.getDatabaseModel().getSchema())
        {
            context.getModels().addAll(schema.getTables());
            context.getModels().addAll(schema.getViews());
        }
        return context;
    }

    @Test
    public void cubrid10DdlIsTheRulesDdl() throws Exception
    {
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        try(Connection connection = CubridReverseTest.connect())
        {
            com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator generator = new com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator();
            generator.setContext(context(model(connection, true)));
            String ddl = generator.generateWithSeparator().replace(System.lineSeparator(), "\n");
            assertEquals(EXPECTED_10, ddl);
        }
    }

    @Test
    public void cubrid9DdlIsTheRulesDdl() throws Exception
    {
        Assume.assumeTrue("com.quavoto.exerd.core has no activator yet", ExerdCore.getDefault() != null);
        try(Connection connection = CubridReverseTest.connect())
        {
            com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator generator = new com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator();
            generator.setContext(context(model(connection, false)));
            String ddl = generator.generateWithSeparator().replace(System.lineSeparator(), "\n");
            assertEquals(EXPECTED_9, ddl);
        }
    }
}
