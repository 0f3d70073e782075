/*
 * Reverse engineers the database level. It reads the current database's name into the document's
 * database model, derives its logical name, then hands the same context to the tablespace reverse
 * engineer. Progress is split into a 20-unit and an 80-unit sub-monitor plus one final unit.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.SubProgressMonitor;

/** 
 * This class reads in the metadata of the current database
 * and its tablespaces.
 */
public class DatabaseReverseEngineer extends FeatureReverseEngineerImpl {

    private static final String DATABASE = "database"; //$NON-NLS-1$

    /**
     * instantiate a new Database reverse engineering context
     *
     * @param context Database reverse engineering context
     */
    public DatabaseReverseEngineer(final IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // 101 units = 20 for the database name + 80 for tablespaces + 1 reported here before the
        // cancel check.
        monitor.beginTask(Messages.DatabaseReverseEngineer_0, 101);

        
        this.reverseDatabase(new SubProgressMonitor(monitor, 20));
        this.reverseTablespaces(new SubProgressMonitor(monitor, 80));

        monitor.worked(1);
        this.checkCancelStatus(monitor);

        monitor.done();
    }

    /**
     * reverse the database features
     *
     * @param monitor progress monitor
     */
    private void reverseDatabase(final SubProgressMonitor monitor) {
        monitor.beginTask("", 20);    //$NON-NLS-1$
        monitor.subTask(Messages.DatabaseReverseEngineer_1);

        final String sql = this.getSqlProvider().getSelectCurrentDatabase();

        ResultSet rs = null;
        try {
            rs = this.createResultSet(sql);
            
            // Only the first row is read. Its database column becomes the physical name, and the
            // resolver then fills in the logical name from it.
            rs.next();
            this.getDocument().getDatabaseModel().setPhysicalName(rs.getString(DATABASE), false);
            this.getLogicalNameResolver().resolve(
                    this.getDocument().getDatabaseModel());
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.DatabaseReverseEngineer_2, e);
            // The console message puts the exception and the failing SQL on separate lines.
            final String error = Messages.DatabaseReverseEngineer_3 + "\n" //$NON-NLS-1$
                                + e + "\n" + sql;   //$NON-NLS-1$
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            this.close(rs);
        }

        // The 20 units are reported even when the query failed, so the parent total stays in step.
        monitor.worked(20);
        this.checkCancelStatus(monitor);
    }

    /**
     * reverse the tablespace information
     *
     * @param monitor progress monitor
     */
    private void reverseTablespaces(final SubProgressMonitor monitor) {
        final TablespaceReverseEngineer reverseEngineer = new TablespaceReverseEngineer(
                this.getContext());
        reverseEngineer.doReverse(monitor);
    }

}
