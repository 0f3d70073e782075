/*
 * Reads the database's schemas with a query chosen by the reverse option's owner type and adds one
 * Schema model object per row to the document's database model, with its character set and
 * collation. doReverse wraps this in a one-unit progress task and then checks for cancellation. An
 * SQL failure is logged and printed to the console together with the query. If the model holds no
 * schemas afterwards, a message is printed and a CancellationException ends the run.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.model.SchemaProperties;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class CubridSchemasReverseEngineer extends FeatureReverseEngineerImpl {
  public CubridSchemasReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  /**
   * 스키마 역방향 엔지니어링을 수행합니다. 오너 설정(모든 접근 가능/소유/지정)에 따라 가져오는 스키마가 변경됩니다.
   */
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // The single unit of work is reported only after every schema row has been read, so progress
    // goes straight from empty to full.
    monitor.beginTask("", 1);
    monitor.subTask(Messages.스키마_분석중);
    this.reverseSchemas();
    monitor.worked(1);
    this.checkCancelStatus(monitor);
    monitor.done();
  }
  
  /**
   * 스키마들을 가져옵니다.
   */
  private void reverseSchemas() {
    try {
      String _schemaSelectSQLByOwnerSetting = this.getSchemaSelectSQLByOwnerSetting();
      final String sql = _schemaSelectSQLByOwnerSetting;
      ResultSet rs = null;
      try {
        ResultSet _createResultSet = this.createResultSet(sql);
        rs = _createResultSet;
        // Each row of the result set yields exactly one new schema.
        boolean _next = rs.next();
        boolean _while = _next;
        while (_while) {
          {
            final Schema schema = ExerdFactory.eINSTANCE.createSchema();
            String _string = rs.getString(CubridSchemasReverseEngineer.DATABASE);
            // The physical name is set before the logical name resolver is called on the schema.
            schema.setPhysicalName(_string, false);
            this.getLogicalNameResolver().resolve(schema);
            EList<Schema> _schema = this.getDocument().getDatabaseModel().getSchema();
            _schema.add(schema);
            // The cast throws ClassCastException if the created schema carries another properties
            // type, and that exception is rethrown rather than swallowed.
            final SchemaProperties schemaProperties = ((SchemaProperties) schema.getPhysicalProperties());
            String _string_1 = rs.getString(CubridSchemasReverseEngineer.CHARACTER_SET);
            schemaProperties.setCharacterSet(_string_1);
            String _string_2 = rs.getString(CubridSchemasReverseEngineer.COLLATION);
            schemaProperties.setCollation(_string_2);
            boolean _next_1 = rs.next();
            _while = _next_1;
          }
        }
      } catch (final Throwable _t) {
        // Only SQLException is handled here; any other throwable is rethrown unchanged through
        // sneakyThrow. Schemas added before the failing row stay in the model.
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          final String error = Messages.스키마_분석중_오류가_발생하였습니다;
          ExerdCore.logError(error, e);
          StringBuilder _stringBuilder = new StringBuilder(String.valueOf(error));
          StringBuilder _append = _stringBuilder.append("\n");
          StringBuilder _append_1 = _append.append(e);
          StringBuilder _append_2 = _append_1.append("\n");
          StringBuilder _append_3 = _append_2.append(sql);
          ErdConsole.getSingleton().getErrorStream().println(_append_3.toString());
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        // rs is still null here when createResultSet itself failed.
        this.close(rs);
      }
      // The check counts every schema in the model, not only those added by this run, and it also
      // runs after a swallowed SQL error, so a failed query on an empty model still ends in
      // cancellation.
      final EList<Schema> schemaList = this.getDocument().getDatabaseModel().getSchema();
      final boolean isEmptySchemaList = IterableExtensions.isNullOrEmpty(schemaList);
      if (isEmptySchemaList) {
        ErdConsole.getSingleton().getErrorStream().println(Messages.현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다);
        throw new CancellationException();
      }
    } catch (Throwable _e) {
      // sneakyThrow rethrows the CancellationException and any checked exception without declaring
      // them.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Column labels read from each schema row.
   */
  private static final String DATABASE = "DATABASE";
  
  private static final String CHARACTER_SET = "CHARSET";
  
  private static final String COLLATION = "COLLATION";
  
  /**
   * 오너 설정에 따라서 리버스 엔지니어링시 사용할 스키마 SQL을 얻습니다. (테이블을 읽지 않음)
   */
  private String getSchemaSelectSQLByOwnerSetting() {
    String sql = null;
    final OwnerOption ownerOption = this.getReverseOption().getOwnerOption();
    final OwnerTypeEnum ownerType = ownerOption.getType();
    // A null owner type, or one not matched by the switch, leaves sql null, so the Eclipse
    // Assert.isNotNull below throws AssertionFailedException.
    if (ownerType != null) {
      switch (ownerType) {
        case ALL_ACCESSABLE:
          sql = this.getSqlProvider().getSelectAllSchemas();
          break;
        case OWNED:
          sql = this.getSqlProvider().getSelectSchemasForCurrentUser();
          break;
        case SPECIFIED:
          {
            // SPECIFIED requires at least one target user, although the user list itself is not
            // passed to the SQL provider here.
            final EList<TargetUser> targetUsers = ownerOption.getSpecifiedTargetUsers();
            final int targetUserCount = targetUsers.size();
            final boolean hasTargetUsers = (targetUserCount > 0);
            Assert.isTrue(hasTargetUsers);
            sql = this.getSqlProvider().getSelectSelectedSchemas();
            break;
          }
        default:
          break;
      }
    }
    Assert.isNotNull(sql);
    return sql;
  }
}
