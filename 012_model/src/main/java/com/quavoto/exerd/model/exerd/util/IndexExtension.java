/*
 * Gives key, foreign key and inversion entry column groups one set of lookups: owning table,
 * constraint, member columns, their physical names and memberships. Each public get method tests
 * the runtime type with instanceof and calls the protected underscore overload for that type. That
 * overload delegates to IndexUtil or reads the group's own constraint. A type without an overload
 * reaches the final else branch and raises IllegalArgumentException naming the argument. The class
 * has no fields.
 */
package com.quavoto.exerd.model.exerd.util;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("all")
public class IndexExtension {
  /**
   * Returns the Table that findContainer locates for the group; no null check is made here.
   */
  public Table getTable(final ColumnGroup index) {
    return index.<Table>findContainer(Table.class);
  }
  
  /**
   * Each constraint overload returns the primary key, unique or foreign key constraint that the
   * group itself holds.
   */
  protected Constraint _getConstraint(final PrimaryKeyColumnGroup index) {
    return index.getPrimaryKeyConstraint();
  }
  
  protected Constraint _getConstraint(final AlternateKeyColumnGroup index) {
    return index.getUniqueConstraint();
  }
  
  protected Constraint _getConstraint(final ForeignKeyColumnGroup index) {
    return index.getForeignKeyConstraint();
  }
  
  /**
   * The column overloads for all four group types delegate to IndexUtil, whose lists come back
   * unmodifiable and ordered by each membership's entry index; for a primary key group IndexUtil
   * keeps table column order instead.
   */
  protected List<String> _getColumnNames(final PrimaryKeyColumnGroup index) {
    return IndexUtil.getMemberNames(index);
  }
  
  protected List<Column> _getColumns(final PrimaryKeyColumnGroup index) {
    return IndexUtil.getMembers(index);
  }
  
  protected List<IndexableMembership> _getColumnMemberships(final PrimaryKeyColumnGroup index) {
    return IndexUtil.getMemberships(index);
  }
  
  protected List<String> _getColumnNames(final AlternateKeyColumnGroup index) {
    return IndexUtil.getMemberNames(index);
  }
  
  protected List<Column> _getColumns(final AlternateKeyColumnGroup index) {
    return IndexUtil.getMembers(index);
  }
  
  protected List<IndexableMembership> _getColumnMemberships(final AlternateKeyColumnGroup index) {
    return IndexUtil.getMemberships(index);
  }
  
  protected List<String> _getColumnNames(final ForeignKeyColumnGroup index) {
    return IndexUtil.getMemberNames(index);
  }
  
  protected List<Column> _getColumns(final ForeignKeyColumnGroup index) {
    return IndexUtil.getMembers(index);
  }
  
  protected List<IndexableMembership> _getColumnMemberships(final ForeignKeyColumnGroup index) {
    return IndexUtil.getMemberships(index);
  }
  
  /**
   * Inversion entry groups have column overloads but no constraint overload, so getConstraint
   * rejects them.
   */
  protected List<String> _getColumnNames(final InversionEntryColumnGroup index) {
    return IndexUtil.getMemberNames(index);
  }
  
  protected List<Column> _getColumns(final InversionEntryColumnGroup index) {
    return IndexUtil.getMembers(index);
  }
  
  protected List<IndexableMembership> _getColumnMemberships(final InversionEntryColumnGroup index) {
    return IndexUtil.getMemberships(index);
  }
  
  /**
   * A membership's owner is the column that joined the group.
   */
  public Column getColumn(final GroupMembership membership) {
    return membership.getOwner();
  }
  
  public boolean existOrder(final IndexableMembership membership) {
    final SortType sortType = membership.getSortType();
    // Objects.equal is null-safe, so a membership whose sort type is null counts as ordered and
    // yields true.
    return (!Objects.equal(sortType, SortType.NONE));
  }
  
  /**
   * Only the three key group kinds are handled. Passing an InversionEntryColumnGroup, or any other
   * IndexableColumnGroup, falls through to the IllegalArgumentException.
   */
  public Constraint getConstraint(final IndexableColumnGroup index) {
    if (index instanceof AlternateKeyColumnGroup) {
      return _getConstraint((AlternateKeyColumnGroup)index);
    } else if (index instanceof PrimaryKeyColumnGroup) {
      return _getConstraint((PrimaryKeyColumnGroup)index);
    } else if (index instanceof ForeignKeyColumnGroup) {
      return _getConstraint((ForeignKeyColumnGroup)index);
    } else {
      // Arrays.asList wraps the argument, so its toString appears in brackets; a null index also
      // lands here, because instanceof is false for null, and reports "[null]".
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(index).toString());
    }
  }
  
  /**
   * The names are each member column's physical name, in the same order that getColumns returns
   * the columns.
   */
  public List<String> getColumnNames(final IndexableColumnGroup index) {
    if (index instanceof AlternateKeyColumnGroup) {
      return _getColumnNames((AlternateKeyColumnGroup)index);
    } else if (index instanceof PrimaryKeyColumnGroup) {
      return _getColumnNames((PrimaryKeyColumnGroup)index);
    } else if (index instanceof ForeignKeyColumnGroup) {
      return _getColumnNames((ForeignKeyColumnGroup)index);
    } else if (index instanceof InversionEntryColumnGroup) {
      return _getColumnNames((InversionEntryColumnGroup)index);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(index).toString());
    }
  }
  
  /**
   * Returns the list IndexUtil built, so callers cannot add to it or remove from it.
   */
  public List<Column> getColumns(final IndexableColumnGroup index) {
    if (index instanceof AlternateKeyColumnGroup) {
      return _getColumns((AlternateKeyColumnGroup)index);
    } else if (index instanceof PrimaryKeyColumnGroup) {
      return _getColumns((PrimaryKeyColumnGroup)index);
    } else if (index instanceof ForeignKeyColumnGroup) {
      return _getColumns((ForeignKeyColumnGroup)index);
    } else if (index instanceof InversionEntryColumnGroup) {
      return _getColumns((InversionEntryColumnGroup)index);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(index).toString());
    }
  }
  
  /**
   * The returned memberships carry each column's entry index and sort type, the latter read by
   * existOrder.
   */
  public List<IndexableMembership> getColumnMemberships(final IndexableColumnGroup index) {
    if (index instanceof AlternateKeyColumnGroup) {
      return _getColumnMemberships((AlternateKeyColumnGroup)index);
    } else if (index instanceof PrimaryKeyColumnGroup) {
      return _getColumnMemberships((PrimaryKeyColumnGroup)index);
    } else if (index instanceof ForeignKeyColumnGroup) {
      return _getColumnMemberships((ForeignKeyColumnGroup)index);
    } else if (index instanceof InversionEntryColumnGroup) {
      return _getColumnMemberships((InversionEntryColumnGroup)index);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(index).toString());
    }
  }
}
