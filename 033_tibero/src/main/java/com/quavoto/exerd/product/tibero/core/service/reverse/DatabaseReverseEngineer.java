/*
 * Reads the current database's name with the provider's SQL query and stores it as the physical
 * name of the document's database model, then has the logical name resolved from it; the whole run
 * is reported to the monitor as a single unit of work.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.SubProgressMonitor;

public class DatabaseReverseEngineer extends FeatureReverseEngineerImpl {
	
	private static final String DATABASE = "database";

	public DatabaseReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask("데이터베이스 기본정보를 분석합니다.", 1);
		
		reverseSchema();
		monitor.worked(1);
		checkCancelStatus(monitor);
		
		monitor.done();
	}
	
	private void reverseSchema() {
		String sql = getSqlProvider().getSelectCurrentDatabase();
		
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			
            // Only the first row is read; with no rows, getString throws SQLException, which is
            // logged below and not rethrown.
            rs.next();
            
            getDocument().getDatabaseModel().setPhysicalName(rs.getString("DATABASE"), false);
            getLogicalNameResolver().resolve(getDocument().getDatabaseModel());
            
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError("데이터베이스 정보 분석중 오류가 발생하였습니다.", e);
            String error = MessageFormat.format("데이터베이스 정보 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}
	}

}
