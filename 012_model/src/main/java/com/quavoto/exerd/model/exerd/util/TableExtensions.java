/*
 * Stateless helper queries over a Table's model: its schema, its primary key group and constraint,
 * its unique, non-unique and foreign key index groups, the constraints attached to them, and its
 * business area. Most queries filter table.getColumnGroups() by group subtype and by whether a
 * constraint or indexing flag is set, then copy the matches into a typed array. Several methods
 * build on others. The primary key constraint checks go through existPrimaryIndex, and the unique
 * and linked foreign key constraints are drawn from the index queries.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class TableExtensions {
  public Schema getSchema(final Table table) {
    return table.<Schema>findContainer(Schema.class);
  }
  
  public boolean existPrimaryKeyConstraint(final Table table) {
    // A constraint counts only if the primary key group exists and has at least one member. A
    // group with no members gives false even when it carries a constraint.
    if (((this.existPrimaryIndex(table) && (this.getPrimaryIndex(table).getPrimaryKeyConstraint() != null)))) {
      return true;
    }
    return false;
  }
  
  public PrimaryKeyConstraint getPrimaryKeyConstraint(final Table table) {
    boolean _existPrimaryKeyConstraint = this.existPrimaryKeyConstraint(table);
    if (_existPrimaryKeyConstraint) {
      return this.getPrimaryIndex(table).getPrimaryKeyConstraint();
    }
    return null;
  }
  
  public UniqueConstraint[] getUniqueConstraints(final Table table) {
    final ArrayList<UniqueConstraint> uniqueConstraintList = new ArrayList<UniqueConstraint>();
    // Drawing only from linked indices means every collected constraint is non-null. For example,
    // groups A (constraint a) and B (none) give [a].
    AlternateKeyColumnGroup[] _linkedUniqueIndices = this.getLinkedUniqueIndices(table);
    for (final AlternateKeyColumnGroup uniqueIndex : _linkedUniqueIndices) {
      uniqueConstraintList.add(uniqueIndex.getUniqueConstraint());
    }
    // unwrapArray turns the list into a UniqueConstraint[] of the same size and order.
    return (UniqueConstraint[]) Conversions.<UniqueConstraint>unwrapArray(uniqueConstraintList, UniqueConstraint.class);
  }
  
  public ForeignKeyConstraint[] getForeignKeyConstraints(final Table table) {
    final ArrayList<ForeignKeyConstraint> foreignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    final Functions.Function1<ColumnGroup, Boolean> _function = new Functions.Function1<ColumnGroup, Boolean>() {
      public Boolean apply(final ColumnGroup it) {
        return Boolean.valueOf((it instanceof ForeignKeyColumnGroup));
      }
    };
    // Keeps every ForeignKeyColumnGroup whatever its isUseIndexing, so the result holds the
    // constraints of both the linked and the unlinked groups. For example, groups [PK, FK1
    // indexing with c1, FK2 not indexing with c2] give [c1, c2].
    Iterable<ColumnGroup> _filter = IterableExtensions.<ColumnGroup>filter(table.getColumnGroups(), _function);
    final Procedures.Procedure1<ForeignKeyColumnGroup> _function_1 = new Procedures.Procedure1<ForeignKeyColumnGroup>() {
      public void apply(final ForeignKeyColumnGroup it) {
        foreignKeyConstraintList.add(it.getForeignKeyConstraint());
      }
    };
    // The filtered view is copied into an array and wrapped back as an Iterable only to give the
    // procedure the ForeignKeyColumnGroup element type.
    IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(((ForeignKeyColumnGroup[])Conversions.unwrapArray(_filter, ForeignKeyColumnGroup.class)))), _function_1);
    return (ForeignKeyConstraint[]) Conversions.<ForeignKeyConstraint>unwrapArray(foreignKeyConstraintList, ForeignKeyConstraint.class);
  }
  
  public ForeignKeyConstraint[] getLinkedForeignKeyConstraints(final Table table) {
    final ArrayList<ForeignKeyConstraint> linkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<ForeignKeyColumnGroup> _function = new Procedures.Procedure1<ForeignKeyColumnGroup>() {
      public void apply(final ForeignKeyColumnGroup it) {
        linkedForeignKeyConstraintList.add(it.getForeignKeyConstraint());
      }
    };
    // Walks getForeignKeyIndices, so only groups with isUseIndexing set count. For the example
    // above this gives [c1].
    IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.getForeignKeyIndices(table))), _function);
    return (ForeignKeyConstraint[]) Conversions.<ForeignKeyConstraint>unwrapArray(linkedForeignKeyConstraintList, ForeignKeyConstraint.class);
  }
  
  public ForeignKeyConstraint[] getUnlinkedForeignKeyConstraints(final Table table) {
    final ArrayList<ForeignKeyConstraint> unlinkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<ColumnGroup> _function = new Procedures.Procedure1<ColumnGroup>() {
      public void apply(final ColumnGroup it) {
        // The complement of the linked case: foreign key groups with isUseIndexing false, which
        // gives [c2] in that example.
        if (((it instanceof ForeignKeyColumnGroup) && !((ForeignKeyColumnGroup) it).isUseIndexing())) {
          unlinkedForeignKeyConstraintList.add(((ForeignKeyColumnGroup) it).getForeignKeyConstraint());
        }
      }
    };
    IterableExtensions.<ColumnGroup>forEach(table.getColumnGroups(), _function);
    return (ForeignKeyConstraint[]) Conversions.<ForeignKeyConstraint>unwrapArray(unlinkedForeignKeyConstraintList, ForeignKeyConstraint.class);
  }
  
  public boolean existPrimaryIndex(final Table table) {
    // A null group and an empty member list both count as no primary index.
    if (((table.getPrimaryKeyColumnGroup() != null) && (!table.getPrimaryKeyColumnGroup().getMember().isEmpty()))) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns null rather than an empty group, so callers such as getPrimaryKeyConstraint check that
   * it exists first.
   */
  public PrimaryKeyColumnGroup getPrimaryIndex(final Table table) {
    boolean _existPrimaryIndex = this.existPrimaryIndex(table);
    if (_existPrimaryIndex) {
      return table.getPrimaryKeyColumnGroup();
    }
    return null;
  }
  
  public AlternateKeyColumnGroup[] getUniqueIndices(final Table table) {
    final Functions.Function1<ColumnGroup, Boolean> _function = new Functions.Function1<ColumnGroup, Boolean>() {
      public Boolean apply(final ColumnGroup it) {
        return Boolean.valueOf((it instanceof AlternateKeyColumnGroup));
      }
    };
    Iterable<ColumnGroup> _filter = IterableExtensions.<ColumnGroup>filter(table.getColumnGroups(), _function);
    // Every AlternateKeyColumnGroup is returned, whether or not it is linked to a unique
    // constraint, in column group order.
    return ((AlternateKeyColumnGroup[])Conversions.unwrapArray(_filter, AlternateKeyColumnGroup.class));
  }
  
  public AlternateKeyColumnGroup[] getLinkedUniqueIndices(final Table table) {
    final Functions.Function1<AlternateKeyColumnGroup, Boolean> _function = new Functions.Function1<AlternateKeyColumnGroup, Boolean>() {
      public Boolean apply(final AlternateKeyColumnGroup it) {
        UniqueConstraint _uniqueConstraint = it.getUniqueConstraint();
        return Boolean.valueOf((_uniqueConstraint != null));
      }
    };
    // Linked means getUniqueConstraint is non-null. getUnlinkedUniqueIndices keeps exactly the
    // other groups, so together they split getUniqueIndices.
    Iterable<AlternateKeyColumnGroup> _filter = IterableExtensions.<AlternateKeyColumnGroup>filter(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.getUniqueIndices(table))), _function);
    return ((AlternateKeyColumnGroup[])Conversions.unwrapArray(_filter, AlternateKeyColumnGroup.class));
  }
  
  public AlternateKeyColumnGroup[] getUnlinkedUniqueIndices(final Table table) {
    final Functions.Function1<AlternateKeyColumnGroup, Boolean> _function = new Functions.Function1<AlternateKeyColumnGroup, Boolean>() {
      public Boolean apply(final AlternateKeyColumnGroup it) {
        UniqueConstraint _uniqueConstraint = it.getUniqueConstraint();
        return Boolean.valueOf((_uniqueConstraint == null));
      }
    };
    Iterable<AlternateKeyColumnGroup> _filter = IterableExtensions.<AlternateKeyColumnGroup>filter(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.getUniqueIndices(table))), _function);
    return ((AlternateKeyColumnGroup[])Conversions.unwrapArray(_filter, AlternateKeyColumnGroup.class));
  }
  
  public InversionEntryColumnGroup[] getNonUniqueIndices(final Table table) {
    final Functions.Function1<ColumnGroup, Boolean> _function = new Functions.Function1<ColumnGroup, Boolean>() {
      public Boolean apply(final ColumnGroup it) {
        return Boolean.valueOf((it instanceof InversionEntryColumnGroup));
      }
    };
    // Non-unique indices are the InversionEntryColumnGroup entries, and no constraint test is
    // applied to them.
    Iterable<ColumnGroup> _filter = IterableExtensions.<ColumnGroup>filter(table.getColumnGroups(), _function);
    return ((InversionEntryColumnGroup[])Conversions.unwrapArray(_filter, InversionEntryColumnGroup.class));
  }
  
  public ForeignKeyColumnGroup[] getForeignKeyIndices(final Table table) {
    final Functions.Function1<ColumnGroup, Boolean> _function = new Functions.Function1<ColumnGroup, Boolean>() {
      public Boolean apply(final ColumnGroup it) {
        // A foreign key group counts as an index only when isUseIndexing is set.
        return Boolean.valueOf(((it instanceof ForeignKeyColumnGroup) && (Boolean.valueOf(((ForeignKeyColumnGroup) it).isUseIndexing())).booleanValue()));
      }
    };
    Iterable<ColumnGroup> _filter = IterableExtensions.<ColumnGroup>filter(table.getColumnGroups(), _function);
    return ((ForeignKeyColumnGroup[])Conversions.unwrapArray(_filter, ForeignKeyColumnGroup.class));
  }
  
  public BusinessArea getBusinessArea(final Table table) {
    // Scans business areas in list order and returns the first whose tables contain this one, or
    // null when none does. A table listed in two areas resolves to the earlier one.
    final EList<BusinessArea> businessAreas = table.getDocument().getBusinessAreas();
    for (final BusinessArea businessArea : businessAreas) {
      {
        final boolean contains = businessArea.getTables().contains(table);
        if (contains) {
          return businessArea;
        }
      }
    }
    return null;
  }
  
  public boolean belongTo(final Table table, final BusinessArea businessArea) {
    // Tests membership through the area's table list, the same test getBusinessArea uses.
    return businessArea.getTables().contains(table);
  }
}
