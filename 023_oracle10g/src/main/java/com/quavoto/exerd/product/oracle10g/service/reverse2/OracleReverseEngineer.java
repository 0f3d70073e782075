/*
 * Serves as the Oracle entry point for reverse engineering a database into a document. The
 * single-connection reverse builds a ReverseEngineeringProcessor and lets it do the work under the
 * given monitor. The other methods supply what runs before or alongside that. They provide the
 * properties merger bound to the context, the fixed list of object types offered, and the database
 * users as candidate owners. While reading the users it also records the database version on the
 * context.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.model.service.merge.IPhysicalPropertiesMerger;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.oracle10g.service.merge2.ReversedPhysicalPropertiesMerger;
import com.quavoto.exerd.product.oracle10g.service.reverse2.internal.ReverseEngineeringProcessor;
import com.quavoto.exerd.product.oracle10g.service.reverse2.internal.ReverseSqlProvider;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class OracleReverseEngineer implements IReverseEngineer2 {

    @Override
    public void reverse(Document document, Connection connection, Connection metaDataConnection, ReverseContext context,
            IProgressMonitor monitor) throws SQLException {
    }

    @Override
    public void reverse(Document document, Connection connection, ReverseContext context, IProgressMonitor monitor) {
        // A new processor is built on every call from the document, connection and context, so no
        // state carries over between runs.
        ReverseEngineeringProcessor processor = new ReverseEngineeringProcessor(document, connection, context);
        processor.doReverseEngineering(monitor);
    }

    @Override
    public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(ReverseContext context) {
        // A fresh merger per call, tied to the context passed in, so its create option is what
        // decides merges.
        return new ReversedPhysicalPropertiesMerger(context);
    }

    @Override
    public TargetTypeItem[] getTargetTypeItems(IConnectDescription description) {
        // All six items are created with used and supported set to true.
        List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();

        TargetTypeItem tablespace = ReverseFactory.eINSTANCE.createTargetTypeItem();
        tablespace.setName("Tablespace");
        tablespace.setUsed(true);
        tablespace.setSupported(true);

        TargetTypeItem table = ReverseFactory.eINSTANCE.createTargetTypeItem();
        table.setName("Table");
        table.setUsed(true);
        table.setSupported(true);

        TargetTypeItem view = ReverseFactory.eINSTANCE.createTargetTypeItem();
        view.setName("View");
        view.setUsed(true);
        view.setSupported(true);

        TargetTypeItem function = ReverseFactory.eINSTANCE.createTargetTypeItem();
        function.setName("Function");
        function.setUsed(true);
        function.setSupported(true);

        TargetTypeItem storedProcedure = ReverseFactory.eINSTANCE.createTargetTypeItem();
        storedProcedure.setName("Stored Procedure");
        storedProcedure.setUsed(true);
        storedProcedure.setSupported(true);

        TargetTypeItem trigger = ReverseFactory.eINSTANCE.createTargetTypeItem();
        trigger.setName("Trigger");
        trigger.setUsed(true);
        trigger.setSupported(true);

        // The add order sets the array order: tablespace, table, view, trigger, function, stored
        // procedure. Trigger comes before function even though it was created after them.
        result.add(tablespace);
        result.add(table);
        result.add(view);
        result.add(trigger);
        result.add(function);
        result.add(storedProcedure);

        return result.toArray(new TargetTypeItem[result.size()]);
    }

    @Override
    public TargetUser[] getTargetOwners(ReverseContext context, IConnectDescription description) throws Exception {
        List<TargetUser> result = new LinkedList<TargetUser>();
        String sql = null;
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;

        try {
            // The connection is opened here from the description and owned by this method; the
            // finally block closes it.
            connection = ConnectionManager.INSTANCE.getConnection(description);
            // The major and minor versions are stored on the context before the user query runs,
            // so they stay set even if that query fails later.
            context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
            context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());

            sql = ReverseSqlProvider.getAllUserNames();

            statement = connection.createStatement();
            rs = statement.executeQuery(sql);

            while (rs.next()) {
                TargetUser targetUser = ReverseFactory.eINSTANCE.createTargetUser();
                // Column 1 of each row is taken as the user name. One TargetUser is made per row,
                // in result-set order, with no duplicate check.
                targetUser.setName(rs.getString(1));
                result.add(targetUser);
            }

            // Closed again in finally; JDBC defines a second close on a closed statement as having
            // no effect.
            statement.close();
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.OracleReverseEngineer_5, e);
            // The exception is argument 0 and the SQL text argument 1. The SQL is still null if
            // the failure came from opening the connection or reading the metadata.
            String error = MessageFormat.format(Messages.OracleReverseEngineer_6, e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        return result.toArray(new TargetUser[result.size()]);
    }

    @Override
    public String getOwnerType() {
        // The owner-type label comes from the message bundle.
        return Messages.OracleReverseEngineer_7;
    }
}
