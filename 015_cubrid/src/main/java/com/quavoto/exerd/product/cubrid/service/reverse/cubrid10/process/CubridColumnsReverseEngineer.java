/*
 * Rebuilds every table's columns in the document model from the database's column metadata. For
 * each schema and table already in the model, it runs the provider's column query and creates one
 * Column per row. Each column gets a mapped data type, nullability, a resolved logical name, and
 * auto-increment, shared and default settings. The column is then appended to its table and stored
 * in the temporary properties under its column identifier. Progress is counted in tables: the
 * total comes from an owner-dependent count query that runs once and is cached in tableCount.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.google.common.base.Objects;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.io.PrintStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class CubridColumnsReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * Cached total table count, where -1 means not yet known, so the count query runs again on the
   * next call. It stays -1 when the count query fails or returns no row.
   */
  private int tableCount = (-1);
  
  private final String TABLE = "table";
  
  /**
   * Column labels read from each row of the provider's column query.
   */
  private static final String COLUMN = "column";
  
  private static final String COMMENT = "comment";
  
  private static final String DATA_TYPE = "data_type";
  
  private static final String PRECISION = "precision";
  
  private static final String SCALE = "scale";
  
  /**
   * Type names as the metadata reports them and as the model stores them; every comparison against
   * them is exact and case-sensitive.
   */
  private final String CHAR = "CHAR";
  
  private final String STRING = "STRING";
  
  private final String VARCHAR = "VARCHAR";
  
  private final String INTEGER = "INTEGER";
  
  private final String INT = "INT";
  
  private final String NUMERIC = "NUMERIC";
  
  private final String FLOAT = "FLOAT";
  
  private final String BIT = "BIT";
  
  private final String VARBIT = "VARBIT";
  
  private final String BIT_VARING = "BIT VARYING";
  
  private final String ENUM = "ENUM";
  
  private final String TYPE = "Type";
  
  private final String FIELD = "Field";
  
  private final String YES = "YES";
  
  private final String NO = "NO";
  
  private final String NULLABLE = "nullable";
  
  private final String IS_AUTO_INCREMENT = "is_auto_increment";
  
  private final String AUTO_INCREMENT_COLUMN = "auto_increment_column";
  
  private final String AUTO_INCREMENT_SEED_VALUE = "auto_increment_seed_value";
  
  private final String AUTO_INCREMENT_INCREMENT_VALUE = "auto_increment_increment_value";
  
  private final String SHARED_VALUE = "SHARED_VALUE";
  
  private final String DEFAULT_VALUE = "DEFAULT_VALUE";
  
  public CubridColumnsReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // Both the parent and the 20-tick sub-monitor are sized in tables; the second
    // getTotalTableCount call reuses the cached value when the first one succeeded.
    monitor.beginTask("", this.getTotalTableCount());
    final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
    subMonitor.beginTask("", this.getTotalTableCount());
    this.reverseColumns(subMonitor);
  }
  
  /**
   * Walks schemas, then tables, in model order, with one column query per table. A SQLException
   * for a table is printed and that table gets no worked tick, but columns already added from it
   * stay. Any other throwable is rethrown unchecked and stops the walk.
   */
  private void reverseColumns(final SubProgressMonitor monitor) {
    EList<Schema> _schema = this.getDocument().getDatabaseModel().getSchema();
    final Procedure1<Schema> _function = (Schema schema) -> {
      EList<Table> _tables = schema.getTables();
      final Procedure1<Table> _function_1 = (Table table) -> {
        try {
          monitor.subTask(MessageFormat.format(Messages.컬럼_정보_분석중_schemaName_tableName, schema.getPhysicalName(), table.getPhysicalName()));
          ResultSet rs = null;
          final String sql = this.getSqlProvider().getSelectColumns(schema.getPhysicalName(), table.getPhysicalName());
          try {
            // The result set is closed in finally whether the loop completes or fails.
            rs = this.createResultSet(sql);
            while (rs.next()) {
              {
                final Column column = ExerdFactory.eINSTANCE.createColumn();
                column.setPhysicalName(rs.getString(CubridColumnsReverseEngineer.COLUMN), false);
                column.setComment(rs.getString(CubridColumnsReverseEngineer.COMMENT));
                this.reverseColumnDataType(column, rs);
                // Nullability: "YES" gives notNull FALSE, "NO" gives TRUE, and null or any other
                // text leaves NONE.
                BooleanEnum isNotNull = BooleanEnum.NONE;
                final boolean isYes = "YES".equals(rs.getString("nullable"));
                if (isYes) {
                  isNotNull = BooleanEnum.FALSE;
                } else {
                  final boolean isNo = "NO".equals(rs.getString("nullable"));
                  if (isNo) {
                    isNotNull = BooleanEnum.TRUE;
                  }
                }
                column.setNotNull(isNotNull);
                this.getLogicalNameResolver().resolve(column);
                // The column joins its table before its physical properties are filled. It is then
                // registered under the identifier built from its schema, table and column.
                table.getColumns().add(column);
                this.reverseColumnPhysicalProperties(column, rs);
                this.getTemporaryProperties().put(this.getColumnIdentifier(schema, table, column), column);
              }
            }
            // One tick per table, given only when the whole table was read; cancellation is
            // checked after each table.
            monitor.worked(1);
            this.checkCancelStatus(monitor);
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
      };
      IterableExtensions.<Table>forEach(_tables, _function_1);
    };
    IterableExtensions.<Schema>forEach(_schema, _function);
    monitor.done();
  }
  
  /**
   * Turns data_type, precision and scale into the stored type text. The if (!pass) chain acts as a
   * switch: the first matching name wins, any unlisted name is stored unchanged, and a null
   * data_type stores null. Most branches dereference precision, so those types expect a non-null
   * precision.
   */
  private void reverseColumnDataType(final Column column, final ResultSet rs) {
    try {
      String dataType = null;
      final String precision = rs.getString(CubridColumnsReverseEngineer.PRECISION);
      final String scale = rs.getString(CubridColumnsReverseEngineer.SCALE);
      String _string = rs.getString(CubridColumnsReverseEngineer.DATA_TYPE);
      dataType = _string;
      if ((dataType != null)) {
        boolean pass = false;
        // CHAR: precision 1 gives "CHAR", precision 10 gives "CHAR(10)".
        boolean _equals = Objects.equal(dataType, this.CHAR);
        if (_equals) {
          pass = true;
          final boolean isOne = precision.equals("1");
          if (isOne) {
            dataType = this.CHAR;
          } else {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append(dataType);
            _builder.append("(");
            _builder.append(precision);
            _builder.append(")");
            dataType = _builder.toString();
          }
        }
        if ((!pass)) {
          // STRING is stored as VARCHAR: precision 1073741823 gives bare "VARCHAR", and precision
          // 50 gives "VARCHAR(50)".
          boolean _equals_1 = Objects.equal(dataType, this.STRING);
          if (_equals_1) {
            pass = true;
            dataType = this.VARCHAR;
            final boolean isMax = precision.equals("1073741823");
            if (isMax) {
              dataType = this.VARCHAR;
            } else {
              StringConcatenation _builder_1 = new StringConcatenation();
              _builder_1.append(this.VARCHAR);
              _builder_1.append("(");
              _builder_1.append(precision);
              _builder_1.append(")");
              dataType = _builder_1.toString();
            }
          }
        }
        if ((!pass)) {
          // INTEGER is shortened to "INT"; precision is not used.
          boolean _equals_2 = Objects.equal(dataType, this.INTEGER);
          if (_equals_2) {
            pass = true;
            dataType = this.INT;
          }
        }
        if ((!pass)) {
          // NUMERIC: precision 15 gives bare "NUMERIC" whatever the scale. Precision 10 with scale
          // 0 gives "NUMERIC(10)", and precision 10 with scale 2 gives "NUMERIC(10,2)". Scale is
          // only read when precision is not 15.
          boolean _equals_3 = Objects.equal(dataType, this.NUMERIC);
          if (_equals_3) {
            pass = true;
            final boolean isFifteen = precision.equals("15");
            if (isFifteen) {
              dataType = this.NUMERIC;
            } else {
              if ((((precision.equals("15")) == Boolean.valueOf(false)) && ((scale.equals("0")) == Boolean.valueOf(true)))) {
                StringConcatenation _builder_2 = new StringConcatenation();
                _builder_2.append(this.NUMERIC);
                _builder_2.append("(");
                _builder_2.append(precision);
                _builder_2.append(")");
                dataType = _builder_2.toString();
              } else {
                if ((((precision.equals("15")) == Boolean.valueOf(false)) && ((scale.equals("0")) == Boolean.valueOf(false)))) {
                  StringConcatenation _builder_3 = new StringConcatenation();
                  _builder_3.append(this.NUMERIC);
                  _builder_3.append("(");
                  _builder_3.append(precision);
                  _builder_3.append(",");
                  _builder_3.append(scale);
                  _builder_3.append(")");
                  dataType = _builder_3.toString();
                }
              }
            }
          }
        }
        if ((!pass)) {
          // FLOAT: a non-empty precision such as 7 gives "FLOAT(7)", while an empty one leaves
          // "FLOAT".
          boolean _equals_4 = Objects.equal(dataType, this.FLOAT);
          if (_equals_4) {
            pass = true;
            final boolean isEmpty = precision.isEmpty();
            final Boolean hasPrecision = ((isEmpty) == Boolean.valueOf(false));
            if ((hasPrecision).booleanValue()) {
              StringConcatenation _builder_4 = new StringConcatenation();
              _builder_4.append(this.FLOAT);
              _builder_4.append("(");
              _builder_4.append(precision);
              _builder_4.append(")");
              dataType = _builder_4.toString();
            }
          }
        }
        if ((!pass)) {
          // BIT: precision 1 leaves "BIT", and precision 8 gives "BIT(8)".
          boolean _equals_5 = Objects.equal(dataType, this.BIT);
          if (_equals_5) {
            pass = true;
            final boolean isOne_1 = precision.equals("1");
            if ((!isOne_1)) {
              StringConcatenation _builder_5 = new StringConcatenation();
              _builder_5.append(this.BIT);
              _builder_5.append("(");
              _builder_5.append(precision);
              _builder_5.append(")");
              dataType = _builder_5.toString();
            }
          }
        }
        if ((!pass)) {
          // VARBIT is stored as "BIT VARYING", bare at precision 1073741823 and otherwise with the
          // precision, e.g. 16 gives "BIT VARYING(16)".
          boolean _equals_6 = Objects.equal(dataType, this.VARBIT);
          if (_equals_6) {
            pass = true;
            dataType = this.BIT_VARING;
            final boolean isMax_1 = precision.equals("1073741823");
            if (isMax_1) {
              dataType = this.BIT_VARING;
            } else {
              StringConcatenation _builder_6 = new StringConcatenation();
              _builder_6.append(this.BIT_VARING);
              _builder_6.append("(");
              _builder_6.append(precision);
              _builder_6.append(")");
              dataType = _builder_6.toString();
            }
          }
        }
        if ((!pass)) {
          // ENUM runs a second query keyed by the row's table value. It collects the Type text of
          // rows whose Field equals this column's physical name and whose Type begins with ENUM.
          boolean _equals_7 = Objects.equal(dataType, this.ENUM);
          if (_equals_7) {
            pass = true;
            Statement enumStatement = null;
            ResultSet enumResultset = null;
            final String enumSQL = this.getSqlProvider().getSelectEnumColumns(rs.getString("table"));
            ArrayList<String> enumDataType = new ArrayList<String>();
            try {
              enumStatement = this.getConnection().createStatement();
              enumResultset = enumStatement.executeQuery(enumSQL);
              while (enumResultset.next()) {
                {
                  final String type = enumResultset.getString(this.TYPE).substring(0, 4);
                  if (((column.getPhysicalName().equals(enumResultset.getString(this.FIELD))) && type.equals(this.ENUM))) {
                    enumDataType.add(enumResultset.getString(this.TYPE));
                  }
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
              this.close(enumResultset);
              if ((enumStatement != null)) {
                enumStatement.close();
              }
            }
            // Each match overwrites dataType, so the last matching Type wins; with no match the
            // type remains "ENUM".
            for (int i = 0; (i < enumDataType.size()); i++) {
              String _get = enumDataType.get(i);
              dataType = _get;
            }
          }
        }
      }
      column.setDataType(dataType);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Copies auto-increment, shared and default settings from the row and assumes the column's
   * physical properties object is a ColumnProperties. Each setting is applied only when its label
   * holds a non-null value; otherwise the properties are left untouched.
   */
  private void reverseColumnPhysicalProperties(final Column column, final ResultSet rs) {
    try {
      final ColumnProperties columnProperties = ((ColumnProperties) column.getPhysicalProperties());
      String _string = rs.getString(this.IS_AUTO_INCREMENT);
      final boolean hasAutoIncrement = (_string != null);
      if (hasAutoIncrement) {
        // Auto-increment is turned on only when the row's auto_increment_column equals this
        // column's name; a differing or null value leaves it off.
        final boolean namesMatch = rs.getString(this.COLUMN).equals(rs.getString(this.AUTO_INCREMENT_COLUMN));
        if (namesMatch) {
          columnProperties.setUseAutoIncrement(true);
          columnProperties.setAutoIncrementStartValue(rs.getBigDecimal(this.AUTO_INCREMENT_SEED_VALUE));
          columnProperties.setAutoIncrementIncrementValue(rs.getBigDecimal(this.AUTO_INCREMENT_INCREMENT_VALUE));
        }
      }
      String _string_1 = rs.getString(this.SHARED_VALUE);
      final boolean hasSharedValue = (_string_1 != null);
      if (hasSharedValue) {
        columnProperties.setUseShared(true);
        columnProperties.setSharedValue(rs.getString(this.SHARED_VALUE));
      }
      String _string_2 = rs.getString(this.DEFAULT_VALUE);
      final boolean hasDefaultValue = (_string_2 != null);
      // The default value goes on the column itself, while only the use-default flag is set on the
      // properties.
      if (hasDefaultValue) {
        columnProperties.setUseDefault(true);
        column.setDefaultValue(rs.getString(this.DEFAULT_VALUE));
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Returns the cached count, running the count query only while it is still -1. On success it
   * caches the first column of the first row. On a SQLException the error is printed, logged and
   * written to the error console with the message, exception and SQL, and -1 is returned.
   */
  private int getTotalTableCount() {
    try {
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
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Picks the count query from the owner option: all accessible users, the current user, or the
   * specified users. SPECIFIED asserts a non-empty user list. A null or unhandled type leaves sql
   * null, so the final assertion fails; both assertions throw Eclipse's AssertionFailedException.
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
