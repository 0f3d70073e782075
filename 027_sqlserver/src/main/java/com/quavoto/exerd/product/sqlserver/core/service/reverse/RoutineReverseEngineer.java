/*
 * Reads SQL Server functions and then procedures into the model, running one query per schema for
 * each kind and giving each kind half of the caller's progress. Each half first runs a count query
 * chosen by the owner option and uses that count as its total work. It then adds one Function or
 * Procedure per row to its schema, resolving the logical name and ticking progress and checking
 * for cancel after each row. A failed query is written to the error log and the console together
 * with its SQL, and the loop moves on to the next schema instead of aborting.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class RoutineReverseEngineer extends FeatureReverseEngineerImpl {
    /**
     * ROUTINE, QUERY and COMMENT are the column labels read from each row of the per-schema
     * function and procedure queries, so those queries must return columns with these names.
     */
    private static final String SCHEMA = "routine_schema"; //$NON-NLS-1$
    private static final String ROUTINE = "routine_name"; //$NON-NLS-1$
    private static final String QUERY = "routine_definition"; //$NON-NLS-1$
    private static final String NONE = "NONE"; //$NON-NLS-1$
    private static final String COMMENT = "comment"; //$NON-NLS-1$

    /**
     * Constructor
     * 
     * @param context
     */
    public RoutineReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // Functions run before procedures, and each gets a SubProgressMonitor worth 50 of the 100
        // units, so each half scales its own row count into that share.
        monitor.beginTask(Messages.RoutineReverseEngineer_0, 100);

        reverseFunctions(new SubProgressMonitor(monitor, 50));
        reverseProcedures(new SubProgressMonitor(monitor, 50));
    }

    /**
     * Picks the count query by routine kind and owner type: all accessible, owned by the current
     * user, or the specified users. SPECIFIED needs at least one target user. An owner type that
     * matches none of the three leaves sql null, so the assertion fails before a null query can
     * run.
     */
    private String getTotalCountSql(ReverseSqlProvider sqlProvider, OwnerOption targetOption, boolean isFunction) {
        String sql = null;
        if (isFunction) {
            if (OwnerTypeEnum.ALL_ACCESSABLE == targetOption.getType()) {
                sql = sqlProvider.getSelectCountFunctionsForAllUsers();
            }
            else if (OwnerTypeEnum.OWNED == targetOption.getType()) {
                sql = sqlProvider.getSelectCountFunctionsForCurrentUser();
            }
            else if (OwnerTypeEnum.SPECIFIED == targetOption.getType()) {
                EList<TargetUser> targetUsers = targetOption.getSpecifiedTargetUsers();
                Assert.isTrue(targetUsers.size() > 0);
                sql = sqlProvider.getSelectCountFunctionsForSelectedUsers(targetUsers);
            }
        }
        else {
            if (OwnerTypeEnum.ALL_ACCESSABLE == targetOption.getType()) {
                sql = sqlProvider.getSelectCountProceduresForAllUsers();
            }
            else if (OwnerTypeEnum.OWNED == targetOption.getType()) {
                sql = sqlProvider.getSelectCountProceduresForCurrentUser();
            }
            else if (OwnerTypeEnum.SPECIFIED == targetOption.getType()) {
                EList<TargetUser> targetUsers = targetOption.getSpecifiedTargetUsers();
                Assert.isTrue(targetUsers.size() > 0);
                sql = sqlProvider.getSelectCountProceduresForSelectedUsers(targetUsers);
            }
        }
        Assert.isNotNull(sql);

        return sql;
    }

    /**
     * 전체 레코드 숫자를 구한다. 함수와 프로시저 각각 한 번씩 호출되며, 호출마다 새로 센다.
     */
    private int getTotalRoutinesCount(boolean isFunction) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();

        int routineCount = -1;
        String sql = getTotalCountSql(sqlProvider, context.getContextOption().getOwnerOption(), isFunction);

        ResultSet rs = null;
        try {
            // Only the first column of the first row is read; e.g. a row holding 12 makes
            // routineCount 12, which becomes the sub-monitor's total.
            rs = context.getMainStatement().executeQuery(sql);
            if (rs.next()) {
                routineCount = rs.getInt(1);
            }
        } catch (SQLException e) {
            // The error is only reported and never rethrown, so the caller still goes on to read
            // the routines.
            e.printStackTrace();

            String error;
            if (isFunction) {
                ExerdCore.logError(Messages.RoutineReverseEngineer_1, e);
                error = Messages.RoutineReverseEngineer_1 + "\n" + e + "\n" + sql; //$NON-NLS-1$
            }
            else {
                ExerdCore.logError(Messages.RoutineReverseEngineer_2, e);
                error = Messages.RoutineReverseEngineer_2 + "\n" + e + "\n" + sql; //$NON-NLS-1$
            }

            ErdConsole.getSingleton().getErrorStream().println(error);
        }

        // If the query failed or returned no row, this is still -1. beginTask reads -1 as
        // IProgressMonitor.UNKNOWN.
        return routineCount;
    }

    private void reverseFunctions(SubProgressMonitor monitor) {
        // The total must be set before any worked(1) call; it counts routines across all schemas,
        // while the loop below queries one schema at a time.
        monitor.beginTask("", getTotalRoutinesCount(true)); //$NON-NLS-1$
        monitor.subTask(Messages.RoutineReverseEngineer_3);

        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();

        List<Schema> schemaList = context.getSchemas();
        for (Schema schema : schemaList) {
            monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_4, schema.getPhysicalName()));

            // Functions are selected by the schema's physical name, and an SQLException here only
            // skips this schema's functions.
            String sql = sqlProvider.getSelectFunctions(schema.getPhysicalName());
            ResultSet rs = null;
            try {
                rs = context.getMainStatement().executeQuery(sql);
                while (rs.next()) {
                    Function function = ExerdFactory.eINSTANCE.createFunction();
                    String functionName = rs.getString(ROUTINE);
                    function.setPhysicalName(functionName, false);
                    String query = rs.getString(QUERY);
                    String comment = rs.getString(COMMENT);
                    StringBuffer functionDefinition = new StringBuffer();
                    // StringBuffer.append turns a null definition into the text "null", so the
                    // stored definition is never null.
                    functionDefinition.append(query);
                    function.setDefinition(functionDefinition.toString());

                    function.setComment(comment);
                    // The logical name is resolved after name, definition and comment are set, and
                    // before the function joins its schema.
                    context.getLogicalNameResolver().resolve(function);
                    schema.getFunctions().add(function);
                    // 진도 업데이트 및 중지 조치
                    monitor.worked(1);
                    // Cancel is checked once per row, after that row has been added to its schema.
                    checkCancelStatus(monitor);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError(Messages.RoutineReverseEngineer_5, e);

                String error = Messages.RoutineReverseEngineer_5 + "\n" + e + "\n" + sql; //$NON-NLS-1$
                ErdConsole.getSingleton().getErrorStream().println(error);
            }
        }

        monitor.done();
    }

    private void reverseProcedures(SubProgressMonitor monitor) {
        // Mirrors reverseFunctions with the procedure count, queries and messages, so a change to
        // one method usually needs the same change in the other.
        monitor.beginTask("", getTotalRoutinesCount(false)); //$NON-NLS-1$
        monitor.subTask(Messages.RoutineReverseEngineer_7);

        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();

        List<Schema> schemaList = context.getSchemas();
        for (Schema schema : schemaList) {
            monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_8, schema.getPhysicalName()));

            String sql = sqlProvider.getSelectProcedures(schema.getPhysicalName());
            ResultSet rs = null;
            try {
                rs = context.getMainStatement().executeQuery(sql);
                while (rs.next()) {
                    Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
                    String procedureName = rs.getString(ROUTINE);
                    procedure.setPhysicalName(procedureName, false);
                    String query = rs.getString(QUERY);
                    String comment = rs.getString(COMMENT);
                    StringBuffer procedureDefinition = new StringBuffer();
                    procedureDefinition.append(query);
                    // The same null-to-"null" rule applies to the procedure definition.
                    procedure.setDefinition(procedureDefinition.toString());

                    procedure.setComment(comment);
                    context.getLogicalNameResolver().resolve(procedure);
                    schema.getProcedures().add(procedure);

                    // 진도 업데이트 및 중지 조치
                    monitor.worked(1);
                    checkCancelStatus(monitor);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError(Messages.RoutineReverseEngineer_6, e);

                String error = Messages.RoutineReverseEngineer_6 + "\n" + e + "\n" + sql; //$NON-NLS-1$
                ErdConsole.getSingleton().getErrorStream().println(error);
            }
        }

        monitor.done();
    }

    /**
     * Closes the statement that produced resultSet, then resultSet itself. Each step catches and
     * prints its own SQLException, so a failure in one step still lets the next one run. A null
     * argument does nothing.
     */
    protected void close(ResultSet resultSet) {
        if (resultSet != null) {
            Statement statement = null;

            try {
                statement = resultSet.getStatement();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }

            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            try {
                resultSet.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

}
