/*
 * Reads column metadata for each table already in the document's database model and adds the
 * parsed columns to those tables. A single JDBC statement runs one column query per table, and
 * every result row becomes a Column with a data type, nullability, default value and comment. A
 * table count sizes the progress monitor. That count is either set beforehand or fetched once by a
 * count query chosen from the owner option. A failure on one table is logged and printed to the
 * console, and the loop moves on to the next table.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TableColumnReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String SCHEMA = "schema";
	private static final String TABLE = "table";

	private static final String COLUMN = "column";
	private static final String DATA_TYPE = "data_type";
	private static final String MAXIMUM_LENGTH = "maximum_length";
	private static final String SCALE = "scale";
	private static final String DEFAULT_VALUE = "default_value";
	private static final String IDENTITY = "identity";
	private static final String NULLABLE = "nullable";
	private static final String COMMENT = "comment";

	/**
	 * Marks the table count as not yet known; getTotalTableCount runs its query only while the
	 * field holds this value.
	 */
	private static final int NONE = -1;

	// 전체 테이블 개수
	private int tableCount = NONE;

	public TableColumnReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Setting any count other than -1 here means the count query is never run.
	 */
	public void setTableTotalCount(int count) {
		tableCount = count;
	}

	/**
	 * Chooses the count query by owner type. SPECIFIED needs at least one target user. Any other
	 * type leaves sql null and fails the assertion.
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForAllUsers();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);

			sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * Caches the first successful result. If the query fails or returns no row, the field stays at
	 * -1, so the next call queries again.
	 */
	private int getTotalTableCount() {
		if (tableCount == NONE) {
			String sql = getTotalCountSql();

			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				if (rs.next()) {
					tableCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);
				String error = new StringBuilder()
					.append(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다)
					.append("\n")
					.append(e)
					.append("\n")
					.append(sql).toString();
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		return tableCount;
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// One unit of work is reported per table. A count left at -1 equals
		// IProgressMonitor.UNKNOWN, so the monitor shows no fixed total.
		monitor.beginTask("", getTotalTableCount());
		monitor.subTask(Messages.컬럼_정보_분석중___);

		Statement statement = null;
		try {
			// One statement is reused for every table. If it cannot be created, the method returns
			// before reading any column and never calls done.
			statement = getConnection().createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.컬럼정보_분석중_오류가_발생하였습니다, e);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
			return;
		}

		ResultSet rs = null;
		try {
			for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
				for (Table table : schema.getTables()) {
					String target = MessageFormat.format(Messages.컬럼_정보_분석중_schemaName_tableName, new Object[] {
							schema.getPhysicalName(), table.getPhysicalName() });
					monitor.subTask(target);

					String sql = getSqlProvider()
						.getSelectColumns(schema.getPhysicalName(), table.getPhysicalName());
					try {
						// Running a new query on the same Statement closes its previous ResultSet
						// under JDBC, so only the last rs has to be closed in the finally block.
						rs = statement.executeQuery(sql);
						while (rs.next()) {
							Column column = parseEachColumn(schema, table, rs);
							getLogicalNameResolver().resolve(column);
							table.getColumns().add(column);

							// temporary map
							getTemporaryProperties().put(getColumnIdentifier(schema, table, column), column);
						}
					} catch (SQLException e) {
						// Columns added before the failing row stay on the table.
						e.printStackTrace();
						ExerdCore.logError(Messages.컬럼정보_분석중_오류가_발생하였습니다, e);
						String error = new StringBuilder()
							.append(Messages.컬럼정보_분석중_오류가_발생하였습니다)
							.append("\n")
							.append(e)
							.append("\n")
							.append(sql).toString();
						ErdConsole.getSingleton().getErrorStream().println(error);
					}

					// Advances the monitor even when the table's query failed, then checks for
					// cancellation between tables.
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			}
		} finally {
			close(rs);
			try {
				statement.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		monitor.done();
	}

	private Column parseEachColumn(Schema schema, Table table, ResultSet rs) throws SQLException {
		Column column = ExerdFactory.eINSTANCE.createColumn();

		column.setPhysicalName(rs.getString(COLUMN), false);

		parseDataType(rs, column);

		BooleanEnum isNotNull = BooleanEnum.NONE;
		// "Y" maps to not-null FALSE and "N" to TRUE, in any letter case. Any other value,
		// including null, gives NONE.
		if ("Y".equalsIgnoreCase(rs.getString(NULLABLE))) {
			isNotNull = BooleanEnum.FALSE;
		} else if ("N".equalsIgnoreCase(rs.getString(NULLABLE))) {
			isNotNull = BooleanEnum.TRUE;
		}
		column.setNotNull(isNotNull);

		parseDefaultConstraint(rs, column);

		column.setComment(rs.getString(COMMENT));
		return column;
	}

	private void parseDataType(ResultSet rs, Column column) throws SQLException {
		String dataType = rs.getString(DATA_TYPE);
		int length = rs.getInt(MAXIMUM_LENGTH);
		int scale = rs.getInt(SCALE);
		// For example, DECIMAL with length 10 and scale 2 becomes "DECIMAL(10, 2)", and VARCHAR
		// with length 20 and scale -1 becomes "VARCHAR(20)". A length of -1 leaves the bare type
		// name. getInt returns 0 for SQL NULL, so a null length produces "(0)".
		if (length != -1) {
			dataType = new StringBuilder().append(dataType).append("(").append(length).toString();
			if (scale != -1) {
				dataType = new StringBuilder().append(dataType).append(", ").append(scale).toString();
			}
			dataType = new StringBuilder().append(dataType).append(")").toString();
		}
		column.setDataType(dataType);
	}

	private void parseDefaultConstraint(ResultSet rs, Column c) throws SQLException {
		c.setDefaultValue(rs.getString(DEFAULT_VALUE));
	}
}
