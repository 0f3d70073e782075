/*
 * Builds tables under every schema already in the document's model from per-schema queries,
 * choosing a DBA or a user-level query by a permission probe run for each schema. doReverse sizes
 * a sub-monitor by a total table count fetched once and cached in tableCount, then reverseTables
 * walks the schemas. Each result row adds a table, sets its reuse-OID flag and partition settings,
 * reports one unit and checks for cancellation. After a schema's tables are read, a probe for a
 * comment table decides whether a per-table comment query fills in comments. SQL errors are logged
 * or printed and skipped, while other failures are rethrown unchanged.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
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

/**
 * @title Cubrid 테이블 리버스 수행
 * @desc Cubrid 9.X 테이블 리버스 클래스
 * 
 **/
@SuppressWarnings("all")
public class OldCubridTablesReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * Table count.
   */
  private int tableCount = -1;
  
  /**
   * Count.
   */
  private final String COUNT = "COUNT";
  
  /**
   * Table name.
   */
  private final String TABLE = "table_name";
  
  /**
   * Character set.
   */
  private final String CHARSET = "charset";
  
  /**
   * Collation.
   */
  private final String COLLATION = "collation";
  
  /**
   * Reuse oid.
   */
  private final String IS_REUSE_OID = "is_reuse_oid";
  
  /**
   * Is partitioned.
   */
  private final String IS_PARTITIONED = "is_partitioned";
  
  /**
   * Partition method.
   */
  private final String PARTITION_METHOD = "partition_method";
  
  /**
   * Partition expression.
   */
  private final String PARTITION_EXPRESSION = "partition_expression";
  
  /**
   * Yes.
   */
  private final String YES = "YES";
  
  /**
   * Hash.
   */
  private final String HASH = "HASH";
  
  /**
   * Range.
   */
  private final String RANGE = "RANGE";
  
  /**
   * List.
   */
  private final String LIST = "LIST";
  
  /**
   * Description.
   */
  private final String DESCRIPTION = "description";
  
  /**
   * Class constructor.
   * 
   * @param context
   *          - reverse context
   */
  public OldCubridTablesReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // The outer task is sized at 100 units and 20 of them go to the sub-monitor, so the full table
    // pass fills one fifth of the parent's progress.
    monitor.beginTask(Messages.테이블_정보를_분석합니다, 100);
    
    final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
    
    // 테이블 정보를 리버스 한다.
    this.reverseTables(subMonitor);
  }
  
  /**
   * @title 테이블 정보 분석 수행
   * @desc 스키마별로 권한에 맞는 방식으로 테이블 정보를 분석한다.
   * 
   * @param monitor
   */
  private void reverseTables(final SubProgressMonitor monitor) {
    // The sub-monitor is sized by the cached table count; if that count could not be read it is
    // still -1, the value Eclipse uses as IProgressMonitor.UNKNOWN, so progress is shown without a
    // known total.
    monitor.beginTask("", this.getTotalTableCount());
    
    monitor.subTask(Messages.테이블_분석중___);
    
    IterableExtensions.forEach(this.getDocument().getDatabaseModel().getSchema(), new Procedures.Procedure1<Schema>() {
      public void apply(final Schema schema) {
        monitor.subTask(MessageFormat.format(Messages.테이블_분석중_schemaName, schema.getPhysicalName()));
        
        // DBA 권한 여부를 검증한다.
        final Boolean dbaPrivileges = OldCubridTablesReverseEngineer.this.isDBAPrivileges(schema);
        // isDBAPrivileges returns null when its query gives no row or fails; Boolean.TRUE.equals
        // maps that null to false, so such a schema takes the user-privilege path instead of
        // failing on unboxing.
        final boolean isDba = Boolean.TRUE.equals(dbaPrivileges);
        
        if (isDba) {
          OldCubridTablesReverseEngineer.this.reverseTablesWithDBAPrivileges(schema, monitor);
        } else {
          OldCubridTablesReverseEngineer.this.reverseTablesWithUserPrivileges(schema, monitor);
        }
      }
    });
  }
  
  /**
   * @title DBA 권한 테이블 분석
   * @desc DBA 권한으로 테이블 정보를 분석한다.
   * 
   * @param schema
   * @param monitor
   */
  private void reverseTablesWithDBAPrivileges(final Schema schema, final SubProgressMonitor monitor) {
    // The outer try rethrows any Throwable unchanged through sneakyThrow, so failures from the
    // cancel check or the comment step leave this method without being wrapped.
    try {
      final String sql = this.getSqlProvider().getSelectTableSQLWithDBAPrivileges(schema.getPhysicalName());
      
      ResultSet rs = null;
      
      try {
        rs = this.createResultSet(sql);
        
        // Each row becomes one table attached to the schema before its properties are set; this
        // DBA query also supplies charset and collation, which the user-privilege path does not
        // read.
        while (rs.next()) {
          final Table table = ExerdFactory.eINSTANCE.createTable();
          table.setPhysicalName(rs.getString(this.TABLE), false);
          this.getLogicalNameResolver().resolve(table);
          
          schema.getTables().add(table);
          
          // 테이블의 물리적 속성을 채운다.
          final TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
          tableProperties.setCharacterSet(rs.getString(this.CHARSET));
          tableProperties.setCollation(rs.getString(this.COLLATION));
          // Only the exact string YES sets reuse-OID to TRUE; NO, any other text or a null column
          // gives FALSE.
          final boolean reuseOid = this.YES.equals(rs.getString(this.IS_REUSE_OID));
          
          if (reuseOid) {
            tableProperties.setReuseOid(BooleanEnum.TRUE);
          } else {
            tableProperties.setReuseOid(BooleanEnum.FALSE);
          }
          
          this.reverseTablePartitionProperties(tableProperties, rs);
          
          monitor.worked(1);
          // Progress and cancellation are checked once per row, after the table is fully built and
          // attached.
          this.checkCancelStatus(monitor);
        }
      } catch (final SQLException e) {
        // A failing query is logged with its SQL but not rethrown, so tables read before the
        // failure stay in the schema and the comment step still runs.
        e.printStackTrace();
        
        final String error = Messages.테이블정보_분석중_오류가_발생하였습니다;
        ExerdCore.logError(error, e);
        
        ErdConsole.getSingleton().getErrorStream().println(new StringBuilder().append(error).append("\n").append(e).append("\n").append(sql).toString());
      } finally {
        this.close(rs);
      }
      
      // Comments are fetched only when the comment-table probe finds a non-zero count; otherwise
      // table comments are left as they are.
      final boolean isComment = this.isCommentTable(schema);
      final boolean isCommentTrue = (isComment == true);
      
      if (isCommentTrue) {
        this.reverseTableCommentProperties(schema);
      }
    } catch (final Throwable ex) {
      throw Exceptions.sneakyThrow(ex);
    }
  }
  
  /**
   * @title 일반 사용자 권한 테이블 분석
   * @desc 일반 사용자 권한으로 테이블 정보를 분석한다.
   * 
   * @param schema
   * @param monitor
   */
  private void reverseTablesWithUserPrivileges(final Schema schema, final SubProgressMonitor monitor) {
    try {
      Debug.log("Cubrid 9.X 일반 사용자 권한으로 테이블 리버스");
      // Same flow as the DBA path except that charset and collation are never set by this method.
      final String sql = this.getSqlProvider().getSelectTableSQLWithUserPrivileges(schema.getPhysicalName());
      
      ResultSet rs = null;
      
      try {
        rs = this.createResultSet(sql);
        
        while (rs.next()) {
          final Table table = ExerdFactory.eINSTANCE.createTable();
          table.setPhysicalName(rs.getString(this.TABLE), false);
          this.getLogicalNameResolver().resolve(table);
          
          schema.getTables().add(table);
          
          // 테이블의 물리적 속성을 채운다.
          final TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
          final boolean reuseOid = this.YES.equals(rs.getString(this.IS_REUSE_OID));
          
          if (reuseOid) {
            tableProperties.setReuseOid(BooleanEnum.TRUE);
          } else {
            tableProperties.setReuseOid(BooleanEnum.FALSE);
          }
          
          this.reverseTablePartitionProperties(tableProperties, rs);
          
          monitor.worked(1);
          this.checkCancelStatus(monitor);
        }
      } catch (final SQLException e) {
        e.printStackTrace();
        
        final String error = Messages.테이블정보_분석중_오류가_발생하였습니다;
        ExerdCore.logError(error, e);
        
        ErdConsole.getSingleton().getErrorStream().println(new StringBuilder().append(error).append("\n").append(e).append("\n").append(sql).toString());
      } finally {
        this.close(rs);
      }
      
      final boolean isComment = this.isCommentTable(schema);
      final boolean isCommentTrue = (isComment == true);
      
      if (isCommentTrue) {
        this.reverseTableCommentProperties(schema);
      }
    } catch (final Throwable ex) {
      throw Exceptions.sneakyThrow(ex);
    }
  }
  
  /**
   * @title 테이블 파티션 속성 분석
   * @desc 테이블 파티션 속성을 분석한다.
   * 
   * @param tableProperties
   * @param rs
   */
  private void reverseTablePartitionProperties(final TableProperties tableProperties, final ResultSet rs) {
    try {
      // Partition data is read only when is_partitioned equals YES; other tables keep their
      // partition settings untouched.
      final boolean isPartitioned = this.YES.equals(rs.getString(this.IS_PARTITIONED));
      
      if (isPartitioned) {
        final PartitionAlgorithm partitionAlgorithm = tableProperties.getPartition().getPartitionAlgorithm();
        
        final String partitionMethod = rs.getString(this.PARTITION_METHOD);
        String partitionExpression = rs.getString(this.PARTITION_EXPRESSION);
        
        // The type is looked up from the raw method string, so it is set even for methods outside
        // the three handled below.
        partitionAlgorithm.setType(PartitionAlgorithmType.get(partitionMethod));
        
        if (this.HASH.equals(partitionMethod) || this.RANGE.equals(partitionMethod) || this.LIST.equals(partitionMethod)) {
          // Every square bracket is removed before the text is stored as an EXPRESSION value; for
          // example [col_a] becomes col_a, and [a], [b] becomes a, b.
          partitionExpression = partitionExpression.replaceAll("[\\[\\]]", "");
          partitionAlgorithm.setValueType(PartitionAlgorithmValueType.EXPRESSION);
          partitionAlgorithm.setExpression(partitionExpression);
        }
        
        // The algorithm object read from the partition is written back to it, so the partition
        // holds the same instance with the fields set above.
        tableProperties.getPartition().setPartitionAlgorithm(partitionAlgorithm);
      }
    } catch (final Throwable ex) {
      throw Exceptions.sneakyThrow(ex);
    }
  }
  
  /**
   * @title 테이블 코멘트 속성을 분석한다.
   * @desc 테이블 코멘트 속성을 분석한다.
   * 
   * @param schema
   */
  private void reverseTableCommentProperties(final Schema schema) {
    IterableExtensions.<Table> forEach(schema.getTables(), new Procedures.Procedure1<Table>() {
      public void apply(final Table table) {
        try {
          // One comment query runs per table in the schema, including any tables that were there
          // before this pass.
          final String sql = OldCubridTablesReverseEngineer.this.getSqlProvider().getSelectTableComment(table.getPhysicalName());
          
          ResultSet rs = null;
          
          try {
            rs = OldCubridTablesReverseEngineer.this.createResultSet(sql);
            
            while (rs.next()) {
              // Each row overwrites the comment, so with several rows the last one wins, and with
              // none the comment is not touched.
              table.setComment(rs.getString(OldCubridTablesReverseEngineer.this.DESCRIPTION));
            }
          } catch (final SQLException e) {
            // A failed comment query is only printed, so one table's failure does not stop
            // comments for the rest.
            e.printStackTrace();
          } finally {
            OldCubridTablesReverseEngineer.this.close(rs);
          }
        } catch (final Throwable ex) {
          throw Exceptions.sneakyThrow(ex);
        }
      }
    });
  }
  
  /**
   * @title 코멘트 존재 여부
   * @desc 해당 스키마에 코멘트를 나타내는 테이블이 있는지 반환한다.
   * 
   * @param schema
   * @return
   */
  private boolean isCommentTable(final Schema schema) {
    try {
      final String sql = this.getSqlProvider().getSelectCommentTable(schema.getPhysicalName());
      
      ResultSet rs = null;
      
      boolean result = false;
      
      try {
        rs = this.createResultSet(sql);
        
        // Only the first row's COUNT is read; no row, or a query error, leaves the result false.
        final boolean hasNext = rs.next();
        
        if (hasNext) {
          final int count = rs.getInt(this.COUNT);
          
          if (count == 0) {
            result = false;
          } else {
            result = true;
          }
        }
      } catch (final SQLException e) {
        e.printStackTrace();
      } finally {
        this.close(rs);
      }
      
      return result;
    } catch (final Throwable ex) {
      throw Exceptions.sneakyThrow(ex);
    }
  }
  
  /**
   * @title DBA 권한 여부
   * @desc 현재 접속 계정의 DBA 권한 여부를 반환한다.
   * 
   * @param schema
   * @return
   */
  private Boolean isDBAPrivileges(final Schema schema) {
    try {
      ResultSet rs = null;
      final String sql = this.getSqlProvider().getAccessPermissionCheck(schema.getPhysicalName());
      
      try {
        rs = this.createResultSet(sql);
        
        final boolean hasNext = rs.next();
        
        if (hasNext) {
          // A non-zero COUNT means DBA access for this schema and zero gives false; no row, or a
          // caught SQLException, falls through to the null below.
          final int count = rs.getInt(this.COUNT);
          
          if (count != 0) {
            return true;
          } else {
            return false;
          }
        }
      } catch (final SQLException e) {
        e.printStackTrace();
      } finally {
        this.close(rs);
      }
      
      return null;
    } catch (final Throwable ex) {
      throw Exceptions.sneakyThrow(ex);
    }
  }
  
  /**
   * @title 전체 테이블 개수 추출
   * @desc 전체 테이블 개수를 반환한다.
   * 
   * @return
   */
  private int getTotalTableCount() {
    try {
      // tableCount uses -1 as its unset mark; the boxed comparison is true only for -1, so the
      // count query runs on the first call and again on later calls as long as no value has been
      // stored.
      final boolean isUnset = Integer.valueOf(this.tableCount).equals(-1);
      
      if (isUnset) {
        String sql = null;
        
        sql = this.getSchemaSelectSQLByOwnerSetting();
        
        ResultSet rs = null;
        
        try {
          rs = this.createResultSet(sql);
          
          final boolean hasNext = rs.next();
          
          if (hasNext) {
            // The total comes from the first column of the first row only; a failed or empty query
            // leaves the -1 mark in place.
            this.tableCount = rs.getInt(1);
          }
        } catch (final SQLException e) {
          e.printStackTrace();
          
          final String error = Messages.전체_테이블_개수_분석중_오류가_발생하였습니다;
          ExerdCore.logError(error, e);
          
          ErdConsole.getSingleton().getErrorStream().println(new StringBuilder().append(error).append("\n").append(e).append("\n").append(sql).toString());
        } finally {
          this.close(rs);
        }
      }
      
      return this.tableCount;
    } catch (final Throwable ex) {
      throw Exceptions.sneakyThrow(ex);
    }
  }
  
  /**
   * @title SQL 획득
   * @desc 사용자 설정에 따라 테이블 개수를 추출하는 SQL을 반환한다.
   **/
  private String getSchemaSelectSQLByOwnerSetting() {
    // Unlike the schema engineer's method of the same name, this one returns a table count query
    // for the owner option; a null or unlisted type leaves sql null for the check below.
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
          
          final boolean hasUsers = size > 0;
          Assert.isTrue(hasUsers);
          
          // SPECIFIED hands the target user list to the provider, after checking that it holds at
          // least one entry.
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
