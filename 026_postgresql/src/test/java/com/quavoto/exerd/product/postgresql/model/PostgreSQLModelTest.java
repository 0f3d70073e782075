/*
 * Round trips run entirely in memory: a root object is saved to a byte array as XMI, read back
 * into a second resource, and the assertions compare the copy. Each transform check parses the
 * same XML string into a fresh JDOM document, applies one task and then inspects the resulting
 * elements. Because every task gets its own document, the three tasks never see each other's
 * edits.
 */
package com.quavoto.exerd.product.postgresql.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.internal.XDocument;
import com.quavoto.exerd.product.postgresql.transform.AddVacuumElementTask;
import com.quavoto.exerd.product.postgresql.transform.RemoveSchemaPhysicalPropertiesAuthorizationAttributeTask;
import com.quavoto.exerd.product.postgresql.transform.RemoveTablespacesOwnerAttributeTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.math.BigDecimal;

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
 * The PostgreSQL physical model as a model file keeps it, and the transform of old documents.
 */
public class PostgreSQLModelTest {
	private static final PostgreSQLFactory F = PostgreSQLFactory.eINSTANCE;

	@SuppressWarnings("unchecked")
	private static <T extends EObject> T roundTrip(T root) throws Exception {
		Resource out = new XMIResourceImpl(URI.createURI("mem:/out.xmi"));
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);
		Resource in = new XMIResourceImpl(URI.createURI("mem:/in.xmi"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		return (T) in.getContents().get(0);
	}

	@Test
	public void vacuumSettingsAndSequencesSurviveSaveAndLoad() throws Exception {
		TableProperties table = F.createTableProperties();
		TableVacuum vacuum = F.createTableVacuum();
		// an unset storage parameter is -1: the DDL leaves it out
		assertEquals(-1, vacuum.getAutovacuumVacuumThreshold());
		assertFalse(vacuum.eIsSet(PostgreSQLPackage.Literals.COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD));
		vacuum.setAutovacuumEnabled(true);
		vacuum.setAutovacuumVacuumScaleFactor(0.2f);
		vacuum.setAutovacuumFreezeMaxAge(100000);
		table.setTableVacuum(vacuum);
		table.setToastVacuum(F.createToastVacuum());
		table.setFillfactor(70);

		TableProperties loaded = roundTrip(table);
		assertTrue(loaded.getTableVacuum().isAutovacuumEnabled());
		// A zero delta demands an exact match; 0.2f passes because the float is written and parsed
		// back as the same value.
		assertEquals(0.2f, loaded.getTableVacuum().getAutovacuumVacuumScaleFactor(), 0f);
		assertEquals(100000, loaded.getTableVacuum().getAutovacuumFreezeMaxAge());
		// The threshold was never set, so the save writes nothing for it and the loaded copy falls
		// back to the default -1. The toast vacuum, added with no values, shows the same for its
		// freeze age.
		assertEquals(-1, loaded.getTableVacuum().getAutovacuumVacuumThreshold());
		assertEquals(-1, loaded.getToastVacuum().getAutovacuumFreezeMaxAge());
		assertEquals(70, loaded.getFillfactor());

		SequenceGroup group = F.createSequenceGroup();
		Sequence sequence = F.createSequence();
		sequence.setComment("order numbers");
		sequence.setIncrement(new BigDecimal(10));
		group.getSequences().add(sequence);
		// A second round trip on a separate root shows that containment carries the sequence along
		// with its group.
		Sequence loadedSequence = roundTrip(group).getSequences().get(0);
		assertEquals("order numbers", loadedSequence.getComment());
		// BigDecimal equality also compares scale, so the increment must come back as 10 with
		// scale 0, not as 10.0.
		assertEquals(new BigDecimal(10), loadedSequence.getIncrement());
	}

	/**
	 * Wraps the parsed document in an XDocument with empty EPacks and returns that same Document
	 * object, so the test reads the task's edits directly from it.
	 */
	private static Document transform(String xml, AbstractTransformTask task) throws Exception {
		Document document = new SAXBuilder().build(new StringReader(xml));
		task.transform(new XDocument(document, new EPacks(), new EPacks()), new EPacks(), new EPacks(),
				new NullProgressMonitor());
		return document;
	}

	@Test
	public void oldDocumentsGetVacuumSettingsAndLoseRemovedAttributes() throws Exception {
		// The source holds two tables in the first schema: one with empty physical properties and
		// one that already has a tableVacuum. A second schema lets the authorization removal be
		// checked on more than one element.
		String xml = "<e:Document xmlns:e='http://exerd.quavoto.com/model'><databaseModel>"
				+ "<physicalProperties><tablespaceGroup><tablespaces owner='postgres' location='/data'/></tablespaceGroup></physicalProperties>"
				+ "<schema><physicalProperties authorization='admin'/><tables><physicalProperties/></tables>"
				+ "<tables><physicalProperties><tableVacuum UUID='TVkept' autovacuumEnabled='true'/></physicalProperties></tables>"
				+ "</schema><schema><physicalProperties authorization='other'/></schema></databaseModel></e:Document>";
		Document document = transform(xml, new AddVacuumElementTask());
		Element schema = document.getRootElement().getChild("databaseModel").getChild("schema");
		Element first = ((Element) schema.getChildren("tables").get(0)).getChild("physicalProperties");
		Element second = ((Element) schema.getChildren("tables").get(1)).getChild("physicalProperties");
		// each new element gets a UUID of the model's own form: short class name + generated id
		String tableVacuumPrefix = ExerdUtil2.getShortEClassName(PostgreSQLPackage.Literals.TABLE_VACUUM);
		String uuid = first.getChild("tableVacuum").getAttributeValue("UUID");
		assertTrue(uuid, uuid.startsWith(tableVacuumPrefix) && uuid.length() > tableVacuumPrefix.length());
		assertTrue(first.getChild("toastVacuum").getAttributeValue("UUID")
				.startsWith(ExerdUtil2.getShortEClassName(PostgreSQLPackage.Literals.TOAST_VACUUM)));
		// The existing tableVacuum is kept rather than duplicated, and only the missing
		// toastVacuum is added.
		assertEquals(1, second.getChildren("tableVacuum").size());
		assertEquals("TVkept", second.getChild("tableVacuum").getAttributeValue("UUID"));
		assertEquals(1, second.getChildren("toastVacuum").size());

		document = transform(xml, new RemoveSchemaPhysicalPropertiesAuthorizationAttributeTask());
		// Iterates every schema, not just the first, since both carry an authorization attribute
		// in the source.
		for (Object each : document.getRootElement().getChild("databaseModel").getChildren("schema"))
			assertNull(((Element) each).getChild("physicalProperties").getAttributeValue("authorization"));

		document = transform(xml, new RemoveTablespacesOwnerAttributeTask());
		Element tablespace = document.getRootElement().getChild("databaseModel").getChild("physicalProperties")
				.getChild("tablespaceGroup").getChild("tablespaces");
		assertNull(tablespace.getAttributeValue("owner"));
		// Only the owner attribute is removed; the sibling location attribute must survive.
		assertEquals("/data", tablespace.getAttributeValue("location"));
	}
}
