package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;

import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

/**
 * D00, first step of the job chain: ReverseEngineeringJob reads a small live MariaDB schema through
 * the MySQL product's reverse engineer (the product's `reverseEngineer` of ext
 * com.quavoto.exerd.model.ui.product) into a new document.
 */
public class ReverseEngineeringJobTest
{
    @Test
    public void liveSchemaIsReadIntoANewDocument() throws Exception
    {
        String db = "base_rev_" + System.nanoTime();
        IConnectDescription desc = ConnectionDescriptionTest.mariadb("base-reverse");
        try(Connection c = ConnectionManager.INSTANCE.getConnection(desc))
        {
            c.createStatement().executeUpdate("CREATE DATABASE " + db);
            c.createStatement().executeUpdate("CREATE TABLE " + db + ".customer (id INT PRIMARY KEY, name VARCHAR(20) COMMENT 'Customer name')");
        }
        try
        {
            ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
            context.setProductId("com.quavoto.db.mysql");
            context.setContainerLocation("/base-reverse");
            context.setFilename(db + ".exerd");
            for(TargetTypeItem item : ConnectionManager.INSTANCE.getProduct(context.getProductId()).getReverseEngineer().getTargetTypeItems(desc))
            {
                context.getTypeOption().add(item);
            }
            context.getOwnerOption().setType(OwnerTypeEnum.SPECIFIED);
            TargetUser owner = ReverseFactory.eINSTANCE.createTargetUser();
            owner.setName(db);
            context.getOwnerOption().getSpecifiedTargetUsers().add(owner);

            ReverseEngineeringJob job = new ReverseEngineeringJob(context, desc);
            job.schedule();
            job.join();
            assertEquals(String.valueOf(job.getResult()), IStatus.OK, job.getResult().getSeverity());

            Document document = job.getDocument();
            Schema schema = null;
            for(Schema each : document.getDatabaseModel().getSchema())
            {
                if(db.equals(each.getName()))
                {
                    schema = each;
                }
            }
            assertNotNull(String.valueOf(document.getDatabaseModel().getSchema()), schema);
            assertEquals(1, schema.getTables().size());
            Table table = schema.getTables().get(0);
            assertEquals("customer", table.getName());
            assertEquals(2, table.getColumns().size());
        }
        finally
        {
            try(Connection c = ConnectionManager.INSTANCE.getConnection(desc))
            {
                c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + db);
            }
        }
    }
}
