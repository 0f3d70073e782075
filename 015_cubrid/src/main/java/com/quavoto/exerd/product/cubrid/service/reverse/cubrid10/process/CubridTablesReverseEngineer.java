/*
 * Reads the tables of every schema already in the document's model. A table-count query chosen by
 * the owner type first sizes the progress task, and its result is cached in tableCount. For each
 * schema, an access-check query then selects the DBA-privilege table query when its COUNT is 1 or
 * the user-privilege query when it is 0. Each table row becomes a Table appended to its schema,
 * carrying its name, comment, reuse-OID flag and partition settings; the DBA path also fills
 * character set and collation. Progress advances one unit per table, with a cancellation check
 * after each, and SQL failures are reported and skipped instead of stopping the run.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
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
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class CubridTablesReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * -1 means the count has not been read yet. getTotalTableCount fills it once and returns the
   * cached value afterwards. If the count query fails or returns no row, it stays -1 and the query
   * runs again on the next call.
   */
  private int tableCount = (-1);
  
  public CubridTablesReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  /**
   * 테이블 역방향 엔지니어링을 수행합니다.
   */
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // The outer task has 100 units and the table monitor consumes 20 of them; the other 80 are not
    // worked in this method.
    monitor.beginTask(Messages.테이블_정보를_분석합니다, 100);
    final SubProgressMonitor tableMonitor = new SubProgressMonitor(monitor, 20);
    this.reverseTables(tableMonitor);
  }
  
  /**
   * 테이블들을 가져옵니다.
   */
  private void reverseTables(final SubProgressMonitor monitor) {
    try {
      // The counted total sizes the sub-task, so the worked(1) calls made per table fill it only
      // when the number of tables read matches that count.
      int _totalTableCount = this.getTotalTableCount();
      monitor.beginTask("", _totalTableCount);
      monitor.subTask(Messages.테이블_분석중___);
      final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
        @Override
        public void apply(final Schema it) {
          try {
            String _physicalName = it.getPhysicalName();
            String _format = MessageFormat.format(Messages.테이블_분석중_schemaName, _physicalName);
            monitor.subTask(_format);
            // The access check runs once per schema, and its result decides which privilege query
            // reads that schema's tables.
            String _userPermissionCheckSQL = CubridTablesReverseEngineer.this.getUserPermissionCheckSQL(it);
            final String sql = _userPermissionCheckSQL;
            ResultSet checkResultSet = null;
            try {
              ResultSet _createResultSet = CubridTablesReverseEngineer.this.createResultSet(sql);
              checkResultSet = _createResultSet;
              boolean _next = checkResultSet.next();
              boolean _while = _next;
              while (_while) {
                {
                  // A COUNT other than 0 or 1 reads no tables for the schema. Every row of the
                  // check result triggers a read, so two rows would add the schema's tables twice.
                  final int check = checkResultSet.getInt(CubridTablesReverseEngineer.this.COUNT);
                  boolean _equals = Integer.valueOf(check).equals(0);
                  if (_equals) {
                    CubridTablesReverseEngineer.this.reverseTablesASUser(it, monitor);
                  } else {
                    boolean _equals_1 = Integer.valueOf(check).equals(1);
                    if (_equals_1) {
                      CubridTablesReverseEngineer.this.reverseTablesAsDBA(it, monitor);
                    }
                  }
                  boolean _next_1 = checkResultSet.next();
                  _while = _next_1;
                }
              }
            } catch (final Throwable _t) {
              // An SQLException here is logged and written to the console error stream, so a failing
              // schema does not stop the loop over the remaining schemas.
              if (_t instanceof SQLException) {
                final SQLException e = (SQLException)_t;
                e.printStackTrace();
                ExerdCore.logError(_format, e);
                ErdConsole.getSingleton().getErrorStream().println(((((_format + "\n") + e) + "\n") + sql));
              } else {
                throw Exceptions.sneakyThrow(_t);
              }
            } finally {
              CubridTablesReverseEngineer.this.close(checkResultSet);
            }
          } catch (Throwable _e) {
            throw Exceptions.sneakyThrow(_e);
          }
        }
      };
      // Schemas come from the model, so they must be filled in before this runs; with no schemas,
      // no tables are read, although the count query still runs first.
      EList<Schema> _schema = this.getDocument().getDatabaseModel().getSchema();
      IterableExtensions.<Schema>forEach(_schema, _function);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private final String COUNT = "COUNT";
  
  /**
   * Same row handling as reverseTablesASUser, except that the character set and collation columns
   * are also copied into the table's properties.
   */
  private void reverseTablesAsDBA(final Schema schema, final SubProgressMonitor monitor) {
    try {
      ResultSet rs = null;
      String _physicalName = schema.getPhysicalName();
      final String sql = this.getSqlProvider().getSelectTableSQLWithDBAPrivileges(_physicalName);
      try {
        ResultSet _createResultSet = this.createResultSet(sql);
        rs = _createResultSet;
        boolean _next = rs.next();
        boolean _while = _next;
        while (_while) {
          {
            final Table table = ExerdFactory.eINSTANCE.createTable();
            String _string = rs.getString(this.TABLE);
            table.setPhysicalName(_string, false);
            String _string_1 = rs.getString(this.COMMENT);
            table.setComment(_string_1);
            this.getLogicalNameResolver().resolve(table);
            EList<Table> _tables = schema.getTables();
            _tables.add(table);
            final TableProperties tableProperties = ((TableProperties) table.getPhysicalProperties());
            String _string_2 = rs.getString(this.CHARSET);
            tableProperties.setCharacterSet(_string_2);
            String _string_3 = rs.getString(this.COLLATION);
            tableProperties.setCollation(_string_3);
            // The remaining properties are read from the same current row, so this call has to
            // come before rs.next() moves the cursor.
            this.reverseTablePhysicalProperties(schema, table, rs);
            monitor.worked(1);
            // Cancellation is checked after each table, so a cancelled run keeps the tables added
            // so far.
            this.checkCancelStatus(monitor);
            boolean _next_1 = rs.next();
            _while = _next_1;
          }
        }
      } catch (final Throwable _t) {
        // Here an SQLException only prints a stack trace, with no log entry or console message,
        // and tables added before the failure stay in their schema.
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private final String TABLE = "table_name";
  
  private final String COMMENT = "comment";
  
  private final String CHARSET = "charset";
  
  private final String COLLATION = "collation";
  
  /**
   * This path reads no charset or collation columns, so those table properties keep whatever
   * values the new table already has.
   */
  private void reverseTablesASUser(final Schema schema, final SubProgressMonitor monitor) {
    try {
      ResultSet rs = null;
      String _physicalName = schema.getPhysicalName();
      final String sql = this.getSqlProvider().getSelectTableSQLWithUserPrivileges(_physicalName);
      try {
        ResultSet _createResultSet = this.createResultSet(sql);
        rs = _createResultSet;
        boolean _next = rs.next();
        boolean _while = _next;
        while (_while) {
          {
            final Table table = ExerdFactory.eINSTANCE.createTable();
            String _string = rs.getString(this.TABLE);
            table.setPhysicalName(_string, false);
            String _string_1 = rs.getString(this.COMMENT);
            table.setComment(_string_1);
            this.getLogicalNameResolver().resolve(table);
            EList<Table> _tables = schema.getTables();
            _tables.add(table);
            // The current row is passed on for the reuse-OID and partition columns before the
            // cursor advances.
            this.reverseTablePhysicalProperties(schema, table, rs);
            monitor.worked(1);
            this.checkCancelStatus(monitor);
            boolean _next_1 = rs.next();
            _while = _next_1;
          }
        }
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseTablePhysicalProperties(final Schema schema, final Table table, final ResultSet rs) {
    try {
      final TableProperties tableProperties = ((TableProperties) table.getPhysicalProperties());
      // The reuse-OID flag is TRUE only when the column equals "YES" exactly; null, "NO" or "yes"
      // all give FALSE.
      String _string = rs.getString(this.IS_REUSE_OID);
      final boolean isReuseOID = this.YES.equals(_string);
      if (isReuseOID) {
        tableProperties.setReuseOid(BooleanEnum.TRUE);
      } else {
        tableProperties.setReuseOid(BooleanEnum.FALSE);
      }
      String _string_1 = rs.getString(this.IS_PARTITIONED);
      final boolean isPartitioned = this.YES.equals(_string_1);
      if (isPartitioned) {
        // The algorithm object is taken from the table's existing partition, filled in, and set
        // back on that partition further down.
        final PartitionAlgorithm partitionAlgorithm = tableProperties.getPartition().getPartitionAlgorithm();
        final String partitionMethod = rs.getString(this.PARTITION_METHOD);
        String _string_2 = rs.getString(this.PARTITION_EXPRESSION);
        String partitionExpression = _string_2;
        // The algorithm type is looked up from the raw method string before the method is tested
        // against the three names below.
        partitionAlgorithm.setType(PartitionAlgorithmType.get(partitionMethod));
        // The chained flags come out true when the method is HASH, RANGE or LIST. For example,
        // "LIST" fails the first two equals calls and sets the flag through the third; a null
        // method matches none, because equals on a constant returns false for null.
        boolean _or = false;
        boolean _equals = this.HASH.equals(partitionMethod);
        if (_equals) {
          _or = true;
        } else {
          boolean _equals_1 = this.RANGE.equals(partitionMethod);
          _or = (_equals || _equals_1);
        }
        if (_or) {
          _or = true;
        } else {
          boolean _equals_2 = this.LIST.equals(partitionMethod);
          _or = (_or || _equals_2);
        }
        if (_or) {
          // 파티션 표현식을 감싸는 대괄호를 제거
          String _replaceAll = partitionExpression.replaceAll("[\\[\\]]", "");
          // Every '[' and ']' is removed, inner ones included, so "[a]" becomes "a".
          partitionExpression = _replaceAll;
          // Only these three methods get an EXPRESSION value type and expression; for any other
          // method, only the type set above is stored.
          partitionAlgorithm.setValueType(PartitionAlgorithmValueType.EXPRESSION);
          partitionAlgorithm.setExpression(partitionExpression);
        }
        Partition _partition = tableProperties.getPartition();
        _partition.setPartitionAlgorithm(partitionAlgorithm);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Compared case-sensitively against the reuse-OID and partitioned columns.
   */
  private final String YES = "YES";
  
  /**
   * Column labels of the table query rows, read by reverseTablePhysicalProperties.
   */
  private final String IS_REUSE_OID = "is_reuse_oid";
  
  private final String IS_PARTITIONED = "is_partitioned";
  
  private final String PARTITION_METHOD = "partition_method";
  
  private final String PARTITION_EXPRESSION = "partition_expression";
  
  private final String HASH = "HASH";
  
  private final String RANGE = "RANGE";
  
  private final String LIST = "LIST";
  
  private String getUserPermissionCheckSQL(final Schema schema) {
    String _physicalName = schema.getPhysicalName();
    // The query text is built by the SQL provider from the schema's physical name.
    return this.getSqlProvider().getAccessPermissionCheck(_physicalName);
  }
  
  /**
   * 전체 테이블의 개수를 가져옵니다.
   */
  private int getTotalTableCount() throws SQLException {
    // The count query runs only while the cached value is still -1.
    boolean _equals = Integer.valueOf(this.tableCount).equals((-1));
    if (_equals) {
      String _schemaSelectSQLByOwnerSetting = this.getSchemaSelectSQLByOwnerSetting();
      final String sql = _schemaSelectSQLByOwnerSetting;
      ResultSet rs = null;
      try {
        ResultSet _createResultSet = this.createResultSet(sql);
        rs = _createResultSet;
        boolean _next = rs.next();
        if (_next) {
          // Only the first column of the first row is read; any further rows are ignored.
          int _int = rs.getInt(1);
          this.tableCount = _int;
        }
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          final String error = Messages.전체_테이블_개수_분석중_오류가_발생하였습니다;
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
        this.close(rs);
      }
    }
    return this.tableCount;
  }
  
  /**
   * 오너 설정에 따라서 전체 테이블 개수를 조회할 SQL을 얻습니다.
   */
  private String getSchemaSelectSQLByOwnerSetting() {
    String sql = null;
    final OwnerOption ownerOption = this.getReverseOption().getOwnerOption();
    final OwnerTypeEnum ownerType = ownerOption.getType();
    if (ownerType != null) {
      switch (ownerType) {
        case ALL_ACCESSABLE:
          sql = this.getSqlProvider().getSelectCountTablesForAllUsers();
          break;
        case OWNED:
          sql = this.getSqlProvider().getSelectCountTablesForCurrentUser();
          break;
        case SPECIFIED:
          {
            final EList<TargetUser> targetUsers = ownerOption.getSpecifiedTargetUsers();
            final int targetUserCount = targetUsers.size();
            final boolean hasTargetUsers = (targetUserCount > 0);
            Assert.isTrue(hasTargetUsers);
            sql = this.getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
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
