/*
 * Reverse-engineers user-defined functions from a CUBRID database into the document's schemas.
 * doReverse first counts the functions with a query chosen by the owner option and uses that count
 * as the progress total. reverseFunctions then runs one functions query per schema and adds one
 * Function per row, with a generated CREATE FUNCTION text as its definition. Progress advances by
 * one unit per function row, so the count and the per-schema rows should cover the same functions.
 * SQL errors are logged and printed to the error console rather than thrown, while any other
 * throwable is rethrown unchecked.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * 사용자 정의 펑션을 분석하는 객체.
 */
public class OldCubridFunctionsReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Cached total count, where -1 means not yet queried. After a successful query it keeps the
     * count, and later calls to getTotalFunctionCount return 0 instead.
     */
    private int functionCount = -1;

    /**
     * Only used to fill the placeholder in the count-failure message.
     */
    private final String FUNCTION = Messages.RoutineReverseEngineer_펑션;

    /**
     * Column labels of the per-schema functions query; each row supplies the name, return type,
     * language and target.
     */
    private final String FUNCTION_NAME = "sp_name"; //$NON-NLS-1$
    private final String RETURN_TYPE = "return_type"; //$NON-NLS-1$
    private final String LANG = "lang"; //$NON-NLS-1$
    private final String TARGET = "target"; //$NON-NLS-1$

    public OldCubridFunctionsReverseEngineer(final IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(final SubProgressMonitor monitor) throws SQLException {

        // On the first call this is the function count; on a repeated call on the same instance it
        // is 0, and if the count query failed it stays -1.
        final int total = this.getTotalFunctionCount();
        monitor.beginTask("", total); //$NON-NLS-1$

        // The sub-monitor consumes all total units of the parent, and reverseFunctions reports one
        // unit per function row it reads.
        final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, total);
        subMonitor.beginTask("", total); //$NON-NLS-1$
        this.reverseFunctions(subMonitor);
    }

    private void reverseFunctions(final SubProgressMonitor monitor) {
        monitor.subTask(Messages.RoutineReverseEngineer_5);

        Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
            @Override
            public void apply(final Schema schema) {
                try {
                    monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_6, schema.getPhysicalName()));

                    // The functions query is built from each schema's physical name, so every
                    // schema costs one query.
                    final String sql = OldCubridFunctionsReverseEngineer.this
                            .getSqlProvider().getSelectFunctions(schema.getPhysicalName());
                    ResultSet rs = null;
                    try {
                        rs = OldCubridFunctionsReverseEngineer.this.createResultSet(sql);
                        while (rs.next()) {
                            final Function function = ExerdFactory.eINSTANCE.createFunction();

                            final String functionName = rs
                                    .getString(OldCubridFunctionsReverseEngineer.this.FUNCTION_NAME);
                            function.setPhysicalName(functionName, false);
                            // Resolved right after the physical name is set and before the
                            // function is added to the schema.
                            OldCubridFunctionsReverseEngineer.this.getLogicalNameResolver().resolve(
                                    function);

                            final String functionReturnType = rs
                                    .getString(OldCubridFunctionsReverseEngineer.this.RETURN_TYPE);
                            final String functionLang = rs.getString(OldCubridFunctionsReverseEngineer.this.LANG);
                            final String functionTarget = rs.getString(OldCubridFunctionsReverseEngineer.this.TARGET);

                            final StringBuffer buffer = new StringBuffer();
                            Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
                                @Override
                                public void apply(final StringBuffer it) {
                                    // For example, name f, return type INTEGER, language JAVA and
                                    // target C.m() give "CREATE FUNCTION f() RETURN INTEGER", a
                                    // line break, "AS LANGUAGE JAVA", a line break and "NAME
                                    // 'C.m()' " with a trailing space. The parameter list is
                                    // always written empty.
                                    StringConcatenation _builder = new StringConcatenation();
                                    _builder.append("CREATE FUNCTION "); //$NON-NLS-1$
                                    it.append(_builder);
                                    StringConcatenation _builder_1 = new StringConcatenation();
                                    _builder_1.append(functionName);
                                    _builder_1.append("() "); //$NON-NLS-1$
                                    it.append(_builder_1);
                                    StringConcatenation _builder_2 = new StringConcatenation();
                                    _builder_2.append("RETURN "); //$NON-NLS-1$
                                    _builder_2.append(functionReturnType);
                                    it.append(_builder_2);
                                    // The platform line separator is used, so the stored
                                    // definition differs between operating systems.
                                    it.append(System.getProperty("line.separator")); //$NON-NLS-1$
                                    StringConcatenation _builder_3 = new StringConcatenation();
                                    _builder_3.append("AS LANGUAGE "); //$NON-NLS-1$
                                    _builder_3.append(functionLang);
                                    it.append(_builder_3);
                                    it.append(System.getProperty("line.separator")); //$NON-NLS-1$
                                    StringConcatenation _builder_4 = new StringConcatenation();
                                    _builder_4.append("NAME '"); //$NON-NLS-1$
                                    _builder_4.append(functionTarget);
                                    _builder_4.append("' "); //$NON-NLS-1$
                                    it.append(_builder_4);
                                }
                            };
                            // operator_doubleArrow applies the procedure to buffer and returns
                            // that same buffer.
                            final StringBuffer functionDefinition = ObjectExtensions.operator_doubleArrow(
                                    buffer, _function);
                            function.setDefinition(functionDefinition.toString());

                            // 스키마객체의 Function에 추가.
                            schema.getFunctions().add(function);

                            monitor.worked(1);
                            // Cancellation is checked after every row, so a cancel can stop the
                            // work partway through a schema.
                            OldCubridFunctionsReverseEngineer.this.checkCancelStatus(monitor);
                        }
                    } catch (final Throwable _t) {
                        // An SQLException is logged and written to the console. It ends this
                        // schema's remaining rows, but functions already added stay in the schema
                        // and later schemas are still read. Any other Throwable is rethrown unchecked.
                        if (_t instanceof SQLException) {
                            final SQLException e = (SQLException) _t;
                            e.printStackTrace();
                            ExerdCore.logError(Messages.RoutineReverseEngineer_4, e);
                            ErdConsole.getSingleton().getErrorStream().println(Messages.RoutineReverseEngineer_4 + "\n" + e + "\n" + sql);
                            return;
                        } else {
                            throw Exceptions.sneakyThrow(_t);
                        }
                    } finally {
                        // The result set is closed on every path, including the early return after
                        // an SQLException.
                        OldCubridFunctionsReverseEngineer.this.close(rs);
                    }
                } catch (Throwable _e) {
                    // Wraps the whole per-schema body so the procedure, which cannot declare
                    // checked exceptions, can still pass them on unchecked.
                    throw Exceptions.sneakyThrow(_e);
                }
            }
        };

        // Schemas are taken in the order of the model's schema list, and each one gets its own
        // subtask label.
        IterableExtensions.forEach(getDocument().getDatabaseModel().getSchema(), _function);

        // Marks the sub-monitor's work as done even when fewer rows were read than the counted
        // total.
        monitor.done();
    }

    /**
     * 펑션의 총개수를 구한다.
     * 
     * @return 펑션의 총 개수 (이미 구한 경우 0)
     */
    private int getTotalFunctionCount() {
        // Integer.valueOf(...).equals(-1) autoboxes -1, so this is a plain value comparison with
        // the sentinel.
        if (Integer.valueOf(this.functionCount).equals(-1)) {
            final String sql = this.getTotalFunctionCountSql();

            ResultSet rs = null;

            try {
                rs = this.createResultSet(sql);
                // The count is read from the first column of the first row; with no row, the field
                // stays -1.
                if (rs.next()) {
                    this.functionCount = rs.getInt(1);
                }
            } catch (final SQLException e) {
                e.printStackTrace();
                final String error = Messages.RoutineReverseEngineer_7;

                ExerdCore.logError(MessageFormat.format(error, this.FUNCTION), e);

                // 콘솔에 Error 출력.
                ErdConsole.getSingleton().getErrorStream().println(
                        MessageFormat.format(error, this.FUNCTION) + "\n" + e + "\n" + sql); //$NON-NLS-1$ //$NON-NLS-3$//$NON-NLS-2$
            } finally {
                this.close(rs);
            }
        } else {
            return 0;
        }

        return this.functionCount;
    }

    /**
     * 펑션의 총개수를 구하는 SQL 을 준비한다.
     * 
     * @return 펑션의 총 개수를 구하는 SQL
     */
    private String getTotalFunctionCountSql() {
        // sql stays null when the owner type is null or not one of the three handled cases, and
        // the assertion below then fails.
        String sql = null;

        final OwnerOption option = this.getReverseOption().getOwnerOption();

        final OwnerTypeEnum type = option.getType();
        if (type != null) {

            switch (type) {
                case OWNED:
                    // OWNED counts only the current user's functions.
                    sql = this.getSqlProvider().getSelectCountFunctionsForCurrentUser();
                    break;

                case SPECIFIED:
                    // SPECIFIED requires at least one target user, which is checked before the
                    // query is built.
                    final EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
                    final int size = targetUsers.size();
                    final boolean _greaterThan = (size > 0);
                    Assert.isTrue(_greaterThan);

                    sql = this.getSqlProvider().getSelectCountFunctionsForSelectedUsers(targetUsers);
                    break;

                case ALL_ACCESSABLE:
                    // ALL_ACCESSABLE counts functions across all users.
                    sql = this.getSqlProvider().getSelectCountFunctionsForAllUsers();
                    break;

                default:
                    break;
            }
        }
        Assert.isNotNull(sql);

        return sql;
    }

}
