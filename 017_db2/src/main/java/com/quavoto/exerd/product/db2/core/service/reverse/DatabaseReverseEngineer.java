/*
 * Reads the name of the current database into the document's database model, then hands the same
 * context to DatabaseTablespaceReverseEngineer to read tablespaces. The 81 progress units are
 * split as 20 for the database name, 60 for tablespaces and 1 for the final step. A failed
 * database query is logged to the error log and the console, and tablespace reading still runs
 * afterwards.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.SubProgressMonitor;

public class DatabaseReverseEngineer extends FeatureReverseEngineerImpl {

	/**
	 * Column label read from the result of the current-database query supplied by the SQL
	 * provider.
	 */
	private static final String DATABASE = "database";

	public DatabaseReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask(Messages.데이터베이스_기본_정보를_분석합니다, 81);

		reverseDatabase(new SubProgressMonitor(monitor, 20));
		reverseTablespaces(new SubProgressMonitor(monitor, 60));

		monitor.worked(1);

		checkCancelStatus(monitor);
		monitor.done();
	}

	private void reverseDatabase(SubProgressMonitor monitor) {
		monitor.beginTask("", 20);//$NON-NLS-1$
		monitor.subTask(Messages.데이터베이스를_분석하는_중);

		String sql = getSqlProvider().getSelectCurrentDatabase();

		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			rs.next();
			getDocument().getDatabaseModel().setPhysicalName(rs.getString(DATABASE), false);
			// The resolver runs after the physical name has been set on the database model.
			getLogicalNameResolver().resolve(getDocument().getDatabaseModel());
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.데이터베이스_정보_분석중_오류가_발생하였습니다, e);

			// The console message carries the localized text, the exception and the SQL that
			// failed, one per line.
			final String error = new StringBuilder(Messages.데이터베이스_정보_분석중_오류가_발생하였습니다).append("\n").append(e) //$NON-NLS-1$
					.append("\n").append(sql) //$NON-NLS-1$
			.toString();
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			// close() also closes the Statement that createResultSet opened for this query.
			close(rs); // close 에서 statement 도 닫음
		}
		monitor.worked(20);

		// Throws CancellationException if the user cancelled, which skips the tablespace step and
		// unwinds to the processor.
		checkCancelStatus(monitor);
	}

	private void reverseTablespaces(SubProgressMonitor monitor) {

		DatabaseTablespaceReverseEngineer reverseEngineer = new DatabaseTablespaceReverseEngineer(getContext());
		reverseEngineer.doReverse(monitor);
	}
}
