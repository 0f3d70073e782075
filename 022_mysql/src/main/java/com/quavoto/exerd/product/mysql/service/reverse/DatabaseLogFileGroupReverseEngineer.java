/*
 * Reads the server's log file groups with one query and adds each one as a LogFileGroup to the
 * MySQL DatabaseProperties of the document's database model. For each row, the engine text is
 * mapped to an Engine constant. The initial size and the UNDO_BUFFER_SIZE option from the extra
 * column are split into size and unit by MySQLSize, and the logical name is resolved before the
 * group is added. A failed query is logged to the error log and console, ending the row loop, and
 * cancellation is checked afterwards. DatabaseTablespaceReverseEngineer iterates the groups stored
 * here, so this runs first.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.service.reverse.internal.MySQLSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.SubProgressMonitor;

public class DatabaseLogFileGroupReverseEngineer extends FeatureReverseEngineerImpl {

	/**
	 * Matched case-sensitively against the trimmed keys of the semicolon-separated options in the
	 * extra column.
	 */
	private static final String UNDO_BUFFER_SIZE = "UNDO_BUFFER_SIZE"; //$NON-NLS-1$
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String UNDO_FILE = "undo_file"; //$NON-NLS-1$
	private static final String ENGINE = "engine"; //$NON-NLS-1$
	private static final String INITIAL_SIZE = "initial_size"; //$NON-NLS-1$
	private static final String EXTRA = "extra"; //$NON-NLS-1$

	public DatabaseLogFileGroupReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// A total of -1 is IProgressMonitor.UNKNOWN, so the bar shows indeterminate progress.
		monitor.beginTask(Messages.로그파일_그룹을_분석합니다, -1);
		monitor.subTask(Messages.로그파일_그룹_정보_분석중);

		Statement statement = null;
		try {
			// If no statement can be created, the error is reported and nothing is added to the
			// model.
			statement = getConnection().createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.로그파일_그룹_정보_분석중_오류가_발생하였습니다, e);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
			return;
		}
		ResultSet rs = null;

		DatabaseModel databaseModel = getDocument().getDatabaseModel();
		// The cast requires the database model's physical properties to be the MySQL
		// DatabaseProperties type.
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		
		try {
			String sql = getSqlProvider().getSelectLogfileGroups();
			try {
				rs = statement.executeQuery(sql);
				while (rs.next()) {
					String logfileGroupName = rs.getString(NAME);
					String undoFileName = rs.getString(UNDO_FILE);
					String engineText = rs.getString(ENGINE);
					String initialSizeText = rs.getString(INITIAL_SIZE);
					String extraText = rs.getString(EXTRA);

					Engine engine = getEngine(engineText);
					MySQLSize initialSize = new MySQLSize(initialSizeText);
					// getUndoBuffer yields null when the extra column has no UNDO_BUFFER_SIZE
					// option, and that value is passed to MySQLSize.
					MySQLSize undoBufferSize = new MySQLSize(getUndoBuffer(extraText));
					
					LogFileGroup logFileGroup = MySQLFactory.eINSTANCE.createLogFileGroup();

					logFileGroup.setPhysicalName(logfileGroupName, false);
					logFileGroup.setUndofile(undoFileName);
					logFileGroup.setEngine(engine);
					logFileGroup.setInitialSize(initialSize.getSize());
					logFileGroup.setInitialSizeUnit(initialSize.getUnit());
					
					if (undoBufferSize != null) {
						logFileGroup.setUndoBufferSize(undoBufferSize.getSize());
						logFileGroup.setUndoBufferSizeUnit(undoBufferSize.getUnit());
					}
					
					// The logical name is resolved only after all physical attributes are set.
					getLogicalNameResolver().resolve(logFileGroup);

					// Groups are appended in the order the query returns them.
					databaseProperties.getLogFileGroups().add(logFileGroup);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.컬럼정보_분석중_오류가_발생하였습니다, e);
				String error = Messages.컬럼정보_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$ //$NON-NLS-2$
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
			
			// One tick per run, whatever the row count. checkCancelStatus throws
			// CancellationException when cancelled, and the finally block still closes resources.
			monitor.worked(1);
			checkCancelStatus(monitor);
		} finally {
			// close also closes the statement behind rs. The explicit close covers the case where
			// the query failed and rs is null; closing an already closed JDBC Statement has no
			// effect.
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
	 * Example: extra "UNDO_BUFFER_SIZE=8M; OTHER=1" splits into "UNDO_BUFFER_SIZE=8M" and "
	 * OTHER=1". The first key matches, so "8M" is returned. Keys and values are trimmed, so "
	 * UNDO_BUFFER_SIZE = 8M" also gives "8M". Tokens without '=' are skipped, and no match returns
	 * null.
	 */
	private String getUndoBuffer(String extra) {
		if (extra == null) {
			return null;
		}
		StringTokenizer tokenizer = new StringTokenizer(extra, ";"); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String option = tokenizer.nextToken();
			int index = option.indexOf('=');
			if (index != -1) {
				String key = option.substring(0, index);
				key = (key != null) ? key.trim() : null;
				if (UNDO_BUFFER_SIZE.equals(key)) {
					String value = option.substring(index + 1, option.length());
					return (value != null) ? value.trim() : null;
				}
			}
		}
		
		return null;
	}

	/**
	 * Compares against each Engine literal ignoring case and returns the first match in
	 * declaration order; unknown text maps to Engine.NONE.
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
