/*
 * Runs three queries in order, with one progress unit each: the current database row, then every
 * file group with a file query per group, then the log files. Any SQLException skips the remaining
 * steps. The exception is printed, logged and written to the error console together with the SQL
 * that failed, and the monitor is still closed.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;

import com.quavoto.exerd.reverse2.common.ResultSetUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * Reverses the current database: its name and collation, its file groups with their database files,
 * and its log files. Each file group keeps its data_space_id in the working metadata, where the table
 * and index steps look it up.
 */
public class DatabaseReverseEngineer extends FeatureReverseEngineerImpl {
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String DATA_SPACE_ID = "data_space_id"; //$NON-NLS-1$

	public DatabaseReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask("", 3); //$NON-NLS-1$
		DatabaseModel database = getContext().getDatabaseModel();
		// Reuses existing physical properties, which must then be DatabaseProperties or the cast
		// fails; only when none exist is a new one created and attached.
		DatabaseProperties dbProp = (DatabaseProperties) database.getPhysicalProperties();
		if (dbProp == null) {
			dbProp = SqlServerFactory.eINSTANCE.createDatabaseProperties();
			database.setPhysicalProperties(dbProp);
		}
		ReverseSqlProvider sqlProvider = getContext().getReverseSqlProvider();

		String sql = sqlProvider.getSelectCurrentDatabase();
		try {
			ResultSet rs = getContext().getMainStatement().executeQuery(sql);
			// Only the first row is read; if the query returns none, the name, collation and
			// logical name are left untouched.
			if (rs.next()) {
				database.setPhysicalName(rs.getString(NAME), false);
				dbProp.setCollationName(rs.getString("collation_name")); //$NON-NLS-1$
				getContext().getLogicalNameResolver().resolve(database);
			}
			rs.close();
			monitor.worked(1);
			checkCancelStatus(monitor);

			sql = sqlProvider.getSelectFileGroups();
			rs = getContext().getMainStatement().executeQuery(sql);
			while (rs.next()) {
				FileGroup fileGroup = SqlServerFactory.eINSTANCE.createFileGroup();
				fileGroup.setPhysicalName(rs.getString(NAME), false);
				fileGroup.setDefault(rs.getBoolean("is_default")); //$NON-NLS-1$
				fileGroup.setReadOnly(rs.getBoolean("is_read_only")); //$NON-NLS-1$
				WorkingMeta.put(fileGroup, DATA_SPACE_ID, rs.getString(DATA_SPACE_ID));
				dbProp.getFileGroups().add(fileGroup);
			}
			rs.close();
			// Each per-group file query needs that group's data_space_id, which is known only
			// after every group row has been read, so the queries run in this second loop after
			// the group result set is closed.
			for (FileGroup fileGroup : dbProp.getFileGroups()) {
				// The id stored as a string while reading groups is fed back here to build this
				// group's file query.
				sql = sqlProvider.getSelectDatabaseFileInFileGroup(WorkingMeta.getString(fileGroup, DATA_SPACE_ID));
				readFiles(sql, fileGroup.getDatabaseFiles());
			}
			monitor.worked(1);
			checkCancelStatus(monitor);

			sql = sqlProvider.getSelectLogFiles();
			readFiles(sql, dbProp.getLogFiles());
			monitor.worked(1);
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(e.getMessage(), e);
			// The SQL printed is the last one assigned, which is the query that was running when
			// the error occurred.
			ErdConsole.getSingleton().getErrorStream().println(e + "\n" + sql); //$NON-NLS-1$
		}
		monitor.done();
	}

	private void readFiles(String sql, java.util.List<DatabaseFile> files) throws SQLException {
		// Opens a statement of its own for each call and closes it in finally, even when reading
		// fails; per JDBC, closing the statement also closes its result set. Each row becomes a
		// DatabaseFile, with its name and size, appended to the given list.
		Statement statement = getContext().createSqlStatement();
		try {
			ResultSet rs = statement.executeQuery(sql);
			while (rs.next()) {
				DatabaseFile file = SqlServerFactory.eINSTANCE.createDatabaseFile();
				file.setPhysicalName(rs.getString(NAME), false);
				file.setSize(ResultSetUtil.getLong(rs, "size")); //$NON-NLS-1$
				files.add(file);
			}
		} finally {
			statement.close();
		}
	}
}
