/*
 * Checks that each product's model package object is the very instance held in the EMF package
 * registry, and that files in the 2.4.6 layout get product properties migrated when loaded. The
 * migration test builds each document in memory with the model factories, gives it one schema and
 * one table through table, and serializes it with asVersion246, which rewrites the root attributes
 * into the older form. migrate then writes that text into a workspace project and loads it back.
 * Because each document holds exactly one schema, table and column, the results are read back at
 * index 0 of each list.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

/**
 * The product models joined to the program: their packages come from the registrations, and an
 * old-version model file with product properties is migrated by the product transforms.
 */
public class ProductModelsTest
{
    @Test
    public void productPackagesComeFromTheirRegistrations() throws Exception
    {
        // assertSame demands identity with the registry entry, so a package object built apart
        // from the one registered under its namespace would fail here even with equal contents.
        assertSame(CubridPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/cubrid/model"));
        assertSame(DB2Package.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/db2/model"));
        assertSame(MySQLPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/model"));
        assertSame(Oracle10gPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/oracle10g"));
        assertSame(PostgreSQLPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/postgresql/model"));
        assertSame(SqlServerPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/sqlserver/model"));
    }

    /** Saves the document as XML and rewrites it into the form a 2.4.6 program wrote. */
    private static String asVersion246(Document document) throws Exception
    {
        // The resource gets a null URI because it is only saved into a byte stream, never to a
        // location of its own.
        ERDXResourceImpl xml = new ERDXResourceImpl(null);
        xml.getContents().add(document);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        xml.save(bytes, ExerdResourceOptions.getXMLSaveOptions());
        // Each rewrite replaces only its first match. The capture group keeps the element name and
        // the attributes before version, so the version is replaced by 2.4.6, modelVersion is
        // dropped, and productId is renamed. For example, <e:Document productId="p" version="v">
        // becomes <e:Document product="p" version="2.4.6">.
        return bytes.toString("UTF-8").replaceFirst("(<e:Document[^>]*) version=\"[^\"]*\"", "$1 version=\"2.4.6\"")
            .replaceFirst(" modelVersion=\"[^\"]*\"", "").replaceFirst(" productId=", " product=");
    }

    /**
     * Writes the text into a workspace project, making the project on first use, and loads it back
     * from the file's OS path. The cast requires a Document as the file's root object.
     */
    private static Document migrate(String name, String content) throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("productModelsTest");
        if(!project.exists())
        {
            project.create(null);
        }
        // open is called on every run because a project left from an earlier run may exist but be
        // closed.
        project.open(null);
        IFile file = project.getFile(name);
        if(file.exists())
        {
            // The earlier file of the same name is deleted with force first, since IFile.create
            // fails when the file already exists.
            file.delete(true, null);
        }
        file.create(new ByteArrayInputStream(content.getBytes("UTF-8")), true, null);
        return (Document)EcoreResourceHelper.loadExerdFile(file.getLocation().toOSString(), new NullProgressMonitor());
    }

    private static Table table(Document document, String name)
    {
        // Replaces any database model the document had, so each call leaves exactly one schema
        // holding one table.
        DatabaseModel db = ExerdFactory.eINSTANCE.createDatabaseModel();
        document.setDatabaseModel(db);
        Schema schema = ExerdFactory.eINSTANCE.createSchema();
        db.getSchema().add(schema);
        Table table = ExerdFactory.eINSTANCE.createTable();
        table.setPhysicalName(name, false);
        schema.getTables().add(table);
        return table;
    }

    @Test
    public void oldModelFilesGetTheirProductPropertiesMigrated() throws Exception
    {
        // MySQL: a column identity of a 2.4.6 file becomes the auto increment of its MySQL properties
        Document mysql = ExerdFactory.eINSTANCE.createDocument();
        mysql.setProductId("com.quavoto.db.mysql");
        Column id = ExerdFactory.eINSTANCE.createColumn();
        id.setPhysicalName("ID", false);
        Table ordersTable = table(mysql, "ORDERS");
        ordersTable.getColumns().add(id);
        // a key group is written with its xsi:type, as in every file with keys
        ordersTable.getColumnGroups().add(ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup());
        // the column as a 2.4.6 program wrote it: its identity inside the column
        String old = asVersion246(mysql).replaceFirst("(<columns [^>]*?)/>", "$1><identity/></columns>");
        // replaceFirst does nothing when its pattern finds no self-closing columns element, so
        // this check, with the whole text as its message, proves the identity child was really
        // inserted. For example, <columns …/> becomes <columns …><identity/></columns>.
        assertTrue(old, old.contains("<identity/>"));
        Document migrated = migrate("old-mysql.erdx", old);
        // Index 0 at every level, because table gave the document one schema with one table, and
        // that table holds only the ID column.
        Column migratedId = migrated.getDatabaseModel().getSchema().get(0).getTables().get(0).getColumns().get(0);
        com.quavoto.exerd.product.mysql.model.ColumnProperties properties = migratedId.getPhysicalProperties();
        assertTrue(properties.isAutoIncrement());

        // PostgreSQL: the table properties of a 2.4.6 file get their vacuum settings, unset (-1)
        Document postgresql = ExerdFactory.eINSTANCE.createDocument();
        postgresql.setProductId("com.quavoto.db.postgresql");
        Table orders = table(postgresql, "ORDERS");
        // The properties come straight from the factory with nothing set, so the values checked
        // after loading are whatever the load itself put there.
        orders.setPhysicalProperties(PostgreSQLFactory.eINSTANCE.createTableProperties());
        migrated = migrate("old-postgresql.erdx", asVersion246(postgresql));
        TableProperties tableProperties =
            migrated.getDatabaseModel().getSchema().get(0).getTables().get(0).getPhysicalProperties();
        // getTableVacuum and getToastVacuum must both return objects after loading; otherwise
        // these lines throw NullPointerException instead of failing an assertion.
        assertEquals(-1, tableProperties.getTableVacuum().getAutovacuumVacuumThreshold());
        assertEquals(-1, tableProperties.getToastVacuum().getAutovacuumFreezeMaxAge());
        // No tablespace was given before saving, so the loaded properties must still have none.
        assertNull(tableProperties.getTablespace());
    }
}
