/*
 * Reads database schemas for the reverse-engineering run and adds one Schema per result row to the
 * document's database model, with its logical name resolved and its character set and collation
 * stored in its physical properties. doReverse wraps that single query in a one-unit progress
 * task, and the query text is picked from the owner option type of the reverse options. A query
 * error is logged and printed but not rethrown, and the run is cancelled with
 * CancellationException when the model ends up with no schema.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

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
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * @title Cubrid 스키마 리버스 수행
 * @desc Cubrid 9.X 스키마 리버스 클래스
 * 
 **/
@SuppressWarnings("all")
public class OldCubridSchemasReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * Database name.
   */
  private final String DATABASE = "DATABASE";
  
  /**
   * Character set.
   */
  private final String CHARACTER_SET = "CHARSET";
  
  /**
   * Collation.
   */
  private final String COLLATION = "COLLATION";
  
  /**
   * @title 생성자
   * @desc JDBC Reverse Engineer 스키마 생성자
   * 
   * @param context
   *          리버스 수행 컨텍스트
   **/
  public OldCubridSchemasReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // The whole step counts as one unit of work, reported only after every schema row has been
    // read, and the cancel check runs once, after the schemas are already in the model.
    int totalWork = 1;
    
    monitor.beginTask("", totalWork);
    monitor.subTask(Messages.스키마_분석중);
    
    this.reverseSchemas();
    
    monitor.worked(1);
    this.checkCancelStatus(monitor);
    
    monitor.done();
  }
  
  /**
   * @title 스키마 리버스 수행
   * @desc 스키마를 리버스한다.
   * 
   **/
  private void reverseSchemas() throws SQLException {
    final String sql = this.getSchemaSelectSQLByOwnerSetting();
    
    ResultSet rs = null;
    
    try {
      rs = this.createResultSet(sql);
      
      while (rs.next()) {
        final Schema schema = ExerdFactory.eINSTANCE.createSchema();
        schema.setPhysicalName(rs.getString(this.DATABASE), false);
        
        this.getLogicalNameResolver().resolve(schema);
        
        // The schema is attached to the model before its physical properties are filled, and the
        // cast below assumes the object it carries is a SchemaProperties.
        this.getDocument().getDatabaseModel().getSchema().add(schema);
        
        final SchemaProperties schemaProperties = (SchemaProperties) schema.getPhysicalProperties();
        schemaProperties.setCharacterSet(rs.getString(this.CHARACTER_SET));
        schemaProperties.setCollation(rs.getString(this.COLLATION));
      }
    } catch (final SQLException e) {
      // A query failure goes to the log and to the console together with the SQL text but is not
      // rethrown, so control still reaches the empty check below.
      e.printStackTrace();
      
      final String error = Messages.스키마_분석중_오류가_발생하였습니다;
      ExerdCore.logError(error, e);
      
      ErdConsole.getSingleton().getErrorStream().println(new StringBuilder().append(error).append("\n").append(e).append("\n").append(sql).toString());
    } finally {
      this.close(rs);
    }
    
    // The check covers the document's whole schema list, not only the rows read here, and treats a
    // null list as empty.
    final boolean isEmpty = IterableExtensions.isNullOrEmpty(this.getDocument().getDatabaseModel().getSchema());
    
    if (isEmpty) {
      ErdConsole.getSingleton().getErrorStream().println(Messages.현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다);
      throw new CancellationException();
    }
  }
  
  /**
   * @title SQL 획득
   * @desc 사용자 설정에 따라 스키마를 추출하는 SQL을 반환한다.
   **/
  private String getSchemaSelectSQLByOwnerSetting() {
    String sql = null;
    
    // Picks one of three schema queries by owner type; a null type, or one not listed, leaves sql
    // null, which Assert.isNotNull rejects with an AssertionFailedException.
    final OwnerOption option = this.getReverseOption().getOwnerOption();
    final OwnerTypeEnum type = option.getType();
    
    if (type != null) {
      switch (type) {
        case ALL_ACCESSABLE:
          sql = this.getSqlProvider().getSelectAllSchemas();
          break;
        case OWNED:
          sql = this.getSqlProvider().getSelectSchemasForCurrentUser();
          break;
        case SPECIFIED:
          final EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
          final int size = targetUsers.size();
          
          final boolean hasUsers = size > 0;
          // SPECIFIED needs at least one target user, and an empty list fails this assertion
          // before any SQL is chosen; the users are not passed to the provider here.
          Assert.isTrue(hasUsers);
          
          sql = this.getSqlProvider().getSelectSelectedSchemas();
          break;
        default:
          break;
      }
    }
    
    Assert.isNotNull(sql);
    
    return sql;
  }
}
