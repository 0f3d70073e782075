/*
 * Builds an old-format SQL Server model by rewriting the text of the bundled preview sample. The
 * rewrite sets the document version to 1.8.0, drops modelVersion, renames productId to product,
 * and puts an identity element directly under the customer_id column. It writes the result to a
 * temporary file and loads it through EcoreResourceHelper. It then checks that the product id was
 * read and that the identity now sits in the column's physical properties with its start and
 * increment.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.junit.Test;

/**
 * A SQL Server model file of version 1.8, whose column identity still sits directly under the
 * column, goes through the SQL Server transform tasks (x1_7_to_1_9) when it is opened: the identity
 * is moved into the column's physical properties.
 */
public class SQLServerModelTransformTest
{
    @Test
    public void oldColumnIdentityMovesIntoThePhysicalProperties() throws Exception
    {
        String current;
        try(InputStream in = FileLocator.openStream(Platform.getBundle("com.quavoto.exerd.product.sqlserver.forward"),
            new Path("resource/preview.erdx"), false))
        {
            current = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Each replaceFirst changes only the first match. Group 1 keeps the opening of the
        // e:Document tag while its version attribute is replaced. The last pattern keeps the whole
        // opening tag of the customer_id column and inserts the identity element right after it.
        String old = current.replaceFirst("(<e:Document[^>]*) version=\"[^\"]*\"", "$1 version=\"1.8.0\"")
            .replaceFirst(" modelVersion=\"[^\"]*\"", "").replaceFirst(" productId=", " product=")
            .replaceFirst("(<columns [^>]*physicalName=\"customer_id\"[^>]*>)", "$1\n<identity UUID=\"Identity_old\" startWith=\"100\" incrementBy=\"10\"/>");
        File file = File.createTempFile("sqlserver-1.8-", ".erdx");
        Files.write(file.toPath(), old.getBytes(StandardCharsets.UTF_8));

        Document migrated = (Document)EcoreResourceHelper.loadExerdFile(file.getPath(), new NullProgressMonitor());
        // The rewritten file only has a product attribute, so this value comes from the loading
        // code.
        assertEquals("com.quavoto.db.sqlserver_2005", migrated.getProductId());
        // The first column of the first table; the next assertion makes sure it is customer_id.
        Column id = migrated.getDatabaseModel().getSchema().get(0).getTables().get(0).getColumns().get(0);
        assertEquals("customer_id", id.getPhysicalName());
        ColumnProperties properties = (ColumnProperties)id.getPhysicalProperties();
        assertNotNull("identity moved under the physical properties", properties.getIdentity());
        assertEquals(100, properties.getIdentity().getStartWith().intValue());
        assertEquals(10, properties.getIdentity().getIncrementBy().intValue());
    }
}
