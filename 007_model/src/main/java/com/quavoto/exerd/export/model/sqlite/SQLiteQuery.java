/*
 * Exports a model document into a SQLite file as a set of flat reporting tables. A caller builds
 * the object with a progress monitor and a document, may ask getTotalTaskSize for the number of
 * progress ticks, and then calls create. create opens a JDBC connection, drops and recreates the
 * report tables, and walks every schema: its tables, columns, index-like and foreign-key column
 * groups, views, functions and procedures. It inserts one denormalised row per item inside a
 * single transaction and commits at the end. After each row it ticks the shared monitor and polls
 * it for cancellation.
 */
package com.quavoto.exerd.export.model.sqlite;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class SQLiteQuery {

	/**
	 * One row per index-like column group (see isIndex). In SQLite a CHAR(128) column gets TEXT
	 * affinity and the length is not enforced, so longer names are stored intact.
	 */
	public static final String CREATE_INDEXES = "CREATE TABLE [indexes] ("
		+ "[schema_physical] CHAR(128),"
		+ "[schema_logical] CHAR(128), "
		+ " [table_logical] CHAR(128), "
		+ " [table_physical] CHAR(128),"
		+ "[logical_name] CHAR(128),"
		+ "[physical_name] CHAR(128),"
		+ "[comment] CHAR(128),"
		+ "[kind] CHAR(128),"
		+ "[uniqueness] CHAR(128))";

	/**
	 * One row per member column of each index-like group. Schema, table and index names are
	 * repeated on every row so a reader can use the rows without joins.
	 */
	public static final String CREATE_INDEX_COLUMNS =
		"CREATE TABLE [index_columns] ("
			+ "[schema_physical] CHAR(128),"
			+ "[schema_logical] CHAR(128), "
			+ " [table_logical] CHAR(128), "
			+ " [table_physical] CHAR(128), "
			+ " [index_logical] CHAR(128), "
			+ " [index_physical] CHAR(128),"
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[comment] CHAR(128),"
			+ "[column_type] CHAR(128),"
			+ "[datatype] CHAR(128),"
			+ "[nullable] CHAR(128),"
			+ "[sort] CHAR(128),"
			+ "[domain] CHAR(128))";

	/**
	 * One row per foreign-key column group, with both the child table and the parent table named,
	 * plus the identifying flag and both cardinalities.
	 */
	public static final String CREATE_RELATIONS = 
		"CREATE TABLE [relations] ("
			+ "[schema_physical] CHAR(128),"
			+ "[schema_logical] CHAR(128), "
			+ " [table_logical] CHAR(128), "
			+ " [table_physical] CHAR(128), "
			+ " [parent_table_logical] CHAR(128), "
			+ " [parent_table_physical] CHAR(128),"
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[comment] CHAR(128),"
			+ "[identity_kind] CHAR(128),"
			+ "[child_cardinality] CHAR(128),"
			+ "[parent_cardinality] CHAR(128))";

	/**
	 * One row per child-to-parent column reference inside a foreign-key group. The parent column
	 * and parent table details are copied into the same row.
	 */
	public static final String CREATE_RELATION_COLUMNS = 
		"CREATE TABLE [relation_columns] ("
			+ "[schema_physical] CHAR(128),"
			+ "[schema_logical] CHAR(128), "
			+ " [table_logical] CHAR(128), "
			+ " [table_physical] CHAR(128), "
			+ " [relation_logical] CHAR(128), "
			+ " [relation_physical] CHAR(128),"
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[comment] CHAR(128),"
			+ "[column_type] CHAR(128),"
			+ "[datatype] CHAR(128),"
			+ "[nullable] CHAR(128),"
			+ "[domain] CHAR(128),"
			+ "[parent_column_logical] CHAR(128),"
			+ "[parent_column_physical] CHAR(128),"
			+ "[parent_column_datatype] CHAR(128),"
			+ "[parent_column_comment] CHAR(128),"
			+ "[parent_table_logical] CHAR(128),"
			+ "[parent_table_physical] CHAR(128))";

	/**
	 * The only table that declares NVARCHAR columns; under SQLite this behaves the same as CHAR,
	 * as TEXT affinity.
	 */
	public static final String CREATE_TABLES = 
		"CREATE TABLE [tables] ("
			+ "[schema_logical] NVARCHAR(128), " 
			+ "[schema_physical] NVARCHAR(128), "  
			+ "[logical_name] CHAR(128), "   
			+ "[physical_name] CHAR(128), "        
			+ "[comment] NVARCHAR(400))";

	/**
	 * column_order is declared as text and receives the 1-based position written by
	 * insertColumnsTableRow.
	 */
	public static final String CREATE_COLUMNS = 
		"CREATE TABLE [columns] ("
			+ "[schema_logical] CHAR(128),"
			+ "[schema_physical] CHAR(128),"
			+ "[table_logical] CHAR(128),"
			+ "[table_physical] CHAR(128),"
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[domain] CHAR(128), [datatype] CHAR(128), "
			+ "[column_order] CHAR(128), "
			+ "[column_type] CHAR(128), "
			+ "[nullable] CHAR(10),  "
			+ "[comment] CHAR(400), "
			+ "[default_value] CHAR(128))";

	public static final String CREATE_VIEWS = 
		"CREATE TABLE [views] ("
			+ "[schema_logical] CHAR(128),"
			+ "[schema_physical] CHAR(128),"
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[comment] CHAR(400),"
			+ "[definition] CHAR(400))";

	/**
	 * Functions and procedures share this table and are told apart by the literal written into
	 * type.
	 */
	public static final String CREATE_ROUTINES = 
		"CREATE TABLE [routines] ("
			+ "[schema_logical] CHAR(128),"
			+ "[schema_physical] CHAR(128),"
			+ "[type] CHAR(128),"
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[comment] CHAR(400),"
			+ "[definition] CHAR(400))";

	public static final String CREATE_TRIGGERS = 
		"CREATE TABLE [triggers] ("
			+ "[schema_logical] CHAR(128),"
			+ "[schema_physical] CHAR(128),"
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[comment] CHAR(400),"
			+ "[definition] CHAR(400))";

	public static final String CREATE_SCHEMA = 
		"CREATE TABLE [schemas] ("
			+ "[logical_name] CHAR(128),"
			+ "[physical_name] CHAR(128),"
			+ "[comment] CHAR(400))";

	/**
	 * Using "if exists" lets dropTables run on a brand-new file that has none of the report tables
	 * yet.
	 */
	public static final String DROP_TABLES = "drop table if exists tables";
	public static final String DROP_COLUMNS = "drop table if exists columns";
	public static final String DROP_INDEXES = "drop table if exists indexes";
	public static final String DROP_INDEX_COLUMNS = "drop table if exists index_columns";
	public static final String DROP_RELATIONS = "drop table if exists relations";
	public static final String DROP_RELATION_COLUMNS = "drop table if exists relation_columns";
	public static final String DROP_VIEWS = "drop table if exists views";
	public static final String DROP_TRIGGERS = "drop table if exists triggers";
	public static final String DROP_ROUTINES = "drop table if exists routines";
	public static final String DROP_SCHEMAS = "drop table if exists schemas";

	/**
	 * The model that is exported; it is walked both by insertTables and by prepareTaskSize.
	 */
	private Document document;
	/**
	 * Cached tick count; zero means it has not been computed yet.
	 */
	private int totalTaskSize = 0;
	private IProgressMonitor monitor;

	public SQLiteQuery(IProgressMonitor monitor, Document document) {
		this.document = document;
		this.monitor = monitor;
	}

	/**
	 * Loads the SQLite JDBC driver by name, so a missing driver surfaces as
	 * ClassNotFoundException. The URL is the prefix, a slash, the location, a slash, then the file
	 * name. For example, location "tmp" and file "a.db" give jdbc:sqlite:/tmp/a.db. SQLite creates
	 * the file if it does not exist.
	 */
	public Connection getConnection(String location, String fileName) throws ClassNotFoundException, SQLException {
		Connection conn = null;
		Class.forName("org.sqlite.JDBC");
		StringBuilder url = new StringBuilder("jdbc:sqlite:");
		url.append("/").append(location).append("/").append(fileName);
		conn = DriverManager.getConnection(url.toString());
		return conn;
	}

	/**
	 * Rebuilds the report database in one transaction: drop, create, insert, commit. Every failure
	 * is wrapped in InvocationTargetException, which matches the contract of Eclipse runnables.
	 */
	public void create(String location, String fileName) throws InvocationTargetException {
		Connection conn = null;
		try {
			monitor.subTask("데이터베이스 생성");
			conn = this.getConnection(location, fileName);
			// With auto-commit off, the drops, creates and all inserts become visible only at the
			// commit below. An SQL failure can then be rolled back as a whole.
			conn.setAutoCommit(false);
			// The drops must come first because the CREATE statements carry no "if not exists" and
			// would fail on a file left by an earlier export.
			dropTables(conn);
			// These three fixed ticks come on top of the per-row ticks issued inside insertTables.
			monitor.worked(1);
			createTables(conn);
			monitor.worked(2);
			this.insertTables(conn, document);
			conn.commit();
		} catch (ClassNotFoundException e ) {
			throw new InvocationTargetException(e);
		} catch (SQLException e) {
			// A failure while rolling back is only printed, so that the original SQLException is
			// the one passed on to the caller.
			try {
				if (conn != null) {
					conn.rollback();
				}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw new InvocationTargetException(e);
		} finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// Reached only when create finishes without an exception, because every catch branch
		// rethrows.
		monitor.done();
	}

	/**
	 * Counts one tick for each row that insertTables will write, walking the same nesting, plus 2
	 * per schema. Example: one schema with one table of 3 columns, a primary key over 1 column and
	 * nothing else gives 1 + 1 + 3 + (1 + 1) + 2 = 9.
	 */
	private int prepareTaskSize() {
		EList<Schema> schemaList = this.document.getDatabaseModel().getSchema();
		int totalSize = schemaList.size();
		for (Schema eachSchema : schemaList) {
			totalSize += eachSchema.getTables().size();
			for (Table eachTable : eachSchema.getTables()) {
				totalSize += eachTable.getColumns().size();
				for (ColumnGroup columnGroup : eachTable.getColumnGroups()) {
					// A foreign-key group with indexing enabled passes both this test and the one
					// below. It is therefore counted as an index and also as a relation, just as
					// insertTables writes it into both places.
					if (isIndex(columnGroup)) {
						totalSize++;
						totalSize += columnGroup.getMember().size();
					}
					if (columnGroup instanceof ForeignKeyColumnGroup) {
						totalSize++;
						for (GroupMembership groupMembership : columnGroup.getMembership()) {
							if (groupMembership instanceof ColumnReference) {
								totalSize++;
							}
						}
					}
				}
			}
			totalSize += eachSchema.getViews().size();
			totalSize += eachSchema.getFunctions().size();
			totalSize += eachSchema.getProcedures().size();
			// Adds two extra ticks for each schema, beyond the per-row ticks.
			totalSize += 2;
		}
		return totalSize;
	}

	/**
	 * Inserts rows in model order: each schema row, then for each table its table row, its
	 * columns, and its column groups. Views, functions and procedures of that schema follow. Each
	 * insert is followed by one monitor tick, which is also the point where cancellation is
	 * checked.
	 */
	private void insertTables(Connection conn, Document document) throws SQLException, InvocationTargetException {
		EList<Schema> schemaList = document.getDatabaseModel().getSchema();
		for (Schema eachSchema : schemaList) {
			insertSchemasTableRow(conn, eachSchema);
			checkWorkedMonitor(1);
			for (Table eachTable : eachSchema.getTables()) {
				insertTablesTableRow(eachSchema, eachTable, conn);
				checkWorkedMonitor(1);
				for (Column eachColumn : eachTable.getColumns()) {
					insertColumnsTableRow(conn, eachSchema, eachTable, eachColumn);
					checkWorkedMonitor(1);
				}
				for (ColumnGroup columnGroup : eachTable.getColumnGroups()) {
					// Index rows are written before relation rows for the same group. A
					// foreign-key group with indexing enabled therefore yields an index row, its
					// member rows, a relation row and its reference rows.
					if (isIndex(columnGroup)) {
						insertIndexesTableRow(conn, eachSchema, eachTable, columnGroup);
						checkWorkedMonitor(1);
						EList<Column> members = columnGroup.getMember();
						for (Column column : members) {
							insertIndexColumnsTableRow(conn, eachSchema, columnGroup, column);
							checkWorkedMonitor(1);
						}
					}
					if (columnGroup instanceof ForeignKeyColumnGroup) {
						insertRelationsTableRow(conn, eachSchema, (ForeignKeyColumnGroup)columnGroup);
						checkWorkedMonitor(1);
						EList<GroupMembership> memberships = columnGroup.getMembership();
						for (GroupMembership groupMembership : memberships) {
							// Only ColumnReference memberships link a child column to a parent
							// column; other membership kinds in the group produce no
							// relation_columns row.
							if (groupMembership instanceof ColumnReference) {
								ColumnReference cf = (ColumnReference)groupMembership;
								insertRelationColumnsTableRow(conn, eachSchema, cf);
								checkWorkedMonitor(1);
							}
						}
					}
				}
			}
			for (View eachView : eachSchema.getViews()) {
				insertViewsTableRow(conn, eachSchema, eachView);
				checkWorkedMonitor(1);
			}
			for (Function eachFunction : eachSchema.getFunctions()) {
				insertFunctionsTableRow(conn, eachSchema, eachFunction);
				checkWorkedMonitor(1);
			}
			for (Procedure eachProcedure : eachSchema.getProcedures()) {
				insertProceduresTableRow(conn, eachSchema, eachProcedure);
				checkWorkedMonitor(1);
			}
		}
	}

	// A cancelled monitor aborts the export through an InvocationTargetException.
	private void checkWorkedMonitor(int worked) throws InvocationTargetException {
		// The wrapped Throwable has no message or cause; the exception type alone signals
		// cancellation to create's caller.
		if (monitor.isCanceled()) {
			throw new InvocationTargetException(new Throwable());
		} else {
			monitor.worked(worked);
		}
	}

	/**
	 * Writes one row per schema. Like every insert helper, it binds values through placeholders,
	 * so names containing quotes need no escaping.
	 */
	private void insertSchemasTableRow(Connection connection, Schema eachSchema) throws SQLException {
		String schemasQuery = "insert into schemas (logical_name,physical_name,comment) values(?,?,?)";
		PreparedStatement psmt = connection.prepareStatement(schemasQuery);
		psmt.setString(1, eachSchema.getLogicalName());
		psmt.setString(2, eachSchema.getPhysicalName());
		psmt.setString(3, eachSchema.getComment());
		executeQueryAndClose(psmt);
	}

	/**
	 * The child column, the parent column and the foreign-key group all come from the reference.
	 * The child's table is its EMF container, and the parent table comes from the group.
	 */
	private void insertRelationColumnsTableRow(Connection connection, Schema schema, ColumnReference columnReference) throws SQLException {
		Column column = columnReference.getChildColumn();
		Column parentColumn = columnReference.getParentColumn();
		ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) columnReference.getGroup();
		Table parentTable = fkGroup.getParentTable();
		// Requires that the child column's container is a Table; any other container type throws
		// ClassCastException.
		Table table =  (Table)column.eContainer();
		String columnType = "";
		// A column that is both a primary-key and a foreign-key column is labelled "PK", because
		// that test comes first.
		if (column.isPrimaryKeyColumn()) {
			columnType = "PK";
		} else if (column.isForeignKeyColumn()) {
			columnType = "FK";
		}
		// This table stores "Not Null" or an empty string. The columns and index_columns tables
		// store YES or NO for the same property.
		String notNullValue = column.getNotNull() == BooleanEnum.TRUE ? "Not Null" : "";
		String domainValue = column.getDomain() != null ? column.getDomain().getName() : "";
		String relationColumnsQuery = "insert into relation_columns ("
			+ "schema_physical,"
			+ "schema_logical,"
			+ "table_logical,"
			+ "table_physical,"
			+ "relation_logical,"
			+ "relation_physical,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment,"
			+ "column_type,"
			+ "datatype,"
			+ "nullable,"
			+ "domain,"
			+ "parent_column_logical,"
			+ "parent_column_physical,"
			+ "parent_column_datatype,"
			+ "parent_column_comment,"
			+ "parent_table_logical,"
			+ "parent_table_physical"
			+ ")values("
			+ "? , ?, "
			+ "?, ? ,"
			+ "? ,? ,"
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ? , "
			+ "? ,?, "
			+ "? , ? , "
			+ "? , ? , "
			+ "?)";


		// Parameter positions follow the column list above, which starts with schema_physical; the
		// columns and tables inserts start with schema_logical instead.
		PreparedStatement psmt = connection.prepareStatement(relationColumnsQuery);
		psmt.setString(1, schema.getPhysicalName());
		psmt.setString(2, schema.getLogicalName());
		psmt.setString(3, table.getLogicalName());
		psmt.setString(4, table.getPhysicalName());
		psmt.setString(5, fkGroup.getLogicalName());
		psmt.setString(6, fkGroup.getPhysicalName());
		psmt.setString(7, column.getLogicalName());
		psmt.setString(8, column.getPhysicalName());
		psmt.setString(9, column.getComment());
		psmt.setString(10, columnType);
		psmt.setString(11, column.getDataType());
		psmt.setString(12, notNullValue);
		psmt.setString(13, domainValue);
		psmt.setString(14, parentColumn.getLogicalName());
		psmt.setString(15, parentColumn.getPhysicalName());
		psmt.setString(16, parentColumn.getDataType());
		psmt.setString(17, parentColumn.getComment());
		psmt.setString(18, parentTable.getLogicalName());
		psmt.setString(19, parentTable.getPhysicalName());
		executeQueryAndClose(psmt);
	}


	private void insertRelationsTableRow(Connection connection, Schema schema, ForeignKeyColumnGroup columnGroup)
		throws SQLException {
		// Looks up the Relation for this group in the document's relation map, keyed by the group
		// itself. The cardinality and identifying values all come from it, so the group must have
		// an entry.
		Relation rel = columnGroup.getDocument().getRelationManager().getRelation().get(columnGroup);
		String parentCardinality = rel.getParentCardinalityType().getName();
		String childCardinality = rel.getChildCardinalityType().getName();
		Table table = columnGroup.findContainer(Table.class);
		// Identifying relations are written as "identity"; all others are written as
		// "non-identity".
		String identityKind = rel.isIdentifying() ? "identity" : "non-identity";
		String relationsQuery = "insert into relations ("
			+ "schema_physical,"
			+ "schema_logical,"
			+ "table_logical,"
			+ "table_physical,"
			+ "parent_table_logical,"
			+ "parent_table_physical,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment,"
			+ "identity_kind,"
			+ "child_cardinality,"
			+ "parent_cardinality)"
			+ "values("
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ?)";
		PreparedStatement psmt = connection.prepareStatement(relationsQuery);
		psmt.setString(1, schema.getPhysicalName());
		psmt.setString(2, schema.getLogicalName());
		psmt.setString(3, table.getLogicalName());
		psmt.setString(4, table.getPhysicalName());
		psmt.setString(5, columnGroup.getParentTable().getLogicalName());
		psmt.setString(6, columnGroup.getParentTable().getPhysicalName());
		psmt.setString(7, columnGroup.getLogicalName());
		psmt.setString(8, columnGroup.getPhysicalName());
		psmt.setString(9, columnGroup.getComment());
		psmt.setString(10, identityKind);
		psmt.setString(11, childCardinality);
		psmt.setString(12, parentCardinality);
		executeQueryAndClose(psmt);
	}

	private void insertIndexColumnsTableRow(Connection connection, Schema schema, ColumnGroup columnGroup, Column column)
		throws SQLException {
		String columnType = "";
		if (column.isPrimaryKeyColumn()) {
			columnType = "PK";
		} else if (column.isForeignKeyColumn()) {
			columnType = "FK";
		}
		String sortDirection = "";
		// The column's membership map is keyed by the group. When the membership is not an
		// IndexableMembership, or there is none, the sort column stays empty.
		GroupMembership groupMembership = column.getMemberships().get(columnGroup);
		if (groupMembership instanceof IndexableMembership) {
			IndexableMembership idxMembership = (IndexableMembership) groupMembership;
			sortDirection = idxMembership.getSortType().getLiteral();
		}
		// YES is written when the column's not-null flag is TRUE; any other value of the flag,
		// including unset, gives NO.
		String notNullValue = column.getNotNull() == BooleanEnum.TRUE ? "YES" : "NO";
		String domainValue = column.getDomain() != null ? column.getDomain().getName() : "";
		String indexColumnQuery = "insert into index_columns ("
			+ "schema_physical,"
			+ "schema_logical,"
			+ "table_logical,"
			+ "table_physical,"
			+ "index_logical,"
			+ "index_physical,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment,"
			+ "column_type,"
			+ "datatype,"
			+ "nullable,"
			+ "sort,"
			+ "domain)"
			+ "values("
			+ "?,"
			+ "?,?, ? , "
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ? , "
			+ "? , ?)";


		PreparedStatement psmt = connection.prepareStatement(indexColumnQuery);
		psmt.setString(1, schema.getPhysicalName());
		psmt.setString(2, schema.getLogicalName());
		// The table names come from the column's container rather than a table argument, so the
		// container must be a Table.
		psmt.setString(3, ((Table) column.eContainer()).getLogicalName());
		psmt.setString(4, ((Table) column.eContainer()).getPhysicalName());
		psmt.setString(5, columnGroup.getLogicalName());
		psmt.setString(6, columnGroup.getPhysicalName());
		psmt.setString(7, column.getLogicalName());
		psmt.setString(8, column.getPhysicalName());
		psmt.setString(9, column.getComment());
		psmt.setString(10, columnType);
		psmt.setString(11, column.getDataType());
		psmt.setString(12, notNullValue);
		psmt.setString(13, sortDirection);
		psmt.setString(14, domainValue);
		executeQueryAndClose(psmt);
	}


	private void insertIndexesTableRow(Connection connection, Schema schema, Table table, ColumnGroup columnGroup)
		throws SQLException {
		// Writes one row per index-like group. Kind and uniqueness are derived from the group's
		// class by the two helpers at the end of the class.
		String indexesQuery = "insert into indexes ("
			+ "schema_physical,"
			+ "schema_logical,"
			+ "table_logical,"
			+ "table_physical,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment,"
			+ "kind,"
			+ "uniqueness)"
			+ "values("
			+ "? , ? , "
			+ "? ,"
			+ "?, ? , "
			+ "?, "
			+ "?, ?, ?)";
		PreparedStatement psmt = connection.prepareStatement(indexesQuery);
		psmt.setString(1, schema.getPhysicalName());
		psmt.setString(2, schema.getLogicalName());
		psmt.setString(3, table.getLogicalName());
		psmt.setString(4, table.getPhysicalName());
		psmt.setString(5, columnGroup.getLogicalName());
		psmt.setString(6, columnGroup.getPhysicalName());
		psmt.setString(7, columnGroup.getComment());
		// For example, an alternate-key group gets kind "INDEX" and uniqueness "UNIQUE", and an
		// inversion-entry group gets "INDEX" and "NON UNIQUE".
		psmt.setString(8, getIndexKind(columnGroup));
		psmt.setString(9, getIndexUniquness(columnGroup));
		executeQueryAndClose(psmt);
	}

	private void insertProceduresTableRow(Connection connection, Schema schema, Procedure procedure)
		throws SQLException {
		// The type value is a SQL literal inside the statement, so only six placeholders are
		// bound; parameter 3 is therefore the logical name, not the type.
		String procedureQuery = "insert into routines ("
			+ "schema_logical,"
			+ "schema_physical,"
			+ "type,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment,"
			+ "definition)"
			+ " values(? , ? , "
			+ "'PROCEDURE' ,"
			+ "? ,? , ? , "
			+ "?)";
		PreparedStatement psmt = connection.prepareStatement(procedureQuery);
		psmt.setString(1, schema.getLogicalName());
		psmt.setString(2, schema.getPhysicalName());
		psmt.setString(3, procedure.getLogicalName());
		psmt.setString(4, procedure.getPhysicalName());
		psmt.setString(5, procedure.getComment());
		psmt.setString(6, procedure.getDefinition());
		executeQueryAndClose(psmt);
	}


	private void insertFunctionsTableRow(Connection connection, Schema schema, Function function)
		throws SQLException {
		// Same shape as the procedure insert, with 'FUNCTION' as the literal type.
		String functionQuery = "insert into routines ("
			+ "schema_logical,"
			+ "schema_physical,"
			+ "type,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment,"
			+ "definition)"
			+ " values(? , ? , "
			+ "'FUNCTION' ,"
			+ "? ,? , ? , "
			+ "?)";
		PreparedStatement psmt = connection.prepareStatement(functionQuery);
		psmt.setString(1, schema.getLogicalName());
		psmt.setString(2, schema.getPhysicalName());
		psmt.setString(3, function.getLogicalName());
		psmt.setString(4, function.getPhysicalName());
		psmt.setString(5, function.getComment());
		psmt.setString(6, function.getDefinition());
		executeQueryAndClose(psmt);
	}

	/**
	 * The definition text is stored as given, with no escaping, since it is bound through a
	 * placeholder.
	 */
	private void insertViewsTableRow(Connection connection, Schema schema, View view) throws SQLException {
		String viewQuery = "insert into views ("
			+ "schema_logical,"
			+ "schema_physical,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment,"
			+ "definition)"
			+ "values("
			+ "? , ?, ? , ? , ? , ?)";
		PreparedStatement psmt = connection.prepareStatement(viewQuery);
		psmt.setString(1, schema.getLogicalName());
		psmt.setString(2, schema.getPhysicalName());
		psmt.setString(3, view.getLogicalName());
		psmt.setString(4, view.getPhysicalName());
		psmt.setString(5, view.getComment());
		psmt.setString(6, view.getDefinition());
		executeQueryAndClose(psmt);
	}

	/**
	 * Creates nine report tables on one statement with a 30-second timeout. The order does not
	 * matter, since the tables have no foreign keys between them.
	 */
	private void createTables(Connection connection) throws SQLException {
		Statement statement = connection.createStatement();
		statement.setQueryTimeout(30);
		statement.executeUpdate(CREATE_TABLES);
		statement.executeUpdate(CREATE_COLUMNS);
		statement.executeUpdate(CREATE_INDEXES);
		statement.executeUpdate(CREATE_INDEX_COLUMNS);
		statement.executeUpdate(CREATE_RELATION_COLUMNS);
		statement.executeUpdate(CREATE_RELATIONS);
		statement.executeUpdate(CREATE_ROUTINES);
		statement.executeUpdate(CREATE_SCHEMA);
		statement.executeUpdate(CREATE_VIEWS);
		// The statement is closed only after all nine updates succeed.
		if (statement != null) {
			statement.close();
		}
	}

	/**
	 * Drops the same nine tables that createTables creates, again on a single statement with a
	 * 30-second timeout.
	 */
	private void dropTables(Connection connection) throws SQLException {
		Statement statement = connection.createStatement();
		statement.setQueryTimeout(30);
		statement.executeUpdate(DROP_TABLES);
		statement.executeUpdate(DROP_COLUMNS);
		statement.executeUpdate(DROP_INDEXES);
		statement.executeUpdate(DROP_INDEX_COLUMNS);
		statement.executeUpdate(DROP_RELATION_COLUMNS);
		statement.executeUpdate(DROP_RELATIONS);
		statement.executeUpdate(DROP_ROUTINES);
		statement.executeUpdate(DROP_SCHEMAS);
		statement.executeUpdate(DROP_VIEWS);
		if (statement != null) {
			statement.close();
		}
	}

	/**
	 * Writes one row per column. Null comment and default values are replaced with empty strings,
	 * and a missing domain is also written as an empty string.
	 */
	private void insertColumnsTableRow(Connection connection, Schema schema, Table table, Column column)
		throws SQLException {
		String logicalName = column.getLogicalName();
		String physicalName = column.getPhysicalName();
		String domain = column.getDomain() != null ? column.getDomain().getName() : "";
		String dataType = column.getDataType();
		String nullable = column.getNotNull() == BooleanEnum.TRUE ? "YES" : "NO";
		String comment = column.getComment() != null ? column.getComment() : "";
		String defaultValue = column.getDefaultValue() != null ? column.getDefaultValue() : "";
		String columnType = "";
		if (column.isPrimaryKeyColumn()) {
			columnType = "PK";
		} else if (column.isForeignKeyColumn()) {
			columnType = "FK";
		}
		// The position is the 1-based index in the owning table's column list; for example, the
		// third column gives "3". A column not found in that list would give "0".
		String columnOrder = Integer.toString(table.getColumns().indexOf(column) + 1);
		String columnQuery = "insert into columns ("
			+ "schema_logical,"
			+ "schema_physical,"
			+ "table_logical,"
			+ "table_physical,"
			+ "logical_name,"
			+ "physical_name,"
			+ "domain,"
			+ "datatype,"
			+ "column_order,"
			+ "column_type,"
			+ "nullable,"
			+ "comment,"
			+ "default_value)"
			+ " "
			+ "values("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?)";
		PreparedStatement psmt = connection.prepareStatement(columnQuery);
		psmt.setString(1, schema.getLogicalName());
		psmt.setString(2, schema.getPhysicalName());
		psmt.setString(3, table.getLogicalName());
		psmt.setString(4, table.getPhysicalName());
		psmt.setString(5, logicalName);
		psmt.setString(6, physicalName);
		psmt.setString(7, domain);
		psmt.setString(8, dataType);
		psmt.setString(9, columnOrder);
		psmt.setString(10, columnType);
		psmt.setString(11, nullable);
		psmt.setString(12, comment);
		psmt.setString(13, defaultValue); 
		executeQueryAndClose(psmt);
	}

	/**
	 * Writes one row per table. The parameter order differs from the other helpers, but binding is
	 * by position, so only the query's column list matters.
	 */
	private void insertTablesTableRow(Schema schema, Table table, Connection connection) throws SQLException {
		String tableQuery = "insert into tables ("
			+ "schema_logical,"
			+ "schema_physical,"
			+ "logical_name,"
			+ "physical_name,"
			+ "comment)"
			+ " "
			+ "values("
			+ "?,?,?,?,?)";
		PreparedStatement psmt = connection.prepareStatement(tableQuery);
		psmt.setString(1, schema.getLogicalName());
		psmt.setString(2, schema.getPhysicalName());
		psmt.setString(3, table.getLogicalName());
		psmt.setString(4, table.getPhysicalName());
		psmt.setString(5, table.getComment());
		executeQueryAndClose(psmt);
	}

	/**
	 * Each row uses its own prepared statement, which is executed with a 30-second timeout and
	 * closed immediately afterwards.
	 */
	private void executeQueryAndClose(PreparedStatement psmt) throws SQLException {
		psmt.setQueryTimeout(30);
		psmt.executeUpdate();
		if (psmt != null) {
			psmt.close();
		}
	}

	/**
	 * Primary-key, alternate-key and inversion-entry groups always count as indexes. A foreign-key
	 * group counts only when its indexing flag is set, and any other group type does not.
	 */
	private boolean isIndex(ColumnGroup group) {
		if (group instanceof PrimaryKeyColumnGroup || group instanceof  AlternateKeyColumnGroup || group instanceof InversionEntryColumnGroup) {
			return true;
		} else if (group instanceof ForeignKeyColumnGroup) {
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)group;
			return fkGroup.isUseIndexing() ? true : false;
		}
		return false;
	}

	/**
	 * Only primary-key and foreign-key groups get their own label; alternate-key and
	 * inversion-entry groups both fall through to "INDEX".
	 */
	private String getIndexKind(ColumnGroup cg) {
		if (cg instanceof PrimaryKeyColumnGroup) {
			return "PK";
		} else if(cg instanceof ForeignKeyColumnGroup) {
			return "FK";
		} else {
			return "INDEX";
		}
	}

	/**
	 * Primary-key and alternate-key groups are unique. Foreign-key, inversion-entry and any other
	 * groups fall through to "NON UNIQUE".
	 */
	private String getIndexUniquness(ColumnGroup cg) {
		boolean isUnique = false;
		if (cg instanceof PrimaryKeyColumnGroup) {
			isUnique = true;
		} else if(cg instanceof ForeignKeyColumnGroup) {
			isUnique = false;
		} else if(cg instanceof AlternateKeyColumnGroup) {
			isUnique = true;
		}
		return isUnique ? "UNIQUE" : "NON UNIQUE";
	}


	/**
	 * Doubles every single quote, but only in types starting with "ENUM", so the text can sit
	 * inside a SQL string literal. For example, ENUM('a','b') becomes ENUM(''a'',''b''), and other
	 * types are returned unchanged.
	 */
	public String getDataType(String datatype) {
		if (datatype.startsWith("ENUM")) {
			datatype = datatype.replace("'", "''");
		}
		return datatype;
	}

	/**
	 * Computes the count once and reuses it. A document with no schemas yields 0, which looks like
	 * the not-yet-computed value, so it is recomputed on each call.
	 */
	public int getTotalTaskSize() {
		if (this.totalTaskSize == 0) {
			this.totalTaskSize = this.prepareTaskSize();
		}
		return this.totalTaskSize;
	}
}
