/*
 * Imports database views into each schema of the model during reverse engineering. doReverse gives
 * a 20-tick slice of a 100-tick monitor to reverseViews. reverseViews sizes that slice with a
 * total view count chosen by the owner option, then runs one view query per schema in the
 * document. Each row becomes a View whose definition is a rebuilt CREATE VIEW statement, and
 * viewCount keeps the total once a count row has been read.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;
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
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class CubridViewsReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * 생성자
   */
  public CubridViewsReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  /**
   * -1 means not yet counted; getTotalViewCount sets it from the first row of the count query.
   */
  private int viewCount = (-1);
  
  /**
   * Column labels for the view name and the view's query text in the per-schema result set.
   */
  private final String VIEW = "view";
  
  private final String QUERY = "query";
  
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    String _Messages_3 = Messages.뷰_정보를_분석합니다;
    // Only 20 of the parent's 100 ticks go to the view walk.
    monitor.beginTask(_Messages_3, 100);
    SubProgressMonitor _subProgressMonitor = new SubProgressMonitor(monitor, 20);
    this.reverseViews(_subProgressMonitor);
  }
  
  private void reverseViews(final SubProgressMonitor monitor) {
    try {
      int _totalViewCount = this.getTotalViewCount();
      // If the count query returned no row or failed, -1 is what is passed as the total here.
      monitor.beginTask("", _totalViewCount);
      monitor.subTask(Messages.뷰_분석중___);
      final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
        public void apply(final Schema schema) {
          try {
            String _physicalName = schema.getPhysicalName();
            String _format = MessageFormat.format(Messages.뷰_분석중, _physicalName);
            // Progress text names the schema, since views are queried per schema rather than per
            // table.
            monitor.subTask(_format);
            String _physicalName_1 = schema.getPhysicalName();
            final String sql = CubridViewsReverseEngineer.this.getSqlProvider().getSelectViews(_physicalName_1);
            ResultSet rs = null;
            try {
              rs = CubridViewsReverseEngineer.this.createResultSet(sql);
              // Views are added to the schema they were queried for, with no permission check. Each
              // view reports one progress unit.
              while (rs.next()) {
                View _createView = ExerdFactory.eINSTANCE.createView();
                final String viewName = rs.getString(CubridViewsReverseEngineer.this.VIEW);
                _createView.setPhysicalName(viewName, false);
                CubridViewsReverseEngineer.this.getLogicalNameResolver().resolve(_createView);
                final String query = rs.getString(CubridViewsReverseEngineer.this.QUERY);
                StringBuffer _stringBuffer = new StringBuffer();
                // Builds a single-line definition: view v1 with query select 1 becomes CREATE VIEW
                // v1 AS, a tab, then select 1, with no space between AS and the tab.
                final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
                  public void apply(final StringBuffer it) {
                    it.append("CREATE VIEW ");
                    it.append(viewName);
                    it.append(" ");
                    it.append("AS");
                    it.append("\t");
                    it.append(query);
                  }
                };
                StringBuffer viewSql = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
                String _string = viewSql.toString();
                _createView.setDefinition(_string);
                schema.getViews().add(_createView);
                monitor.worked(1);
              }
            } catch (final Throwable _t) {
              // An SQLException here is only printed, with nothing logged or shown on the console;
              // views already added stay and the next schema is still processed.
              if (_t instanceof SQLException) {
                final SQLException e = (SQLException)_t;
                e.printStackTrace();
              } else {
                throw Exceptions.sneakyThrow(_t);
              }
            } finally {
              CubridViewsReverseEngineer.this.close(rs);
            }
          } catch (Throwable _e) {
            // Rethrows any throwable unchecked so it can leave the Procedure1 callback.
            throw Exceptions.sneakyThrow(_e);
          }
        }
      };
      IterableExtensions.forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Queries only while viewCount is -1. A failure is logged and written to the console as message,
   * exception and SQL on separate lines, and it leaves viewCount at -1, so a later call queries
   * again. Once a count is set, that count is returned.
   */
  private int getTotalViewCount() throws SQLException {
    boolean _equals = Integer.valueOf(this.viewCount).equals((-1));
    if (_equals) {
      final String sql = this.getSchemaSelectSQLByOwnerSetting();
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        boolean _next = rs.next();
        if (_next) {
          int _int = rs.getInt(1);
          this.viewCount = _int;
        }
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          String _Messages_20 = Messages.전체_뷰_개수_분석중_오류가_발생하였습니다;
          ExerdCore.logError(_Messages_20, e);
          StringBuilder _stringBuilder = new StringBuilder();
          String _Messages_21 = Messages.전체_뷰_개수_분석중_오류가_발생하였습니다;
          _stringBuilder.append(_Messages_21);
          _stringBuilder.append("\n");
          _stringBuilder.append(e);
          _stringBuilder.append("\n");
          _stringBuilder.append(sql);
          final String error = _stringBuilder.toString();
          ErdConsole.getSingleton().getErrorStream().println(error);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    }
    return this.viewCount;
  }
  
  /**
   * Returns the view-count query for the owner option: ALL_ACCESSABLE, OWNED and SPECIFIED map to
   * all users, the current user and the chosen target users. A null type skips the switch and any
   * other value hits default, so sql stays null when it reaches the final assertion.
   */
  private String getSchemaSelectSQLByOwnerSetting() {
    String sql = null;
    final OwnerOption option = this.getReverseOption().getOwnerOption();
    OwnerTypeEnum _type = option.getType();
    if (_type != null) {
      switch (_type) {
        case ALL_ACCESSABLE:
          sql = this.getSqlProvider().getSelectCountViewsForAllUsers();
          break;
        case OWNED:
          sql = this.getSqlProvider().getSelectCountViewsForCurrentUser();
          break;
        case SPECIFIED:
          final EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
          int _size = targetUsers.size();
          boolean _greaterThan = (_size > 0);
          // Requires at least one specified target user.
          Assert.isTrue(_greaterThan);
          sql = this.getSqlProvider().getSelectCountViewsForSelectedUsers(targetUsers);
          break;
        default:
          break;
      }
    }
    Assert.isNotNull(sql);
    return sql;
  }
}
