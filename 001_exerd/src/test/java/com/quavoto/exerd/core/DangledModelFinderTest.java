/*
 * Builds minimal documents with ExerdFactory, attaches a column that refers to a domain, and runs
 * a DangledModelFinder over the document. A test subclass records each reported dangle instead of
 * acting on it. One case takes the domain from a second document and expects exactly one dangle.
 * The other keeps every reference inside one document, including a business area listing a table,
 * and expects none.
 */
package com.quavoto.exerd.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.junit.Test;

/**
 * The dangling-reference check run on save: a reference to an element of another document is
 * dangling; references inside the document, and a business area's reference to a table, are not.
 */
public class DangledModelFinderTest {

	/**
	 * Short alias so the builders below read compactly.
	 */
	private static final ExerdFactory F = ExerdFactory.eINSTANCE;

	/**
	 * Gives a configuration with an empty domain definition and a database model with one schema;
	 * addDomain and addColumn need both.
	 */
	private static Document document() {
		Document document = F.createDocument();
		Configuration configuration = F.createConfiguration();
		document.setConfiguration(configuration);
		configuration.setDomainDefinition(F.createDomainDefinition());
		DatabaseModel db = F.createDatabaseModel();
		document.setDatabaseModel(db);
		db.getSchema().add(F.createSchema());
		return document;
	}

	private static Domain addDomain(Document document) {
		Domain domain = F.createDomain();
		domain.setName("CODE");
		DomainDefinition definition = document.getConfiguration().getDomainDefinition();
		definition.getDomain().add(domain);
		return domain;
	}

	/**
	 * Creates a table in the first schema with one column that refers to the given domain, and
	 * returns the column.
	 */
	private static Column addColumn(Document document, Domain domain) {
		Schema schema = document.getDatabaseModel().getSchema().get(0);
		Table table = F.createTable();
		schema.getTables().add(table);
		Column column = F.createColumn();
		table.getColumns().add(column);
		column.setDomain(domain);
		return column;
	}

	/**
	 * Each entry holds the owner, the feature and the referenced model, in that order, which the
	 * assertions index as 0 and 2.
	 */
	private static List<Object[]> findDangles(Document document) {
		final List<Object[]> found = new ArrayList<Object[]>();
		document.accept(new DangledModelFinder(document) {
			@Override
			protected void onDangleFound(ExerdModel owner, EStructuralFeature feature, ExerdModel valueModel) {
				found.add(new Object[] { owner, feature, valueModel });
			}
		}, false);
		return found;
	}

	@Test
	public void aDomainOfAnotherDocumentIsDangling() {
		Document document = document();
		// The domain belongs to a second, separate document, so the column's reference leaves this
		// document.
		Domain foreign = addDomain(document());
		Column column = addColumn(document, foreign);

		List<Object[]> dangles = findDangles(document);

		// Exactly one dangle: the column as owner and the foreign domain as the value it refers
		// to.
		assertEquals(1, dangles.size());
		assertSame(column, dangles.get(0)[0]);
		assertSame(foreign, dangles.get(0)[2]);
	}

	@Test
	public void referencesInsideTheDocumentAreNotDangling() {
		Document document = document();
		Column column = addColumn(document, addDomain(document));
		BusinessArea area = F.createBusinessArea();
		document.getBusinessAreas().add(area);
		// The table already lives in the schema, so the business area only refers to it; no dangle
		// is expected.
		area.getTables().add((Table) column.eContainer());

		assertTrue(findDangles(document).isEmpty());
	}
}
