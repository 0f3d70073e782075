/*
 * Runs the tablespace query and builds one Tablespace model for each row. Each tablespace gets its
 * physical name, a type derived from two code columns and a resolved logical name, and is appended
 * to the tablespace list of the database model's DB2 properties. The Statement is created before
 * anything else, and if that fails the method logs the error and returns at once. A failed query
 * is logged and reported on the console, and any tablespaces already added stay in the model.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.db2.model.core.DB2Factory;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.TablespaceType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.SubProgressMonitor;

public class DatabaseTablespaceReverseEngineer extends FeatureReverseEngineerImpl {

	public DatabaseTablespaceReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Result column labels read for each tablespace row.
	 */
	private static final String TABLESPACE = "tablespace"; //$NON-NLS-1$
	private static final String TABLESPACE_TYPE = "tablespace_type"; //$NON-NLS-1$
	private static final String DATA_TYPE = "data_type"; //$NON-NLS-1$

	public void doReverse(SubProgressMonitor monitor) {
		// -1 is IProgressMonitor.UNKNOWN, so the progress bar has no fixed total.
		monitor.beginTask(Messages.테이블스페이스를_분석합니다, -1);
		monitor.subTask(Messages.테이블스페이스_정보_분석중);

		Statement statement = null;
		try {
			statement = getConnection().createStatement();

		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.테이블스페이스_정보_분석중_오류가_발생하였습니다, e);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
			// Returns without calling monitor.done(), because no query was run.
			return;
		}

		ResultSet rs = null;

		DatabaseModel databaseModel = getDocument().getDatabaseModel();
		// Assumes the database model carries DB2 DatabaseProperties as its physical properties;
		// any other type fails the cast.
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		try {
			String sql = getTablespacesSql();
			try {
				rs = statement.executeQuery(sql);
				while (rs.next()) {
					String tablespaceName = rs.getString(TABLESPACE);
					TablespaceType type = getType(rs);
					Tablespace tablespace = DB2Factory.eINSTANCE.createTablespace();
					tablespace.setPhysicalName(tablespaceName, false);
					tablespace.setType(type);
					// The resolver runs only after the physical name and the type have been set on
					// the tablespace.
					getLogicalNameResolver().resolve(tablespace);
					databaseProperties.getTablespaces().add(tablespace);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.테이블스페이스_정보_분석중_오류가_발생하였습니다, e);

				final String error = new StringBuilder(Messages.테이블스페이스_정보_분석중_오류가_발생하였습니다).append("\n").append(e) //$NON-NLS-1$
						.append("\n").append(sql) //$NON-NLS-1$
				.toString();
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
			monitor.worked(1);

			// The cancel check runs once, after all rows have been read.
			checkCancelStatus(monitor);
		} finally {
			//statement 가 닫힌다.
			close(rs);
			// When rs is set, close(rs) already closed its statement through getStatement(). When
			// executeQuery failed, rs is still null, so the statement is closed here.
			if (rs == null) {
				try {
					statement.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		monitor.done();
	}

	private String getTablespacesSql() {
		String sql = getSqlProvider().getSelectAllTablespaces();
		return sql;
	}

	/**
	 * Maps the two code columns to a TablespaceType, ignoring case. For example "d"/"a" gives
	 * REGULAR and "S"/"U" gives USER_TEMPORARY. Any other pair gives NONE, including a null in
	 * either column, because equalsIgnoreCase(null) is false.
	 */
	private TablespaceType getType(ResultSet rs) throws SQLException {
		String tablespaceType = rs.getString(TABLESPACE_TYPE);
		String dataType = rs.getString(DATA_TYPE);

		TablespaceType type = TablespaceType.NONE;
		if ("D".equalsIgnoreCase(tablespaceType) && "A".equalsIgnoreCase(dataType)) {
			type = TablespaceType.REGULAR;
		} else if ("D".equalsIgnoreCase(tablespaceType) && "L".equalsIgnoreCase(dataType)) {
			type = TablespaceType.LARGE;
		} else if ("S".equalsIgnoreCase(tablespaceType) && "T".equalsIgnoreCase(dataType)) {
			type = TablespaceType.SYSTEM_TEMPORARY;
		} else if ("S".equalsIgnoreCase(tablespaceType) && "U".equalsIgnoreCase(dataType)) {
			type = TablespaceType.USER_TEMPORARY;
		}
		return type;
	}
}
