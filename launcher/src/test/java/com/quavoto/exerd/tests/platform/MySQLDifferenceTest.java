package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.mysql.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.mysql.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferenceFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.junit.Test;

/**
 * E08 (the part the MySQL difference generator writes): a table that the second model no longer
 * has is dropped by the change DDL, which runs on MariaDB and leaves the schema with the second
 * model's tables.
 */
public class MySQLDifferenceTest
{
    @Test
    public void changeDdlDropsTheRemovedTable() throws Exception
    {
        String first = "mysqldiff_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-difference"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + first);
            try
            {
                st.execute("CREATE TABLE " + first + ".kept (id INT NOT NULL PRIMARY KEY)");
                st.execute("CREATE TABLE " + first + ".gone (id INT NOT NULL PRIMARY KEY)");
                Document oldDocument = MySQLReverseTest.reverse(conn, first);
                st.execute("DROP TABLE " + first + ".gone");
                Document newDocument = MySQLReverseTest.reverse(conn, first);
                st.execute("CREATE TABLE " + first + ".gone (id INT NOT NULL PRIMARY KEY)");

                Schema oldSchema = MySQLReverseTest.named(oldDocument.getDatabaseModel().getSchema(), first);
                Schema newSchema = MySQLReverseTest.named(newDocument.getDatabaseModel().getSchema(), first);
                DifferenceConfiguration configuration = MySQLDifferenceFactory.eINSTANCE.createDifferenceConfiguration();
                configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
                configuration.setDropTable(true);
                DifferenceContext context = MySQLDifferenceFactory.eINSTANCE.createDifferenceContext();
                context.setConfiguration(configuration);
                context.setDifferenceInput(new DifferenceInput(newDocument, oldDocument));
                for(Table table : oldSchema.getTables())
                {
                    if(MySQLReverseTest.named(newSchema.getTables(), table.getPhysicalName()) == null)
                    {
                        context.getModels().add(table);
                    }
                }
                DiffDDLGenerator generator = new DiffDDLGenerator();
                generator.setContext(context);
                List<DDLObject> ddl = generator.generate();
                assertEquals(1, ddl.size());
                assertEquals("DROP TABLE IF EXISTS `gone` RESTRICT", ddl.get(0).getValue());

                st.execute("USE " + first);
                st.execute(ddl.get(0).getValue());
                st.execute("USE test");
                Document result = MySQLReverseTest.reverse(conn, first);
                assertEquals(MySQLReverseTest.names(newSchema.getTables()),
                    MySQLReverseTest.names(MySQLReverseTest.named(result.getDatabaseModel().getSchema(), first).getTables()));
            }
            finally
            {
                st.execute("DROP DATABASE " + first);
            }
        }
    }
}
