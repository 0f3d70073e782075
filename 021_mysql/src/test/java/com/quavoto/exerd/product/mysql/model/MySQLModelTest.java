/*
 * Tests build MySQL model objects through the generated factory, check literal lookup on the
 * enums, and run the identity-to-auto-increment transform on raw XML. roundTrip saves an object as
 * XMI into a byte buffer and loads it into a second resource. Each assertion therefore checks a
 * freshly parsed copy, not the instance that was built.
 */
package com.quavoto.exerd.product.mysql.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.internal.XDocument;
import com.quavoto.exerd.product.mysql.transform.ModifyIdentityToAutoIncrementTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

/**
 * The MySQL physical model as a model file keeps it, the create options read back by reverse
 * engineering, and the transform of old documents.
 */
public class MySQLModelTest {
	private static final MySQLFactory F = MySQLFactory.eINSTANCE;

	/**
	 * The cast is unchecked: the loaded root is assumed to have the same type as the one that was
	 * saved.
	 */
	@SuppressWarnings("unchecked")
	static <T extends EObject> T roundTrip(T root) throws Exception {
		Resource out = new XMIResourceImpl(URI.createURI("mem:/out.xmi"));
		// Adding the root puts it in this resource, and its whole containment tree is saved with
		// it.
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);
		// A second resource with its own URI makes the load parse the bytes instead of reusing the
		// saved objects.
		Resource in = new XMIResourceImpl(URI.createURI("mem:/in.xmi"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		return (T) in.getContents().get(0);
	}

	@Test
	public void tablePropertiesWithPartitionsSurviveSaveAndLoad() throws Exception {
		TableProperties table = F.createTableProperties();
		table.setChecksum(Checksum.ENABLE);
		table.setDelayKeyWrite(DelayKeyWrite.DISABLE);
		Partition partition = F.createPartition();
		PartitionAlgorithm algorithm = F.createPartitionAlgorithm();
		algorithm.setValueType(PartitionAlgorithmValueType.EXPRESSION);
		algorithm.setExpression("YEAR(created)");
		partition.setPartitionAlgorithm(algorithm);
		PrimaryPartitionDefinition p0 = F.createPrimaryPartitionDefinition();
		p0.setType(PartitionValuesType.LESS_THAN);
		p0.setComment("before 2000");
		PartitionValue value = F.createPartitionValue();
		value.setValue("2000");
		p0.getValues().add(value);
		// An empty subpartition is enough, because the test only counts it after loading to
		// confirm that the nesting under the partition definition is kept.
		p0.getSubpartitionDefinitions().add(F.createSubpartitionDefinition());
		partition.getPartitionDefinitions().add(p0);
		table.setPartition(partition);

		TableProperties loaded = roundTrip(table);
		// assertSame works here because loading maps each stored value back to the single enum
		// literal instance.
		assertSame(Checksum.ENABLE, loaded.getChecksum());
		assertSame(DelayKeyWrite.DISABLE, loaded.getDelayKeyWrite());
		PartitionAlgorithm loadedAlgorithm = loaded.getPartition().getPartitionAlgorithm();
		assertSame(PartitionAlgorithmValueType.EXPRESSION, loadedAlgorithm.getValueType());
		assertEquals("YEAR(created)", loadedAlgorithm.getExpression());
		PrimaryPartitionDefinition loadedP0 = loaded.getPartition().getPartitionDefinitions().get(0);
		assertSame(PartitionValuesType.LESS_THAN, loadedP0.getType());
		assertEquals("before 2000", loadedP0.getComment());
		assertEquals("2000", loadedP0.getValues().get(0).getValue());
		assertEquals(1, loadedP0.getSubpartitionDefinitions().size());
	}

	@Test
	public void createOptionValuesOfTheServerNameTheLiterals() {
		// information_schema.TABLES.CREATE_OPTIONS holds checksum=1, delay_key_write=0
		assertSame(Checksum.ENABLE, Checksum.get("1"));
		assertSame(Checksum.DISABLE, Checksum.get("0"));
		assertSame(DelayKeyWrite.ENABLE, DelayKeyWrite.get("1"));
		assertSame(SizeUnit.G, SizeUnit.get("G"));
		// A value with no matching literal yields null rather than an exception.
		assertNull(Checksum.get("2"));
	}

	@Test
	public void columnIdentityOfAnOldDocumentBecomesAutoIncrement() throws Exception {
		// The three columns cover identity without physical properties, identity with existing
		// MySQL properties, and no identity at all.
		String xml = "<e:Document xmlns:e='http://exerd.quavoto.com/model' "
				+ "xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:mysql='http://exerd.quavoto.com/mysql/model'>"
				+ "<databaseModel><schema><tables>"
				+ "<columns physicalName='ID'><identity seed='1'/></columns>"
				+ "<columns physicalName='NO'><identity/><physicalProperties xsi:type='mysql:ColumnProperties' unsigned='true'/></columns>"
				+ "<columns physicalName='NAME'/>"
				+ "</tables></schema></databaseModel></e:Document>";
		Document document = new SAXBuilder().build(new StringReader(xml));
		// The assertions below read the same JDOM document, so the transform has to change it in
		// place through the XDocument wrapper.
		new ModifyIdentityToAutoIncrementTask().transform(new XDocument(document, new EPacks(), new EPacks()),
				new EPacks(), new EPacks(), new NullProgressMonitor());

		Namespace xsi = Namespace.getNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
		Element tables = document.getRootElement().getChild("databaseModel").getChild("schema").getChild("tables");
		Element id = (Element) tables.getChildren("columns").get(0);
		Element no = (Element) tables.getChildren("columns").get(1);
		Element name = (Element) tables.getChildren("columns").get(2);
		// The test expects a column with identity but no properties to lose the identity element
		// and gain a physicalProperties element typed as MySQL column properties, with
		// autoIncrement set to true.
		assertNull(id.getChild("identity"));
		assertEquals("true", id.getChild("physicalProperties").getAttributeValue("autoIncrement"));
		assertEquals("mysql:ColumnProperties", id.getChild("physicalProperties").getAttributeValue("type", xsi));
		// The test expects existing properties to be reused rather than duplicated, with their
		// unsigned attribute kept.
		assertEquals(1, no.getChildren("physicalProperties").size());
		assertEquals("true", no.getChild("physicalProperties").getAttributeValue("unsigned"));
		assertEquals("true", no.getChild("physicalProperties").getAttributeValue("autoIncrement"));
		// The test expects a column without identity to get no properties element.
		assertNull(name.getChild("physicalProperties"));
	}
}
