/*
 * Asks each product's physical-model content provider for a table's children and checks that there
 * is exactly one, a DerivedGroup for the table's triggers. For DB2, the table is EMP from
 * DB2ForwardTest.model(). getParent of its first trigger must return a group equal to the one
 * getChildren gave. For both CUBRID products, the model comes from a live connection, and the
 * group's owner must sit directly inside the table.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.db2.model.core.TableProperties;

import java.sql.Connection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.junit.Test;

/**
 * The model view's physical sub-tree: the DB2 and CUBRID products register the content provider
 * that puts each table's trigger group under it in the physical mode.
 */
public class DB2ModelViewTest
{
    @Test
    public void tablesHoldTheirTriggerGroups() throws Exception
    {
        Document document = DB2ForwardTest.model();
        // Index 1 is EMP, the table that holds TR_EMP.
        Table emp = document.getDatabaseModel().getSchema().get(0).getTables().get(1);
        ITreeContentProvider db2 = DBProductHelper.getDBProduct("com.quavoto.db.db2").getPhysicalModelContentProvider();
        Object[] children = db2.getChildren(emp);
        assertEquals(1, children.length);
        assertEquals(((TableProperties)emp.getPhysicalProperties()).getTriggers(), ((DerivedGroup<?>)children[0]).getElement());
        assertEquals(children[0], db2.getParent(((TableProperties)emp.getPhysicalProperties()).getTriggers().get(0)));

        for(String product : new String[] { "com.quavoto.db.cubrid_9", "com.quavoto.db.cubrid_10" })
            try(Connection connection = CubridReverseTest.connect())
            {
                // Passes true only for the product id that ends in 10.
                Document cubrid = CubridForwardTest.model(connection, product.endsWith("10"));
                Table table = DiagramEditorTest.tables(cubrid).get(0);
                Object[] groups = DBProductHelper.getDBProduct(product).getPhysicalModelContentProvider().getChildren(table);
                // The product id serves as the assertion message, so a failure names the product.
                assertEquals(product, 1, groups.length);
                assertEquals(table, ((DerivedGroup<?>)groups[0]).getOwner().eContainer());
            }
    }
}
