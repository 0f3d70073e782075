/*
 * Reads SQL Server triggers into the model at three levels: database, table and view.
 * reverseTrigger sizes its progress task from a trigger count, which is queried once and cached in
 * triggerCount. It then runs the database, table and view passes in that order on one shared
 * monitor. Each pass turns result rows into Trigger objects with a name, a definition, a comment
 * and a resolved logical name. Each trigger is appended to the trigger list of its owner's
 * physical properties. The table and view passes only visit objects already present in the
 * context's schemas.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Inherits getContext and checkCancelStatus; it keeps one piece of state of its own, the cached
 * trigger count.
 */
public class TriggerReverseEngineer extends FeatureReverseEngineerImpl {

    // CHECKSTYLE:OFF
    private static final int PARENT_CLASS_DATABASE = 0;

    /**
     * Column labels read from each trigger row.
     */
    private static final String SCHEMA = "schema";
    private static final String TRIGGER = "triggerName";
    private static final String QUERY = "query";
    private static final String COMMENT = "comment";

    // CHECKSTYLE:ON

    private int triggerCount = -1;

    public TriggerReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // The task totals 100 units, but only 20 of them are handed to reverseTrigger.
        monitor.beginTask(Messages.TriggerReverseEngineer_0, 100);

        this.reverseTrigger(new SubProgressMonitor(monitor, 20));
    }

    // CHECKSTYLE:OFF
    private String getTotalCountSql(ReverseSqlProvider sqlProvider, OwnerOption targetOption) {
        // Chooses the count query by owner type, in the same way as the table count. For example,
        // ALL_ACCESSABLE counts triggers for every user the connection can see.
        String sql = null;
        if (OwnerTypeEnum.ALL_ACCESSABLE == targetOption.getType()) {
            sql = sqlProvider.getSelectCountTriggersForAllUsers();
        } else if (OwnerTypeEnum.OWNED == targetOption.getType()) {
            sql = sqlProvider.getSelectCountTriggersForCurrentUser();
        } else if (OwnerTypeEnum.SPECIFIED == targetOption.getType()) {
            EList<TargetUser> targetUsers = targetOption.getSpecifiedTargetUsers();
            // A SPECIFIED option with no target users fails this assertion before any SQL is
            // produced.
            Assert.isTrue(targetUsers.size() > 0);
            sql = sqlProvider.getSelectCountTriggersForSelectedUsers(targetUsers);
        }
        // Any owner type other than the three handled leaves sql null and fails here.
        Assert.isNotNull(sql);
        return sql;
    }

    private int getTotalTriggerCount() {

        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();

        // -1 means the count has not been queried yet
        if (this.triggerCount == -1) {
            // The query runs only while the field is -1. If it throws or returns no row, the field
            // stays -1 and the next call queries again.
            String sql = getTotalCountSql(sqlProvider, context.getContextOption().getOwnerOption());

            ResultSet rs = null;

            try {
                rs = context.getMainStatement().executeQuery(sql);
                if (rs.next()) {
                    this.triggerCount = rs.getInt(1);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError(MessageFormat.format(Messages.TriggerReverseEngineer_1,
                        Messages.TriggerReverseEngineer_TRIGGER), e);
                // The pattern is the message followed by two placeholder lines. {0} gets the
                // TRIGGER label, {1} the exception and {2} the SQL, so the console shows the
                // message, then the exception, then the query.
                String error = MessageFormat
                        .format(
                                new StringBuilder(Messages.TriggerReverseEngineer_1).append("\n{1}\n{2}")
                                        .toString(), //$NON-NLS-1$

                                Messages.TriggerReverseEngineer_TRIGGER, e, sql);
                ErdConsole.getSingleton().getErrorStream().println(error);
            }
        }
        // Returns the cached value; once a count has been read, later calls make no query.
        return triggerCount;
    }
    // CHECKSTYLE:ON

    private void reverseTrigger(SubProgressMonitor monitor) {
        // The trigger count becomes the size of this task, so calling this may be the first time
        // the count query runs.
        monitor.beginTask("", getTotalTriggerCount());
        monitor.subTask(Messages.TriggerReverseEngineer_3);
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();

        // All three passes report one unit per trigger on this same monitor, so their combined
        // work adds up against the single count.
        reverseDatabaseTriggers(monitor, context, sqlProvider);
        reverseTableTriggers(monitor, context, sqlProvider);
        reverseViewTriggers(monitor, context, sqlProvider);
        monitor.done();
    }

    // CHECKSTYLE:OFF
    private void reverseDatabaseTriggers(SubProgressMonitor monitor, IReverseEngineeringContext context,
            ReverseSqlProvider sqlProvider) {
        DatabaseModel databaseModel = context.getDatabaseModel();
        monitor.subTask(MessageFormat.format(Messages.TriggerReverseEngineer_4, databaseModel.getPhysicalName()));
        // Database-level triggers are selected by parent class alone, with no schema or object
        // name.
        String sql = sqlProvider.getSelectDatabaseTriggers(PARENT_CLASS_DATABASE);
        ResultSet rs = null;
        try {
            rs = context.getMainStatement().executeQuery(sql);
            while (rs.next()) {
                Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
                String triggerName = rs.getString(TRIGGER);
                trigger.setPhysicalName(triggerName, false);
                String query = rs.getString(QUERY);
                String comment = rs.getString(COMMENT);
                // StringBuffer.append turns a null query into the text "null", so a NULL
                // definition column yields that string as the definition.
                StringBuffer triggerDefinition = new StringBuffer();
                triggerDefinition.append(query);
                trigger.setDefinition(triggerDefinition.toString());
                trigger.setComment(comment);
              
                // Resolves the logical name after the physical name and comment are set.
                context.getLogicalNameResolver().resolve(trigger);
                
                // The properties are cast to DatabaseProperties; a model whose physical properties
                // are another type would throw ClassCastException here.
                DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
                EList<Trigger> triggers = databaseProperties.getTriggers();
                triggers.add(trigger);
                monitor.worked(1);
                checkCancelStatus(monitor);
            }
        } catch (SQLException e) {
            // A failure stops the database pass. The table and view passes still run, because the
            // exception is caught here.
            e.printStackTrace();
            ExerdCore.logError(MessageFormat.format(Messages.TriggerReverseEngineer_2,
                    Messages.TriggerReverseEngineer_TRIGGER), e);
            String error = MessageFormat
                    .format(
                            new StringBuilder(Messages.TriggerReverseEngineer_2).append("\n{1}\n{2}").toString(), //$NON-NLS-1$
                            Messages.TriggerReverseEngineer_TRIGGER, e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
    }

    private void reverseTableTriggers(SubProgressMonitor monitor, IReverseEngineeringContext context,
            ReverseSqlProvider sqlProvider) {

        // Only tables already in the context's schemas are visited; if there are none, this pass
        // adds nothing.
        List<Schema> schemaList = context.getSchemas();

        for (Schema schema : schemaList) {
            EList<Table> tables = schema.getTables();
            for (Table table : tables) {
                monitor.subTask(
                        MessageFormat.format(Messages.TriggerReverseEngineer_5, table.getPhysicalName()));
                // One query per table, keyed by the schema_id held in WorkingMeta and by the
                // table's physical name.
                String sql = sqlProvider.getSelectTableTriggers(
                        WorkingMeta.getString(schema, "schema_id"), //$NON-NLS-1$
                        table.getPhysicalName());
                ResultSet rs = null;
                try {
                    rs = context.getMainStatement().executeQuery(sql);
                    while (rs.next()) {
                        Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
                        String triggerName = rs.getString(TRIGGER);
                        trigger.setPhysicalName(triggerName, false);
                        String query = rs.getString(QUERY);
                        String comment = rs.getString(COMMENT);
                        StringBuffer triggerDefinition = new StringBuffer();
                        triggerDefinition.append(query);
                        trigger.setDefinition(triggerDefinition.toString());
                        trigger.setComment(comment);
                       
                        context.getLogicalNameResolver().resolve(trigger);
                        
                        // The new trigger is appended to the trigger list of this table's
                        // TableProperties.
                        TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
                        EList<Trigger> triggers = tableProperties.getTriggers();
                        triggers.add(trigger);
                        monitor.worked(1);
                        checkCancelStatus(monitor);
                    }
                } catch (SQLException e) {
                    // A failure for one table is logged and printed with its SQL, and the loop
                    // continues with the next table.
                    e.printStackTrace();
                    ExerdCore
                            .logError(MessageFormat.format(Messages.TriggerReverseEngineer_2, Messages.TriggerReverseEngineer_TRIGGER),
                                    e);
                    String error = MessageFormat
                            .format(
                                    new StringBuilder(Messages.TriggerReverseEngineer_2).append("\n{1}\n{2}")
                                            .toString(), //$NON-NLS-1$
                                    Messages.TriggerReverseEngineer_TRIGGER, e, sql);
                    ErdConsole.getSingleton().getErrorStream().println(error);
                }
            }
        }
    }

    private void reverseViewTriggers(SubProgressMonitor monitor, IReverseEngineeringContext context,
            ReverseSqlProvider sqlProvider) {

        // Works like the table pass, but walks each schema's views.
        List<Schema> schemaList = context.getSchemas();

        for (Schema schema : schemaList) {
            EList<View> views = schema.getViews();
            for (View view : views) {
                monitor.subTask(
                        MessageFormat.format(Messages.TriggerReverseEngineer_5, view.getPhysicalName()));
                // Views use the same provider query as tables, passing the view's physical name in
                // place of a table name.
                String sql = sqlProvider.getSelectTableTriggers(
                        WorkingMeta.getString(schema, "schema_id"), //$NON-NLS-1$
                        view.getPhysicalName());
                ResultSet rs = null;
                try {
                    rs = context.getMainStatement().executeQuery(sql);
                    while (rs.next()) {
                        Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
                        String triggerName = rs.getString(TRIGGER);
                        trigger.setPhysicalName(triggerName, false);
                        String query = rs.getString(QUERY);
                        String comment = rs.getString(COMMENT);
                        StringBuffer triggerDefinition = new StringBuffer();
                        triggerDefinition.append(query);
                        trigger.setDefinition(triggerDefinition.toString());
                        trigger.setComment(comment);

                        context.getLogicalNameResolver().resolve(trigger);

                        // The trigger goes into the view's ViewProperties trigger list; properties
                        // of another type would fail the cast.
                        ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
                        EList<Trigger> triggers = viewProperties.getTriggers();
                        triggers.add(trigger);
                        monitor.worked(1);
                        checkCancelStatus(monitor);
                    }
                } catch (SQLException e) {
                    // A failure for one view is reported in the same way, and the loop continues
                    // with the next view.
                    e.printStackTrace();
                    ExerdCore
                            .logError(MessageFormat.format(Messages.TriggerReverseEngineer_2, Messages.TriggerReverseEngineer_TRIGGER),
                                    e);
                    String error = MessageFormat
                            .format(
                                    new StringBuilder(Messages.TriggerReverseEngineer_2).append("\n{1}\n{2}")
                                            .toString(), //$NON-NLS-1$
                                    Messages.TriggerReverseEngineer_TRIGGER, e, sql);
                    ErdConsole.getSingleton().getErrorStream().println(error);
                }
            }
        }
    }

    // CHECKSTYLE:ON

    protected void close(ResultSet resultSet) {
        // A null result set is ignored. Otherwise its statement is closed first and then the
        // result set itself.
        if (resultSet != null) {
            Statement statement = null;
            try {
                // The statement is fetched before the result set is closed, because JDBC lets
                // getStatement throw on a closed result set.
                statement = resultSet.getStatement();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e3) {
                    e3.printStackTrace();
                }
            }
            // Runs even if getting or closing the statement failed, since each step catches and
            // prints its own exception.
            try {
                resultSet.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

}
