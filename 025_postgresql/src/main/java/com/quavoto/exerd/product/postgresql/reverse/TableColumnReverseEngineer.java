/*
 * Reverse-engineers the columns of every table already present in the document's database model.
 * doReverse sizes its progress with getTotalTableCount. That method runs a count query chosen by
 * the owner option and caches the result in tableCount, unless setTableTotalCount has supplied a
 * count first. For each table it queries the columns, builds one Column per row via reverseColumn,
 * resolves the logical name, appends the column to the table and stores it in the temporary
 * properties. A failed column query is logged and reported, and processing moves on; each table
 * adds one progress unit and is a cancellation point.
 */
package com.quavoto.exerd.product.postgresql.reverse;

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
import com.quavoto.exerd.product.postgresql.model.CharTypes;
import com.quavoto.exerd.product.postgresql.model.NumericTypes;
import com.quavoto.exerd.product.postgresql.model.TimeTypes;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TableColumnReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String YES = "YES"; //$NON-NLS-1$
	private static final String NO = "NO"; //$NON-NLS-1$

	private static final String SCHEMA = "schema";  //$NON-NLS-1$
	private static final String TABLE = "table"; //$NON-NLS-1$
	private static final String COLUMN = "column"; //$NON-NLS-1$

	private static final String DATA_TYPE = "data_type"; //$NON-NLS-1$
	private static final String USER_DEFINED_TYPE = "user_defined_type"; //$NON-NLS-1$
	
	private static final String CHAR_MAXIMUM_LENGTH = "char_maximum_length"; //$NON-NLS-1$
	private static final String NUM_MAXIMUM_LENGTH = "num_maximum_length"; //$NON-NLS-1$
	private static final String DATETIME_LENGTH = "datetime_length"; //$NON-NLS-1$
	private static final String DATETIME_TYPE = "datetime_type"; //$NON-NLS-1$
	
	private static final String MAXIMUM_LENGTH = "maximum_length"; //$NON-NLS-1$
	private static final String SCALE = "scale"; //$NON-NLS-1$

	private static final String DEFAULT_VALUE = "default_value"; //$NON-NLS-1$
	private static final String IDENTITY = "identity"; //$NON-NLS-1$
	private static final String NULLABLE = "nullable"; //$NON-NLS-1$
	private static final String COMMENT = "comment"; //$NON-NLS-1$

	/**
	 * JDBC getInt returns 0 for SQL NULL, so NONE covers both an absent value and a real zero;
	 * either way no length suffix is written.
	 */
	private static final int NONE = 0;

	/**
	 * -1 means the count is not yet known. A count of 0 is cached. If the count query fails or
	 * returns no rows, the value stays -1, so the next call retries and beginTask receives -1,
	 * which equals IProgressMonitor.UNKNOWN.
	 */
	private int tableCount = -1;

	public TableColumnReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Lets a caller supply the count up front so getTotalTableCount skips its query.
	 */
	public void setTableTotalCount(int count) {
		tableCount = count;
	}

	/**
	 * Picks the count SQL by owner type; SPECIFIED needs at least one target user, and any other
	 * type leaves sql null so Assert.isNotNull throws AssertionFailedException.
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

	private int getTotalTableCount() {
		if (tableCount == -1) {
			String sql = getTotalCountSql();

			ResultSet rs = null;

			try {
				rs = createResultSet(sql);
				// Only the first column of the first row is read as the count.
				if (rs.next()) {
					tableCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();

				ExerdCore.logError(Messages.TableColumnReverseEngineer_6, e);

				String error = new StringBuilder(Messages.TableColumnReverseEngineer_7)
						.append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				ErdConsole.getSingleton().getErrorStream().println(error);

			} finally {
				close(rs);
			}
		}
		return tableCount;
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The task total is the table count, matching the one worked(1) per table below.
		monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
		monitor.subTask(Messages.TableColumnReverseEngineer_8);

		Statement statement = null;
		try {
			statement = getConnection().createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableColumnReverseEngineer_9, e);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
			return;
		}

		ResultSet rs = null;

		try {
			for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
				for (Table table : schema.getTables()) {
					String target = MessageFormat.format(Messages.TableColumnReverseEngineer_10, 
							schema.getPhysicalName(), table.getPhysicalName());
					monitor.subTask(target);

					String sql = getSqlProvider().getSelectColumns(schema.getPhysicalName(), table.getPhysicalName());

					try {
						// Re-executing on the shared Statement closes the previous table's
						// ResultSet, which is why the finally block closes only the last.
						rs = statement.executeQuery(sql);
						while (rs.next()) {
							Column column = reverseColumn(schema, table, rs);

							getLogicalNameResolver().resolve(column);

							table.getColumns().add(column);

							// Keys the column by an identifier built from schema, table and
							// column, so the same Column object can be found again through the
							// temporary properties.
							getTemporaryProperties().put(getColumnIdentifier(schema, table, column), column);
						}
					} catch (SQLException e) {
						e.printStackTrace();
						ExerdCore.logError(Messages.TableColumnReverseEngineer_11, e);
						String error = new StringBuilder(Messages.TableColumnReverseEngineer_12)
								.append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

						ErdConsole.getSingleton().getErrorStream().println(error);
					}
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

	/**
	 * Builds a detached Column from the current row without advancing the cursor; the caller adds
	 * it to the table.
	 */
	private Column reverseColumn(Schema schema, Table table, ResultSet rs) throws SQLException {

		Column column = ExerdFactory.eINSTANCE.createColumn();

		column.setPhysicalName(rs.getString(COLUMN), false);

		parseDataType(rs, column);
		
		// Maps nullable inversely: "YES" gives notNull FALSE, "NO" gives TRUE, and null or any
		// other text keeps NONE.
		BooleanEnum isNotNull = BooleanEnum.NONE;
		if ( YES.equalsIgnoreCase(rs.getString(NULLABLE)) ) {
			isNotNull = BooleanEnum.FALSE;
		}
		else if ( NO.equalsIgnoreCase(rs.getString(NULLABLE)) ) {
			isNotNull = BooleanEnum.TRUE;
		}
		
		column.setNotNull( isNotNull );

		parseDefaultConstraint(rs, column);

		column.setComment(rs.getString(COMMENT));

		return column;
	}

	private void parseDataType(ResultSet rs, Column column) throws SQLException {
		// With no user_defined_type the method returns early and the column's data type is never
		// set.
		String dataType = rs.getString(USER_DEFINED_TYPE);
		if (dataType == null) {
			return;
		}

		// _int2 => int2[]
		String originDataType = rs.getString(DATA_TYPE);
		// Array columns report their element type with a leading underscore (0x5f), which is
		// stripped before "[]" is appended; for example, "_int2" becomes "int2[]".
		if(originDataType.equalsIgnoreCase("ARRAY") ) { //$NON-NLS-1$
			if (dataType.charAt(0) == 0x5f) {
				dataType = dataType.substring(1);
			}
			dataType += "[]"; //$NON-NLS-1$
		}
		
		// A CharTypes match with length 20 becomes type(20); a length of 0 or SQL NULL leaves the
		// name bare. Each loop compares against the string built so far.
		int char_length = rs.getInt(CHAR_MAXIMUM_LENGTH);
		for (CharTypes e : CharTypes.VALUES) {
			if (!dataType.equalsIgnoreCase(e.getLiteral())) {
				continue;
			}
			if (char_length != NONE) {
				dataType += "(" + char_length + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			break;
		}
		
		// A NumericTypes match with length 10 and scale 2 becomes type(10,2); with scale 0 it
		// becomes type(10), and with length 0 it stays bare.
		int num_length = rs.getInt(NUM_MAXIMUM_LENGTH);
		for (NumericTypes e : NumericTypes.VALUES) {
			if (!dataType.equalsIgnoreCase(e.getLiteral())) {
				continue;
			}
			if (num_length != NONE) {
				dataType += "(" + num_length;  //$NON-NLS-1$
				int scale = rs.getInt(SCALE);
				if( scale != NONE )
				{
					dataType += "," + scale + ")"; //$NON-NLS-1$ //$NON-NLS-2$
				}
				else
				{
					dataType += ")"; //$NON-NLS-1$
				}
			}
			break;
		}
		
		// For a TimeTypes match, datetime_type takes priority over length. "WITH TIME ZONE"
		// appends " with time zone", while a null type with length 3 appends "(3)".
		int datetime_length = rs.getInt(DATETIME_LENGTH);
		String datetime_type = rs.getString(DATETIME_TYPE);
		for (TimeTypes e : TimeTypes.VALUES) {
			if (!dataType.equalsIgnoreCase(e.getLiteral())) {
				continue;
			}
			if (datetime_type != null) {
				dataType += " " + datetime_type.toLowerCase(); //$NON-NLS-1$
			} else if ( datetime_length != NONE ) {
				dataType += "(" + datetime_length + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			break;
		}
		column.setDataType(dataType);
	}

	/**
	 * The default expression is copied verbatim as text, and it is null when the column has none.
	 */
	private void parseDefaultConstraint(ResultSet rs, Column c) throws SQLException {

		c.setDefaultValue(rs.getString(DEFAULT_VALUE));
	}

}
