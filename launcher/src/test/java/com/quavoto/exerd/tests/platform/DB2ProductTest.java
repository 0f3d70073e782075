/*
 * Looks up each product by id through the product service and checks one shared set of facts
 * against it. Those facts are its name, that INTEGER plus a given numeric and text type are among
 * its data types, that the logical TEXT type maps to that text type and back, that SELECT is a
 * reserved word, its maximum name length and its EMF package. Both CUBRID ids are expected to give
 * the same package object.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.db2.model.core.DB2Package;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

/**
 * The DB2, CUBRID 9 and CUBRID 10 products as ext com.quavoto.exerd.model.ui.product gives them:
 * their data types, the maps to and from the logical types and their reserved words.
 */
public class DB2ProductTest
{
    private static void check(String id, String name, EPackage ePackage, String type, String textType, int maxLength)
    {
        IDBProduct product = IDBProductService.INSTANCE.getDBProduct(id);
        assertEquals(name, product.getName());
        // The names are gathered into a list so that a failed assertion prints every type the
        // product offers.
        List<String> types = new ArrayList<String>();
        for(DataType each : product.getDataTypes())
            types.add(each.getName());
        assertTrue(types.toString(), types.contains("INTEGER") && types.contains(type) && types.contains(textType));
        // Together with the next line this requires a round trip, e.g. TEXT to CLOB and CLOB back
        // to TEXT for DB2.
        assertEquals(textType, product.getLogicalToPhysicalMap().get("TEXT"));
        assertEquals("TEXT", product.getPhysicalToLogicalMap().get(textType));
        assertTrue(product.getNameConstrains().getReservedWords().contains("SELECT"));
        assertEquals(maxLength, product.getNameConstrains().getMaxNameLength());
        assertSame(ePackage, product.getEPackage());
    }

    @Test
    public void productsGiveTheirTypesMapsAndWords()
    {
        check("com.quavoto.db.db2", "DB2", DB2Package.eINSTANCE, "DECIMAL", "CLOB", 128);
        check("com.quavoto.db.cubrid_9", "CUBRID 9", CubridPackage.eINSTANCE, "NUMERIC", "STRING", 254);
        check("com.quavoto.db.cubrid_10", "CUBRID 10", CubridPackage.eINSTANCE, "NUMERIC", "STRING", 254);
    }
}
