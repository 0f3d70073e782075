/*
 * Resolves the member columns, and their physical names, for primary key, unique and foreign key
 * constraints. Primary key and unique constraints take the members of their enclosing column group
 * through IndexUtil. A foreign key's members are its own child columns, found by matching each
 * ColumnReference in its group to the parent key's columns, so they come out in parent key order.
 * Every list returned is an unmodifiable wrapper, and each getMemberNames maps the getMembers
 * result to physical names in the same order.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;

@SuppressWarnings("all")
public class ConstraintUtil {
  public static List<String> getMemberNames(final PrimaryKeyConstraint primaryKeyConstraint) {
    // Assert.isNotNull throws an AssertionFailedException for a null constraint before any lookup.
    Assert.isNotNull(primaryKeyConstraint);
    final List<String> memberNameList = new ArrayList<String>();
    Iterable<Column> _members = ConstraintUtil.getMembers(primaryKeyConstraint);
    for (final Column column : _members) {
      memberNameList.add(column.getPhysicalName());
    }
    return Collections.<String>unmodifiableList(memberNameList);
  }
  
  public static List<Column> getMembers(final PrimaryKeyConstraint primaryKeyConstraint) {
    Assert.isNotNull(primaryKeyConstraint);
    // The members are those of the PrimaryKeyColumnGroup enclosing the constraint.
    final PrimaryKeyColumnGroup primaryKeyColumnGroup = primaryKeyConstraint.<PrimaryKeyColumnGroup>findContainer(PrimaryKeyColumnGroup.class);
    return IndexUtil.getMembers(primaryKeyColumnGroup);
  }
  
  public static List<String> getMemberNames(final UniqueConstraint uniqueConstraint) {
    Assert.isNotNull(uniqueConstraint);
    final List<String> memberNameList = new ArrayList<String>();
    Iterable<Column> _members = ConstraintUtil.getMembers(uniqueConstraint);
    for (final Column column : _members) {
      memberNameList.add(column.getPhysicalName());
    }
    return Collections.<String>unmodifiableList(memberNameList);
  }
  
  public static List<Column> getMembers(final UniqueConstraint uniqueConstraint) {
    Assert.isNotNull(uniqueConstraint);
    final AlternateKeyColumnGroup alternateKeyColumnGroup = uniqueConstraint.<AlternateKeyColumnGroup>findContainer(AlternateKeyColumnGroup.class);
    return IndexUtil.getMembers(alternateKeyColumnGroup);
  }
  
  public static List<String> getMemberNames(final ForeignKeyConstraint foreignKeyConstraint) {
    Assert.isNotNull(foreignKeyConstraint);
    final List<String> memberNameList = new ArrayList<String>();
    Iterable<Column> _members = ConstraintUtil.getMembers(foreignKeyConstraint);
    for (final Column column : _members) {
      memberNameList.add(column.getPhysicalName());
    }
    return Collections.<String>unmodifiableList(memberNameList);
  }
  
  /**
   * 외래키의 자식 컬럼들을 부모 키 컬럼의 순서대로 반환합니다.
   */
  public static List<Column> getMembers(final ForeignKeyConstraint foreignKeyConstraint) {
    Assert.isNotNull(foreignKeyConstraint);
    final ForeignKeyColumnGroup foreignKeyColumnGroup = foreignKeyConstraint.<ForeignKeyColumnGroup>findContainer(ForeignKeyColumnGroup.class);
    Assert.isNotNull(foreignKeyColumnGroup);
    final IdentifiableKeyColumnGroup identifiableKeyColumnGroup = foreignKeyColumnGroup.getParentColumnGroup();
    // A foreign key with no parent group has no members and gets an empty list.
    boolean _equals = (identifiableKeyColumnGroup == null);
    if (_equals) {
      return Collections.<Column>unmodifiableList(Collections.<Column>emptyList());
    }
    List<Column> parentMembers = null;
    // For either parent kind, the parent's constraint is used when it has one, and the group's own
    // members when it does not.
    if ((identifiableKeyColumnGroup instanceof PrimaryKeyColumnGroup)) {
      final PrimaryKeyColumnGroup primaryKeyColumnGroup = ((PrimaryKeyColumnGroup)identifiableKeyColumnGroup);
      final PrimaryKeyConstraint primaryKeyConstraint = primaryKeyColumnGroup.getPrimaryKeyConstraint();
      boolean _equals_1 = (primaryKeyConstraint == null);
      if (_equals_1) {
        parentMembers = IndexUtil.getMembers(primaryKeyColumnGroup);
      } else {
        parentMembers = ConstraintUtil.getMembers(primaryKeyConstraint);
      }
    } else {
      if ((identifiableKeyColumnGroup instanceof AlternateKeyColumnGroup)) {
        final AlternateKeyColumnGroup alternateKeyColumnGroup = ((AlternateKeyColumnGroup)identifiableKeyColumnGroup);
        final UniqueConstraint uniqueConstraint = alternateKeyColumnGroup.getUniqueConstraint();
        boolean _equals_2 = (uniqueConstraint == null);
        if (_equals_2) {
          parentMembers = IndexUtil.getMembers(alternateKeyColumnGroup);
        } else {
          parentMembers = ConstraintUtil.getMembers(uniqueConstraint);
        }
      } else {
        // Debug.bug reports the unsupported group type, and the empty fallback makes the method
        // return an empty list.
        Debug.bug("지원하지 않는 식별 형식의 컬럼 그룹입니다.");
        ArrayList<Column> _arrayList = new ArrayList<Column>();
        parentMembers = Collections.<Column>unmodifiableList(_arrayList);
      }
    }
    final List<Column> memberList = new ArrayList<Column>();
    // The outer loop over parent columns fixes the order. For example, parent key (A, B) with
    // memberships refB owned by y and refA owned by x yields [x, y]. A parent column that no
    // reference points at adds nothing, and two references to one parent column add both owners.
    for (final Column column : parentMembers) {
      EList<GroupMembership> _membership = foreignKeyColumnGroup.getMembership();
      for (final GroupMembership membership : _membership) {
        {
          // Each membership must be a ColumnReference; anything else fails this assertion with
          // AssertionFailedException.
          Assert.isTrue((membership instanceof ColumnReference));
          final ColumnReference columnReference = ((ColumnReference) membership);
          Column _parentColumn = columnReference.getParentColumn();
          // Compares by identity, so only the very same parent Column object matches.
          boolean _equals_3 = (_parentColumn == column);
          if (_equals_3) {
            memberList.add(columnReference.getOwner());
          }
        }
      }
    }
    return Collections.<Column>unmodifiableList(memberList);
  }
}
