/*
 * Tests three things. First, that a tree built with the Oracle 10g factory keeps its values
 * through an XMI save and load done entirely in memory. Second, that the enum lookups map the
 * exact catalog strings to literals. Third, that two transform tasks rewrite a 1.4.7 JDOM document
 * in place. Each test builds its own input and shares no state with the others. Round trips check
 * loaded values against the values that were set, and the transform checks read the rewritten
 * table element.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.internal.XDocument;
import com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0.DefaultValueConstraint;
import com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0.NotNullConstraint;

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
import org.jdom.input.SAXBuilder;
import org.junit.Test;

/**
 * The Oracle 10g physical model as a model file keeps it, the catalog values read back by reverse
 * engineering, and the transform of 1.4.7 documents.
 */
public class Oracle10gModelTest {
	/**
	 * The singleton factory every test uses to create model objects.
	 */
	private static final Oracle10gFactory F = Oracle10gFactory.eINSTANCE;

	@SuppressWarnings("unchecked")
	private static <T extends EObject> T roundTrip(T root) throws Exception {
		// The URIs only name the resources. Bytes travel through the stream arguments of save and
		// load, so nothing is written to disk.
		Resource out = new XMIResourceImpl(URI.createURI("mem:/out.xmi"));
		// Adding the root to this resource takes it out of any earlier resource, so the caller's
		// object is owned by the output resource afterwards.
		out.getContents().add(root);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);
		Resource in = new XMIResourceImpl(URI.createURI("mem:/in.xmi"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		// The cast is unchecked. The loaded root is assumed to have the same type as the saved
		// one, which holds because one object goes in and one comes out.
		return (T) in.getContents().get(0);
	}

	@Test
	public void indexPropertiesWithStorageAndExpressionsSurviveSaveAndLoad() throws Exception {
		IndexProperties index = F.createIndexProperties();
		index.setIndexType(IndexTypeEnum.NORMAL_REV);
		index.setUniqueness(UniqueStatusEnum.BITMAP);
		index.setFunctionBased(true);
		PhysicalStorageAttributes storage = F.createPhysicalStorageAttributes();
		storage.setFreeSpacePercent(10);
		StorageDetail detail = F.createStorageDetail();
		detail.setBufferPool(StorageBufferPoolEnum.KEEP);
		detail.setInitialExtentSize(65536L);
		storage.setStorage(detail);
		index.setStorageAttributes(storage);
		ParallelAttributes parallel = F.createParallelAttributes();
		parallel.setDegree(4);
		index.setParallel(parallel);
		IndexColumnExpression expression = F.createIndexColumnExpression();
		expression.setExpression("UPPER(NAME)");
		expression.setSortType(SortType.DESC);
		index.getColumnExpressions().add(expression);

		// This checks enum, boolean, Integer and Long values, nested containment (storage inside
		// storage attributes), and a list child, all in one save.
		IndexProperties loaded = roundTrip(index);
		assertSame(IndexTypeEnum.NORMAL_REV, loaded.getIndexType());
		assertSame(UniqueStatusEnum.BITMAP, loaded.getUniqueness());
		assertEquals(Integer.valueOf(10), loaded.getStorageAttributes().getFreeSpacePercent());
		assertSame(StorageBufferPoolEnum.KEEP, loaded.getStorageAttributes().getStorage().getBufferPool());
		assertEquals(Long.valueOf(65536L), loaded.getStorageAttributes().getStorage().getInitialExtentSize());
		assertEquals(Integer.valueOf(4), loaded.getParallel().getDegree());
		assertEquals("UPPER(NAME)", loaded.getColumnExpressions().get(0).getExpression());
		assertSame(SortType.DESC, loaded.getColumnExpressions().get(0).getSortType());

		// A second round trip, with the group as its root, covers the containment list of
		// SequenceGroupImpl.
		SequenceGroup group = F.createSequenceGroup();
		Sequence sequence = F.createSequence();
		sequence.setComment("ids");
		sequence.setCycle(true);
		group.getSequences().add(sequence);
		Sequence loadedSequence = roundTrip(group).getSequences().get(0);
		assertEquals("ids", loadedSequence.getComment());
		assertEquals(true, loadedSequence.isCycle());
	}

	@Test
	public void catalogValuesNameTheLiterals() {
		// values as ALL_INDEXES, ALL_CONSTRAINTS and DBA_TABLESPACES hold them
		assertSame(IndexTypeEnum.NORMAL_REV, IndexTypeEnum.get("NORMAL/REV"));
		assertSame(IndexTypeEnum.IOT_TOP, IndexTypeEnum.get("IOT - TOP"));
		// get returns null for a string that matches no literal. This pins that the function-based
		// form is not an IndexTypeEnum value.
		assertNull(IndexTypeEnum.get("FUNCTION-BASED NORMAL"));
		assertSame(IndexedObjectType.NEXT_OBJECT, IndexedObjectType.get("NEXT OBJECT"));
		assertSame(ConstraintTypeEnum.PRIMARY_KEY, ConstraintTypeEnum.get("P"));
		assertSame(ConstraintTypeEnum.UNIQUE, ConstraintTypeEnum.get("U"));
		assertSame(ForeignKeyDeleteRule.SET_NULL, ForeignKeyDeleteRule.get("SET NULL"));
		assertSame(TablespaceStatusEnum.READ_ONLY, TablespaceStatusEnum.get("READ ONLY"));
		assertSame(TablespaceRetentionEnum.NOT_APPLY, TablespaceRetentionEnum.get("NOT APPLY"));
		assertSame(TablespaceAllocationTypeEnum.UNIFORM, TablespaceAllocationTypeEnum.get("UNIFORM"));
	}

	/**
	 * The task edits the parsed document in place. Fresh EPacks are passed on every call, so runs
	 * share no package state.
	 */
	private static Element transform(String xml, AbstractTransformTask task) throws Exception {
		Document document = new SAXBuilder().build(new StringReader(xml));
		task.transform(new XDocument(document, new EPacks(), new EPacks()), new EPacks(), new EPacks(),
				new NullProgressMonitor());
		// The tables element is returned by walking databaseModel, schema, tables. A missing level
		// would cause a NullPointerException here.
		return document.getRootElement().getChild("databaseModel").getChild("schema").getChild("tables");
	}

	@Test
	public void oldDocumentsLoseNotNullConstraintsAndMoveDefaultValues() throws Exception {
		String xml = "<e:Document xmlns:e='http://exerd.quavoto.com/model' xmlns:o10g='http://exerd.quavoto.com/oracle10g' "
				+ "xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><databaseModel><schema><tables>"
				+ "<columns physicalName='A'><physicalProperties defaultValue='0' dataType='NUMBER'/></columns>"
				+ "<columns physicalName='B'><physicalProperties dataType='DATE'/></columns>"
				+ "<physicalProperties><constraints xsi:type='o10g:NotNullConstraint' name='NN_A'/>"
				+ "<constraints xsi:type='o10g:CheckConstraint' name='CK_A'/></physicalProperties>"
				+ "</tables></schema></databaseModel></e:Document>";
		// Column A's defaultValue moves from physicalProperties onto the column itself, and
		// dataType stays. Column B had no default, so it gains none.
		Element table = transform(xml, new DefaultValueConstraint());
		Element a = (Element) table.getChildren("columns").get(0);
		Element b = (Element) table.getChildren("columns").get(1);
		assertEquals("0", a.getAttributeValue("defaultValue"));
		assertNull(a.getChild("physicalProperties").getAttributeValue("defaultValue"));
		assertEquals("NUMBER", a.getChild("physicalProperties").getAttributeValue("dataType"));
		assertNull(b.getAttributeValue("defaultValue"));

		// The XML is parsed again here, so this task starts from the original document and not
		// from the output of DefaultValueConstraint.
		table = transform(xml, new NotNullConstraint());
		// Of the two constraints, the NotNullConstraint is removed and CK_A is the only one left.
		assertEquals(1, table.getChild("physicalProperties").getChildren("constraints").size());
		assertEquals("CK_A", table.getChild("physicalProperties").getChild("constraints").getAttributeValue("name"));
	}
}
