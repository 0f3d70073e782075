/*
 * Runs the database-level part of the import. It reads the current database name onto the
 * document's database model, then runs the log file group engineer and then the tablespace
 * engineer, splitting 100 progress units 20/20/60. The order matters because the tablespace step
 * queries once per log file group already added to the model. All three steps share this
 * engineer's context.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.SubProgressMonitor;

public class DatabaseReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String DATABASE = "database"; //$NON-NLS-1$

	public DatabaseReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}
	
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask(Messages.데이터베이스_기본_정보를_분석합니다, 100);
		
		// The sub-monitor shares, 20 + 20 + 60, add up to the 100 units begun above.
		reverseDatabase(new SubProgressMonitor(monitor, 20));
		reverseLogfileGroups(new SubProgressMonitor(monitor, 20));
		reverseTablespaces(new SubProgressMonitor(monitor, 60));
		
		monitor.worked(1);
		checkCancelStatus(monitor);
		monitor.done();
	}

	private void reverseDatabase(SubProgressMonitor monitor) {
		// All 20 units are reported at once after the query finishes.
		monitor.beginTask("", 20); //$NON-NLS-1$
		monitor.subTask(Messages.데이터베이스_분석중);
		String sql = getSqlProvider().getSelectCurrentDatabase();
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			// Only the first row is read; the query is expected to return the single current
			// database.
			rs.next();
			
			// The physical name is set first so the resolver can then fill in the model's logical
			// name.
			getDocument().getDatabaseModel().setPhysicalName(rs.getString(DATABASE), false);
			getLogicalNameResolver().resolve(getDocument().getDatabaseModel());
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.데이터베이스_정보_분석중_오류가_발생하였습니다, e);
			String error = Messages.데이터베이스_정보_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			// Also closes the statement that createResultSet opened.
			close(rs);
		}
		monitor.worked(20);
		checkCancelStatus(monitor);
	}

	private void reverseLogfileGroups(SubProgressMonitor monitor) {
		DatabaseLogFileGroupReverseEngineer reverseEngineer = new DatabaseLogFileGroupReverseEngineer(getContext());
		reverseEngineer.doReverse(monitor);
	}

	private void reverseTablespaces(SubProgressMonitor monitor) {
		DatabaseTablespaceReverseEngineer reverseEngineer = new DatabaseTablespaceReverseEngineer(getContext());
		reverseEngineer.doReverse(monitor);
	}
}
