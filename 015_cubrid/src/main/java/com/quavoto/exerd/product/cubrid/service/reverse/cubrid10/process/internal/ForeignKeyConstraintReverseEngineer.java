/*
 * Reverse-engineers foreign key constraints from a CUBRID database into the document's model,
 * visiting every table of every schema in turn. For each foreign key row it creates and attaches a
 * column group, then finds the matching JDBC metadata row by constraint name to get the parent
 * table and rule codes. It resolves the parent key through a map of temporary properties that must
 * already hold the parent's primary or unique constraint under its identifier. It then builds one
 * column reference per key column. A group is removed again at any step that fails, so a table
 * never keeps an unresolved foreign key.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.internal;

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
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class ForeignKeyConstraintReverseEngineer extends FeatureReverseEngineerImpl {
  /**
   * Column labels read by name from the rows of the SQL provider's queries; the JDBC metadata
   * result sets are instead read by column position.
   */
  private final String CONSTRAINT = "constraint";
  
  private final String TABLE_NAME = "table_name";
  
  private final String CONSTRAINT_COLUMN = "constraint_column";
  
  private final String CONSTRAINT_TYPE = "constraint_type";
  
  private final String PARENT_SCHEMA = "parent_schema";
  
  private final String CLASS_NAME = "class_name";
  
  /**
   * Matched exactly against the constraint_type value in resolveParentColumnGroup, so only primary
   * keys are picked there as the parent constraint.
   */
  private final String PRIMARY_KEY = "PRIMARY KEY";
  
  public ForeignKeyConstraintReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  /**
   * Reports a progress subtask before each table. The work per table is done in
   * reverseForeignKeyConstraint, so an SQL failure on one table does not stop the walk over the
   * others.
   */
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    monitor.subTask(Messages.관계_분석중);
    final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
      @Override
      public void apply(final Schema schema) {
        final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
          @Override
          public void apply(final Table table) {
            final String _format = MessageFormat.format(
              Messages.관계_분석중_schemaname_tableName, schema.getPhysicalName(), 
              table.getPhysicalName());
            monitor.subTask(_format);
            ForeignKeyConstraintReverseEngineer.this.reverseForeignKeyConstraint(schema, table);
          }
        };
        IterableExtensions.<Table>forEach(schema.getTables(), _function);
      }
    };
    // Covers every schema of the document's database model and, inside it, every table of that
    // schema.
    IterableExtensions.<Schema>forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
  }
  
  /**
   * Runs once per table, and the order matters. The group is added to the table first and removed
   * again if no metadata row names it, its parent key can't be resolved, it gets no column
   * references or an SQLException comes before it is resolved. An SQLException
   * logs the error, prints the SQL to the console and abandons the remaining constraints of this
   * table only.
   */
  private void reverseForeignKeyConstraint(final Schema schema, final Table table) {
    try {
      // The query is built outside the inner try so the error handler can print it to the console
      // alongside the exception.
      final String sql = this.getSqlProvider().getForeignKeyConstraints(schema.getPhysicalName(), 
        table.getPhysicalName());
      ResultSet rs = null;
      ResultSet metaDataResultSet = null;
      ForeignKeyColumnGroup pendingGroup = null;
      try {
        rs = this.createResultSet(sql);
        while (rs.next()) {
          {
            final ForeignKeyConstraint foreignKeyConstraint = ExerdFactory.eINSTANCE.createForeignKeyConstraint();
            final ForeignKeyConstraintProperties foreignKeyConstraintProperties = CubridFactory.eINSTANCE.createForeignKeyConstraintProperties();
            foreignKeyConstraint.setPhysicalProperties(foreignKeyConstraintProperties);
            final ForeignKeyColumnGroup foreignKeyColumnGroup = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
            foreignKeyColumnGroup.setForeignKeyConstraint(foreignKeyConstraint);
            // The group is attached before anything is known about its parent, so pendingGroup
            // must be set at once; any exit before it is cleared leaves the group to be removed by
            // the code after the metadata loop or in the finally block.
            table.getColumnGroups().add(foreignKeyColumnGroup);
            pendingGroup = foreignKeyColumnGroup;
            final String name = rs.getString(this.CONSTRAINT);
            foreignKeyConstraint.setPhysicalName(name, false);
            // Each foreign key row opens its own metadata result set, so the one left from the
            // previous row is closed first.
            this.close(metaDataResultSet);
            metaDataResultSet = this.createMetaDataResultSet(rs.getString(this.TABLE_NAME));
            // The metadata rows are read by position. Column 12 is compared with the constraint
            // name, 3 gives the parent table, 10 and 11 give the update and delete rule codes.
            // Only the first row of this constraint is used; rows for other constraints of the
            // same table are skipped.
            while (metaDataResultSet.next()) {
              {
                // only metadata rows belonging to this constraint are processed
                final boolean isSameName = name.equals(metaDataResultSet.getString(12));
                if (isSameName) {
                  // Reads the parent table from the current metadata row, so it must run while
                  // that row is still the cursor's position.
                  final boolean success = this.resolveParentColumnGroup(rs, metaDataResultSet, schema, table, foreignKeyColumnGroup);
                  if (success) {
                    this.getLogicalNameResolver().resolve((Constraint) foreignKeyConstraint);
                    this.ensureNewUniqueName(foreignKeyColumnGroup);
                    // Only codes "0" to "3" set a delete rule; any other value leaves the property
                    // as the factory created it. For example code "2" reaches the third check and
                    // getOnDeleteRule maps it to SET_NULL.
                    final boolean isDeleteRule0 = metaDataResultSet.getString(11).equals("0");
                    if (isDeleteRule0) {
                      foreignKeyConstraintProperties.setOnDeleteRule(this.getOnDeleteRule(metaDataResultSet.getString(11)));
                    } else {
                      final boolean isDeleteRule1 = metaDataResultSet.getString(11).equals("1");
                      if (isDeleteRule1) {
                        foreignKeyConstraintProperties.setOnDeleteRule(this.getOnDeleteRule(metaDataResultSet.getString(11)));
                      } else {
                        final boolean isDeleteRule2 = metaDataResultSet.getString(11).equals("2");
                        if (isDeleteRule2) {
                          foreignKeyConstraintProperties.setOnDeleteRule(this.getOnDeleteRule(metaDataResultSet.getString(11)));
                        } else {
                          final boolean isDeleteRule3 = metaDataResultSet.getString(11).equals("3");
                          if (isDeleteRule3) {
                            foreignKeyConstraintProperties.setOnDeleteRule(this.getOnDeleteRule(metaDataResultSet.getString(11)));
                          }
                        }
                      }
                    }
                    // Unlike the delete rule, code "0" is not checked here, so it and any value
                    // outside "1" to "3" leave the update rule as the factory created it. For
                    // example "1" maps to RESTRICT.
                    final boolean isUpdateRule1 = metaDataResultSet.getString(10).equals("1");
                    if (isUpdateRule1) {
                      foreignKeyConstraintProperties.setOnUpdateRule(this.getOnUpdateRule(metaDataResultSet.getString(10)));
                    } else {
                      final boolean isUpdateRule2 = metaDataResultSet.getString(10).equals("2");
                      if (isUpdateRule2) {
                        foreignKeyConstraintProperties.setOnUpdateRule(this.getOnUpdateRule(metaDataResultSet.getString(10)));
                      } else {
                        final boolean isUpdateRule3 = metaDataResultSet.getString(10).equals("3");
                        if (isUpdateRule3) {
                          foreignKeyConstraintProperties.setOnUpdateRule(this.getOnUpdateRule(metaDataResultSet.getString(10)));
                        }
                      }
                    }
                    // The rules are already set on the properties before this call, so a group
                    // removed for having no references still carries them but is no longer
                    // attached to the table.
                    final int referenceCount = this.reverseForeignKeyConstraintColumns(schema, table, foreignKeyColumnGroup);
                    if ((referenceCount == 0)) {
                      table.getColumnGroups().remove(foreignKeyColumnGroup);
                      final String _format = MessageFormat.format(
                        Messages.foreignKeyName_에_실제_관계가_존재하지_않습니다, 
                        foreignKeyColumnGroup.getPhysicalName());
                      System.err.println(_format);
                    }
                  } else {
                    table.getColumnGroups().remove(foreignKeyColumnGroup);
                  }
                  // Clearing pendingGroup here marks the group as settled, whether kept or already
                  // removed, so the cleanup after the loop and in finally leaves it alone; break
                  // skips any later metadata rows for the same name.
                  pendingGroup = null;
                  break;
                }
              }
            }
            // Reached with a pending group only when no metadata row matched the constraint name.
            if (pendingGroup != null) {
              table.getColumnGroups().remove(pendingGroup);
              pendingGroup = null;
            }
          }
        }
      } catch (final Throwable _t) {
        // Only SQLException is handled; it abandons the rest of this table's rows, while any other
        // Throwable is rethrown unchecked through sneakyThrow.
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.외래_키_제약사항_분석중_오류가_발생하였습니다, e);
          {
            final String error = ((((Messages.외래_키_제약사항_분석중_오류가_발생하였습니다 + "\n") + e) + "\n") + sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
          }
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        // Runs on every exit, so a group attached but not yet settled when an exception occurred
        // is taken off the table here.
        this.close(metaDataResultSet);
        this.close(rs);
        if (pendingGroup != null) {
          table.getColumnGroups().remove(pendingGroup);
        }
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * @return the number of column references created for the foreign key.
   */
  private int reverseForeignKeyConstraintColumns(final Schema schema, final Table table, final ForeignKeyColumnGroup foreignKeyColumnGroup) {
    // Holds the result only on the SQLException path, where it becomes the number of references
    // made before the failure; the normal path returns from inside the try.
    int _xtrycatchfinallyexpression = 0;
    try {
      final ForeignKeyConstraint foreignKeyConstraint = foreignKeyColumnGroup.getForeignKeyConstraint();
      final String sql = this.getSqlProvider().getSelectForeignKeyColumns(schema.getPhysicalName(), table.getPhysicalName(), 
        foreignKeyConstraint.getPhysicalName());
      int referenceCount = 0;
      ResultSet rs = null;
      try {
        // The caller invokes this only after resolveParentColumnGroup has set the parent group,
        // which parent columns are looked up in below.
        final IdentifiableKeyColumnGroup parentGroup = foreignKeyColumnGroup.getParentColumnGroup();
        Assert.isNotNull(parentGroup);
        rs = this.createResultSet(sql);
        while (rs.next()) {
          {
            final String constraintColumnName = rs.getString(this.CONSTRAINT_COLUMN);
            ResultSet metaDataResultSet = null;
            // A new metadata result set is opened for every key column row and closed in the
            // finally block after the scan.
            metaDataResultSet = this.createMetaDataResultSet(rs.getString(this.TABLE_NAME));
            String parentConstraintColumnName = null;
            try {
              // Rows are compared only by column 8, not by constraint, and the scan does not stop
              // at a match, so when several rows name the same child column the parent name from
              // the last one, read from column 4, is kept.
              while (metaDataResultSet.next()) {
                {
                  final boolean isSameColumn = constraintColumnName.contentEquals(metaDataResultSet.getString(8));
                  if (isSameColumn) {
                    parentConstraintColumnName = metaDataResultSet.getString(4);
                  }
                }
              }
            } finally {
              this.close(metaDataResultSet);
            }
            // The child column is searched among all columns of the table, while the parent column
            // is searched only among the members of the parent key group.
            final Column constraintColumn = this.findColumnByName(table, constraintColumnName);
            final Column parentConstraintColumn = this.findColumnByName(parentGroup, parentConstraintColumnName);
            final ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
            ref.setGroup(foreignKeyColumnGroup);
            constraintColumn.addMembership(ref);
            ref.setParentColumn(parentConstraintColumn);
            // Post-increment gives zero-based entry indexes in row order: with two key columns the
            // first gets 0, the second 1, and the method returns 2.
            final int entryIndex = referenceCount++;
            ref.setEntryIndex(entryIndex);
          }
        }
        return referenceCount;
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.FK_컬럼_분석중_오류가_발생하였습니다, e);
          {
            final String error = ((((Messages.FK_컬럼_분석중_오류가_발생하였습니다 + "\n") + e) + "\n") + sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
          }
          // A partial count is returned instead of rethrowing; if no reference was made yet this
          // is 0, and the caller then removes the group.
          _xtrycatchfinallyexpression = referenceCount;
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
    return _xtrycatchfinallyexpression;
  }
  
  /**
   * Maps "0" to CASCADE, "1" to RESTRICT, "2" to SET_NULL and any other string to NO_ACTION. A
   * null rule fails with a NullPointerException at the first equals call.
   */
  private DeleteRule getOnDeleteRule(final String rule) {
    DeleteRule deleteRule = null;
    final boolean isRule0 = rule.equals("0");
    if (isRule0) {
      deleteRule = DeleteRule.CASCADE;
    } else {
      final boolean isRule1 = rule.equals("1");
      if (isRule1) {
        deleteRule = DeleteRule.RESTRICT;
      } else {
        final boolean isRule2 = rule.equals("2");
        if (isRule2) {
          deleteRule = DeleteRule.SET_NULL;
        } else {
          // deleteRule is still null at this point, so this branch assigns NO_ACTION whatever the
          // rule string is.
          if (rule.equals("3") || deleteRule == null) {
            deleteRule = DeleteRule.NO_ACTION;
          }
        }
      }
    }
    return deleteRule;
  }
  
  /**
   * Maps "1" to RESTRICT, "2" to SET_NULL and any other string, "0" included, to NO_ACTION, since
   * updateRule is still null at the last check.
   */
  private UpdateRule getOnUpdateRule(final String rule) {
    UpdateRule updateRule = null;
    final boolean isRule1 = rule.equals("1");
    if (isRule1) {
      updateRule = UpdateRule.RESTRICT;
    } else {
      final boolean isRule2 = rule.equals("2");
      if (isRule2) {
        updateRule = UpdateRule.SET_NULL;
      } else {
        if (rule.equals("3") || updateRule == null) {
          updateRule = UpdateRule.NO_ACTION;
        }
      }
    }
    return updateRule;
  }
  
  /**
   * Returns true and sets the parent group only when the temporary properties hold a primary or
   * unique constraint under the built key and it lies inside an identifiable key group; otherwise
   * it prints an error naming the foreign key and parent, and returns false.
   */
  private boolean resolveParentColumnGroup(final ResultSet rs, final ResultSet metaDataResultSet, final Schema schema, final Table table, final ForeignKeyColumnGroup foreignKeyColumnGroup) throws SQLException {
    final String parentSchema = rs.getString(this.PARENT_SCHEMA);
    final String parentTable = metaDataResultSet.getString(3);
    String parentConstraint = null;
    ResultSet rs1 = null;
    // The lookup uses the current schema's name with the parent table, while the identifier key
    // below uses the parent schema read from the foreign key row.
    final String sql = this.getSqlProvider().getIdentifiableConstraint(schema.getPhysicalName(), parentTable);
    rs1 = this.createResultSet(sql);
    IdentifiableKeyColumnGroup identifiableKeyColumnGroup = null;
    try {
      // Every row is scanned, so if several rows match, the last primary key row for the parent
      // table gives the name; with no match parentConstraint stays null and is still passed into
      // the key.
      while (rs1.next()) {
        if (((rs1.getString(this.CLASS_NAME).equals(parentTable) && 
          rs1.getString(this.CONSTRAINT_TYPE).equals(this.PRIMARY_KEY)))) {
          parentConstraint = rs1.getString(this.CONSTRAINT);
        }
      }
    } finally {
      this.close(rs1);
    }
    // Must produce the same identifier under which the parent constraint was stored in the
    // temporary properties, or the lookup misses and the foreign key is dropped.
    final String key = this.getConstraintIdentifier(parentSchema, parentTable, parentConstraint);
    final Map<Object, Object> props = this.getTemporaryProperties();
    final Object value = props.get(key);
    boolean resolvedParentColumnGroup = false;
    if (((value instanceof PrimaryKeyConstraint) || (value instanceof UniqueConstraint))) {
      final Constraint constraint = ((Constraint) value);
      identifiableKeyColumnGroup = constraint.findContainer(IdentifiableKeyColumnGroup.class);
    }
    final boolean hasIdentifiableGroup = (identifiableKeyColumnGroup != null);
    if (hasIdentifiableGroup) {
      foreignKeyColumnGroup.setParentColumnGroup(identifiableKeyColumnGroup);
      resolvedParentColumnGroup = true;
    } else {
      final String error = MessageFormat.format(Messages.foreignKeyName_Foreign_Key가_참조하는_parentSchemaName_parentTableName_테이블의_parentConstraintNake_Key를_찾을_수_없습니다, foreignKeyColumnGroup.getPhysicalName(), parentSchema, parentTable, parentConstraint);
      ErdConsole.getSingleton().getErrorStream().println(error);
    }
    return resolvedParentColumnGroup;
  }
  
  /**
   * Returns the first column whose physical name equals the given name exactly, case included, or
   * null when no column matches.
   */
  private Column findColumnByName(final Table table, final String constraintColumnName) {
    Assert.isNotNull(constraintColumnName, Messages.FK_컬럼의_이름은_null일_수_없습니다);
    final EList<Column> columns = table.getColumns();
    for (final Column column : columns) {
      {
        final boolean isMatch = constraintColumnName.equals(column.getPhysicalName());
        if (isMatch) {
          return column;
        }
      }
    }
    return null;
  }
  
  /**
   * Searches only the key group's member columns, so a parent column outside the key gives null.
   */
  private Column findColumnByName(final IdentifiableKeyColumnGroup parentGroup, final String parentConstraintColumnName) {
    Assert.isNotNull(parentConstraintColumnName, Messages.부모_컬럼의_이름은_null일_수_없습니다);
    final EList<Column> members = parentGroup.getMember();
    for (final Column column : members) {
      {
        final boolean isMatch = parentConstraintColumnName.equals(column.getPhysicalName());
        if (isMatch) {
          return column;
        }
      }
    }
    return null;
  }
}
