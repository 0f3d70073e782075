/*
 * Reverse-engineers the indexes of every table already in the document's database model, using
 * index and index-column queries from the SQL provider. For each index it first looks for a
 * foreign-key column group that is not yet marked as indexing. A group with the same columns in
 * the same order wins at once; otherwise the first group with the same columns in a different
 * order is taken. A matched group gets indexing switched on and its memberships reordered to
 * follow the index; an unmatched index becomes a new inversion-entry group with its own
 * memberships. Columns are resolved through the temporary properties map, so that map must already
 * hold the table's Column objects; a missing entry only prints console errors.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;
import com.quavoto.exerd.product.cubrid.service.reverse.internal.IndexColumnDiagnosis;
import com.quavoto.exerd.product.cubrid.service.reverse.internal.IndexColumnSource;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class CubridIndexesReverseEngineer extends FeatureReverseEngineerImpl {
  public CubridIndexesReverseEngineer(final IReverseEngineeringContext context) {
    super(context);
  }
  
  /**
   * Cached result of the table-count query, where -1 means not counted yet. It stays -1 if the
   * query returns no row or fails, so the next call runs the query again.
   */
  private int tableCount = (-1);
  
  /**
   * Column labels read from the index and index-column result sets. ASC and DESC are compared
   * case-sensitively, and any other order value, including null, becomes SortType.NONE.
   */
  private final static String INDEX = "index";
  
  private final static String COLUMN = "column";
  
  private final static String ASCENDING = "ASC";
  
  private final static String DESCENDING = "DESC";
  
  private final static String ORDER = "order";
  
  @Override
  public void doReverse(final SubProgressMonitor monitor) throws SQLException {
    // This step takes 20 units of the parent monitor's work.
    SubProgressMonitor _subProgressMonitor = new SubProgressMonitor(monitor, 20);
    this.reverseIndexes(_subProgressMonitor);
  }
  
  private void reverseIndexes(final SubProgressMonitor monitor) {
    try {
      // Total work is the count from the owner-dependent count query, and each table in the model
      // reports one unit below.
      monitor.beginTask("", this.getTotalTableCount());
      monitor.subTask(Messages.인덱스_분석중___);
      final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
        @Override
        public void apply(final Schema schema) {
          final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
            @Override
            public void apply(final Table table) {
              monitor.subTask(MessageFormat.format(Messages.인덱스_분석중_schemaName_tableName, schema.getPhysicalName(), table.getPhysicalName()));
              CubridIndexesReverseEngineer.this.reverseForeignKeyIndex(schema, table);
              monitor.worked(1);
              // Cancellation is checked only after a table's indexes are fully processed.
              CubridIndexesReverseEngineer.this.checkCancelStatus(monitor);
            }
          };
          IterableExtensions.<Table>forEach(schema.getTables(), _function);
        }
      };
      IterableExtensions.<Schema>forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
      monitor.done();
    } catch (Throwable _e) {
      // sneakyThrow rethrows checked exceptions unchanged without declaring them.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseForeignKeyIndex(final Schema schema, final Table table) {
    try {
      // The result set has one row per index of the table, and its name is read from the "index"
      // column.
      final String sql = this.getSqlProvider().getSelectIndexes(schema.getPhysicalName(), table.getPhysicalName());
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        while (rs.next()) {
          {
            final String index = rs.getString(CubridIndexesReverseEngineer.INDEX);
            IndexableColumnGroup indexableColumnGroup = null;
            ForeignKeyColumnGroup foreignKeyColumnGroup = null;
            // The list is rebuilt for every index row, but groups claimed earlier now have
            // useIndexing set, so findForeignKeyIndex skips them. With two indexes on the same
            // foreign-key columns, the first claims the foreign key and the second becomes an
            // inversion entry.
            final List<ForeignKeyColumnGroup> foreignKeyColumnGroupList = this.getForeignKeyColumnGroupList(table);
            // Runs a second query per index. Columns missing from the temporary map are dropped,
            // so the list can be shorter than the real index and will then fail to match any
            // foreign key.
            final ArrayList<IndexColumnSource> indexColumnList = this.getIndexColumn(schema, table, index);
            // An exception while matching is printed and treated as no match, so the index is then
            // reversed as a new inversion-entry group.
            try {
              foreignKeyColumnGroup = this.findForeignKeyIndex(foreignKeyColumnGroupList, indexColumnList);
            } catch (final Throwable _t) {
              if (_t instanceof Exception) {
                final Exception e = (Exception)_t;
                e.printStackTrace();
              } else {
                throw Exceptions.sneakyThrow(_t);
              }
            }
            boolean _notEquals = (foreignKeyColumnGroup != null);
            if (_notEquals) {
              foreignKeyColumnGroup.setUseIndexing(true);
              indexableColumnGroup = foreignKeyColumnGroup;
            } else {
              // A new group is added to the table before it is named and filled.
              indexableColumnGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
              table.getColumnGroups().add(indexableColumnGroup);
            }
            // A matched foreign-key group is renamed here to the index name, replacing its earlier
            // physical name.
            indexableColumnGroup.setPhysicalName(index, false);
            this.getLogicalNameResolver().resolve(indexableColumnGroup);
            // A matched foreign key already had its memberships reordered and sorted inside
            // findForeignKeyIndex, so only a new group needs its columns queried and attached.
            boolean _equals = (foreignKeyColumnGroup == null);
            if (_equals) {
              this.reverseIndexColumns(schema, table, indexableColumnGroup);
            }
          }
        }
      } catch (final Throwable _t_1) {
        // An SQL error stops the remaining indexes of this table only. It is logged and printed
        // with the failing SQL, and the loop continues with the next table. Other throwables
        // propagate.
        if (_t_1 instanceof SQLException) {
          final SQLException e_1 = (SQLException)_t_1;
          e_1.printStackTrace();
          ExerdCore.logError(Messages.인덱스_분석중_오류가_발생하였습니다, e_1);
          final String error = new StringBuilder(Messages.인덱스_분석중_오류가_발생하였습니다).append(
            "\n").append(e_1).append("\n").append(sql).toString();
          ErdConsole.getSingleton().getErrorStream().println(error);
        } else {
          throw Exceptions.sneakyThrow(_t_1);
        }
      } finally {
        this.close(rs);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseIndexColumns(final Schema schema, final Table table, final IndexableColumnGroup indexableColumnGroup) {
    try {
      // The query uses the group's physical name, which was just set to the index name.
      final String sql = this.getSqlProvider().getIdentifiableIndexColumns(
        schema.getPhysicalName(), table.getPhysicalName(), indexableColumnGroup.getPhysicalName());
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        // The counter grows only for columns that resolve, so entry indexes stay contiguous. An
        // index (A, unknown, B) gives A=0 and B=1.
        int entryIndex = 0;
        while (rs.next()) {
          {
            final String columnName = rs.getString(CubridIndexesReverseEngineer.COLUMN);
            final String order = rs.getString(CubridIndexesReverseEngineer.ORDER);
            Object _temporaryProperties = this.getTemporaryProperties();
            Object _columnIdentifier = this.getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName);
            Object _get = ((Map<Object, Object>) _temporaryProperties).get(_columnIdentifier);
            if ((_get instanceof Column)) {
              final Column column = ((Column) _get);
              // This is only reached for new inversion-entry groups, so an inversion-entry
              // membership is created here.
              final IndexableMembership indexableMembership = this.createIndexableMembership(indexableColumnGroup);
              int _plusPlus = entryIndex++;
              indexableMembership.setEntryIndex(_plusPlus);
              boolean _equals = CubridIndexesReverseEngineer.ASCENDING.equals(order);
              if (_equals) {
                indexableMembership.setSortType(SortType.ASC);
              } else {
                boolean _equals_1 = CubridIndexesReverseEngineer.DESCENDING.equals(order);
                if (_equals_1) {
                  indexableMembership.setSortType(SortType.DESC);
                } else {
                  indexableMembership.setSortType(SortType.NONE);
                }
              }
              // The membership belongs to the group through setGroup and is attached to the column
              // here.
              column.addMembership(indexableMembership);
            } else {
              // An unresolved column prints two messages, one for the table and one for the index,
              // and is left out of the group.
              final String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, table.getPhysicalName(), columnName);
              final String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, indexableColumnGroup.getPhysicalName(), columnName);
              final ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
              errorStream.println(error1);
              errorStream.println(error2);
            }
          }
        }
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
          final String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다).append(
            "\n").append(e).append("\n").append(sql).toString();
          ErdConsole.getSingleton().getErrorStream().println(error);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Picks the membership type that matches the group's type and links it back to the group. Any
   * other group type fails the assertion before the cast.
   */
  private IndexableMembership createIndexableMembership(final IndexableColumnGroup indexableColumnGroup) {
    Object membership = null;
    if ((indexableColumnGroup instanceof PrimaryKeyColumnGroup)) {
      membership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
    } else {
      if ((indexableColumnGroup instanceof AlternateKeyColumnGroup)) {
        membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
      } else {
        if ((indexableColumnGroup instanceof ForeignKeyColumnGroup)) {
          membership = ExerdFactory.eINSTANCE.createColumnReference();
        } else {
          if ((indexableColumnGroup instanceof InversionEntryColumnGroup)) {
            membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
          } else {
            Assert.isLegal(false, Messages.알수없는_타입의_컬럼그룹입니다);
          }
        }
      }
    }
    ((IndexableMembership) membership).setGroup(indexableColumnGroup);
    return ((IndexableMembership) membership);
  }
  
  /**
   * @param foreignKeyColumnGroupList
   * 			테이블의 ForeignKey그룹리스트
   * 			
   * @param indexColumnList
   * 			Index를 구성하는 테이블의 Column List
   * 			
   * @return
   * 			ForeignKeyGroup중 List에 일치하는 ForeignKeyGroup를 찾는다
   * 			
   */
  private ForeignKeyColumnGroup findForeignKeyIndex(final List<ForeignKeyColumnGroup> foreignKeyColumnGroupList, final ArrayList<IndexColumnSource> indexColumnList) {
    // Holds the first order-mismatch candidate, which is returned only if no later group matches
    // perfectly.
    ForeignKeyColumnGroup findForeignKeyColumnGroup = null;
    ForeignKeyColumnGroup _xblockexpression = null;
    {
      for (final ForeignKeyColumnGroup foreignKeyColumnGroup : foreignKeyColumnGroupList) {
        boolean _xifexpression = false;
        // Only groups not already used for indexing are candidates, so one foreign key absorbs at
        // most one index during this pass.
        boolean _isUseIndexing = foreignKeyColumnGroup.isUseIndexing();
        if (_isUseIndexing) {
          _xifexpression = true;
        } else {
          _xifexpression = false;
        }
        boolean _equals = (Boolean.valueOf(_xifexpression) == Boolean.valueOf(false));
        if (_equals) {
          final EList<GroupMembership> members = foreignKeyColumnGroup.getMembership();
          // Compares the index columns with the group's members, which are ordered as the group
          // stores them.
          final IndexColumnDiagnosis diagnosisResult = this.getIndexDiagnosisResult(indexColumnList, members);
          boolean _equals_1 = IndexColumnDiagnosis.PERFECT_MATCH.equals(diagnosisResult);
          // A perfect match returns at once, after copying the index's order and sort types onto
          // the group.
          if (_equals_1) {
            findForeignKeyColumnGroup = foreignKeyColumnGroup;
            this.applyIndexColumnToIndexableColumnGroup(indexColumnList, findForeignKeyColumnGroup);
            return findForeignKeyColumnGroup;
          } else {
            // Only the first order mismatch is remembered. For index (B, A) with FK1 (A, B) and
            // then FK2 (B, A), FK1 is remembered but FK2 is returned because it matches perfectly.
            boolean _equals_2 = IndexColumnDiagnosis.ORDER_MISMATCH.equals(diagnosisResult);
            if (_equals_2) {
              boolean _equals_3 = (findForeignKeyColumnGroup == null);
              if (_equals_3) {
                findForeignKeyColumnGroup = foreignKeyColumnGroup;
              }
            }
          }
        }
      }
      // If no perfect match was found, the remembered group is reordered to the index order, for
      // example FK1 (A, B) gets B=0 and A=1.
      boolean _notEquals = (findForeignKeyColumnGroup != null);
      if (_notEquals) {
        this.applyIndexColumnToIndexableColumnGroup(indexColumnList, findForeignKeyColumnGroup);
        return findForeignKeyColumnGroup;
      }
      _xblockexpression = findForeignKeyColumnGroup;
    }
    return _xblockexpression;
  }
  
  /**
   * Requires every index column to be among the group's members, which both accepted diagnoses
   * ensure. Otherwise the map lookup returns null and setEntryIndex fails.
   */
  private void applyIndexColumnToIndexableColumnGroup(final ArrayList<IndexColumnSource> idxCols, final ForeignKeyColumnGroup indexableColumnGroup) {
    final EList<GroupMembership> members = indexableColumnGroup.getMembership();
    final Map<Column, IndexableMembership> membershipMap = this.buildIndexableMembershipMap(members);
    int indexEntry = 0;
    final ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
    while (idxColIter.hasNext()) {
      {
        final IndexColumnSource idxColumn = idxColIter.next();
        // Lookup is by the owning Column object, so the index column and the membership owner must
        // be the same instance.
        final IndexableMembership indexableMembership = membershipMap.get(idxColumn.getColumn());
        int _plusPlus = indexEntry++;
        indexableMembership.setEntryIndex(_plusPlus);
        // The index's sort direction replaces the membership's existing one.
        indexableMembership.setSortType(idxColumn.getSortType());
      }
    }
    // Called only after every membership has its new entry index.
    indexableColumnGroup.rebuildEntryIndex();
  }
  
  /**
   * Maps each member's owning column to its membership. Every member is cast to
   * IndexableMembership, and a column that appears twice keeps only its last membership.
   */
  private Map<Column, IndexableMembership> buildIndexableMembershipMap(final EList<GroupMembership> members) {
    final Map<Column, IndexableMembership> result = new HashMap<Column, IndexableMembership>();
    final ListIterator<GroupMembership> membershipItor = members.listIterator();
    while (membershipItor.hasNext()) {
      {
        final GroupMembership nextMembership = membershipItor.next();
        final IndexableMembership next = ((IndexableMembership) nextMembership);
        result.put(next.getOwner(), next);
      }
    }
    return result;
  }
  
  /**
   * Sizes that differ give DIFFERENCE at once. For equal sizes it walks both lists together and
   * gives PERFECT_MATCH when every position holds the same column. Two empty lists therefore give
   * PERFECT_MATCH.
   */
  private IndexColumnDiagnosis getIndexDiagnosisResult(final ArrayList<IndexColumnSource> indexColumnList, final EList<GroupMembership> members) {
    int _size = indexColumnList.size();
    int _size_1 = members.size();
    boolean _equals = (_size == _size_1);
    if (_equals) {
      ListIterator<IndexColumnSource> indexColumnIterator = indexColumnList.listIterator();
      ListIterator<GroupMembership> membershipIterator = members.listIterator();
      IndexColumnDiagnosis result = IndexColumnDiagnosis.PERFECT_MATCH;
      while ((indexColumnIterator.hasNext() && membershipIterator.hasNext())) {
        IndexColumnSource _next = indexColumnIterator.next();
        GroupMembership _next_1 = membershipIterator.next();
        final GroupMembership nextMembership = _next_1;
        final Column owner = nextMembership.getOwner();
        // Each member must have an owner with a physical name; otherwise the assertion throws.
        Assert.isNotNull(owner);
        Assert.isNotNull(owner.getPhysicalName());
        // Columns are compared by identity, which relies on both sides coming from the same model
        // objects.
        boolean _notEquals = (owner != _next.getColumn());
        if (_notEquals) {
          result = IndexColumnDiagnosis.ORDER_MISMATCH;
          boolean _equals_1 = IndexColumnDiagnosis.ORDER_MISMATCH.equals(result);
          if (_equals_1) {
            // 순서만 다른지 확인: 모든 인덱스 컬럼이 멤버십에 포함되어야 한다
            final Map<Column, IndexableMembership> membershipMap = this.configureIndexableMembershipMap(members);
            final ListIterator<IndexColumnSource> _iterator = indexColumnList.listIterator();
            // Reusing the outer iterator drains it here, so the outer loop ends after this check
            // and ORDER_MISMATCH is returned.
            indexColumnIterator = _iterator;
            while (indexColumnIterator.hasNext()) {
              {
                final IndexColumnSource mismatchIndexColumn = indexColumnIterator.next();
                boolean _containsKey = membershipMap.containsKey(mismatchIndexColumn.getColumn());
                boolean _equals_2 = (Boolean.valueOf(_containsKey) == Boolean.valueOf(false));
                if (_equals_2) {
                  return IndexColumnDiagnosis.DIFFERENCE;
                }
              }
            }
          }
        }
      }
      return result;
    } else {
      return IndexColumnDiagnosis.DIFFERENCE;
    }
  }
  
  /**
   * Builds the same owner-to-membership map as buildIndexableMembershipMap, with the same cast and
   * last-wins rule for duplicates.
   */
  private Map<Column, IndexableMembership> configureIndexableMembershipMap(final EList<GroupMembership> members) {
    final Map<Column, IndexableMembership> result = new HashMap<Column, IndexableMembership>();
    final ListIterator<GroupMembership> membershipItor = members.listIterator();
    while (membershipItor.hasNext()) {
      {
        final GroupMembership nextMembership = membershipItor.next();
        final IndexableMembership next = ((IndexableMembership) nextMembership);
        result.put(next.getOwner(), next);
      }
    }
    return result;
  }
  
  /**
   * @param table
   * 		Index를 조사할 대상 테이블
   * 		
   * @return
   * 		테이블에서 ForeignKey ColumnGroup 목록을 가져온다.
   * 		
   */
  private List<ForeignKeyColumnGroup> getForeignKeyColumnGroupList(final Table table) {
    // Keeps the table's own group order, which decides which order-mismatch candidate is found
    // first.
    final ArrayList<ForeignKeyColumnGroup> foreignKeyColumnGroupList = new ArrayList<ForeignKeyColumnGroup>();
    final EList<ColumnGroup> columnGroups = table.getColumnGroups();
    for (final ColumnGroup columnGroup : columnGroups) {
      if ((columnGroup instanceof ForeignKeyColumnGroup)) {
        foreignKeyColumnGroupList.add(((ForeignKeyColumnGroup) columnGroup));
      }
    }
    return foreignKeyColumnGroupList;
  }
  
  /**
   * Reads the same index-column query as reverseIndexColumns but only collects the resolved
   * columns with their sort types, leaving the model unchanged.
   */
  private ArrayList<IndexColumnSource> getIndexColumn(final Schema schema, final Table table, final String index) {
    try {
      final ArrayList<IndexColumnSource> indexColumnList = new ArrayList<IndexColumnSource>();
      // The result set has one row per index column, and the rows are taken in the order they are
      // returned.
      final String sql = this.getSqlProvider().getIdentifiableIndexColumns(schema.getPhysicalName(), table.getPhysicalName(), index);
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        while (rs.next()) {
          {
            final String columnName = rs.getString(CubridIndexesReverseEngineer.COLUMN);
            String order = rs.getString(CubridIndexesReverseEngineer.ORDER);
            Object _temporaryProperties = this.getTemporaryProperties();
            Object _columnIdentifier = this.getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName);
            Object _get = ((Map<Object, Object>) _temporaryProperties).get(_columnIdentifier);
            if ((_get instanceof Column)) {
              final IndexColumnSource ics = new IndexColumnSource();
              ics.setColumn(((Column) _get));
              boolean _equals = CubridIndexesReverseEngineer.ASCENDING.equals(order);
              if (_equals) {
                ics.setSortType(SortType.ASC);
              } else {
                boolean _equals_1 = CubridIndexesReverseEngineer.DESCENDING.equals(order);
                if (_equals_1) {
                  ics.setSortType(SortType.DESC);
                } else {
                  ics.setSortType(SortType.NONE);
                }
              }
              // Only columns resolved through the temporary map are added, so the list can be
              // shorter than the index.
              indexColumnList.add(ics);
            } else {
              final String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, table.getPhysicalName(), columnName);
              final String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, index, columnName);
              final ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
              errorStream.println(error1);
              errorStream.println(error2);
            }
          }
        }
      } catch (final Throwable _t) {
        // On an SQL error the columns collected so far are still returned after the result set is
        // closed.
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
          final String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다).append(
            "\n").append(e).append("\n").append(sql).toString();
          ErdConsole.getSingleton().getErrorStream().println(error);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
      return indexColumnList;
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Runs the count query lazily and caches the result in tableCount.
   */
  private int getTotalTableCount() throws SQLException {
    boolean _equals = Integer.valueOf(this.tableCount).equals(Integer.valueOf((-1)));
    if (_equals) {
      final String sql = this.getSchemaSelectSQLByOwnerSetting();
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        boolean _next = rs.next();
        if (_next) {
          // The count comes from the first column of the first row; with no row the field keeps
          // -1.
          this.tableCount = rs.getInt(1);
        }
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          final String error = Messages.전체_테이블_개수_분석중_오류가_발생하였습니다;
          ExerdCore.logError(error, e);
          ErdConsole.getSingleton().getErrorStream().println(new StringBuilder(error).append("\n").append(
            e).append("\n").append(sql).toString());
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    }
    return this.tableCount;
  }
  
  /**
   * Chooses the table-count query from the owner option type: the current user's tables, all
   * accessible tables, or tables of the specified users.
   */
  private String getSchemaSelectSQLByOwnerSetting() {
    String sql = null;
    final OwnerOption option = this.getReverseOption().getOwnerOption();
    final OwnerTypeEnum type = option.getType();
    if (type != null) {
      switch (type) {
        case OWNED:
          sql = this.getSqlProvider().getSelectCountTablesForCurrentUser();
          break;
        case ALL_ACCESSABLE:
          sql = this.getSqlProvider().getSelectCountTablesForAllUsers();
          break;
        case SPECIFIED:
          final EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
          final int targetUserCount = targetUsers.size();
          final boolean _greaterThan = (targetUserCount > 0);
          // The SPECIFIED option must name at least one target user, or the assertion throws.
          Assert.isTrue(_greaterThan);
          sql = this.getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
          break;
        default:
          break;
      }
    }
    // A null option type leaves sql null, so this assertion throws instead of returning.
    Assert.isNotNull(sql);
    return sql;
  }
}
