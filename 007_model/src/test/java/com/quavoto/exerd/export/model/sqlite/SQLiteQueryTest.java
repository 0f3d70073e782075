/*
 * Builds a small model with EMF factory calls, runs the SQLite export into a temporary folder and
 * checks the database file over JDBC. The first test writes one schema, one table and two columns
 * and reads back the tables and columns rows. The second points the export at a folder that does
 * not exist and expects the failure to arrive as an InvocationTargetException.
 */
package com.quavoto.exerd.export.model.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/** The model's tables and columns land in the flat SQLite tables, read back with JDBC. */
public class SQLiteQueryTest {
	private static final ExerdFactory F = ExerdFactory.eINSTANCE;

	@Test
	public void exportWritesTablesAndColumns() throws Exception {
		Document document = F.createDocument();
		document.setRelationManager(F.createRelationManager());
		DatabaseModel db = F.createDatabaseModel();
		document.setDatabaseModel(db);
		Schema schema = F.createSchema();
		schema.setPhysicalName("shop", false);
		db.getSchema().add(schema);
		Table customer = F.createTable();
		customer.setLogicalName("Customer", false);
		customer.setPhysicalName("CUSTOMER", false);
		schema.getTables().add(customer);
		// The helper appends each column in call order, so CUSTOMER_ID comes first when rows are
		// sorted by column_order.
		Column id = column(customer, "Customer id", "CUSTOMER_ID", "INT");
		id.setNotNull(BooleanEnum.TRUE);
		// The primary key takes a key column group on the table plus a membership on the column.
		PrimaryKeyColumnGroup pk = F.createPrimaryKeyColumnGroup();
		customer.getColumnGroups().add(pk);
		id.addMembership(F.createPrimaryKeyMembership(pk));
		column(customer, "Name", "NAME", "VARCHAR(40)");

		File dir = Files.createTempDirectory("sqlite-export").toFile();
		// The folder and the file name are passed apart; the database lands at dir/model.db, the
		// path the JDBC URL opens.
		new SQLiteQuery(new NullProgressMonitor(), document).create(dir.getPath(), "model.db");

		try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + new File(dir, "model.db"))) {
			ResultSet tables = conn.createStatement().executeQuery(
					"select schema_physical, logical_name, physical_name from tables");
			// One table row is expected: next is called once, and assertFalse below rules out a
			// second row.
			tables.next();
			assertEquals("shop", tables.getString(1));
			assertEquals("Customer", tables.getString(2));
			assertEquals("CUSTOMER", tables.getString(3));
			assertFalse(tables.next());

			ResultSet columns = conn.createStatement().executeQuery(
					"select table_physical, physical_name, datatype, nullable from columns order by column_order");
			List<String> rows = new ArrayList<String>();
			while (columns.next()) {
				rows.add(columns.getString(1) + "." + columns.getString(2) + " " + columns.getString(3) + " "
						+ columns.getString(4));
			}
			assertEquals(2, rows.size());
			// Cutting at the last space drops the nullable value, so only table, column and data
			// type are compared; VARCHAR(40) has no space, so the cut is exact.
			assertEquals("CUSTOMER.CUSTOMER_ID INT", rows.get(0).substring(0, rows.get(0).lastIndexOf(' ')));
			assertEquals("CUSTOMER.NAME VARCHAR(40)", rows.get(1).substring(0, rows.get(1).lastIndexOf(' ')));
		}
	}

	@Test(expected = InvocationTargetException.class)
	public void exportToAMissingFolderFails() throws Exception {
		Document document = F.createDocument();
		document.setDatabaseModel(F.createDatabaseModel());
		File dir = Files.createTempDirectory("sqlite-export").toFile();
		// The subfolder missing is never created, so create has no folder to write into.
		new SQLiteQuery(new NullProgressMonitor(), document).create(new File(dir, "missing").getPath(), "model.db");
	}

	private Column column(Table table, String logical, String physical, String dataType) {
		Column column = F.createColumn();
		column.setLogicalName(logical, false);
		column.setPhysicalName(physical, false);
		column.setDataType(dataType);
		table.getColumns().add(column);
		return column;
	}
}
