/*
 * For each log file group already in the model's MySQL DatabaseProperties, runs a tablespace query
 * for that group and attaches each returned row as a Tablespace under it. Rows are parsed like log
 * file groups: engine text is mapped to an Engine constant, extent and initial sizes are split
 * into size and unit by MySQLSize, and the logical name is resolved. One statement serves every
 * query. A failed query for one group is reported and the loop moves on to the next group, with
 * cancellation checked after each group.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.product.mysql.service.reverse.internal.MySQLSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

import org.eclipse.core.runtime.SubProgressMonitor;

public class DatabaseTablespaceReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String DATA_FILE = "data_file"; //$NON-NLS-1$
	private static final String ENGINE = "engine"; //$NON-NLS-1$
	private static final String EXTENT_SIZE = "extent_size"; //$NON-NLS-1$
	private static final String INITIAL_SIZE = "initial_size"; //$NON-NLS-1$

	public DatabaseTablespaceReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask(Messages.테이블스페이스_그룹을_분석합니다, -1);
		monitor.subTask(Messages.테이블스페이스_그룹_정보_분석중);

		Statement statement = null;
		try {
			statement = getConnection().createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.테이블스페이스_그룹_정보_분석중_오류가_발생하였습니다, e);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
			return;
		}
		
		ResultSet rs = null;

		DatabaseModel databaseModel = getDocument().getDatabaseModel();
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		
		try {
			// No queries run when DatabaseLogFileGroupReverseEngineer has added no groups.
			for(LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()) {

				// The group's physical name fills placeholder {0} of the progress message.
				String target = MessageFormat.format(Messages.테이블스페이스_정보_분석중, logFileGroup.getPhysicalName());
				monitor.subTask(target);

				String sql = getSqlProvider().getSelectTablespaces(logFileGroup.getPhysicalName());
				try {
					// Under JDBC, running a new query on the same Statement closes the ResultSet
					// from the previous group.
					rs = statement.executeQuery(sql);
					while (rs.next()) {
						// The name column becomes the tablespace's physical name.
						String logfileGroupName = rs.getString(NAME);
						String dataFileName = rs.getString(DATA_FILE);
						String engineText = rs.getString(ENGINE);
						String extentSizeText = rs.getString(EXTENT_SIZE);
						String initialSizeText = rs.getString(INITIAL_SIZE);

						Engine engine = getEngine(engineText);
						MySQLSize extentSize = new MySQLSize(extentSizeText);
						MySQLSize initialSize = new MySQLSize(initialSizeText);
						
						Tablespace tablespace = MySQLFactory.eINSTANCE.createTablespace();

						tablespace.setPhysicalName(logfileGroupName, false);
						tablespace.setDatafile(dataFileName);
						tablespace.setEngine(engine);
						tablespace.setExtentSize(extentSize.getSize());
						tablespace.setExtentSizeUnit(extentSize.getUnit());
						tablespace.setInitialSize(initialSize.getSize());
						tablespace.setInitialSizeUnit(initialSize.getUnit());
						
						getLogicalNameResolver().resolve(tablespace);

						// The tablespace goes under the group whose name was passed to the query,
						// not one looked up from the row.
						logFileGroup.getTablespaces().add(tablespace);
					}
				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError(Messages.테이블스페이스_그룹_정보_분석중_오류가_발생하였습니다, e);
					String error = Messages.테이블스페이스_그룹_정보_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$ //$NON-NLS-2$
					ErdConsole.getSingleton().getErrorStream().println(error);
				}
				
				// One tick per log file group, so with three groups the indeterminate task gets
				// three ticks.
				monitor.worked(1);
				checkCancelStatus(monitor);
			}
		} finally {
			// Closes the last result set and its statement; the explicit statement close covers
			// the case where no query ran.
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
	 * Compares against each Engine literal ignoring case; unmatched text gives Engine.NONE.
	 */
	private Engine getEngine(String engineName) {
		engineName = engineName.toLowerCase();
		for(Engine engine : Engine.values()) {
			if (engineName.equalsIgnoreCase(engine.getLiteral())) {
				return engine;
			}
		}
		return Engine.NONE;
	}

	public static void main(String[] args) {
		System.out.println(Engine.get("NDBCLUSTER")); //$NON-NLS-1$
	}
}
