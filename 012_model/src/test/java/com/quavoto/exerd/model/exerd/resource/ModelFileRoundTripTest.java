/*
 * Builds a small two-table model with the factory, saves it into a byte buffer through one
 * resource, and loads the bytes back through a second resource. It then checks that names, the
 * domain link, key memberships and the derived relation survive the trip. roundTrip takes the
 * writing and reading resources separately, so one helper covers compressed to compressed, XML to
 * XML, and XML read by the compressed resource. assertModel reads tables, columns and groups by
 * index, so it depends on the order in which createModel adds them. The last two tests change the
 * saved text or the input stream, not the model.
 */
package com.quavoto.exerd.model.exerd.resource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.Test;

/**
 * Saves a model made with the model's own factory through ErdResourceImpl (compressed) and
 * ERDXResourceImpl (XML) and loads it back.
 */
public class ModelFileRoundTripTest {
	/**
	 * Every model element below is created through this one factory instance.
	 */
	private static final ExerdFactory F = ExerdFactory.eINSTANCE;

	/**
	 * Builds the model top-down: document, configuration with its domain definition, relation
	 * manager, database model and one schema, then a Money domain and two tables. Customer's
	 * CUSTOMER_ID is in its primary key group. Order's third column references CUSTOMER_ID through
	 * a foreign key group, which is the only link between the tables.
	 */
	private Document createModel() {
		Document document = F.createDocument();
		document.setProductId("com.quavoto.exerd.product.mysql");
		Configuration config = F.createConfiguration();
		document.setConfiguration(config);
		DomainDefinition domainDefinition = F.createDomainDefinition();
		config.setDomainDefinition(domainDefinition);
		config.setTermFilePath("terms.xdic");
		document.setRelationManager(F.createRelationManager());
		DatabaseModel db = F.createDatabaseModel();
		db.setLogicalName("Shop", false);
		document.setDatabaseModel(db);
		Schema schema = F.createSchema();
		schema.setPhysicalName("shop", false);
		db.getSchema().add(schema);

		Domain money = F.createDomain();
		money.setName("Money");
		money.setSuggestedDataType("DECIMAL(10,2)");
		money.setSuggestedNotNull(BooleanEnum.TRUE);
		domainDefinition.getDomain().add(money);

		Table customer = table(schema, "Customer", "CUSTOMER");
		Column customerId = column(customer, "Customer id", "CUSTOMER_ID", "INT");
		PrimaryKeyColumnGroup pk = F.createPrimaryKeyColumnGroup();
		customer.getColumnGroups().add(pk);
		customerId.addMembership(F.createPrimaryKeyMembership(pk));

		Table order = table(schema, "Order", "ORDERS");
		column(order, "Order id", "ORDER_ID", "INT");
		// Amount gets no data type, only the Money domain set next, so column() skips setDataType
		// for the null.
		Column amount = column(order, "Amount", "AMOUNT", null);
		amount.setDomain(money);
		Column orderCustomer = column(order, "Customer id", "CUSTOMER_ID", "INT");

		ForeignKeyColumnGroup fk = F.createForeignKeyColumnGroup();
		order.getColumnGroups().add(fk);
		// From this parent group, assertModel expects fk.getParentTable() to give back the
		// Customer table after loading.
		fk.setParentColumnGroup(pk);
		// The reference ties together the group, the parent column Customer.CUSTOMER_ID and,
		// through addMembership, the child column Order.CUSTOMER_ID.
		ColumnReference reference = F.createColumnReference();
		reference.setGroup(fk);
		reference.setParentColumn(customerId);
		orderCustomer.addMembership(reference);
		return document;
	}

	/**
	 * Appends to the schema, so tables keep creation order: Customer at index 0 and Order at index
	 * 1, as assertModel reads them.
	 */
	private Table table(Schema schema, String logical, String physical) {
		Table table = F.createTable();
		table.setLogicalName(logical, false);
		table.setPhysicalName(physical, false);
		schema.getTables().add(table);
		return table;
	}

	/**
	 * Appends to the table, so Order's columns end up as 0 ORDER_ID, 1 AMOUNT, 2 CUSTOMER_ID, the
	 * indexes assertModel uses.
	 */
	private Column column(Table table, String logical, String physical, String dataType) {
		Column column = F.createColumn();
		column.setLogicalName(logical, false);
		column.setPhysicalName(physical, false);
		// A null data type leaves the attribute at its default.
		if (dataType != null) {
			column.setDataType(dataType);
		}
		table.getColumns().add(column);
		return column;
	}

	/**
	 * Saves a fresh model through out into memory, checks that the leading bytes match the format
	 * out writes, then loads the same bytes through in and returns its first root.
	 */
	private Document roundTrip(Resource out, Resource in) throws Exception {
		out.getContents().add(createModel());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, ExerdResourceOptions.getXMLSaveOptions());
		// The compressed format must begin with the fixed signature and the XML format with an XML
		// declaration, so a save that picked the wrong format fails here, before any load is
		// attempted.
		if (out instanceof ErdResourceImpl) {
			// copyOf pads with zero bytes if the output is shorter than the signature, so output
			// that is too short fails the comparison instead of throwing.
			byte[] head = Arrays.copyOf(bytes.toByteArray(), ERDFileHeader.SIGNATURE_LENGTH);
			assertArrayEquals(ERDFileHeader.SIGNATURE, head);
		} else {
			assertTrue(bytes.toString("UTF-8").startsWith("<?xml"));
		}
		in.load(new ByteArrayInputStream(bytes.toByteArray()), ExerdResourceOptions.getXMLLoadOptions());
		// Only the first root is read; createModel puts exactly one Document into out.
		return (Document) in.getContents().get(0);
	}

	private void assertModel(Document document) {
		assertEquals("com.quavoto.exerd.product.mysql", document.getProductId());
		assertEquals("terms.xdic", document.getConfiguration().getTermFilePath());
		Schema schema = document.getDatabaseModel().getSchema().get(0);
		assertEquals("shop", schema.getPhysicalName());
		// Exactly two tables and three Order columns, so a load that dropped or duplicated
		// elements fails here.
		assertEquals(2, schema.getTables().size());
		Table customer = schema.getTables().get(0);
		Table order = schema.getTables().get(1);
		assertEquals("CUSTOMER", customer.getPhysicalName());
		assertEquals("Order", order.getLogicalName());
		assertEquals(3, order.getColumns().size());

		Domain money = document.getConfiguration().getDomainDefinition().getDomain().get(0);
		assertEquals("Money", money.getName());
		assertSame(BooleanEnum.TRUE, money.getSuggestedNotNull());
		// assertSame, not assertEquals: the column's domain must be the very Domain object loaded
		// into the configuration, not an equal copy.
		assertSame(money, order.getColumns().get(1).getDomain());

		Column customerId = customer.getColumns().get(0);
		// Membership is checked against the primary key group read back from the file.
		assertTrue(customerId.belongsTo(customer.getPrimaryKeyColumnGroup()));
		ForeignKeyColumnGroup fk = (ForeignKeyColumnGroup) order.getColumnGroups().get(0);
		assertSame(customer, fk.getParentTable());
		// The references are computed from the loaded group; index 0 is the only reference
		// createModel added.
		ColumnReference reference = fk.computeColumnReferences().get(0);
		assertSame(customerId, reference.getParentColumn());
		assertSame(order.getColumns().get(2), reference.getChildColumn());
		// the editor starts the relation manager once a document is loaded
		document.getRelationManager().start(new NullProgressMonitor());
		// The relation is looked up from Customer, the parent side, and must wrap the same loaded
		// foreign key group object.
		Relation relation = document.getRelationManager().getSourceRelations(customer).get(0);
		assertSame(fk, relation.getForeignKeyColumnGroup());
		// createModel never sets a cardinality, so this checks the value the relation manager
		// reports for this foreign key.
		assertSame(CardinalityType.ZERO_OR_MORE, relation.getChildCardinalityType());
	}

	@Test
	public void compressedFileRoundTrips() throws Exception {
		assertModel(roundTrip(new ErdResourceImpl(), new ErdResourceImpl()));
	}

	@Test
	public void xmlFileRoundTrips() throws Exception {
		assertModel(roundTrip(new ERDXResourceImpl(null), new ERDXResourceImpl(null)));
	}

	@Test
	public void compressedResourceReadsAFileWithoutHeaderAsXml() throws Exception {
		// The XML output lacks the signature, and the compressed resource is expected to read it
		// as plain XML.
		assertModel(roundTrip(new ERDXResourceImpl(null), new ErdResourceImpl()));
	}

	@Test
	public void xmlFileWithoutModelVersionLoads() throws Exception {
		// Saves as XML, removes the first modelVersion attribute from the text and loads the rest;
		// assertModel must still pass.
		ERDXResourceImpl out = new ERDXResourceImpl(null);
		out.getContents().add(createModel());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, ExerdResourceOptions.getXMLSaveOptions());
		// a version 3 document without the model version attribute
		String xml = bytes.toString("UTF-8").replaceFirst(" modelVersion=\"[^\"]*\"", "");
		ERDXResourceImpl in = new ERDXResourceImpl(null);
		// Re-encodes in UTF-8, the same charset the text was decoded with, so no characters
		// change.
		in.load(new ByteArrayInputStream(xml.getBytes("UTF-8")), ExerdResourceOptions.getXMLLoadOptions());
		assertModel((Document) in.getContents().get(0));
	}

	/** A stream that hands out a few bytes a call, as a decompressing or network stream may. */
	@Test
	public void compressedFileLoadsFromAStreamThatReadsInSmallPieces() throws Exception {
		ErdResourceImpl out = new ErdResourceImpl();
		out.getContents().add(createModel());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, ExerdResourceOptions.getXMLSaveOptions());
		// Each bulk read returns at most 3 bytes and available() always reports 0. The load
		// therefore succeeds only if the reader keeps reading until end of stream, instead of
		// relying on a single read or on available(). Even the header signature takes several
		// reads if it is longer than 3 bytes.
		InputStream pieces = new FilterInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				// The capped length goes to the byte-array stream, which returns up to that many
				// bytes, or -1 at the end.
				return super.read(b, off, Math.min(len, 3));
			}

			@Override
			public int available() {
				return 0;
			}
		};
		ErdResourceImpl in = new ErdResourceImpl();
		in.load(pieces, ExerdResourceOptions.getXMLLoadOptions());
		assertModel((Document) in.getContents().get(0));
	}
}
