/*
 * Rebuilds foreign-key relationships in the in-memory model from catalog queries, one table at a
 * time. doReverse walks every schema and table of the document's model and passes each pair to
 * reverseForeignKeyConstraint. That method creates a constraint and column group for each row
 * returned and matches it against metadata rows. resolveParentColumnGroup then finds the
 * referenced primary-key or unique group through the shared temporary property map, so those
 * constraints must be stored there before this runs, and reverseForeignKeyConstraintColumns links
 * child columns to parent columns. Groups that cannot be fully resolved are removed from the table
 * again, and SQL errors met while reading are reported to the console instead of being thrown.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.product.cubrid.model.CubridFactory;
import com.quavoto.exerd.product.cubrid.model.DeleteRule;
import com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.UpdateRule;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

public class OldCubridForeignKeyConstraintReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * Column label of the constraint name, read both from the foreign-key query rows and from the
   * identifiable-constraint rows in resolveParentColumnGroup.
   */
  private final String CONSTRAINT = "constraint";

  /**
   * Column label whose value is passed to createMetaDataResultSet to open the metadata rows
   * scanned for each constraint and for each constraint column.
   */
  private final String TABLE_NAME = "table_name";

  /**
   * Column label of the child column name in the rows of the foreign-key column query.
   */
  private final String CONSTRAINT_COLUMN = "constraint_column";

  /**
   * Column label which, together with PRIMARY_KEY, picks the primary-key row out of the
   * identifiable-constraint query; rows of any other constraint type are ignored.
   */
  private final String CONSTRAINT_TYPE = "constraint_type";

  /**
   * Column label of the referenced schema name, read from the foreign-key row and not from the
   * metadata row.
   */
  private final String PARENT_SCHEMA = "parent_schema";

  /**
   * Column label of the owning table name in the identifiable-constraint query, compared with the
   * parent table name.
   */
  private final String CLASS_NAME = "class_name";

  /**
   * Compared with String.equals, so the catalog must return exactly this case and spacing for a
   * row to count as the primary key.
   */
  private final String PRIMARY_KEY = "PRIMARY KEY";

  public OldCubridForeignKeyConstraintReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }

  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // This general message is shown first and is then replaced by a per-table message inside the
    // loop.
    monitor.subTask(Messages.관계_분석중);
    EList<Schema> _schema = this.getDocument().getDatabaseModel().getSchema();
    final Procedure1<Schema> _function = new Procedure1<Schema>() {
      @Override
      public void apply(final Schema schema) {
        EList<Table> _tables = schema.getTables();
        final Procedure1<Table> _function = new Procedure1<Table>() {
          @Override
          public void apply(final Table table) {
            String _physicalName = schema.getPhysicalName();
            String _physicalName_1 = table.getPhysicalName();
            String _format = MessageFormat.format(Messages.관계_분석중_schemaname_tableName, _physicalName, _physicalName_1);
            monitor.subTask(_format);
            // Tables are handled strictly one after another, and each call opens and closes its
            // own result sets.
            OldCubridForeignKeyConstraintReverseEngineer.this.reverseForeignKeyConstraint(schema, table);
          }
        };
        IterableExtensions.<Table>forEach(_tables, _function);
      }
    };
    IterableExtensions.<Schema>forEach(_schema, _function);
  }

  /**
   * Creates one candidate foreign key for each row of the foreign-key query. It keeps the
   * candidate only if a metadata row with the same name is found, the parent key resolves and at
   * least one column reference is created. Example: if a table returns rows fk_a and fk_b and only
   * fk_a appears in the metadata, only fk_a's group stays in table.getColumnGroups().
   */
  private void reverseForeignKeyConstraint(final Schema schema, final Table table) {
    try {
      final String sql = this.getSqlProvider().getForeignKeyConstraints(schema.getPhysicalName(), table.getPhysicalName());
      ResultSet rs = null;
      ResultSet metaDataResultSet = null;
      // Tracks the group that has been added to the table but not yet confirmed, so it can be
      // removed after the metadata scan, or in the finally block if an exception interrupts a row.
      ForeignKeyColumnGroup pendingGroup = null;
      try {
        rs = this.createResultSet(sql);
        boolean _next = rs.next();
        boolean _while = _next;
        while (_while) {
          {
            final ForeignKeyConstraint foreignKeyConstraint = ExerdFactory.eINSTANCE.createForeignKeyConstraint();
            final ForeignKeyConstraintProperties foreignKeyConstraintProperties = CubridFactory.eINSTANCE.createForeignKeyConstraintProperties();
            foreignKeyConstraint.setPhysicalProperties(foreignKeyConstraintProperties);
            final ForeignKeyColumnGroup foreignKeyColumnGroup = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
            foreignKeyColumnGroup.setForeignKeyConstraint(foreignKeyConstraint);
            // The group is added to the table before it is validated, so every path that rejects
            // it must remove it again; pendingGroup ensures this.
            table.getColumnGroups().add(foreignKeyColumnGroup);
            pendingGroup = foreignKeyColumnGroup;
            final String name = rs.getString(this.CONSTRAINT);
            foreignKeyConstraint.setPhysicalName(name, false);
            String _string = rs.getString(this.TABLE_NAME);
            // A new metadata result set is opened for every foreign-key row, so a table with n
            // foreign keys causes n metadata queries.
            metaDataResultSet = this.createMetaDataResultSet(_string);
            boolean _while_1 = metaDataResultSet.next();
            while (_while_1) {
              {
                // Metadata rows are read by position. Only the first row whose column 12 equals
                // this constraint's name is used, and every other row is skipped.
                final boolean nameMatches = name.equals(metaDataResultSet.getString(12));
                if (nameMatches) {
                  // On failure, resolveParentColumnGroup has already written an error message to
                  // the console, so this branch only removes the group.
                  final boolean success = this.resolveParentColumnGroup(rs, metaDataResultSet, schema, table, foreignKeyColumnGroup);
                  if (success) {
                    // The logical name and unique name are resolved only after the parent is
                    // known, so rejected constraints never reach these calls.
                    this.getLogicalNameResolver().resolve((Constraint) foreignKeyConstraint);
                    this.ensureNewUniqueName(foreignKeyColumnGroup);
                    // Column 11 holds the delete rule code. Only "0" to "3" set a rule, and any
                    // other value leaves the delete rule untouched; for example, "2" becomes
                    // SET_NULL through getOnDeleteRule.
                    final boolean isDeleteRule0 = metaDataResultSet.getString(11).equals("0");
                    if (isDeleteRule0) {
                      DeleteRule _onDeleteRule = this.getOnDeleteRule(metaDataResultSet.getString(11));
                      foreignKeyConstraintProperties.setOnDeleteRule(_onDeleteRule);
                    } else {
                      final boolean isDeleteRule1 = metaDataResultSet.getString(11).equals("1");
                      if (isDeleteRule1) {
                        DeleteRule _onDeleteRule_1 = this.getOnDeleteRule(metaDataResultSet.getString(11));
                        foreignKeyConstraintProperties.setOnDeleteRule(_onDeleteRule_1);
                      } else {
                        final boolean isDeleteRule2 = metaDataResultSet.getString(11).equals("2");
                        if (isDeleteRule2) {
                          DeleteRule _onDeleteRule_2 = this.getOnDeleteRule(metaDataResultSet.getString(11));
                          foreignKeyConstraintProperties.setOnDeleteRule(_onDeleteRule_2);
                        } else {
                          final boolean isDeleteRule3 = metaDataResultSet.getString(11).equals("3");
                          if (isDeleteRule3) {
                            DeleteRule _onDeleteRule_3 = this.getOnDeleteRule(metaDataResultSet.getString(11));
                            foreignKeyConstraintProperties.setOnDeleteRule(_onDeleteRule_3);
                          }
                        }
                      }
                    }
                    // Column 10 holds the update rule code. Only "1" to "3" are handled here, so
                    // "0" or any other value leaves the update rule untouched.
                    final boolean isUpdateRule1 = metaDataResultSet.getString(10).equals("1");
                    if (isUpdateRule1) {
                      UpdateRule _onUpdateRule = this.getOnUpdateRule(metaDataResultSet.getString(10));
                      foreignKeyConstraintProperties.setOnUpdateRule(_onUpdateRule);
                    } else {
                      final boolean isUpdateRule2 = metaDataResultSet.getString(10).equals("2");
                      if (isUpdateRule2) {
                        UpdateRule _onUpdateRule_1 = this.getOnUpdateRule(metaDataResultSet.getString(10));
                        foreignKeyConstraintProperties.setOnUpdateRule(_onUpdateRule_1);
                      } else {
                        final boolean isUpdateRule3 = metaDataResultSet.getString(10).equals("3");
                        if (isUpdateRule3) {
                          UpdateRule _onUpdateRule_2 = this.getOnUpdateRule(metaDataResultSet.getString(10));
                          foreignKeyConstraintProperties.setOnUpdateRule(_onUpdateRule_2);
                        }
                      }
                    }
                    // The count of column references created, which is also what is returned when
                    // an SQL error stops the column scan part-way.
                    int _reverseForeignKeyConstraintColumns = this.reverseForeignKeyConstraintColumns(schema, table, foreignKeyColumnGroup);
                    final int referenceCount = _reverseForeignKeyConstraintColumns;
                    final int zero = 0;
                    boolean _equals = (referenceCount == zero);
                    // A constraint with no column rows is treated as not existing: its group is
                    // removed and a message goes to standard error, not to the product console.
                    if (_equals) {
                      table.getColumnGroups().remove(foreignKeyColumnGroup);
                      String _physicalName = foreignKeyColumnGroup.getPhysicalName();
                      String _format = MessageFormat.format(Messages.foreignKeyName_에_실제_관계가_존재하지_않습니다, _physicalName);
                      System.err.println(_format);
                    }
                  } else {
                    table.getColumnGroups().remove(foreignKeyColumnGroup);
                  }
                  // Clearing pendingGroup marks the group as handled, whether it was kept or
                  // removed, so the cleanup below does not remove it a second time.
                  pendingGroup = null;
                  // Stops at the first matching metadata row, so later rows with the same name are
                  // never examined.
                  break;
                }
                boolean _next_1 = metaDataResultSet.next();
                _while_1 = _next_1;
              }
            }
            this.close(metaDataResultSet);
            metaDataResultSet = null;
            // pendingGroup is still set here only when no metadata row carried this constraint's
            // name, including when the metadata set was empty.
            if (pendingGroup != null) {
              table.getColumnGroups().remove(pendingGroup);
              pendingGroup = null;
            }
          }
          boolean _next_2 = rs.next();
          _while = _next_2;
        }
      } catch (final Throwable _t) {
        // An SQLException ends work on this table's remaining foreign-key rows. It is logged,
        // printed with the failing SQL to the console error stream and swallowed, so doReverse
        // goes on with the next table; any other throwable is rethrown unchecked.
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.외래_키_제약사항_분석중_오류가_발생하였습니다, e);
          final String error = new StringBuilder(String.valueOf(Messages.외래_키_제약사항_분석중_오류가_발생하였습니다))
              .append("\n").append(e).append("\n").append(sql).toString();
          ErdConsole.getSingleton().getErrorStream().println(error);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        // Both result sets are closed here as well, which covers an exception thrown between
        // opening the metadata set and the close inside the loop.
        this.close(rs);
        this.close(metaDataResultSet);
        // Removes a group left half-built when an exception escaped in the middle of a row.
        if (pendingGroup != null) {
          table.getColumnGroups().remove(pendingGroup);
        }
      }
    } catch (Throwable _e) {
      // Checked exceptions from the inner block are rethrown unchecked, since the method declares
      // none.
      throw Exceptions.sneakyThrow(_e);
    }
  }

  /**
   * Finds the primary-key or unique column group that the foreign key refers to, sets it as the
   * group's parent and reports whether that worked. The parent table name comes from column 3 of
   * the current metadata row and the parent schema name from the foreign-key row.
   */
  private boolean resolveParentColumnGroup(final ResultSet rs, final ResultSet metaDataResultSet, final Schema schema, final Table table, final ForeignKeyColumnGroup foreignKeyColumnGroup) throws SQLException {
    final String parentSchema = rs.getString(this.PARENT_SCHEMA);
    final String parentTable = metaDataResultSet.getString(3);
    String parentConstraint = null;
    ResultSet rs2 = null;
    // The query is built from the current schema's physical name and the parent table name;
    // parentSchema is used only in the lookup key and in the error message.
    final String sql = this.getSqlProvider().getIdentifiableConstraint(schema.getPhysicalName(), parentTable);
    ResultSet _createResultSet = this.createResultSet(sql);
    rs2 = _createResultSet;
    IdentifiableKeyColumnGroup identifiableKeyColumnGroup = null;
    boolean _next = rs2.next();
    boolean _while = _next;
    // Every row is scanned. If several primary-key rows for parentTable appear, the last name
    // wins, and if none appears parentConstraint stays null and goes into the key as null.
    while (_while) {
      {
        String _string = rs2.getString(this.CLASS_NAME);
        final boolean _equals = _string.equals(parentTable);
        if (_equals) {
          String _string_1 = rs2.getString(this.CONSTRAINT_TYPE);
          final boolean _equals_1 = _string_1.equals(this.PRIMARY_KEY);
          if (_equals_1) {
            String _string_2 = rs2.getString(this.CONSTRAINT);
            parentConstraint = _string_2;
          }
        }
      }
      boolean _next_1 = rs2.next();
      _while = _next_1;
    }
    // The identifier built from schema, table and constraint name is looked up in the temporary
    // property map. Only a PrimaryKeyConstraint or UniqueConstraint stored under that key counts,
    // so without such an entry the foreign key is rejected.
    final String key = this.getConstraintIdentifier(parentSchema, parentTable, parentConstraint);
    final Map<Object, Object> props = this.getTemporaryProperties();
    Object _get = props.get(key);
    boolean _matched = false;
    if (_get instanceof PrimaryKeyConstraint) {
      _matched=true;
    }
    if (!_matched) {
      if (_get instanceof UniqueConstraint) {
        _matched=true;
      }
    }
    // Both branches take the constraint's containing IdentifiableKeyColumnGroup; if findContainer
    // yields null, the method reports failure.
    if (_matched) {
      final Object temp = props.get(key);
      _matched=false;
      if (temp instanceof PrimaryKeyConstraint) {
        _matched=true;
      }
      if (_matched) {
        final Constraint constraint = ((Constraint) temp);
        identifiableKeyColumnGroup = constraint.findContainer(IdentifiableKeyColumnGroup.class);
      }
      if (!_matched) {
        if (temp instanceof UniqueConstraint) {
          _matched=true;
        }
        if (_matched) {
          final Constraint constraint_1 = ((Constraint) temp);
          identifiableKeyColumnGroup = constraint_1.findContainer(IdentifiableKeyColumnGroup.class);
        }
      }
    }
    boolean _xifexpression = false;
    if ((identifiableKeyColumnGroup != null)) {
      boolean _xblockexpression = false;
      {
        foreignKeyColumnGroup.setParentColumnGroup(identifiableKeyColumnGroup);
        _xblockexpression = true;
      }
      _xifexpression = _xblockexpression;
    } else {
      boolean _xblockexpression_1 = false;
      {
        // The failure message names the foreign key and the parent schema, table and constraint
        // names that were tried.
        String _physicalName = foreignKeyColumnGroup.getPhysicalName();
        String _format = MessageFormat.format(Messages.foreignKeyName_Foreign_Key가_참조하는_parentSchemaName_parentTableName_테이블의_parentConstraintNake_Key를_찾을_수_없습니다, _physicalName, parentSchema, parentTable, parentConstraint);
        final String error = _format;
        ErdConsole.getSingleton().getErrorStream().println(error);
        _xblockexpression_1 = false;
      }
      _xifexpression = _xblockexpression_1;
    }
    final boolean success = _xifexpression;
    this.close(rs2);
    return success;
  }

  /**
   * Creates one ColumnReference for each row of the foreign-key column query, linking the child
   * column in table to the matching member of the parent group, and returns how many were made.
   * Entry indexes follow row order from 0: rows c1 and c2 get indexes 0 and 1, and the method
   * returns 2.
   */
  private int reverseForeignKeyConstraintColumns(final Schema schema, final Table table, final ForeignKeyColumnGroup foreignKeyColumnGroup) {
    int _xblockexpression = 0;
    try {
      final ForeignKeyConstraint foreignKeyConstraint = foreignKeyColumnGroup.getForeignKeyConstraint();
      String sql = this.getSqlProvider().getSelectForeignKeyColumns(schema.getPhysicalName(), table.getPhysicalName(), foreignKeyConstraint.getPhysicalName());
      int referenceCount = 0;
      ResultSet rs = null;
      try {
        {
          IdentifiableKeyColumnGroup parentGroup = foreignKeyColumnGroup.getParentColumnGroup();
          // The parent group must have been set by a successful resolveParentColumnGroup before
          // this method is called.
          Assert.isNotNull(parentGroup);
          ResultSet _createResultSet = this.createResultSet(sql);
          rs = _createResultSet;
          boolean _next = rs.next();
          boolean _while = _next;
          while (_while) {
            {
              String _string = rs.getString(this.CONSTRAINT_COLUMN);
              final String constraintColumnName = _string;
              ResultSet metaDataResultSet = null;
              String _string_1 = rs.getString(this.TABLE_NAME);
              ResultSet _createMetaDataResultSet = this.createMetaDataResultSet(_string_1);
              metaDataResultSet = _createMetaDataResultSet;
              String parentConstraintColumnName = null;
              boolean _next_1 = metaDataResultSet.next();
              boolean _while_1 = _next_1;
              // Scans all metadata rows without stopping. Column 8 is compared with the child
              // column name, and column 4 of the last matching row becomes the parent column name;
              // with no match the name stays null, and the lookup below asserts that it is not
              // null.
              while (_while_1) {
                {
                  final boolean namesMatch = constraintColumnName.contentEquals(metaDataResultSet.getString(8));
                  if (namesMatch) {
                    String _string_2 = metaDataResultSet.getString(4);
                    parentConstraintColumnName = _string_2;
                  }
                  boolean _next_2 = metaDataResultSet.next();
                  _while_1 = _next_2;
                }
              }
              this.close(metaDataResultSet);
              final Column constraintColumn = this.findColumnByName(table, constraintColumnName);
              // The parent column is searched among the parent group's members only, not among all
              // columns of the parent table.
              final Column parentConstraintColumn = this.findColumnByName(parentGroup, parentConstraintColumnName);
              final ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
              ref.setGroup(foreignKeyColumnGroup);
              // The reference is tied to the group first, then joined to the child column as a
              // membership, then pointed at the parent column.
              constraintColumn.addMembership(ref);
              ref.setParentColumn(parentConstraintColumn);
              // Post-increment: the reference gets the current count as its index, and the count
              // then grows by one.
              int _plusPlus = referenceCount++;
              ref.setEntryIndex(_plusPlus);
              boolean _next_3 = rs.next();
              _while = _next_3;
            }
          }
          _xblockexpression = referenceCount;
        }
      } catch (final Throwable _t) {
        // On an SQLException the references made so far are kept and their count is returned, so a
        // partly read constraint still counts as existing.
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.FK_컬럼_분석중_오류가_발생하였습니다, e);
          final String error = new StringBuilder(String.valueOf(Messages.FK_컬럼_분석중_오류가_발생하였습니다))
              .append("\n").append(e).append("\n").append(sql).toString();
          ErdConsole.getSingleton().getErrorStream().println(error);
          _xblockexpression = referenceCount;
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
    return _xblockexpression;
  }

  /**
   * Maps a delete rule code: "0" to CASCADE, "1" to RESTRICT, "2" to SET_NULL and "3" to
   * NO_ACTION. The caller only passes these four codes.
   */
  private DeleteRule getOnDeleteRule(final String rule) {
    DeleteRule deleteRule = null;
    final boolean isZero = rule.equals("0");
    if (isZero) {
      DeleteRule _cASCADE = DeleteRule.CASCADE;
      deleteRule = _cASCADE;
    } else {
      final boolean isOne = rule.equals("1");
      if (isOne) {
        DeleteRule _rESTRICT = DeleteRule.RESTRICT;
        deleteRule = _rESTRICT;
      } else {
        final boolean isTwo = rule.equals("2");
        if (isTwo) {
          DeleteRule _sET_NULL = DeleteRule.SET_NULL;
          deleteRule = _sET_NULL;
        } else {
          boolean _or = false;
          boolean _equals = rule.equals("3");
          if (_equals) {
            _or = true;
          } else {
            boolean _equals_1 = deleteRule.equals(null);
            _or = _equals_1;
          }
          if (_or) {
            DeleteRule _nO_ACTION = DeleteRule.NO_ACTION;
            deleteRule = _nO_ACTION;
          }
        }
      }
    }
    return deleteRule;
  }

  /**
   * Maps an update rule code: "1" to RESTRICT, "2" to SET_NULL and "3" to NO_ACTION. The caller
   * only passes these three codes.
   */
  private UpdateRule getOnUpdateRule(final String rule) {
    UpdateRule updateRule = null;
    final boolean isOne = rule.equals("1");
    if (isOne) {
      UpdateRule _rESTRICT = UpdateRule.RESTRICT;
      updateRule = _rESTRICT;
    } else {
      final boolean isTwo = rule.equals("2");
      if (isTwo) {
        UpdateRule _sET_NULL = UpdateRule.SET_NULL;
        updateRule = _sET_NULL;
      } else {
        boolean _or = false;
        boolean _equals = rule.equals("3");
        if (_equals) {
          _or = true;
        } else {
          boolean _equals_1 = updateRule.equals(null);
          _or = _equals_1;
        }
        if (_or) {
          UpdateRule _nO_ACTION = UpdateRule.NO_ACTION;
          updateRule = _nO_ACTION;
        }
      }
    }
    return updateRule;
  }

  /**
   * Returns the first column of the table whose physical name equals the given name exactly, with
   * case counting, or null if none does; the name itself must not be null.
   */
  private Column findColumnByName(final Table table, final String constraintColumnName) {
    Assert.isNotNull(constraintColumnName, Messages.FK_컬럼의_이름은_null일_수_없습니다);
    EList<Column> _columns = table.getColumns();
    for (final Column column : _columns) {
      boolean _equals = constraintColumnName.equals(column.getPhysicalName());
      if (_equals) {
        return column;
      }
    }
    return null;
  }

  /**
   * Uses the same exact-match search as the table version, but limited to the members of the
   * parent key group.
   */
  private Column findColumnByName(final IdentifiableKeyColumnGroup parentGroup, final String parentConstraintColumnName) {
    Assert.isNotNull(parentConstraintColumnName, Messages.부모_컬럼의_이름은_null일_수_없습니다);
    EList<Column> _member = parentGroup.getMember();
    for (final Column column : _member) {
      boolean _equals = parentConstraintColumnName.equals(column.getPhysicalName());
      if (_equals) {
        return column;
      }
    }
    return null;
  }
}
