package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * C04: the MySQL forward generator writes, for a model with tables, keys, an index, a relation and
 * a partition, exactly the DDL its rules give, and that DDL builds the same tables on MariaDB.
 */
public class MySQLForwardTest
{
    static final String EXPECTED = String.join("\n",
        "CREATE TABLE `dept` (",
        "\t`id` INT(11) NOT NULL,",
        "\t`name` VARCHAR(30) NOT NULL,",
        "\t`code` CHAR(4) NULL",
        ")",
        "ENGINE = InnoDB",
        "DEFAULT CHARACTER SET = utf8mb4",
        "COLLATE = utf8mb4_general_ci;",
        "",
        "ALTER TABLE `dept`",
        "\tADD CONSTRAINT",
        "\t\tPRIMARY KEY (",
        "\t\t\t`id`",
        "\t\t);",
        "",
        "CREATE UNIQUE INDEX `uk_code`",
        "\tON `dept` (",
        "\t\t`code`",
        "\t);",
        "",
        "CREATE TABLE `emp` (",
        "\t`id` INT(11) NOT NULL,",
        "\t`dept_id` INT(11) NULL,",
        "\t`hired` DATE NULL",
        ")",
        "ENGINE = InnoDB",
        "DEFAULT CHARACTER SET = utf8mb4",
        "COLLATE = utf8mb4_general_ci;",
        "",
        "ALTER TABLE `emp`",
        "\tADD CONSTRAINT",
        "\t\tPRIMARY KEY (",
        "\t\t\t`id`",
        "\t\t);",
        "",
        "CREATE INDEX `ix_hired`",
        "\tON `emp`(",
        "\t\t`hired`",
        "\t);",
        "",
        "CREATE TABLE `part` (",
        "\t`id` INT(11) NOT NULL,",
        "\t`y` INT(11) NOT NULL",
        ")",
        "ENGINE = InnoDB",
        "DEFAULT CHARACTER SET = utf8mb4",
        "COLLATE = utf8mb4_general_ci",
        "PARTITION BY RANGE(`y`) PARTITIONS 2 (",
        "\tPARTITION `p0` VALUES LESS THAN (2000),",
        "\tPARTITION `p1` VALUES LESS THAN (3000)",
        ");",
        "",
        "ALTER TABLE `emp`",
        "\tADD CONSTRAINT `fk_emp_dept`",
        "\t\tFOREIGN KEY (",
        "\t\t\t`dept_id`",
        "\t\t)",
        "\t\tREFERENCES `dept` (",
        "\t\t\t`id`",
        "\t\t),",
        "\tADD INDEX `fk_emp_dept` (",
        "\t\t`dept_id`",
        "\t);");

    static ForwardConfiguration tableConfiguration()
    {
        ForwardConfiguration configuration = MySQLForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
        configuration.setCreateTable(true);
        configuration.setUseTablePhysicalProperties(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setCreateUniqueIndex(true);
        configuration.setCreateNonUniqueIndex(true);
        return configuration;
    }

    /** Columns, indexes, foreign keys and partitions of a schema, one line each, in a fixed order. */
    static String describe(Statement st, String schemaName) throws Exception
    {
        StringBuilder result = new StringBuilder();
        String[] queries = {
            "SELECT TABLE_NAME, COLUMN_NAME, COLUMN_TYPE, IS_NULLABLE, EXTRA FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = ? ORDER BY TABLE_NAME, ORDINAL_POSITION",
            "SELECT TABLE_NAME, INDEX_NAME, COLUMN_NAME, NON_UNIQUE FROM information_schema.STATISTICS WHERE TABLE_SCHEMA = ? ORDER BY TABLE_NAME, INDEX_NAME, SEQ_IN_INDEX",
            "SELECT TABLE_NAME, CONSTRAINT_NAME, REFERENCED_TABLE_NAME FROM information_schema.REFERENTIAL_CONSTRAINTS WHERE CONSTRAINT_SCHEMA = ? ORDER BY CONSTRAINT_NAME",
            "SELECT TABLE_NAME, PARTITION_NAME, PARTITION_METHOD, PARTITION_EXPRESSION, PARTITION_DESCRIPTION FROM information_schema.PARTITIONS WHERE TABLE_SCHEMA = ? AND PARTITION_NAME IS NOT NULL ORDER BY TABLE_NAME, PARTITION_ORDINAL_POSITION" };
        for(String query : queries)
        {
            try(java.sql.PreparedStatement ps = st.getConnection().prepareStatement(query))
            {
                ps.setString(1, schemaName);
                try(ResultSet rs = ps.executeQuery())
                {
                    while(rs.next())
                    {
                        for(int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                        {
                            result.append(rs.getString(i)).append(i < rs.getMetaData().getColumnCount() ? "|" : "\n");
                        }
                    }
                }
            }
        }
        return result.toString();
    }

    @Test
    public void generatedDdlIsTheRulesDdlAndBuildsTheSameTables() throws Exception
    {
        String source = "mysqlfwd_src_" + System.nanoTime();
        String target = "mysqlfwd_dst_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-forward"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + source);
            st.execute("CREATE DATABASE " + target);
            try
            {
                st.execute("CREATE TABLE " + source + ".dept (id INT NOT NULL, name VARCHAR(30) NOT NULL, code CHAR(4), "
                    + "PRIMARY KEY (id), CONSTRAINT uk_code UNIQUE (code))");
                st.execute("CREATE TABLE " + source + ".emp (id INT NOT NULL, dept_id INT, hired DATE, PRIMARY KEY (id), "
                    + "KEY ix_hired (hired), CONSTRAINT fk_emp_dept FOREIGN KEY (dept_id) REFERENCES " + source + ".dept (id))");
                st.execute("CREATE TABLE " + source + ".part (id INT NOT NULL, y INT NOT NULL) "
                    + "PARTITION BY RANGE (y) (PARTITION p0 VALUES LESS THAN (2000), PARTITION p1 VALUES LESS THAN (3000))");
                Document document = MySQLReverseTest.reverse(conn, source);
                Schema schema = MySQLReverseTest.named(document.getDatabaseModel().getSchema(), source);

                ForwardContext context = MySQLForwardFactory.eINSTANCE.createForwardContext();
                context.setDocument(document);
                context.setConfiguration(tableConfiguration());
                context.getModels().addAll(schema.getTables());
                DDLGenerator generator = new DDLGenerator();
                generator.setContext(context);
                assertEquals(EXPECTED, generator.generateWithSeparator().replace(System.lineSeparator(), "\n"));

                st.execute("USE " + target);
                for(DDLObject ddl : generator.generate())
                {
                    st.execute(ddl.getValue());
                }
                st.execute("USE test");
                assertEquals(describe(st, source), describe(st, target));
            }
            finally
            {
                st.execute("DROP DATABASE " + target);
                st.execute("DROP DATABASE " + source);
            }
        }
    }

    @Test
    public void previewSampleGivesDdlThatRuns() throws Exception
    {
        Document preview = (Document)EcoreResourceHelper.loadExerdFileAtBundle("com.quavoto.exerd.product.mysql", "resource/preview.erdx", null);
        ForwardContext context = MySQLForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(preview);
        context.setConfiguration(tableConfiguration());
        for(Schema schema : preview.getDatabaseModel().getSchema())
        {
            context.getModels().addAll(schema.getTables());
        }
        DDLGenerator generator = new DDLGenerator();
        generator.setContext(context);
        String target = "mysqlfwd_preview_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-forward"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + target);
            try
            {
                st.execute("USE " + target);
                for(DDLObject ddl : generator.generate())
                {
                    st.execute(ddl.getValue());
                }
                st.execute("USE test");
                String described = describe(st, target);
                assertTrue(described, described.contains("orders|p2024|RANGE COLUMNS|`ordered`|'2025-01-01'"));
                assertTrue(described, described.contains("order_item|fk_item_customer|customer"));
                assertTrue(described, described.contains("customer|id|int(11)|NO|auto_increment"));
            }
            finally
            {
                st.execute("DROP DATABASE " + target);
            }
        }
    }
}
