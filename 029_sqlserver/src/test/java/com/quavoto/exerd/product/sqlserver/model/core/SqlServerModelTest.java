/*
 * Tests the SQL Server model in three ways: database properties survive being saved to XMI and
 * loaded again, catalog integers map to the right enum values, and transform tasks rewrite old XML
 * documents. roundTrip writes the root to a byte array and loads it into a second resource, so
 * every object it returns is a new instance and references between them are rebuilt from the file.
 * The transform helper parses an XML string with JDOM, runs one task on it, and returns the
 * databaseModel element. The assertions then read the changed tree directly.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.internal.XDocument;
import com.quavoto.exerd.product.sqlserver.transform.ModifyDatabaseFileSizeFeaturesTask;
import com.quavoto.exerd.product.sqlserver.transform.ModifyPartitionFunctionBoundaryValuesTask;
import com.quavoto.exerd.product.sqlserver.transform.ModifyPartitionSchemaFileGroupTask;
import com.quavoto.exerd.product.sqlserver.transform.MoveColumnIdentityTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

/**
 * The SQL Server physical model as a model file keeps it, the catalog flags read back by reverse
 * engineering, and the transform of old documents.
 */
public class SqlServerModelTest {
	/**
	 * One factory instance builds every model object in these tests.
	 */
	private static final SqlServerFactory F = SqlServerFactory.eINSTANCE;

	/**
	 * The cast is unchecked because resource contents are untyped EObjects; the caller must pass
	 * the same type that it expects back.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends EObject> T roundTrip(T root) throws Exception {
		Resource out = new XMIResourceImpl(URI.createURI("mem:/out.xmi"));
		// Resource contents form a containment list, so adding the root takes it out of any
		// earlier resource.
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The URIs only name the resources; saving and loading go through in-memory streams, and
		// null options use the XMI defaults.
		out.save(bytes, null);
		Resource in = new XMIResourceImpl(URI.createURI("mem:/in.xmi"));
		// Loading into a separate resource forces cross references such as schema to function to
		// be rebuilt, not carried over from the saved objects.
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		return (T) in.getContents().get(0);
	}

	@Test
	public void fileGroupsAndPartitionsSurviveSaveAndLoad() throws Exception {
		DatabaseProperties database = F.createDatabaseProperties();
		database.setComment("sales");
		FileGroup primary = F.createFileGroup();
		// Only the first group is marked default, so the load has to keep a false flag as well as
		// a true one.
		primary.setDefault(true);
		database.getFileGroups().add(primary);
		FileGroup archive = F.createFileGroup();
		database.getFileGroups().add(archive);
		PartitionFunction function = F.createPartitionFunction();
		function.setBoundaryValueOn(SideDirectionEnum.RIGHT);
		Boundary boundary = F.createBoundary();
		// The quotes are part of the stored text, and the assertion below expects them to come
		// back unchanged.
		boundary.setValue("'2020-01-01'");
		function.getBoundaries().add(boundary);
		database.getPartitionFunctions().add(function);
		PartitionSchema schema = F.createPartitionSchema();
		// Both of these are cross references, so the assertSame checks below need them to point at
		// the loaded copies.
		schema.setPartitionFunction(function);
		FileGroupReference reference = F.createFileGroupReference();
		reference.setFileGroup(archive);
		schema.getFileGroupReferences().add(reference);
		database.getPartitionSchemas().add(schema);

		DatabaseProperties loaded = roundTrip(database);
		assertEquals("sales", loaded.getComment());
		// Indexes 0 and 1 depend on the list order surviving the save and load.
		assertTrue(loaded.getFileGroups().get(0).isDefault());
		assertFalse(loaded.getFileGroups().get(1).isDefault());
		PartitionFunction loadedFunction = loaded.getPartitionFunctions().get(0);
		assertSame(SideDirectionEnum.RIGHT, loadedFunction.getBoundaryValueOn());
		assertEquals("'2020-01-01'", loadedFunction.getBoundaries().get(0).getValue());
		PartitionSchema loadedSchema = loaded.getPartitionSchemas().get(0);
		assertSame(loadedFunction, loadedSchema.getPartitionFunction());
		assertSame(loaded.getFileGroups().get(1), loadedSchema.getFileGroupReferences().get(0).getFileGroup());
	}

	@Test
	public void catalogFlagsNameTheOptionLiterals() {
		// sys.indexes holds 0/1 flags; the DDL writes the literal of the option
		assertSame(OptionFlagEnum.ON, OptionFlagEnum.get(1));
		assertSame(OptionFlagEnum.OFF, OptionFlagEnum.get(0));
		assertEquals("ON", OptionFlagEnum.get(1).getLiteral());
		// BooleanEnum follows the same mapping as the option flags, with 1 as TRUE and 0 as FALSE.
		assertSame(BooleanEnum.TRUE, BooleanEnum.get(1));
		assertSame(BooleanEnum.FALSE, BooleanEnum.get(0));
		assertEquals("DOCUMENT", XmlDocumentTypeEnum.DOCUMENT.getLiteral());
	}

	/**
	 * The task changes the JDOM document in place, and each call passes new EPacks instances and a
	 * monitor that discards progress.
	 */
	private static Element transform(String xml, AbstractTransformTask task) throws Exception {
		Document document = new SAXBuilder().build(new StringReader(xml));
		task.transform(new XDocument(document, new EPacks(), new EPacks()), new EPacks(), new EPacks(),
				new NullProgressMonitor());
		// DOC declares no default namespace, so databaseModel is in no namespace and a plain
		// getChild finds it.
		return document.getRootElement().getChild("databaseModel");
	}

	/**
	 * DOC opens the root and databaseModel elements, so every test string has to close both.
	 */
	private static final String DOC = "<e:Document xmlns:e='http://exerd.quavoto.com/model' "
			+ "xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><databaseModel>";

	@Test
	public void oldDocumentsGetSizesInUnitsReferencesAndIdentityInProperties() throws Exception {
		// The first file has an unlimited maximum of -1 and a growth given as a percentage; the
		// second has all sizes in pages.
		Element model = transform(DOC + "<physicalProperties><fileGroups>"
				+ "<databaseFiles size='384' maxSize='-1' growth='10' percentGrowth='true'/>"
				+ "<databaseFiles size='128' maxSize='262144' growth='128'/>"
				+ "</fileGroups></physicalProperties></databaseModel></e:Document>",
				new ModifyDatabaseFileSizeFeaturesTask());
		List<?> files = model.getChild("physicalProperties").getChild("fileGroups").getChildren("databaseFiles");
		Element first = (Element) files.get(0);
		// sizes were 8 KB pages: 384 pages = 3072 KB = 3 MB
		assertEquals("3", first.getAttributeValue("size"));
		assertEquals("MB", first.getAttributeValue("sizeUnit"));
		// The -1 maximum becomes the unlimitedMaxSize flag.
		assertEquals("true", first.getAttributeValue("unlimitedMaxSize"));
		// Percent growth is kept as the number 10 with no unit, and the old growth attribute is
		// removed.
		assertEquals("10", first.getAttributeValue("growthSize"));
		assertNull(first.getAttributeValue("growthSizeUnit"));
		assertNull(first.getAttributeValue("growth"));
		Element second = (Element) files.get(1);
		// exactly 1024 KB stays in KB; 262144 pages = 2 GB
		assertEquals("1024", second.getAttributeValue("size"));
		assertEquals("KB", second.getAttributeValue("sizeUnit"));
		assertEquals("2", second.getAttributeValue("maxSize"));
		assertEquals("GB", second.getAttributeValue("maxSizeUnit"));
		assertEquals("false", second.getAttributeValue("unlimitedMaxSize"));
		// A growth of 128 pages gives 1024, the same conversion as size.
		assertEquals("1024", second.getAttributeValue("growthSize"));

		// The single boundaryValues text becomes a boundaries child whose value attribute is 100.
		model = transform(DOC + "<physicalProperties><partitionFunctions><boundaryValues>100</boundaryValues>"
				+ "</partitionFunctions><partitionSchemas fileGroups='fg1 fg2'/></physicalProperties>"
				+ "</databaseModel></e:Document>", new ModifyPartitionFunctionBoundaryValuesTask());
		Element boundary = model.getChild("physicalProperties").getChild("partitionFunctions").getChild("boundaries");
		assertEquals("100", boundary.getAttributeValue("value"));

		// The space-separated fileGroups attribute becomes one fileGroupReferences child per name,
		// kept in order, so index 1 is fg2.
		model = transform(DOC + "<physicalProperties><partitionSchemas fileGroups='fg1 fg2'/></physicalProperties>"
				+ "</databaseModel></e:Document>", new ModifyPartitionSchemaFileGroupTask());
		Element partitionSchema = model.getChild("physicalProperties").getChild("partitionSchemas");
		assertNull(partitionSchema.getAttributeValue("fileGroups"));
		List<?> references = partitionSchema.getChildren("fileGroupReferences");
		assertEquals(2, references.size());
		assertEquals("fg2", ((Element) references.get(1)).getAttributeValue("fileGroup"));

		// The identity element moves from the column into a new physicalProperties child typed as
		// SQL Server column properties.
		model = transform(DOC + "<schema><tables><columns><identity seed='1' increment='1'/></columns>"
				+ "</tables></schema></databaseModel></e:Document>", new MoveColumnIdentityTask());
		Element column = model.getChild("schema").getChild("tables").getChild("columns");
		assertNull(column.getChild("identity"));
		Element properties = column.getChild("physicalProperties");
		// The type attribute is in the xsi namespace, so it is read through that namespace and not
		// by its bare name.
		assertEquals("sqlserver:ColumnProperties", properties.getAttributeValue("type",
				org.jdom.Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance")));
		assertEquals("1", properties.getChild("identity").getAttributeValue("seed"));
	}
}
