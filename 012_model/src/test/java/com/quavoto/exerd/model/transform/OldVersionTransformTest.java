/*
 * Writes a current document as XML and edits the text to look like a 2.4.6 file. It then checks
 * that the standalone loader, reading that file, restores the product id. The test confirms the
 * edit took effect and asks the transform service which versions it will migrate. Only then does
 * it write the text to a temporary file and load it. The class setup registers the ecore factory
 * outside the platform before any test runs.
 */
package com.quavoto.exerd.model.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.model.exerd.util.SimpleExerdLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.Version;

/**
 * A model file written by version 2.4.6, whose document still names its product in the old
 * "product" attribute, is migrated by the contributed transforms when the program's standalone
 * loader opens it.
 */
public class OldVersionTransformTest {

	/**
	 * The registry is global and keyed by file extension, so the registration stays in place for
	 * every later test in the same JVM.
	 */
	@BeforeClass
	public static void registerEcoreFilesOutsideThePlatform() {
		// what org.eclipse.emf.ecore.xmi registers when the platform runs
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
	}

	/**
	 * Makes three regex edits on the saved text. The first keeps the e:Document start tag up to
	 * its version attribute in group 1 and swaps only that value, so version="x" becomes
	 * version="2.4.6" on the Document alone. The second removes the first modelVersion attribute.
	 * The third renames the first productId attribute to product.
	 */
	private static String oldVersionFile() throws Exception {
		Document document = ExerdFactory.eINSTANCE.createDocument();
		document.setProductId("com.quavoto.exerd.product.mysql");
		DatabaseModel db = ExerdFactory.eINSTANCE.createDatabaseModel();
		document.setDatabaseModel(db);
		Schema schema = ExerdFactory.eINSTANCE.createSchema();
		db.getSchema().add(schema);
		Table table = ExerdFactory.eINSTANCE.createTable();
		table.setPhysicalName("CUSTOMER", false);
		schema.getTables().add(table);
		ERDXResourceImpl resource = new ERDXResourceImpl(null);
		resource.getContents().add(document);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, ExerdResourceOptions.getXMLSaveOptions());
		// the document as version 2.4.6 wrote it: its own version, no model version, "product"
		return out.toString("UTF-8").replaceFirst("(<e:Document[^>]*) version=\"[^\"]*\"", "$1 version=\"2.4.6\"")
				.replaceFirst(" modelVersion=\"[^\"]*\"", "").replaceFirst(" productId=", " product=");
	}

	@Test
	public void aVersion246DocumentIsMigratedWhenLoaded() throws Exception {
		String xml = oldVersionFile();
		// Guards the edit: if the saved text had no productId attribute, the rename would do
		// nothing and no migration would be exercised.
		assertTrue(xml.contains(" product=\"com.quavoto.exerd.product.mysql\""));
		// A 2.4.6 file with a null model version must be a transform target. A 3.1.0 file carrying
		// the current model version must not be.
		assertTrue(ITransformService.INSTANCE.isTransformTarget(new Version("2.4.6"), null));
		assertFalse(ITransformService.INSTANCE.isTransformTarget(new Version("3.1.0"),
				TransformConfiguration.INSTANCE.getModelVersion()));

		// The loader takes a File, so the text goes through a temporary .erdx file that is deleted
		// when the JVM exits.
		File file = File.createTempFile("old", ".erdx");
		file.deleteOnExit();
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		Document loaded = SimpleExerdLoader.loadDocument(file);

		// The product id comes back through getProductId, so the old product attribute was carried
		// into the current feature.
		assertEquals("com.quavoto.exerd.product.mysql", loaded.getProductId());
		assertEquals("CUSTOMER", loaded.getDatabaseModel().getSchema().get(0).getTables().get(0).getPhysicalName());
	}
}
