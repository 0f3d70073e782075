/*
 * Reverse-engineers stored procedures. For each schema in the model it queries that schema's
 * procedures and creates a Procedure per row with its physical and resolved logical name. Each
 * procedure gets a generated CREATE PROCEDURE text as its definition. The parameter list in that
 * text comes from a second query per procedure, run while the procedure result set is still open.
 * doReverse first runs a count query chosen by the reverse option's owner type and uses the count
 * to size the progress monitors; SQL failures are logged with their SQL text to the core log and
 * the console's error stream.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Procedure;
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
import java.util.ArrayList;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("nls")
public class CubridProceduresReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * The value -1 means no count has been read yet; getTotalProcedureCount fills it in.
     */
    private int procedureCount = -1;
    /**
     * Message text substituted into the count-error format.
     */
    private final String PROCEDURE = Messages.RoutineReverseEngineer_프로시저;

    /**
     * Result-set label for the procedure name; LANG and TARGET below are read from the same row.
     */
    private final String PROCEDURE_NAME = "sp_name";
    /**
     * Data type text compared against each parameter's type in getProcedureParameter.
     */
    private final String INT = "int";

    /**
     * Result-set labels of the parameter query, read once per parameter row.
     */
    private final String ARG_NAME = "arg_name";
    private final String DATA_TYPE = "data_type";
    private final String MODE = "mode";

    private final String LANG = "lang";
    private final String TARGET = "target";

    public CubridProceduresReverseEngineer(IReverseEngineeringContext reverseContext) {
        super(reverseContext);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) throws SQLException {
        // The count is read before any procedure is loaded. It stays -1 if the count query failed
        // or returned no row.
        int _totalProcedureCount = this.getTotalProcedureCount();
        monitor.beginTask("", _totalProcedureCount);

        // The sub-monitor takes 20 of the parent's ticks and is given the same procedure count as
        // its own total.
        final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
        subMonitor.beginTask("", _totalProcedureCount);
        reverseProcedures(subMonitor);
    }

    /**
     * Walks schemas in model order. An SQL failure in one schema is logged and ends only that
     * schema's loop, keeping procedures already added, and the walk moves on to the next schema.
     */
    private void reverseProcedures(final SubProgressMonitor monitor) {
        monitor.subTask(Messages.RoutineReverseEngineer_1);
        Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
            @SuppressWarnings("null")
			@Override
            public void apply(final Schema schema) {
                try {
                    monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_2, schema.getPhysicalName()));
                    String _selectProcedures = CubridProceduresReverseEngineer.this.getSqlProvider().getSelectProcedures(schema.getPhysicalName());
                    final String sql = _selectProcedures;
                    ResultSet rs = null;
                    try {
                        ResultSet _createResultSet = CubridProceduresReverseEngineer.this.createResultSet(sql);
                        rs = _createResultSet;
                        // Creates one Procedure per row, reading the row's name, language and
                        // target before the definition text is built.
                        while (rs.next()) {
                            {
                                final Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
                                String _string = rs.getString(CubridProceduresReverseEngineer.this.PROCEDURE_NAME);
                                final String procedureName = _string;
                                String _string_1 = rs.getString(CubridProceduresReverseEngineer.this.LANG);
                                final String procedureLang = _string_1;
                                String _string_2 = rs.getString(CubridProceduresReverseEngineer.this.TARGET);
                                final String procedureTarget = _string_2;
                                // The logical name is resolved only after the physical name is
                                // set.
                                procedure.setPhysicalName(procedureName, false);
                                CubridProceduresReverseEngineer.this.getLogicalNameResolver().resolve(procedure);
                                // The closure appends the definition pieces to one buffer. With
                                // name p, parameters ["x INTEGER", "y VARCHAR"], language java and
                                // target C.m(), it yields CREATE PROCEDURE p(x INTEGER, y
                                // VARCHAR), a line break, AS LANGUAGE java, a line break, and NAME
                                // 'C.m()'.
                                StringBuffer _stringBuffer = new StringBuffer();
                                final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
                                    @Override
                                    public void apply(final StringBuffer it) {
                                    	StringConcatenation _builder = new StringConcatenation();
                                        _builder.append("CREATE PROCEDURE ");
                                        it.append(_builder);
                                        it.append(procedureName);
                                        StringConcatenation _builder_1 = new StringConcatenation();
                                        _builder_1.append("(");
                                        it.append(_builder_1);
                                        // Runs the parameter query while the outer result set is
                                        // still open. A procedure with no kept parameter rows gets
                                        // empty parentheses, because joining an empty list gives
                                        // empty text.
                                        ArrayList<String> _procedureParameter = CubridProceduresReverseEngineer.this.getProcedureParameter(schema, procedureName);
                                        String _join = IterableExtensions.join(_procedureParameter, ", ");
                                        it.append(_join);
                                        StringConcatenation _builder_2 = new StringConcatenation();
                                        _builder_2.append(")");
                                        it.append(_builder_2);
                                        // Line breaks use the platform separator, so the stored
                                        // text differs between operating systems.
                                        String _property = System.getProperty("line.separator");
                                        it.append(_property);
                                        StringConcatenation _builder_3 = new StringConcatenation();
                                        _builder_3.append("AS LANGUAGE ");
                                        _builder_3.append(procedureLang);
                                        it.append(_builder_3);
                                        String _property_1 = System.getProperty("line.separator");
                                        it.append(_property_1);
                                        StringConcatenation _builder_4 = new StringConcatenation();
                                        _builder_4.append("NAME ");
                                        _builder_4.append("\'");
                                        _builder_4.append(procedureTarget);
                                        _builder_4.append("\'");
                                        it.append(_builder_4);
                                    }
                                };
                                // operator_doubleArrow runs the closure on the buffer and returns
                                // that same buffer.
                                StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
                                String _string_3 = _doubleArrow.toString();
                                procedure.setDefinition(_string_3);
                                EList<Procedure> _procedures = schema.getProcedures();
                                _procedures.add(procedure);
                            }
                        }
                    } catch (final Throwable _t) {
                        // An SQLException from getProcedureParameter also lands here, because it
                        // is rethrown from inside this loop; it therefore stops the schema's
                        // remaining procedures.
                        if (_t instanceof SQLException) {
                            final SQLException e = (SQLException)_t;
                            e.printStackTrace();
                            String _routineReverseEngineer_3 = Messages.RoutineReverseEngineer_3;
                            final String message = _routineReverseEngineer_3;
                            ExerdCore.logError(message, e);
                            ErdConsole.getSingleton().getErrorStream().println(new StringBuilder(String.valueOf(message)).append("\n").append(e).append("\n").append(sql).toString());
                        } else {
                            throw Exceptions.sneakyThrow(_t);
                        }
                    } finally {
                        CubridProceduresReverseEngineer.this.close(rs);
                    }
                } catch (Throwable _e) {
                    throw Exceptions.sneakyThrow(_e);
                }
            }
        };
        IterableExtensions.<Schema>forEach(
          this.getDocument().getDatabaseModel().getSchema(), _function);
        monitor.done();
    }

    /**
     * Returns one procedure's parameters as "name TYPE" strings in row order. An SQLException is
     * logged and then rethrown to the caller.
     */
    private ArrayList<String> getProcedureParameter(final Schema schema, final String procedureName) {
        try {
            String _physicalName = schema.getPhysicalName();
            String _selectParameters = this.getSqlProvider().getSelectParameters(_physicalName, procedureName);
            final String sql = _selectParameters;
            ResultSet rs = null;
            ArrayList<String> _arrayList = new ArrayList<String>();
            final ArrayList<String> result = _arrayList;
            try {
                ResultSet _createResultSet = this.createResultSet(sql);
                rs = _createResultSet;
                while (rs.next()) {
                    {
                        String _string = rs.getString(this.ARG_NAME);
                        final String argName = _string;
                        String _string_1 = rs.getString(this.DATA_TYPE);
                        String dataType = _string_1;
                        String _string_2 = rs.getString(this.MODE);
                        final String mode = _string_2;
                        String parameter = null;
                        // Rows with a null mode are left out of the parameter list.
                        boolean _notEquals = (mode != null);
                        if (_notEquals) {
                            boolean _equals = dataType.equals(this.INT);
                            if (_equals) {
                                dataType = this.INT;
                            }
                            // The type is upper-cased, so a row with arg_name a and data_type
                            // varchar gives "a VARCHAR".
                            StringConcatenation _builder = new StringConcatenation();
                            _builder.append(argName);
                            _builder.append(" ");
                            String _upperCase = dataType.toUpperCase();
                            _builder.append(_upperCase);
                            parameter = _builder.toString();
                            result.add(parameter);
                        }
                    }
                }
            } catch (final Throwable _t) {
                if (_t instanceof SQLException) {
                    final SQLException e = (SQLException)_t;
                    e.printStackTrace();
                    String _routineReverseEngineer_4 = Messages.RoutineReverseEngineer_4;
                    final String message = _routineReverseEngineer_4;
                    ExerdCore.logError(message, e);
                    ErdConsole.getSingleton().getErrorStream().println(message);
                    throw Exceptions.sneakyThrow(e);
                } else {
                    throw Exceptions.sneakyThrow(_t);
                }
            } finally {
                // Runs before the rethrown exception leaves, so the parameter result set is closed
                // in every case.
                this.close(rs);
            }
            return result;
        } catch (Throwable _e) {
            throw Exceptions.sneakyThrow(_e);
        }
    }

    /**
     * Runs the count query only while procedureCount is still -1, storing the first column of the
     * first row. Once the field holds any other value, later calls return 0 rather than the stored
     * count. On an SQLException the failure is logged and the current field value is returned,
     * which is -1 on the first call.
     */
    @SuppressWarnings("unused")
	private int getTotalProcedureCount() {
        try {
            final Integer _valueOf = Integer.valueOf(this.procedureCount);
            boolean _equals = _valueOf.equals((-1));
            boolean _not = (!_equals);
            if (_not) {
                return 0;
            }
            // The SQL is chosen outside the inner try, so an assertion failure there leaves
            // through the outer sneakyThrow instead of being logged.
            String _totalProcedureCountSql = this.getTotalProcedureCountSql();
            final String sql = _totalProcedureCountSql;
            ResultSet rs = null;
            try {
                ResultSet _createResultSet = this.createResultSet(sql);
                rs = _createResultSet;
                boolean _next = rs.next();
                if (_next) {
                    int _int = rs.getInt(1);
                    this.procedureCount = _int;
                }
            } catch (final Throwable _t) {
                if (_t instanceof SQLException) {
                    final SQLException e = (SQLException)_t;
                    e.printStackTrace();
                    String _routineReverseEngineer_7 = Messages.RoutineReverseEngineer_7;
                    final String message = _routineReverseEngineer_7;
                    ExerdCore.logError(MessageFormat.format(message, this.PROCEDURE), e);
                    // The console line joins the formatted message, the exception and the SQL,
                    // separated by newlines.
                    ErdConsole.getSingleton().getErrorStream().println(new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(MessageFormat.format(message, this.PROCEDURE))).append("\n").toString())).append(e).toString())).append("\n").append(sql).toString());
                } else {
                    throw Exceptions.sneakyThrow(_t);
                }
            } finally {
                this.close(rs);
            }
            return this.procedureCount;
        } catch (Throwable _e) {
            throw Exceptions.sneakyThrow(_e);
        }
    }

    /**
     * Picks the count query from the owner option. OWNED counts the current user's procedures,
     * ALL_ACCESSABLE counts all users' procedures, and SPECIFIED counts those of the listed users.
     * A null type or any other value leaves sql null, and Assert.isNotNull then fails.
     */
    private String getTotalProcedureCountSql() {
        String sql = null;
        final OwnerOption option = this.getReverseOption().getOwnerOption();
        OwnerTypeEnum _type = option.getType();
        if (_type != null) {
            switch (_type) {
                case OWNED:
                    sql = this.getSqlProvider().getSelectCountProceduresForCurrentUser();
                    break;
                case ALL_ACCESSABLE:
                    sql = this.getSqlProvider().getSelectCountProceduresForAllUsers();
                    break;
                case SPECIFIED:
                    EList<TargetUser> _specifiedTargetUsers = option.getSpecifiedTargetUsers();
                    final EList<TargetUser> users = _specifiedTargetUsers;
                    int _size = users.size();
                    boolean _greaterThan = (_size > 0);
                    // SPECIFIED needs at least one target user; an empty list fails this assertion
                    // before any SQL is built.
                    Assert.isTrue(_greaterThan);

                    String _selectCountProceduresForSelectedUsers = this.getSqlProvider().getSelectCountProceduresForSelectedUsers(users);
                    sql = _selectCountProceduresForSelectedUsers;
                    break;
                default:
                    break;
            }
        }
        Assert.isNotNull(sql);
        return sql;
    }
}
