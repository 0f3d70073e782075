/*
 * Reverse-engineers stored functions from a CUBRID database into the document model. doReverse
 * first runs a count query, chosen by the owner option, to size the progress monitor. It then goes
 * through each schema already in the document's database model, runs that schema's function query
 * and turns each row into a Function whose definition is a generated CREATE FUNCTION text. The
 * count is kept in functionCount, where -1 means it has not been read yet. SQL errors are logged
 * and printed to the console error stream instead of being thrown; any other throwable is rethrown
 * unchecked through sneakyThrow.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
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

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class CubridFunctionsReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * Holds -1 until a count is read. It stays -1 if the count query fails or returns no row, so a
   * later call runs the query again.
   */
  private int functionCount = (-1);
  
  /**
   * Substituted into the count-failure message pattern in getTotalFunctionCount.
   */
  private final String FUNCTION = Messages.RoutineReverseEngineer_펑션;
  
  /**
   * Column labels in the rows of the function query: name, return type, language and call target.
   */
  private final String FUNCTION_NAME = "sp_name";
  
  private final String RETURN_TYPE = "return_type";
  
  private final String LANG = "lang";
  
  private final String TARGET = "target";
  
  public CubridFunctionsReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    final int total = this.getTotalFunctionCount();
    monitor.beginTask("", total);
    SubProgressMonitor _subProgressMonitor = new SubProgressMonitor(monitor, 20);
    _subProgressMonitor.beginTask("", total);
    this.reverseFunctions(_subProgressMonitor);
  }
  
  /**
   * Each schema gets its own query and result set. The result set is closed in finally even when a
   * row fails, and the monitor is marked done after the last schema.
   */
  private void reverseFunctions(final SubProgressMonitor monitor) {
    monitor.subTask(Messages.RoutineReverseEngineer_5);
    EList<Schema> _schema = this.getDocument().getDatabaseModel().getSchema();
    final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
      @Override
      public void apply(final Schema schema) {
        try {
          String _format = MessageFormat.format(Messages.RoutineReverseEngineer_6, schema.getPhysicalName());
          monitor.subTask(_format);
          String _physicalName = schema.getPhysicalName();
          // The query is built per schema from its physical name, so functions are collected
          // schema by schema rather than in one pass.
          final String sql = CubridFunctionsReverseEngineer.this.getSqlProvider().getSelectFunctions(_physicalName);
          ResultSet rs = null;
          try {
            rs = CubridFunctionsReverseEngineer.this.createResultSet(sql);
            boolean _next = rs.next();
            boolean _while = _next;
            // One Function is created per row, and each row reports one unit of work, matching the
            // count used to size the monitor.
            while (_while) {
              {
                final Function function = ExerdFactory.eINSTANCE.createFunction();
                String _string = rs.getString("sp_name");
                final String functionName = _string;
                function.setPhysicalName(functionName, false);
                // Runs only after the physical name has been set on the new function.
                CubridFunctionsReverseEngineer.this.getLogicalNameResolver().resolve(function);
                String _string_1 = rs.getString("return_type");
                final String functionReturnType = _string_1;
                String _string_2 = rs.getString("lang");
                final String functionLang = _string_2;
                String _string_3 = rs.getString("target");
                final String functionTarget = _string_3;
                StringBuffer _stringBuffer = new StringBuffer();
                // Builds a three-line definition joined by the platform line separator. For
                // example, name f, return type INT, lang JAVA and target T.m() give "CREATE
                // FUNCTION f() RETURN INT", "AS LANGUAGE JAVA" and "NAME 'T.m()' ".
                final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
                  @Override
                  public void apply(final StringBuffer it) {
                    StringConcatenation _builder = new StringConcatenation();
                    _builder.append("CREATE FUNCTION ");
                    it.append(_builder);
                    StringConcatenation _builder_1 = new StringConcatenation();
                    _builder_1.append(functionName);
                    _builder_1.append("() ");
                    it.append(_builder_1);
                    StringConcatenation _builder_2 = new StringConcatenation();
                    _builder_2.append("RETURN ");
                    _builder_2.append(functionReturnType);
                    it.append(_builder_2);
                    String _property = System.getProperty("line.separator");
                    it.append(_property);
                    StringConcatenation _builder_3 = new StringConcatenation();
                    _builder_3.append("AS LANGUAGE ");
                    _builder_3.append(functionLang);
                    it.append(_builder_3);
                    String _property_1 = System.getProperty("line.separator");
                    it.append(_property_1);
                    StringConcatenation _builder_4 = new StringConcatenation();
                    _builder_4.append("NAME \'");
                    _builder_4.append(functionTarget);
                    _builder_4.append("\' ");
                    it.append(_builder_4);
                  }
                };
                // operator_doubleArrow runs the procedure on the buffer and returns that same
                // buffer, so the text built above is what gets stored.
                StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
                String _string_4 = _doubleArrow.toString();
                function.setDefinition(_string_4);
                EList<Function> _functions = schema.getFunctions();
                // Added only after its definition is set, so each function in the list arrives
                // complete. Functions are appended in row order.
                _functions.add(function);
                monitor.worked(1);
                // Checked after every row, so cancellation takes effect between rows and not
                // partway through building one.
                CubridFunctionsReverseEngineer.this.checkCancelStatus(monitor);
                boolean _next_1 = rs.next();
                _while = _next_1;
              }
            }
          } catch (final Throwable _t) {
            // An SQLException for one schema is logged and written to the console. Functions
            // already added from that schema remain, and the next schema is still processed.
            if (_t instanceof SQLException) {
              final SQLException e = (SQLException)_t;
              e.printStackTrace();
              ExerdCore.logError(Messages.RoutineReverseEngineer_4, e);
              ErdConsole.getSingleton().getErrorStream().println(Messages.RoutineReverseEngineer_4 + "\n" + e + "\n" + sql);
            } else {
              // Any throwable other than SQLException ends this schema, and the remaining schemas
              // are not processed. The finally block still closes the result set.
              throw Exceptions.sneakyThrow(_t);
            }
          } finally {
            CubridFunctionsReverseEngineer.this.close(rs);
          }
        } catch (Throwable _e) {
          // Procedure1.apply cannot declare checked exceptions, so they are passed out unchanged
          // through sneakyThrow.
          throw Exceptions.sneakyThrow(_e);
        }
      }
    };
    IterableExtensions.<Schema>forEach(_schema, _function);
    monitor.done();
  }
  
  /**
   * Returns the count on the first successful call. If the query fails or finds no row, the result
   * is -1, the value the Eclipse progress API uses for unknown work.
   */
  private int getTotalFunctionCount() {
    try {
      // The count is only queried once; later calls report no additional work
      Integer _valueOf = Integer.valueOf(this.functionCount);
      boolean _equals = _valueOf.equals((-1));
      boolean _not = (!_equals);
      if (_not) {
        return 0;
      }
      final String sql = this.getTotalFunctionCountSql();
      ResultSet rs = null;
      try {
        ResultSet _createResultSet = this.createResultSet(sql);
        rs = _createResultSet;
        boolean _next = rs.next();
        if (_next) {
          // Only the first column of the first row is read. Any further rows are ignored.
          int _int = rs.getInt(1);
          this.functionCount = _int;
        }
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          String _format = MessageFormat.format(Messages.RoutineReverseEngineer_7, this.FUNCTION);
          ExerdCore.logError(_format, e);
          ErdConsolePrintStream _errorStream = ErdConsole.getSingleton().getErrorStream();
          // Builds the same message again for the console, followed by the exception and the SQL
          // that failed.
          String _format_1 = MessageFormat.format(Messages.RoutineReverseEngineer_7, this.FUNCTION);
          String _plus = (_format_1 + "\n");
          String _plus_1 = (_plus + e);
          String _plus_2 = (_plus_1 + "\n");
          String _plus_3 = (_plus_2 + sql);
          _errorStream.println(_plus_3);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
      return this.functionCount;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Picks the count query to match the owner option: every accessible user, the current user or a
   * chosen list. A null or unmatched type leaves sql null, so Assert.isNotNull fails rather than
   * returning no query.
   */
  private String getTotalFunctionCountSql() {
    String sql = null;
    OwnerOption _ownerOption = this.getReverseOption().getOwnerOption();
    final OwnerOption ownerOption = _ownerOption;
    OwnerTypeEnum _type = ownerOption.getType();
    if (_type != null) {
      switch (_type) {
        case ALL_ACCESSABLE:
          String _selectCountFunctionsForAllUsers = this.getSqlProvider().getSelectCountFunctionsForAllUsers();
          sql = _selectCountFunctionsForAllUsers;
          break;
        case OWNED:
          String _selectCountFunctionsForCurrentUser = this.getSqlProvider().getSelectCountFunctionsForCurrentUser();
          sql = _selectCountFunctionsForCurrentUser;
          break;
        case SPECIFIED:
          EList<TargetUser> _specifiedTargetUsers = ownerOption.getSpecifiedTargetUsers();
          final EList<TargetUser> targetUsers = _specifiedTargetUsers;
          int _size = targetUsers.size();
          boolean _greaterThan = (_size > 0);
          // An empty list of specified users fails here, before the SQL provider is asked for a
          // query.
          Assert.isTrue(_greaterThan);
          String _selectCountFunctionsForSelectedUsers = this.getSqlProvider().getSelectCountFunctionsForSelectedUsers(targetUsers);
          sql = _selectCountFunctionsForSelectedUsers;
          break;
        default:
          break;
      }
    }
    Assert.isNotNull(sql);
    return sql;
  }
}
