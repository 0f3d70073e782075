/*
 * Reverses table constraints by delegating to two inner engineers that share one progress monitor.
 * The monitor is sized by an owner-dependent table count cached in tableCount. The
 * identifiable-constraint pass then runs before the foreign-key pass, and both are built from this
 * engineer's context.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.internal.ForeignKeyConstraintReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.internal.IdentifiableConstraintReverseEngineer;

import java.io.PrintStream;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class CubridConstraintsReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * -1 means the count is not known yet; it stays -1 if the count query fails or returns no row.
   */
  private int tableCount = (-1);
  
  public CubridConstraintsReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // The sub-monitor takes 20 of the parent's ticks and is sized in tables inside
    // reverseContraints.
    final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
    this.reverseContraints(subMonitor);
  }
  
  /**
   * Identifiable constraints are reversed first, then foreign keys, each by a new engineer on the
   * same context and monitor. Any throwable, checked or not, is rethrown unchecked.
   */
  private void reverseContraints(final SubProgressMonitor monitor) {
    try {
      int _totalTableCount = this.getTotalTableCount();
      monitor.beginTask("", _totalTableCount);
      final IdentifiableConstraintReverseEngineer identifiableConstraints = new IdentifiableConstraintReverseEngineer(this.getContext());
      identifiableConstraints.doReverse(monitor);
      final ForeignKeyConstraintReverseEngineer foreignKeyConstraints = new ForeignKeyConstraintReverseEngineer(this.getContext());
      foreignKeyConstraints.doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Runs the count query only while tableCount is -1 and caches the first column of the first row.
   * A SQLException is printed, logged and written to the error console with the message, exception
   * and SQL, and -1 is kept. Other throwables are rethrown unchecked despite the throws clause.
   */
  private int getTotalTableCount() throws SQLException {
    final Boolean isUnknownCount = Integer.valueOf(this.tableCount).equals((-1));
    if ((isUnknownCount).booleanValue()) {
      final String sql = this.getSchemaSelectSQLByOwnerSetting();
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        final boolean hasRow = rs.next();
        if (hasRow) {
          this.tableCount = rs.getInt(1);
        }
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          final String error = Messages.전체_테이블_개수_분석중_오류가_발생하였습니다;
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
    }
    return this.tableCount;
  }
  
  /**
   * Chooses the count query from the owner option's type. SPECIFIED asserts at least one target
   * user, and a null or unhandled type leaves sql null, which fails the final assertion.
   */
  private String getSchemaSelectSQLByOwnerSetting() {
    String sql = null;
    final OwnerOption option = this.getReverseOption().getOwnerOption();
    final OwnerTypeEnum type = option.getType();
    if (type != null) {
      switch (type) {
        case ALL_ACCESSABLE:
          sql = this.getSqlProvider().getSelectCountTablesForAllUsers();
          break;
        case OWNED:
          sql = this.getSqlProvider().getSelectCountTablesForCurrentUser();
          break;
        case SPECIFIED:
          final EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
          final int size = targetUsers.size();
          final boolean hasTargets = (size > 0);
          Assert.isTrue(hasTargets);
          sql = this.getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
          break;
        default:
          break;
      }
    }
    Assert.isNotNull(sql);
    return sql;
  }
}
