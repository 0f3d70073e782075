/*
 * Reads the current database's name, stores it as the database model's physical name, then runs
 * the logical name resolver on the model.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.io.PrintStream;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class CubridDatabaseReverseEngineer extends FeatureReverseEngineerImpl {
  private final String DATABASE = "database";
  
  public CubridDatabaseReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // The parent task is 100 units: 20 go to the sub-monitor for the database query, one more is
    // reported after it, and then cancellation is checked.
    monitor.beginTask(Messages.데이터베이스_기본_정보를_분석합니다, 100);
    final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
    this.reverseDatabase(subMonitor);
    monitor.worked(1);
    this.checkCancelStatus(monitor);
    monitor.done();
  }
  
  /**
   * Only the first row of the current-database query is used; with no row the model keeps its
   * name. A SQLException is printed, logged and sent to the error console with the message,
   * exception and SQL. The method still reports its 20 ticks and checks for cancellation, while
   * other throwables are rethrown unchecked.
   */
  private void reverseDatabase(final SubProgressMonitor monitor) throws SQLException {
    monitor.beginTask("", 20);
    monitor.subTask(Messages.데이터베이스_분석중);
    final String sql = this.getSqlProvider().getSelectCurrentDatabase();
    ResultSet rs = null;
    try {
      rs = this.createResultSet(sql);
      boolean _next = rs.next();
      if (_next) {
        String _string = rs.getString(this.DATABASE);
        this.getDocument().getDatabaseModel().setPhysicalName(_string, false);
        this.getLogicalNameResolver().resolve(this.getDocument().getDatabaseModel());
      }
    } catch (final Throwable _t) {
      if (_t instanceof SQLException) {
        final SQLException e = (SQLException)_t;
        e.printStackTrace();
        final String error = Messages.데이터베이스_정보_분석중_오류가_발생하였습니다;
        ExerdCore.logError(error, e);
        PrintStream _errorStream = ErdConsole.getSingleton().getErrorStream();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append(error);
        _stringBuilder.append("\n");
        _stringBuilder.append(e);
        _stringBuilder.append("\n");
        _stringBuilder.append(sql);
        _errorStream.println(_stringBuilder);
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    } finally {
      this.close(rs);
    }
    monitor.worked(20);
    this.checkCancelStatus(monitor);
  }
}
