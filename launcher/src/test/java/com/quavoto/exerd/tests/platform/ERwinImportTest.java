/*
 * Imports two ERwin XML exports of the same small shop model, one per file version, and checks the
 * document each one builds. Each export is copied out of the test's classpath into a temporary
 * file, because the import request takes a file path. The request then goes to BuildTaskProvider,
 * which hands back a build task. That task is run, and its result is checked for the product id,
 * both tables, one column, the foreign key and the relation's child cardinality. The test ends by
 * checking which resource type an import target gets when its file name has no extension.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quavoto.exerd.erwin.ImportRequest;
import com.quavoto.exerd.erwin.internal.AbstractBuildDocumentTask;
import com.quavoto.exerd.erwin.internal.BuildTaskProvider;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;
import org.junit.Test;

/** An ERwin XML file of each version imports into a model with its tables, columns, relation and its cardinality. */
public class ERwinImportTest
{
    /**
     * Both versions run through the same assertions, and the file name is the assertion message,
     * so a failure shows which version broke.
     */
    @Test
    public void importsEachVersion() throws Exception
    {
        for(String name : List.of("shop-7.2.xml", "shop-7.3.xml"))
        {
            // The resource is copied out because setFileToImport takes a path string, not a
            // stream; REPLACE_EXISTING is needed because createTempFile has already made the file
            // empty.
            File file = File.createTempFile("erwin", ".xml");
            try(InputStream in = getClass().getResourceAsStream(name))
            {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            ImportRequest request = new ImportRequest();
            request.setFileToImport(file.getPath());
            request.setAutoAllocate(false);
            request.setDomainHandleMethod(ImportRequest.DOMAIN_HANDLE_METHOD_ALL);
            // The provider chooses the task from the request, so every setter must be called
            // before this line; the result is read only after run returns, and run is given a null
            // monitor.
            AbstractBuildDocumentTask task = BuildTaskProvider.provide(request);
            task.run(null);
            Document document = task.getResult();
            assertEquals(name, "com.quavoto.db.mysql", document.getProductId());
            EList<Table> tables = document.getDatabaseModel().getSchema().get(0).getTables();
            assertEquals(name, 2, tables.size());
            // These index reads depend on the import keeping the order of the tables in the file:
            // CUSTOMER first, ORDERS second.
            Table customer = tables.get(0);
            Table order = tables.get(1);
            assertEquals("CUSTOMER", customer.getPhysicalName());
            assertEquals("Customer", customer.getLogicalName());
            assertEquals("ORDERS", order.getPhysicalName());
            assertEquals("NAME", customer.getColumns().get(1).getPhysicalName());
            assertEquals("VARCHAR(40)", customer.getColumns().get(1).getDataType());
            assertEquals(2, order.getColumns().size());
            // If there is no foreign key group, get() throws NoSuchElementException, and the test
            // fails here rather than at an assertion.
            ForeignKeyColumnGroup fk = (ForeignKeyColumnGroup) order.getColumnGroups().stream()
                .filter(g -> g instanceof ForeignKeyColumnGroup).findFirst().get();
            // assertSame checks that the key points at the very Table instance held in the schema,
            // not at a copy that is only equal to it.
            assertSame(name, customer, fk.getParentTable());
            assertEquals(name, "FK_ORDERS", fk.getPhysicalName());
            // cardinality -3 is zero or one child
            assertEquals(name, CardinalityType.ZERO_OR_ONE,
                document.getRelationManager().getRelation().get(fk).getChildCardinalityType());
        }
        // a target name without an extension gets the default resource type
        ImportRequest target = new ImportRequest();
        // The folder and the bare name "shop" are all the request gets; createResource works from
        // them alone.
        target.setFolderToCreate(new Path("/erwin"));
        target.setFileNameToCreate("shop");
        assertEquals(ErdResourceImpl.class, target.createResource().getClass());
    }
}
