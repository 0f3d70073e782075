/*
 * Reads every tablespace that the SQL provider's query returns and adds each one, with its name,
 * location and comment, to the tablespace group in the database model's properties. One statement
 * is created for the whole run and closed at the end. The progress monitor has no known total and
 * advances once, after the query.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.Tablespace;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class TablespaceReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Column labels read from each row of the tablespace query.
     */
    private static final String NAME = "name";
    private static final String LOCATION = "location";
    private static final String COMMENT = "comment";

    /**
     * @param context
     *            IReverseEngineeringContext
     */
    public TablespaceReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doReverse(SubProgressMonitor monitor) {
        monitor.beginTask(Messages.TablespaceReverseEngineer_3, IProgressMonitor.UNKNOWN);

        // If the statement cannot be created, the error is logged and printed, and the method
        // returns before any query runs.
        Statement statement = null;
        try {
            statement = getConnection().createStatement();
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.TablespaceReverseEngineer_4, e);
            ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
            return;
        }

        ResultSet rs = null;
        DatabaseModel databaseModel = getDocument().getDatabaseModel();

        // The database model's physical properties are cast to the PostgreSQL DatabaseProperties,
        // which hold the tablespace group.
        DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
        try {

            String sql = getSqlProvider().getSelectTablespaces();

            // Query errors are caught here, logged with the SQL and printed to the console. The
            // monitor step and the closing in finally still run afterwards.
            try {
                rs = statement.executeQuery(sql);
                while (rs.next()) {
                    String name = rs.getString(NAME);
                    String location = rs.getString(LOCATION);
                    String comment = rs.getString(COMMENT);

                    Tablespace tablespace = PostgreSQLFactory.eINSTANCE.createTablespace();
                    tablespace.setPhysicalName(name, false);
                    tablespace.setLocation(location);
                    tablespace.setComment(comment);

                    getLogicalNameResolver().resolve(tablespace, tablespace);

                    databaseProperties.getTablespaceGroup().getTablespaces().add(tablespace);
                }
            } catch (SQLException e) {
                e.printStackTrace();

                ExerdCore.logError(Messages.TablespaceReverseEngineer_5, e);
                String error = new StringBuilder(String.valueOf(Messages.TablespaceReverseEngineer_6)).append("\n").append(e).append("\n").append(sql).toString();
                ErdConsole.getSingleton().getErrorStream().println(error);
            }

            monitor.worked(1);
            checkCancelStatus(monitor);

        } finally {
            // Closes the result set and then the statement. A failure while closing the statement
            // is only printed.
            close(rs);
            try {
                statement.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        monitor.done();
    }
}
