/*
 * Reads DB2 functions and then procedures for each schema already in the document model, and adds
 * them to those schemas. doReverse gives each kind half of the progress. Each pass first runs a
 * count query, chosen by the owner option, to size its monitor, then runs one listing query per
 * schema and turns every row into a model object. Both passes share objectCount, which caches the
 * count, so reverseProcedures clears it before counting. SQL errors are logged and printed to the
 * console, and the pass carries on.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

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
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class RoutineReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Selectors for getTotalObjectCount that choose the count query and the object name used in
     * error messages.
     */
    private static final int PROCEDURE_TYPE = 1;
    private static final int FUNCTION_TYPE = 0;

    private static final String PROCEDURE_NAME = Messages.RoutineReverseEngineer_PROCEDURE; 
    private static final String FUNCTION_NAME = Messages.RoutineReverseEngineer_FUNCTION;

    /**
     * Column labels read from each listing row.
     */
    private static final String QUERY_SCHEMA = "schema"; //$NON-NLS-1$
    private static final String QUERY_NAME = "name"; //$NON-NLS-1$
    private static final String QUERY_DEFINITION = "definition";
    private static final String COMMENT = "comment"; //$NON-NLS-1$

    /**
     * Count for the pass in progress, where -1 means not yet counted. It stays -1 if the count
     * query fails or returns no row, and the monitor then receives -1, IProgressMonitor's value
     * for unknown work.
     */
    private int objectCount = -1;

    public RoutineReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // Functions run before procedures, each on a sub-monitor worth 50 of the 100 units.
        monitor.beginTask(Messages.RoutineReverseEngineer_0, 100); 

        this.reverseFunctions(new SubProgressMonitor(monitor, 50));
        this.reverseProcedures(new SubProgressMonitor(monitor, 50));
    }

    private String getTotalFunctionsCountSql() {
        String sql = null;
        OwnerOption ownerOption = getReverseOption().getOwnerOption();
        // ALL_ACCESSABLE counts across every schema, OWNED only the current user's, and SPECIFIED
        // only the listed users', whose list must not be empty. Any other type leaves sql null and
        // fails the final assertion.
        if (OwnerTypeEnum.ALL_ACCESSABLE == ownerOption.getType()) {
            sql = getSqlProvider().getCountFunctionsForAllSchema();
        } else if (OwnerTypeEnum.OWNED == ownerOption.getType()) {
            sql = getSqlProvider().getSelectCountFunctionsForCurrentUser();
        } else if (OwnerTypeEnum.SPECIFIED == ownerOption.getType()) {
            EList<TargetUser> targetUsers = ownerOption.getSpecifiedTargetUsers();
            Assert.isTrue(targetUsers.size() > 0);
            sql = getSqlProvider().getCountFunctionsForSelectedSchema(targetUsers);
        }

        Assert.isNotNull(sql);
        return sql;
    }

    /**
     * Same owner-scope choice as getTotalFunctionsCountSql, applied to procedures.
     */
    private String getTotalProceduresCountSql() {
        String sql = null;
        OwnerOption ownerOption = getReverseOption().getOwnerOption();
        if (OwnerTypeEnum.ALL_ACCESSABLE == ownerOption.getType()) {
            sql = getSqlProvider().getCountProceduresForAllSchema();
        } else if (OwnerTypeEnum.OWNED == ownerOption.getType()) {
            sql = getSqlProvider().getSelectCountProceduresForCurrentUser();
        } else if (OwnerTypeEnum.SPECIFIED == ownerOption.getType()) {
            EList<TargetUser> targetUsers = ownerOption.getSpecifiedTargetUsers();
            Assert.isTrue(targetUsers.size() > 0);
            sql = getSqlProvider().getCountProceduresForSelectedSchema(targetUsers);
        }

        Assert.isNotNull(sql);
        return sql;
    }

    private int getTotalObjectCount(int type) {
        // The count is taken once. Later calls return the cached value whatever type they pass, so
        // switching type needs objectCount reset to -1 first.
        if (this.objectCount == -1) {
            String sql = ""; //$NON-NLS-1$

            if (type == FUNCTION_TYPE) {
                sql = getTotalFunctionsCountSql();
            } else if (type == PROCEDURE_TYPE) {
                sql = getTotalProceduresCountSql();
            }

            ResultSet rs = null;
            try {
                rs = createResultSet(sql);
                if (rs.next()) {
                    // Only the first column of the first row is read as the total.
                    this.objectCount = rs.getInt(1);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                String errMsg = ""; //$NON-NLS-1$
                // The type picks the object name for both the log entry and the console message,
                // which also carries the exception and the SQL.
                if (type == FUNCTION_TYPE) {
                    ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_1, FUNCTION_NAME), e); 
                    errMsg = MessageFormat.format(Messages.RoutineReverseEngineer_2, FUNCTION_NAME, e, sql); 
                } else if (type == PROCEDURE_TYPE) {
                    ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_1, PROCEDURE_NAME), e); 
                    errMsg = MessageFormat.format(Messages.RoutineReverseEngineer_2, PROCEDURE_NAME, e, sql); 
                }
                ErdConsole.getSingleton().getErrorStream().println(errMsg);
            } finally {
                close(rs);
            }
        }
        return this.objectCount;
    }

    private void reverseFunctions(SubProgressMonitor monitor) {
        // One unit per function, matching the worked(1) call made for each row below.
        monitor.beginTask("", this.getTotalObjectCount(FUNCTION_TYPE)); //$NON-NLS-1$
        monitor.subTask(Messages.RoutineReverseEngineer_3); 

        // Only schemas already in the model are searched, so schemas must be reversed before this
        // runs; with none, the loop does nothing.
        for (Schema schema : this.getDocument().getDatabaseModel().getSchema()) {
            monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_4, schema.getPhysicalName())); 
            String sql = getSqlProvider().getSelectFunctions(schema.getPhysicalName());
            ResultSet rs = null;

            try {
                rs = this.createResultSet(sql);
                while (rs.next()) {
                    Function function = ExerdFactory.eINSTANCE.createFunction();
                    String functionName = rs.getString(QUERY_NAME);

                    function.setPhysicalName(functionName, false);

                    String query = rs.getString(QUERY_DEFINITION);
                    String comment = rs.getString(COMMENT);

                    // Appending through the StringBuffer turns a null definition into the text
                    // "null" before it is stored.
                    StringBuffer functionDefinition = new StringBuffer();
                    functionDefinition.append(query);
                    function.setDefinition(functionDefinition.toString());
                    function.setComment(comment);

                    this.getLogicalNameResolver().resolve(function);

                    schema.getFunctions().add(function);

                    monitor.worked(1);
                    checkCancelStatus(monitor);
                }
            } catch (SQLException e) {
                // An error ends only the current schema: functions already added stay, and the
                // loop goes on to the next schema.
                e.printStackTrace();
                ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_5, FUNCTION_NAME), e); 
                String errMsg = MessageFormat.format(Messages.RoutineReverseEngineer_2, FUNCTION_NAME, e, sql); 
                ErdConsole.getSingleton().getErrorStream().println(errMsg);
            } finally {
                close(rs);
            }
        }

        monitor.done();
    }

    private void reverseProcedures(SubProgressMonitor monitor) {
        // 함수 개수가 아닌 프로시저 개수를 새로 구한다.
        this.objectCount = -1;
        // This count must follow the reset above; otherwise the cached function count would size
        // the procedure monitor.
        monitor.beginTask("", this.getTotalObjectCount(PROCEDURE_TYPE)); //$NON-NLS-1$
        monitor.subTask(Messages.RoutineReverseEngineer_6); 

        for (Schema schema : this.getDocument().getDatabaseModel().getSchema()) {
            monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_7, schema.getPhysicalName())); 
            String sql = getSqlProvider().getSelectProcedures(schema.getPhysicalName());
            ResultSet rs = null;

            try {

                rs = createResultSet(sql);

                while (rs.next()) {
                    // Each row becomes a Procedure filled like a function: name, definition and
                    // comment columns, then the logical name, then it is added to its schema.
                    Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
                    String procedureName = rs.getString(QUERY_NAME);

                    procedure.setPhysicalName(procedureName, false);

                    String query = rs.getString(QUERY_DEFINITION);
                    String comment = rs.getString(COMMENT);

                    StringBuffer procedureDefinition = new StringBuffer();
                    procedureDefinition.append(query);
                    procedure.setDefinition(procedureDefinition.toString());
                    procedure.setComment(comment);

                    this.getLogicalNameResolver().resolve(procedure);

                    schema.getProcedures().add(procedure);

                    monitor.worked(1);
                    checkCancelStatus(monitor);
                }
            } catch (SQLException e) {
                // As in reverseFunctions, the failure is reported and the next schema is still
                // processed.
                e.printStackTrace();
                ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_1, PROCEDURE_NAME), e); 
                String errMsg = MessageFormat.format(Messages.RoutineReverseEngineer_2, PROCEDURE_NAME, e, sql); 
                ErdConsole.getSingleton().getErrorStream().println(errMsg);
            } finally {
                close(rs);
            }
        }

        monitor.done();
    }

}
