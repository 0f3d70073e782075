/*
 * Imports database triggers into the model's tables during reverse engineering. doReverse hands a
 * 20-tick slice of a 100-tick progress monitor to reverseTriggers. reverseTriggers sizes that
 * slice with a total trigger count chosen by the owner option, then walks every table of every
 * schema in the document. For each table it runs the permission-count query for the table's
 * schema, and only when that passes does it read the table's triggers, rebuild a CREATE TRIGGER
 * text from their columns and attach each one to the table's CUBRID properties. triggerCount is
 * shared state holding that total between calls.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.google.common.base.Objects;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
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

@SuppressWarnings("all")
public class CubridTriggersReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * 생성자
   */
  public CubridTriggersReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  /**
   * Holds the total trigger count, where -1 means it has not been counted yet;
   * getTotalTriggerCount both tests and sets it.
   */
  private int triggerCount = (-1);
  
  /**
   * Column labels read from result sets: COUNT from the permission query, the rest from the
   * per-table trigger query.
   */
  private final String COUNT = "COUNT";
  
  private final String TRIGGER_NAME = "trigger";
  
  private final String EVENT = "event";
  
  private final String QUERY = "query";
  
  private final String TABLE = "table";
  
  private final String TIMING = "timing";
  
  private final String TARGET_ATTRIBUTE = "target_attribute";
  
  private final String CONDITION = "condition";
  
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    String _trigger_1 = Messages.TriggerReverseEngineer_1;
    // The parent gets 100 ticks and the sub-monitor below consumes 20 of them, so the whole
    // trigger count is scaled into that fifth of the bar.
    monitor.beginTask(_trigger_1, 100);
    SubProgressMonitor _subProgressMonitor = new SubProgressMonitor(monitor, 20);
    this.reverseTriggers(_subProgressMonitor);
  }
  
  private void reverseTriggers(final SubProgressMonitor monitor) {
    // The total comes from the owner option's count query, not from the tables walked below, and
    // each imported trigger adds one unit of work.
    int _totalTriggerCount = this.getTotalTriggerCount();
    monitor.beginTask("", _totalTriggerCount);
    String _triggerReverseEngineer_3 = Messages.TriggerReverseEngineer_3;
    monitor.subTask(_triggerReverseEngineer_3);
    final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
      public void apply(final Schema schema) {
        final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
          public void apply(final Table table) {
            String _physicalName = table.getPhysicalName();
            String _triggerReverseEngineer_4 = Messages.TriggerReverseEngineer_4;
            String _format = MessageFormat.format(_triggerReverseEngineer_4, _physicalName);
            monitor.subTask(_format);
            // The permission query runs again for every table, even within one schema. A null
            // result, from an empty result or a failed query, is not the same reference as
            // Boolean.valueOf(true), so the table is skipped just as for FALSE; the reference
            // comparison holds because Boolean.valueOf returns shared constants.
            Boolean _isDBAPermission = CubridTriggersReverseEngineer.this.isDBAPermission(schema);
            boolean _dBAPermission = (_isDBAPermission == Boolean.valueOf(true));
            boolean _tripleEquals = (_dBAPermission == true);
            if (_tripleEquals) {
              String _physicalName_1 = schema.getPhysicalName();
              String _physicalName_2 = table.getPhysicalName();
              final String sql = CubridTriggersReverseEngineer.this.getSqlProvider().getSelectTriggers(_physicalName_1, _physicalName_2);
              ResultSet rs = null;
              try {
                rs = CubridTriggersReverseEngineer.this.createResultSet(sql);
                while (rs.next()) {
                  {
                    // Each row becomes one new Trigger, and its logical name is resolved from the
                    // physical name before the definition is built.
                    Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
                    final String triggerName = rs.getString(CubridTriggersReverseEngineer.this.TRIGGER_NAME);
                    trigger.setPhysicalName(triggerName, false);
                    CubridTriggersReverseEngineer.this.getLogicalNameResolver().resolve(trigger);
                    final String timing = rs.getString(CubridTriggersReverseEngineer.this.TIMING);
                    final String event = rs.getString(CubridTriggersReverseEngineer.this.EVENT);
                    final String query = rs.getString(CubridTriggersReverseEngineer.this.QUERY);
                    final String tableName = rs.getString(CubridTriggersReverseEngineer.this.TABLE);
                    final String targetAttribute = rs.getString(CubridTriggersReverseEngineer.this.TARGET_ATTRIBUTE);
                    final String condition = rs.getString(CubridTriggersReverseEngineer.this.CONDITION);
                    StringBuffer _stringBuffer = new StringBuffer();
                    // Rebuilds the definition as four lines joined by the platform line separator:
                    // trigger trg_a, timing BEFORE, event UPDATE, table emp, target_attribute sal,
                    // condition c and query q give CREATE TRIGGER trg_a, then BEFORE UPDATE ON emp
                    // (sal), then IF c, then EXECUTE q.
                    final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
                      public void apply(final StringBuffer it) {
                        StringConcatenation _builder = new StringConcatenation();
                        _builder.append("CREATE TRIGGER ");
                        _builder.append(triggerName);
                        it.append(_builder);
                        String _property = System.getProperty("line.separator");
                        it.append(_property);
                        StringConcatenation _builder_1 = new StringConcatenation();
                        _builder_1.append(timing);
                        _builder_1.append(" ");
                        _builder_1.append(event);
                        _builder_1.append(" ON ");
                        _builder_1.append(tableName);
                        _builder_1.append(" (");
                        _builder_1.append(targetAttribute);
                        _builder_1.append(")");
                        it.append(_builder_1);
                        String _property_1 = System.getProperty("line.separator");
                        it.append(_property_1);
                        StringConcatenation _builder_2 = new StringConcatenation();
                        _builder_2.append("IF ");
                        _builder_2.append(condition);
                        it.append(_builder_2);
                        String _property_2 = System.getProperty("line.separator");
                        it.append(_property_2);
                        StringConcatenation _builder_3 = new StringConcatenation();
                        _builder_3.append("EXECUTE ");
                        _builder_3.append(query);
                        it.append(_builder_3);
                      }
                    };
                    StringBuffer triggerSql = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
                    String _string = triggerSql.toString();
                    trigger.setDefinition(_string);
                    PhysicalProperties _physicalProperties = table.getPhysicalProperties();
                    // The cast requires the table's physical properties to be the CUBRID
                    // TableProperties; any other type throws ClassCastException here.
                    EList<Trigger> _triggers = ((TableProperties) _physicalProperties).getTriggers();
                    _triggers.add(trigger);
                    // Progress and the cancellation check happen once per imported trigger,
                    // matching the per-trigger total passed to beginTask.
                    monitor.worked(1);
                    CubridTriggersReverseEngineer.this.checkCancelStatus(monitor);
                  }
                }
              } catch (final Throwable _t) {
                // An SQLException ends only this table: it is printed, logged and echoed to the
                // ERD console, triggers already added stay, and the walk moves on to the next
                // table. Any other throwable is rethrown unchecked.
                if (_t instanceof SQLException) {
                  final SQLException e = (SQLException)_t;
                  e.printStackTrace();
                  String _triggerReverseEngineer_0 = Messages.TriggerReverseEngineer_0;
                  ExerdCore.logError(_triggerReverseEngineer_0, e);
                  final String error = Messages.TriggerReverseEngineer_0;
                  ErdConsole.getSingleton().getErrorStream().println(error);
                } else {
                  throw Exceptions.sneakyThrow(_t);
                }
              } finally {
                // Runs on every path, including when the query fails.
                CubridTriggersReverseEngineer.this.close(rs);
              }
            }
          }
        };
        IterableExtensions.forEach(schema.getTables(), _function);
      }
    };
    IterableExtensions.forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
  }
  
  /**
   * Returns TRUE when the first row's COUNT is nonzero and FALSE when it is zero; it returns null
   * when the query yields no row or raises an SQLException, which is logged like a trigger
   * failure. The early return inside the try still closes the result set through finally.
   */
  private Boolean isDBAPermission(final Schema schema) {
    Boolean _xblockexpression = null;
    {
      ResultSet rs = null;
      String _physicalName = schema.getPhysicalName();
      final String sql = this.getSqlProvider().getAccessPermissionCheck(_physicalName);
      Boolean _xtrycatchfinallyexpression = null;
      try {
        Boolean _xblockexpression_1 = null;
        {
          rs = this.createResultSet(sql);
          boolean _next = rs.next();
          if (_next) {
            int count = rs.getInt(this.COUNT);
            boolean _notEquals = (count != 0);
            return Boolean.valueOf(_notEquals);
          }
          _xblockexpression_1 = null;
        }
        _xtrycatchfinallyexpression = _xblockexpression_1;
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.TriggerReverseEngineer_0, e);
          ErdConsole.getSingleton().getErrorStream().println(Messages.TriggerReverseEngineer_0);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
      _xblockexpression = _xtrycatchfinallyexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Queries the total only while triggerCount is -1 and stores the first column of the first row.
   * If that query yields no row or fails, the field stays -1 and -1 is returned. Once a count has
   * been stored, later calls take the else branch and return 0, not the stored count.
   */
  private int getTotalTriggerCount() {
    int _xblockexpression = 0;
    {
      // Boxing -1 to Integer makes equals compare by value here.
      boolean _equals = Integer.valueOf(this.triggerCount).equals((-1));
      if (_equals) {
        final String sql = this.getTotalTriggerCountSql();
        ResultSet rs = null;
        try {
          rs = this.createResultSet(sql);
          boolean _next = rs.next();
          if (_next) {
            int _int = rs.getInt(1);
            this.triggerCount = _int;
          }
        } catch (final Throwable _t) {
          if (_t instanceof SQLException) {
            final SQLException e = (SQLException)_t;
            e.printStackTrace();
            String _triggerReverseEngineer_2 = Messages.TriggerReverseEngineer_2;
            ExerdCore.logError(_triggerReverseEngineer_2, e);
            final String error = Messages.TriggerReverseEngineer_2;
            ErdConsole.getSingleton().getErrorStream().println(error);
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        } finally {
          this.close(rs);
        }
      } else {
        return 0;
      }
      _xblockexpression = (this.triggerCount);
    }
    return _xblockexpression;
  }
  
  /**
   * Picks the count query by owner option: ALL_ACCESSABLE counts for all users, OWNED for the
   * current user, SPECIFIED for the chosen target users. Objects.equal tolerates a null type,
   * which, like any other value, leaves sql null.
   */
  private String getTotalTriggerCountSql() {
    String sql = null;
    final OwnerOption option = this.getReverseOption().getOwnerOption();
    OwnerTypeEnum _type = option.getType();
    boolean _equals = Objects.equal(OwnerTypeEnum.ALL_ACCESSABLE, _type);
    if (_equals) {
      sql = this.getSqlProvider().getSelectCountTriggersForAllUsers();
    } else {
      OwnerTypeEnum _type_1 = option.getType();
      boolean _equals_1 = Objects.equal(OwnerTypeEnum.OWNED, _type_1);
      if (_equals_1) {
        sql = this.getSqlProvider().getSelectCountTriggersForCurrentUser();
      } else {
        OwnerTypeEnum _type_2 = option.getType();
        boolean _equals_2 = Objects.equal(OwnerTypeEnum.SPECIFIED, _type_2);
        if (_equals_2) {
          final EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
          int _size = targetUsers.size();
          boolean _greaterThan = (_size > 0);
          // SPECIFIED with an empty user list fails this Eclipse assertion with
          // AssertionFailedException.
          Assert.isTrue(_greaterThan);
          sql = this.getSqlProvider().getSelectCountTriggersForSelectedUsers(targetUsers);
        }
      }
    }
    // Any type other than the three handled ones arrives here with sql still null and fails this
    // assertion.
    Assert.isNotNull(sql);
    return sql;
  }
}
