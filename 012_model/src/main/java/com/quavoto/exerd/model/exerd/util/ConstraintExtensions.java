/*
 * Answers questions about primary key, unique and foreign key constraints in the ERD model by
 * walking up to their containers. It finds the owning table and the column group that serves as
 * the constraint's index. For a foreign key it also finds the referenced parent table and key
 * constraint. getIndex, getColumnNames and getColumns pick an overload by the constraint's runtime
 * type, testing ForeignKeyConstraint first, and reject any other type. Column lists come from
 * ConstraintUtil, so a foreign key's columns follow its parent key's column order.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import java.util.Arrays;
import java.util.List;

import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class ConstraintExtensions {
  /**
   * Returns true only when the physical name is neither null nor empty.
   */
  public boolean existName(final Constraint constraint) {
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(constraint.getPhysicalName());
    if (_isNullOrEmpty) {
      return false;
    }
    return true;
  }
  
  /**
   * 제약 조건이 위치한 테이블 객체를 반환합니다.
   */
  public Table getTable(final Constraint constraint) {
    // Walks the containment chain up to the nearest enclosing Table.
    return constraint.<Table>findContainer(Table.class);
  }
  
  /**
   * A primary key's index is the PrimaryKeyColumnGroup that contains the constraint.
   */
  protected IndexableColumnGroup _getIndex(final PrimaryKeyConstraint constraint) {
    return constraint.<PrimaryKeyColumnGroup>findContainer(PrimaryKeyColumnGroup.class);
  }
  
  /**
   * A unique constraint's index is its enclosing AlternateKeyColumnGroup.
   */
  protected IndexableColumnGroup _getIndex(final UniqueConstraint constraint) {
    return constraint.<AlternateKeyColumnGroup>findContainer(AlternateKeyColumnGroup.class);
  }
  
  /**
   * The enclosing foreign key group counts as an index only while its useIndexing flag is set.
   * Otherwise null is returned, so callers of getIndex must handle null for foreign keys.
   */
  protected IndexableColumnGroup _getIndex(final ForeignKeyConstraint constraint) {
    {
      final ForeignKeyColumnGroup foreignKeyIndex = constraint.<ForeignKeyColumnGroup>findContainer(ForeignKeyColumnGroup.class);
      boolean _isUseIndexing = foreignKeyIndex.isUseIndexing();
      if (_isUseIndexing) {
        return foreignKeyIndex;
      }
    }
    return null;
  }
  
  /**
   * Names come back in the same order as _getColumns gives the columns for the same constraint.
   */
  protected List<String> _getColumnNames(final PrimaryKeyConstraint constraint) {
    return ConstraintUtil.getMemberNames(constraint);
  }
  
  protected List<Column> _getColumns(final PrimaryKeyConstraint constraint) {
    return ConstraintUtil.getMembers(constraint);
  }
  
  protected List<String> _getColumnNames(final UniqueConstraint constraint) {
    return ConstraintUtil.getMemberNames(constraint);
  }
  
  protected List<Column> _getColumns(final UniqueConstraint constraint) {
    return ConstraintUtil.getMembers(constraint);
  }
  
  protected List<String> _getColumnNames(final ForeignKeyConstraint constraint) {
    return ConstraintUtil.getMemberNames(constraint);
  }
  
  protected List<Column> _getColumns(final ForeignKeyConstraint constraint) {
    return ConstraintUtil.getMembers(constraint);
  }
  
  /**
   * 외래키 제약 조건에 의해 참조되는 부모 테이블 반환
   */
  public Table getParentTable(final ForeignKeyConstraint foreignKeyConstraint) {
    // Goes from the constraint to its ForeignKeyColumnGroup, then to the parent key group that
    // group references, and returns the Table holding that parent group.
    Table _xblockexpression = null;
    {
      final IdentifiableKeyColumnGroup parentIndex = foreignKeyConstraint.<ForeignKeyColumnGroup>findContainer(ForeignKeyColumnGroup.class).getParentColumnGroup();
      _xblockexpression = parentIndex.<Table>findContainer(Table.class);
    }
    return _xblockexpression;
  }
  
  /**
   * 외래키 제약 조건에 의해 참조되는 부모 제약 조건을 반환합니다. 반환 값은 {@link PrimaryKeyConstraint}, {@link UniqueConstraint} 중 하나입니다.
   */
  public Constraint getParentConstraint(final ForeignKeyConstraint foreignKeyConstraint) {
    // A parent PrimaryKeyColumnGroup yields its primary key constraint, and an
    // AlternateKeyColumnGroup yields its unique constraint; any other parent group type leaves the
    // result null.
    Constraint _xblockexpression = null;
    {
      final IdentifiableKeyColumnGroup parentIndex = foreignKeyConstraint.<ForeignKeyColumnGroup>findContainer(ForeignKeyColumnGroup.class).getParentColumnGroup();
      Constraint constraint = null;
      if ((parentIndex instanceof PrimaryKeyColumnGroup)) {
        PrimaryKeyConstraint _primaryKeyConstraint = ((PrimaryKeyColumnGroup)parentIndex).getPrimaryKeyConstraint();
        constraint = _primaryKeyConstraint;
      } else {
        if ((parentIndex instanceof AlternateKeyColumnGroup)) {
          UniqueConstraint _uniqueConstraint = ((AlternateKeyColumnGroup)parentIndex).getUniqueConstraint();
          constraint = _uniqueConstraint;
        }
      }
      _xblockexpression = constraint;
    }
    return _xblockexpression;
  }
  
  /**
   * 제약 조건에서 사용하는 인덱스를 돌려줍니다.
   */
  public IndexableColumnGroup getIndex(final Constraint constraint) {
    // ForeignKeyConstraint is tested before the other two types. Any other Constraint type falls
    // through to the IllegalArgumentException, and so does null, since instanceof is false for it;
    // the message then reads "Unhandled parameter types: [null]".
    if (constraint instanceof ForeignKeyConstraint) {
      return _getIndex((ForeignKeyConstraint)constraint);
    } else if (constraint instanceof PrimaryKeyConstraint) {
      return _getIndex((PrimaryKeyConstraint)constraint);
    } else if (constraint instanceof UniqueConstraint) {
      return _getIndex((UniqueConstraint)constraint);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(constraint).toString());
    }
  }
  
  /**
   * 제약 조건에서 참조하는 테이블 컬럼의 이름 목록
   */
  public List<String> getColumnNames(final Constraint constraint) {
    // Uses the same type dispatch as getIndex, with the same exception for other types or null.
    if (constraint instanceof ForeignKeyConstraint) {
      return _getColumnNames((ForeignKeyConstraint)constraint);
    } else if (constraint instanceof PrimaryKeyConstraint) {
      return _getColumnNames((PrimaryKeyConstraint)constraint);
    } else if (constraint instanceof UniqueConstraint) {
      return _getColumnNames((UniqueConstraint)constraint);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(constraint).toString());
    }
  }
  
  /**
   * 제약 조건에서 참조하는 테이블 컬럼의 목록
   */
  public List<Column> getColumns(final Constraint constraint) {
    // Dispatches like getColumnNames; the list holds Column objects in the same order as those
    // names.
    if (constraint instanceof ForeignKeyConstraint) {
      return _getColumns((ForeignKeyConstraint)constraint);
    } else if (constraint instanceof PrimaryKeyConstraint) {
      return _getColumns((PrimaryKeyConstraint)constraint);
    } else if (constraint instanceof UniqueConstraint) {
      return _getColumns((UniqueConstraint)constraint);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(constraint).toString());
    }
  }
}
