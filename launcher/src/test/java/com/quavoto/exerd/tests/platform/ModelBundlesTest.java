/*
 * Checks, inside a running platform, that the model bundles start and that a model file
 * round-trips through the workspace. The first test builds a one-table document with the generated
 * factory and saves it through ErdResourceImpl into a project file. It then checks the workspace
 * content type, reloads the file to check the stored version and table name, and reads the naming
 * policy's default preference. Next it rewrites a saved copy into an older attribute form and
 * loads it through EcoreResourceHelper. The second test writes a physical-name pattern into the
 * project-scoped preference store and checks that a name generator uses it for two URI forms of
 * the same file. Both tests reuse projects by name and clear leftover files, so reruns in one
 * workspace start from the same state.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.model.namepolicy.NameGeneratorFactory;
import com.quavoto.exerd.model.namepolicy.NamingPolicyProxy;
import com.quavoto.exerd.model.namepolicy.TakenNames;
import com.quavoto.exerd.model.service.IDBProductService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.junit.Test;
import org.osgi.framework.Bundle;

public class ModelBundlesTest
{
    @Test
    public void modelBundlesStartAndAModelFileLoadsInTheWorkspace() throws Exception
    {
        // the generated package comes from the registration, and loading it starts the bundles
        assertSame(ExerdPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(ExerdPackage.eNS_URI));
        assertNotNull(ModelPlugin.getDefault());
        // Both the model bundle and its UI bundle must be ACTIVE by this point; Platform.getBundle
        // returns null for an unknown symbolic name, so a missing bundle fails here with an
        // exception rather than an assertion.
        assertEquals(Bundle.ACTIVE, Platform.getBundle("com.quavoto.exerd.model").getState());
        assertEquals(Bundle.ACTIVE, Platform.getBundle("com.quavoto.exerd.model.ui").getState());

        // On a rerun the project already exists and is reused; create and open are given a null
        // progress monitor.
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("modelBundlesTest");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile("shop.exerd");
        // Files from an earlier run are deleted so that the save below and the create of old.erdx
        // near the end start from nothing; IFile.create fails on a file that already exists.
        if(file.exists())
        {
            file.delete(true, null);
        }
        if(project.getFile("old.erdx").exists())
        {
            project.getFile("old.erdx").delete(true, null);
        }
        // Builds the containment chain the later lookups walk: Document, DatabaseModel, one
        // Schema, and one Table named CUSTOMER.
        Document document = ExerdFactory.eINSTANCE.createDocument();
        DatabaseModel db = ExerdFactory.eINSTANCE.createDatabaseModel();
        document.setDatabaseModel(db);
        Schema schema = ExerdFactory.eINSTANCE.createSchema();
        db.getSchema().add(schema);
        Table table = ExerdFactory.eINSTANCE.createTable();
        table.setPhysicalName("CUSTOMER", false);
        schema.getTables().add(table);
        // A platform:/resource URI makes EMF write through the workspace; the true flag
        // percent-encodes the path.
        URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
        ErdResourceImpl out = new ErdResourceImpl(uri);
        out.getContents().add(document);
        out.save(ExerdResourceOptions.getXMLSaveOptions());
        // Depth 0 refreshes just this file, so the workspace knows what EMF wrote before it is
        // asked for the file's content type.
        file.refreshLocal(0, new NullProgressMonitor());
        assertEquals("com.quavoto.exerd.core.erdContentType", file.getContentDescription().getContentType().getId());

        ErdResourceImpl in = new ErdResourceImpl(uri);
        in.load(ExerdResourceOptions.getXMLLoadOptions());
        // The saved resource has the Document as its single root, so index 0 is that root.
        Document loaded = (Document) in.getContents().get(0);
        // the document carries the version of the model bundle that wrote it, read through its activator
        assertEquals(Platform.getBundle("com.quavoto.exerd.model").getVersion().toString(), loaded.getVersion());
        Table loadedTable = loaded.getDatabaseModel().getSchema().get(0).getTables().get(0);
        assertEquals("CUSTOMER", loadedTable.getPhysicalName());

        // the contributed naming policy and its preference default reach the table
        NamingPolicyProxy policy = NamingPolicyProxy.proxyFor(loadedTable);
        // The policy looked up for a table has the id table, and the model plugin's default for
        // its physical-name key is TABLE followed by the numbering placeholder.
        assertEquals("table", policy.getId());
        assertEquals("TABLE${numbering}",
            ModelPlugin.getDefault().getPreferenceStore().getDefaultString(policy.getPhysicalPreferenceKey()));

        // a file of version 2.4.6 (product named in the old "product" attribute) goes through the
        // contributed transforms when the model bundle's loader opens it
        ERDXResourceImpl xml = new ERDXResourceImpl(null);
        xml.getContents().add(loaded);
        loaded.setProductId("com.quavoto.exerd.product.mysql");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        xml.save(bytes, ExerdResourceOptions.getXMLSaveOptions());
        // The three rewrites fake an older file: the Document element's version becomes 2.4.6,
        // modelVersion is dropped, and productId is renamed to product. The captured group keeps
        // the element text before the attribute, so the version of that element alone is replaced.
        String old = bytes.toString("UTF-8").replaceFirst("(<e:Document[^>]*) version=\"[^\"]*\"", "$1 version=\"2.4.6\"")
            .replaceFirst(" modelVersion=\"[^\"]*\"", "").replaceFirst(" productId=", " product=");
        IFile oldFile = project.getFile("old.erdx");
        oldFile.create(new ByteArrayInputStream(old.getBytes("UTF-8")), true, null);
        // The loader takes an OS file path, not a workspace URI; the assertions check that the
        // product came back as productId and that the table survived.
        Document migrated = (Document) EcoreResourceHelper.loadExerdFile(oldFile.getLocation().toOSString(), new NullProgressMonitor());
        assertEquals("com.quavoto.exerd.product.mysql", migrated.getProductId());
        assertEquals("CUSTOMER", migrated.getDatabaseModel().getSchema().get(0).getTables().get(0).getPhysicalName());

        // the product service comes from the service factory
        assertSame(IDBProductService.INSTANCE, PlatformUI.getWorkbench().getService(IDBProductService.class));
    }

    /**
     * A name generated for a model follows the notation set for the model's project, whether the
     * model's resource has the workspace path the diagram editor gives it or the platform URI the
     * reverse engineering job gives it.
     */
    @Test
    public void generatedNamesFollowTheProjectsNotation() throws Exception
    {
        // A separate project keeps this test's project-scoped preference out of the first test's
        // project.
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("namingProject");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        Document document = ExerdFactory.eINSTANCE.createDocument();
        document.setDatabaseModel(ExerdFactory.eINSTANCE.createDatabaseModel());
        Schema schema = ExerdFactory.eINSTANCE.createSchema();
        document.getDatabaseModel().getSchema().add(schema);
        Table table = ExerdFactory.eINSTANCE.createTable();
        schema.getTables().add(table);
        // The pattern is stored under the UI bundle's qualifier in the project scope and saved, so
        // a reader of the project's settings finds it.
        ScopedPreferenceStore store = new ScopedPreferenceStore(new ProjectScope(project), "com.quavoto.exerd.model.ui");
        store.setValue(NamingPolicyProxy.proxyFor(table).getPhysicalPreferenceKey(), "PROJECT_TABLE${numbering}");
        store.save();
        IFile file = project.getFile("naming.exerd");
        // The first URI is a bare workspace path such as /namingProject/naming.exerd, and the
        // second is a platform:/resource URI. Each pass moves the same document into a fresh
        // resource with that URI, so the generator sees one form at a time.
        for(URI uri : new URI[] { URI.createURI(file.getFullPath().toPortableString()), URI.createPlatformResourceURI(file.getFullPath().toString(), true) })
        {
            new ErdResourceImpl(uri).getContents().add(document);
            // The URI is the failure message, so a failing pass shows which form broke.
            // PROJECT_TABLE${numbering} is expected to yield plain PROJECT_TABLE for this table.
            assertEquals(uri.toString(), "PROJECT_TABLE",
                new NameGeneratorFactory(document).createPhysicalNameGenerator(new TakenNames(schema, Table.class), table).generateName());
        }
    }
}
