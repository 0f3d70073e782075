/*
 * Builds a small DB2 model in memory, saves it as XMI into a byte array, loads it into a fresh
 * resource, and then checks that attributes, enum values and cross-references survive the round
 * trip.
 */
package com.quavoto.exerd.product.db2.model.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

/**
 * The DB2 physical model as a model file keeps it: tablespaces of the database and the tables
 * that use them.
 */
public class DB2ModelTest {
	private static final DB2Factory F = DB2Factory.eINSTANCE;

	@Test
	public void tablesKeepTheirTablespacesThroughSaveAndLoad() throws Exception {
		DatabaseProperties database = F.createDatabaseProperties();
		Tablespace data = F.createTablespace();
		data.setType(TablespaceType.LARGE);
		data.setComment("table data");
		Tablespace index = F.createTablespace();
		index.setType(TablespaceType.REGULAR);
		// The tablespaces are contained in the database, so they are saved inside it, and the
		// table's non-containment references can point at them.
		database.getTablespaces().add(data);
		database.getTablespaces().add(index);
		TableProperties table = F.createTableProperties();
		table.setTablespace(data);
		table.setIndexInTablespace(index);
		ForeignKeyConstraintProperties fk = F.createForeignKeyConstraintProperties();
		// Non-default rules are chosen on purpose. eIsSet reports NO_ACTION as unset, and XMI
		// writes only set features, so default values would not exercise saving and loading.
		fk.setOnDeleteRule(DeleteRule.CASCADE);
		fk.setOnUpdateRule(UpdateRule.RESTRICT);

		Resource out = new XMIResourceImpl(URI.createURI("mem:/out.xmi"));
		// Three root objects are added in this order, and the loaded contents are read back by the
		// same indices 0, 1 and 2.
		out.getContents().add(database);
		out.getContents().add(table);
		out.getContents().add(fk);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);
		Resource in = new XMIResourceImpl(URI.createURI("mem:/in.xmi"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);

		DatabaseProperties loadedDatabase = (DatabaseProperties) in.getContents().get(0);
		TableProperties loadedTable = (TableProperties) in.getContents().get(1);
		Tablespace loadedData = loadedDatabase.getTablespaces().get(0);
		// assertSame suits enum values because each constant is a single instance.
		assertSame(TablespaceType.LARGE, loadedData.getType());
		assertEquals("table data", loadedData.getComment());
		// assertSame checks that the reference resolves to the very object loaded inside the
		// database, not merely to an equal object.
		assertSame(loadedData, loadedTable.getTablespace());
		assertSame(loadedDatabase.getTablespaces().get(1), loadedTable.getIndexInTablespace());
		ForeignKeyConstraintProperties loadedFk = (ForeignKeyConstraintProperties) in.getContents().get(2);
		assertSame(DeleteRule.CASCADE, loadedFk.getOnDeleteRule());
		assertSame(UpdateRule.RESTRICT, loadedFk.getOnUpdateRule());
	}
}
