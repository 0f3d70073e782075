/*
 * Reads stored procedures from a CUBRID database into the model schemas. doReverse first counts
 * the procedures for the owner option in effect and sizes the progress task. reverseProcedures
 * then runs one query per schema, and each row becomes a Procedure whose definition text is
 * rebuilt from its name, its parameters, its language and its target. getProcedureParameter runs a
 * nested query per procedure for the parameter list. A database error in one schema is logged and
 * that schema's remaining rows are skipped, while the other schemas are still read.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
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

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class OldCubridProceduresReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * The value -1 means the count has not been queried yet; getTotalProcedureCount replaces it with
   * the counted value.
   */
  private int procedureCount = -1;

  /**
   * PROCEDURE is a localized word used in error messages; the rest are column labels read from the
   * procedure and parameter query results.
   */
  private final String PROCEDURE = Messages.RoutineReverseEngineer_프로시저;
  private final String PROCEDURE_NAME = "sp_name";
  private final String INT = "int";
  private final String ARG_NAME = "arg_name";
  private final String DATA_TYPE = "data_type";
  private final String MODE = "mode";
  private final String LANG = "lang";
  private final String TARGET = "target";

  public OldCubridProceduresReverseEngineer(IReverseEngineeringContext context) {
    super(context);
  }

  @Override
  public void doReverse(SubProgressMonitor monitor) throws SQLException {
    // The total is used as the work amount for both the monitor and the sub-monitor that gets 20
    // of the monitor's units.
    final int total = this.getTotalProcedureCount();
    monitor.beginTask("", total);
    SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
    subMonitor.beginTask("", total);
    this.reverseProcedures(subMonitor);
  }

  private void reverseProcedures(final SubProgressMonitor monitor) {
    monitor.subTask(Messages.RoutineReverseEngineer_1);
    EList<Schema> _schema = this.getDocument().getDatabaseModel().getSchema();
    final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
      @Override
      public void apply(final Schema schema) {
        try {
          String _physicalName = schema.getPhysicalName();
          String _format = MessageFormat.format(Messages.RoutineReverseEngineer_2, _physicalName);
          monitor.subTask(_format);
          String _physicalName_1 = schema.getPhysicalName();
          // One query per schema; each row supplies the procedure's name, language and target.
          final String sql = OldCubridProceduresReverseEngineer.this.getSqlProvider().getSelectProcedures(_physicalName_1);
          ResultSet rs = null;
          try {
            rs = OldCubridProceduresReverseEngineer.this.createResultSet(sql);
            while (rs.next()) {
              {
                // Each row becomes a new Procedure that is added to the schema only after its
                // definition text is built.
                final Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
                final String procedureName = rs.getString(OldCubridProceduresReverseEngineer.this.PROCEDURE_NAME);
                final String procedureLang = rs.getString(OldCubridProceduresReverseEngineer.this.LANG);
                final String procedureTarget = rs.getString(OldCubridProceduresReverseEngineer.this.TARGET);
                procedure.setPhysicalName(procedureName, false);
                OldCubridProceduresReverseEngineer.this.getLogicalNameResolver().resolve(procedure);
                StringBuffer _stringBuffer = new StringBuffer();
                // The definition is assembled in order; for example a procedure p with parameters
                // "a INT" and "b INT", language L and target T gives "CREATE PROCEDURE p(a INT, b
                // INT)", a line break, "AS LANGUAGE L", a line break, and "NAME 'T'".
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
                    // This nested query runs while the outer result set is still open; an
                    // SQLException it rethrows is caught by the handler below and ends the reading
                    // of this schema.
                    ArrayList<String> _procedureParameter = OldCubridProceduresReverseEngineer.this.getProcedureParameter(schema, procedureName);
                    String _join = IterableExtensions.join(_procedureParameter, ", ");
                    it.append(_join);
                    StringConcatenation _builder_2 = new StringConcatenation();
                    _builder_2.append(")");
                    it.append(_builder_2);
                    // The line break comes from the platform's line.separator property, so the
                    // stored text differs by operating system.
                    String _lineSeparator = System.getProperty("line.separator");
                    it.append(_lineSeparator);
                    StringConcatenation _builder_3 = new StringConcatenation();
                    _builder_3.append("AS LANGUAGE ");
                    _builder_3.append(procedureLang);
                    it.append(_builder_3);
                    String _lineSeparator_1 = System.getProperty("line.separator");
                    it.append(_lineSeparator_1);
                    StringConcatenation _builder_4 = new StringConcatenation();
                    _builder_4.append("NAME ");
                    _builder_4.append("\'");
                    _builder_4.append(procedureTarget);
                    _builder_4.append("\'");
                    it.append(_builder_4);
                  }
                };
                StringBuffer procedureDefinition = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
                String _string = procedureDefinition.toString();
                procedure.setDefinition(_string);
                EList<Procedure> _procedures = schema.getProcedures();
                _procedures.add(procedure);
              }
            }
          } catch (final Throwable _t) {
            // The error is logged and shown on the console with the SQL, then swallowed, so
            // procedures already added for this schema stay and the next schema is still read.
            if (_t instanceof SQLException) {
              final SQLException e = (SQLException)_t;
              e.printStackTrace();
              String _error_Database = Messages.RoutineReverseEngineer_3;
              ExerdCore.logError(_error_Database, e);
              ErdConsole singleton = ErdConsole.getSingleton();
              ErdConsolePrintStream _errorStream = singleton.getErrorStream();
              StringBuilder _stringBuilder = new StringBuilder(_error_Database);
              StringBuilder _append = _stringBuilder.append("\n");
              StringBuilder _append_1 = _append.append(e);
              StringBuilder _append_2 = _append_1.append("\n");
              StringBuilder _append_3 = _append_2.append(sql);
              String _string = _append_3.toString();
              _errorStream.println(_string);
            } else {
              throw Exceptions.sneakyThrow(_t);
            }
          } finally {
            // The result set is closed whether the loop ends normally or by an exception.
            OldCubridProceduresReverseEngineer.this.close(rs);
          }
        } catch (Throwable _e) {
          throw Exceptions.sneakyThrow(_e);
        }
      }
    };
    IterableExtensions.<Schema>forEach(_schema, _function);
    monitor.done();
  }

  /**
   * Returns each parameter as "name TYPE" with the type upper-cased. Rows with a null mode are
   * skipped. An SQLException is logged and then rethrown to the caller.
   */
  private ArrayList<String> getProcedureParameter(final Schema schema, final String procedureName) {
    try {
      String _physicalName = schema.getPhysicalName();
      final String sql = this.getSqlProvider().getSelectParameters(_physicalName, procedureName);
      ResultSet rs = null;
      final ArrayList<String> result = new ArrayList<String>();
      try {
        rs = this.createResultSet(sql);
        while (rs.next()) {
          {
            final String paramterArgName = rs.getString(this.ARG_NAME);
            String parameterDataType = rs.getString(this.DATA_TYPE);
            final String parameterMode = rs.getString(this.MODE);
            String parameter = null;
            boolean _notEquals = parameterMode != null;
            if (_notEquals) {
              boolean _equals = parameterDataType.equals(this.INT);
              if (_equals) {
                parameterDataType = this.INT;
              }
              StringConcatenation _builder = new StringConcatenation();
              _builder.append(paramterArgName);
              _builder.append(" ");
              // Only the type is upper-cased and the argument name is kept as read; for example
              // name "id" with type "int" gives "id INT".
              String _upperCase = parameterDataType.toUpperCase();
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
          String _error_Database = Messages.RoutineReverseEngineer_4;
          ExerdCore.logError(_error_Database, e);
          ErdConsole singleton = ErdConsole.getSingleton();
          ErdConsolePrintStream _errorStream = singleton.getErrorStream();
          // Unlike the other handlers, only the message goes to the console, without the SQL,
          // before the same exception is rethrown.
          _errorStream.println(_error_Database);
          throw Exceptions.sneakyThrow(e);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
      return result;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }

  private int getTotalProcedureCount() {
    try {
      // Only the first call runs the query; once procedureCount differs from -1, every later call
      // returns 0.
      Integer _integer = Integer.valueOf(this.procedureCount);
      boolean _equals = _integer.equals((-1));
      boolean _not = (!_equals);
      if (_not) {
        return 0;
      }
      final String sql = this.getTotalProcedureCountSql();
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        boolean _next = rs.next();
        if (_next) {
          // The count is read from the first column of the first row; if no row comes back the
          // field stays -1 and -1 is returned.
          this.procedureCount = rs.getInt(1);
        }
      } catch (final Throwable _t) {
        // On an SQLException the message, formatted with the localized procedure word, is logged
        // and shown on the console with the SQL, and the method returns the field's current value,
        // -1 on a first call.
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          String error = Messages.RoutineReverseEngineer_7;
          String _format = MessageFormat.format(error, this.PROCEDURE);
          ExerdCore.logError(_format, e);
          ErdConsole singleton = ErdConsole.getSingleton();
          ErdConsolePrintStream _errorStream = singleton.getErrorStream();
          String _format_1 = MessageFormat.format(error, this.PROCEDURE);
          StringBuilder _stringBuilder = new StringBuilder(_format_1);
          StringBuilder _append = _stringBuilder.append("\n");
          StringBuilder _append_1 = _append.append(e);
          StringBuilder _append_2 = _append_1.append("\n");
          StringBuilder _append_3 = _append_2.append(sql);
          String _string = _append_3.toString();
          _errorStream.println(_string);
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

  private String getTotalProcedureCountSql() {
    String sql = null;
    // The owner option chooses the count query: all accessible procedures, those of the current
    // user, or those of the specified users.
    OwnerOption ownerOption = this.getReverseOption().getOwnerOption();
    OwnerTypeEnum _type = ownerOption.getType();
    if (_type != null) {
      switch (_type) {
        case ALL_ACCESSABLE:
          sql = this.getSqlProvider().getSelectCountProceduresForAllUsers();
          break;
        case OWNED:
          sql = this.getSqlProvider().getSelectCountProceduresForCurrentUser();
          break;
        case SPECIFIED:
          // The SPECIFIED case requires at least one target user, which Assert.isTrue enforces
          // before the query is built.
          EList<TargetUser> _specifiedTargetUsers = ownerOption.getSpecifiedTargetUsers();
          final EList<TargetUser> users = _specifiedTargetUsers;
          int _size = users.size();
          boolean _greaterThan = (_size > 0);
          Assert.isTrue(_greaterThan);
          sql = this.getSqlProvider().getSelectCountProceduresForSelectedUsers(users);
          break;
        default:
          break;
      }
    }
    // A null owner type leaves sql null, and so does a type with no matching case;
    // Assert.isNotNull rejects either.
    Assert.isNotNull(sql);
    return sql;
  }
}
