/*
 * Reads the current database's name with one SQL query, writes it as the physical name of the
 * document's database model, and then resolves the model's logical name. doReverse opens a
 * 100-unit task, hands 20 units to reverseDatabase through a sub-monitor and checks for
 * cancellation afterwards. An SQL failure is logged and printed to the error console instead of
 * being thrown.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.SubProgressMonitor;

public class OldCubridDatabaseReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Column label read from the result of the current-database query.
     */
    private final String DATABASE = "database";

    public OldCubridDatabaseReverseEngineer(final IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(final SubProgressMonitor monitor) throws SQLException {
        monitor.beginTask(Messages.데이터베이스_기본_정보를_분석합니다, 100);

        final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
        this.reverseDatabase(subMonitor);
        monitor.worked(1);

        checkCancelStatus(monitor);

        monitor.done();
    }

    private void reverseDatabase(final SubProgressMonitor monitor) throws SQLException {
        monitor.beginTask("", 20);

        monitor.subTask(Messages.데이터베이스_분석중);

        final String sql = getSqlProvider().getSelectCurrentDatabase();

        ResultSet rs = null;
        try {

            rs = createResultSet(sql);
            // Only the first row is read; an empty result leaves the database model's names
            // untouched.
            if (rs.next()) {

                getDocument().getDatabaseModel().setPhysicalName(rs.getString(DATABASE), false);

                getLogicalNameResolver().resolve(getDocument().getDatabaseModel());

            }

        } catch (final SQLException e) {
            e.printStackTrace();
            // The failure is swallowed here, so doReverse still runs its cancel check and finishes
            // its task.
            final String error = Messages.데이터베이스_정보_분석중_오류가_발생하였습니다;
            ExerdCore.logError(error, e);

            // 콘솔에 Error 출력.
            ErdConsole.getSingleton().getErrorStream().println(error + "\n" + e + "\n" + sql); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$
        } finally {
            close(rs);
        }

        monitor.worked(20);

        checkCancelStatus(monitor);
    }

}
