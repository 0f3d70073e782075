/*
 * Rebuilds each table's indexes in the model from CUBRID catalog queries during reverse
 * engineering. doReverse walks every schema and table; for each index reported for a table,
 * reverseForeignKeyIndex reads the index columns and asks findForeignKeyIndex to attach the index
 * to an existing foreign-key group with matching columns. When no group matches, a new
 * inversion-entry group is added and reverseIndexColumns fills it with memberships. Columns are
 * resolved through getTemporaryProperties under getColumnIdentifier keys, and unresolved ones are
 * reported and skipped. SQL failures are logged and printed to the ERD console error stream rather
 * than rethrown.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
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

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class OldCubridIndexesReverseEngineer extends FeatureReverseEngineerImpl {
	/**
	 * Cached total table count for the progress monitor, where -1 means not yet read. It stays -1
	 * when the count query fails or returns no row, so the next call queries again.
	 */
	private int tableCount = -1;

	/**
	 * INDEX, COLUMN and ORDER are result-set column labels, read by name from the index and
	 * index-column queries.
	 */
	private final static String INDEX = "index";

	private final static String COLUMN = "column";

	/**
	 * Compared with the order column by exact, case-sensitive equals; any other value, including
	 * null, maps to SortType.NONE.
	 */
	private final static String ASCENDING = "ASC";

	private final static String DESCENDING = "DESC";

	private final static String ORDER = "order";

	public OldCubridIndexesReverseEngineer(
			IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(final SubProgressMonitor monitor) throws SQLException {
		// Total work is one unit per table, matched by worked(1) below. If the count could not be
		// read, -1 is passed, which is IProgressMonitor.UNKNOWN.
		monitor.beginTask("", getTotalTableCount());
		monitor.subTask(Messages.인덱스_분석중___);

		IterableExtensions.<Schema> forEach(getDocument().getDatabaseModel()
				.getSchema(), new Procedures.Procedure1<Schema>() {
			public void apply(final Schema schema) {
				Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
					public void apply(final Table table) {
						monitor.subTask(MessageFormat.format(
								Messages.인덱스_분석중_schemaName_tableName, new Object[] {
										schema.getPhysicalName(),
										table.getPhysicalName() }));

						reverseForeignKeyIndex(schema, table);

						monitor.worked(1);

						// Cancellation is polled once per table, after that table's indexes are
						// processed.
						checkCancelStatus(monitor);

					}
				};

				IterableExtensions.<Table> forEach(schema.getTables(),
						_function);
			}
		});
		monitor.done();
	}

	/**
	 * Processes one table: each index row either claims an unindexed foreign-key group or becomes
	 * a new inversion-entry group. Rows handled before an SQL failure stay in the model.
	 */
	private void reverseForeignKeyIndex(Schema schema, Table table) {
		String sql = getSqlProvider().getSelectIndexes(
				schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			while (rs.next()) {
				String index = rs.getString(INDEX);

				IndexableColumnGroup indexableColumnGroup = null;
				ForeignKeyColumnGroup foreignKeyColumnGroup = null;
				// Rebuilt for every index. A group claimed by an earlier index stays in the list,
				// but findForeignKeyIndex skips it because its useIndexing is now true.
				List<ForeignKeyColumnGroup> foreignKeyColumnGroupList = getForeignKeyColumnGroupList(table);

				ArrayList<IndexColumnSource> indexColumnList = getIndexColumn(schema,
						table, index);
				// Any Exception thrown during matching, such as from the Asserts in
				// getIndexDiagnosisResult, is printed and leaves foreignKeyColumnGroup null, so
				// the index falls back to a new inversion-entry group.
				try {
				foreignKeyColumnGroup = findForeignKeyIndex(foreignKeyColumnGroupList,
						indexColumnList);
				} catch(Exception e) {
					e.printStackTrace();
				}
				
				boolean hasForeignKeyGroup = foreignKeyColumnGroup != null;
				if (hasForeignKeyGroup) {
					// Marking the group records the match and also takes it out of matching for
					// the remaining indexes of this table.
					foreignKeyColumnGroup.setUseIndexing(true);
					indexableColumnGroup = foreignKeyColumnGroup;
				} else {
					indexableColumnGroup = ExerdFactory.eINSTANCE
							.createInversionEntryColumnGroup();
					table.getColumnGroups().add(indexableColumnGroup);
				}

				// Must run before reverseIndexColumns, which queries the index columns by this
				// group's physical name. A matched foreign-key group takes the index name here.
				indexableColumnGroup.setPhysicalName(index, false);
				getLogicalNameResolver().resolve(indexableColumnGroup);

				boolean noForeignKeyGroup = foreignKeyColumnGroup == null;
				if (noForeignKeyGroup) {
					// Only a new inversion-entry group needs memberships. A matched foreign-key
					// group already had its existing memberships reordered by
					// applyIndexColumnToIndexableColumnGroup.
					reverseIndexColumns(schema, table, indexableColumnGroup);
				}

			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(
					Messages.인덱스_분석중_오류가_발생하였습니다, e);
			String error = new StringBuilder(String.valueOf(
					Messages.인덱스_분석중_오류가_발생하였습니다)).append(
					"\n").append(e).append("\n").append(sql).toString();
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}
	}

	/**
	 * Queries the index columns again and appends one membership per resolved column. entryIndex
	 * counts only resolved columns: rows a, x (unknown), b give a=0 and b=1.
	 */
	private void reverseIndexColumns(Schema schema, Table table,
			IndexableColumnGroup indexableColumnGroup) {

		String sql = getSqlProvider().getIdentifiableIndexColumns(
				schema.getPhysicalName(), table.getPhysicalName(),
				indexableColumnGroup.getPhysicalName());
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);

			int entryIndex = 0;
			while (rs.next()) {
				String columnName = rs.getString(COLUMN);
				String order = rs.getString(ORDER);

				Object value = getTemporaryProperties().get(getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
				if (value instanceof Column) {
					Column column = (Column) value;

					IndexableMembership indexableMembership = null;
					indexableMembership = createIndexableMembership(indexableColumnGroup);
					indexableMembership.setEntryIndex(entryIndex++);

					// Example: order "DESC" gives SortType.DESC, while "desc" or null gives
					// SortType.NONE.
					boolean isAscending = ASCENDING.equals(order);
					if (isAscending) {
						indexableMembership.setSortType(SortType.ASC);
					} else {
						boolean isDescending = DESCENDING.equals(order);
						if (isDescending) {
							indexableMembership.setSortType(SortType.DESC);
						} else {
							indexableMembership.setSortType(SortType.NONE);
						}
					}

					// The membership already points at the group through
					// createIndexableMembership; this links it to its column.
					column.addMembership(indexableMembership);
				} else {

					String error1 = MessageFormat.format(
							Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, new Object[] {
									table.getPhysicalName(), columnName });
					String error2 = MessageFormat
							.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, new Object[] {
									indexableColumnGroup.getPhysicalName(),
									columnName });

					ErdConsolePrintStream errorStream = ErdConsole.getSingleton()
							.getErrorStream();
					errorStream.println(error1);
					errorStream.println(error2);

				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(
					Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
			String error = new StringBuilder(String.valueOf(
					Messages.인덱스_컬럼_분석중_오류가_발생하였습니다)).append(
					"\n").append(e).append("\n").append(sql).toString();
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}
	}

	/**
	 * Chooses the membership kind from the runtime type of the group. PrimaryKey, AlternateKey,
	 * ForeignKey and InversionEntry groups are checked in that order, and any other type reaches
	 * Assert.isLegal(false).
	 */
	private IndexableMembership createIndexableMembership(
			IndexableColumnGroup indexableColumnGroup) {
		IndexableMembership indexableMembership = null;
		if (indexableColumnGroup instanceof PrimaryKeyColumnGroup) {
			indexableMembership = ExerdFactory.eINSTANCE
					.createPrimaryKeyMembership();
		} else if (indexableColumnGroup instanceof AlternateKeyColumnGroup) {
			indexableMembership = ExerdFactory.eINSTANCE
					.createAlternateKeyMembership();
		} else if (indexableColumnGroup instanceof ForeignKeyColumnGroup) {
			indexableMembership = ExerdFactory.eINSTANCE
					.createColumnReference();
		} else if (indexableColumnGroup instanceof InversionEntryColumnGroup) {
			indexableMembership = ExerdFactory.eINSTANCE
					.createInversionEntryMembership();
		} else {
			Assert.isLegal(false, Messages.알수없는_타입의_컬럼그룹입니다);
		}
		indexableMembership.setGroup(indexableColumnGroup);

		return indexableMembership;
	}

	/**
	 * Returns the first unindexed group whose memberships equal the index columns in the same
	 * order. Failing that, it returns the first group holding the same columns in another order,
	 * or null. Example: groups A (order mismatch) then B (perfect) gives B. Groups A and C, both
	 * order mismatches, give A. The chosen group's memberships are reordered before returning.
	 */
	private ForeignKeyColumnGroup findForeignKeyIndex(
			List<ForeignKeyColumnGroup> foreignKeyColumnGroupList,
			ArrayList<IndexColumnSource> indexColumnList) {

		ForeignKeyColumnGroup findForeignKeyColumnGroup = null;
		for (ForeignKeyColumnGroup foreignKeyColumnGroup : foreignKeyColumnGroupList) {
			boolean isUseIndexing = foreignKeyColumnGroup.isUseIndexing();
			boolean notUsingIndex = Boolean.valueOf(isUseIndexing) == Boolean.valueOf(false);
			if (notUsingIndex) {
				EList<GroupMembership> memberships = foreignKeyColumnGroup
						.getMembership();
				IndexColumnDiagnosis diagnosisResult = getIndexDiagnosisResult(
						indexColumnList, memberships);
				
				boolean isPerfectMatch = IndexColumnDiagnosis.PERFECT_MATCH == diagnosisResult;
				if(isPerfectMatch) {
					findForeignKeyColumnGroup = foreignKeyColumnGroup;
					applyIndexColumnToIndexableColumnGroup(indexColumnList,
							findForeignKeyColumnGroup);
					return findForeignKeyColumnGroup;
				}
				boolean isOrderMismatch = IndexColumnDiagnosis.ORDER_MISMATCH == diagnosisResult;
				if (isOrderMismatch) {
					// Only the first order-mismatch candidate is kept, but the loop continues, so
					// a perfect match later in the list still wins.
					boolean noCandidate = findForeignKeyColumnGroup == null;
					if (noCandidate) {
						findForeignKeyColumnGroup = foreignKeyColumnGroup;
					}
				}
			}
		}

		boolean hasCandidate = findForeignKeyColumnGroup != null;
		if (hasCandidate) {
			applyIndexColumnToIndexableColumnGroup(indexColumnList,
					findForeignKeyColumnGroup);
			return findForeignKeyColumnGroup;
		}
		return findForeignKeyColumnGroup;
	}

	/**
	 * Copies the index's column order and sort types onto the group's memberships. Column identity
	 * is the lookup key, so every index column must already be a member. PERFECT_MATCH and
	 * ORDER_MISMATCH both guarantee this, so get below never returns null for the callers here.
	 */
	private void applyIndexColumnToIndexableColumnGroup(
			ArrayList<IndexColumnSource> idxCols,
			ForeignKeyColumnGroup indexableColumnGroup) {

		EList<GroupMembership> memberships = indexableColumnGroup
				.getMembership();
		Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);

		int indexEntry = 0;
		for (ListIterator<IndexColumnSource> idxColIter = idxCols
				.listIterator(); idxColIter.hasNext();) {
			IndexColumnSource idxColumn = idxColIter.next();
			IndexableMembership indexableMembership = membershipMap
					.get(idxColumn.getColumn());

			// Entry indexes follow index order. Example: for an index (b, a) on a group with
			// members a and b, b gets 0 and a gets 1.
			indexableMembership.setEntryIndex(indexEntry++);
			indexableMembership.setSortType(idxColumn.getSortType());
		}

		indexableColumnGroup.rebuildEntryIndex();
	}

	/**
	 * Maps each member column to its membership. Every membership is cast to IndexableMembership;
	 * when two memberships share a column, the later one wins.
	 */
	private Map<Column, IndexableMembership> buildIndexableMembershipMap(
			EList<GroupMembership> memberships) {
		Map<Column, IndexableMembership> result = new HashMap<Column, IndexableMembership>();

		for (ListIterator<GroupMembership> membershipItor = memberships
				.listIterator(); membershipItor.hasNext();) {
			GroupMembership groupMembership = membershipItor.next();
			IndexableMembership next = (IndexableMembership) groupMembership;
			result.put(next.getOwner(), next);
		}

		return result;
	}

	/**
	 * Compares the index columns with the memberships: same columns in the
	 * same order, the same columns in another order, or different columns.
	 */
	private IndexColumnDiagnosis getIndexDiagnosisResult(
			ArrayList<IndexColumnSource> indexColumnList,
			EList<GroupMembership> memberships) {

		int indexColumnCount = indexColumnList.size();
		int membershipCount = memberships.size();

		// Different counts end as DIFFERENCE without comparing columns.
		boolean sameCount = indexColumnCount == membershipCount;
		if (sameCount) {
			ListIterator<IndexColumnSource> indexColumnIterator = indexColumnList
					.listIterator();
			ListIterator<GroupMembership> membershipIterator = memberships.listIterator();
			IndexColumnDiagnosis result = IndexColumnDiagnosis.PERFECT_MATCH;
			while (indexColumnIterator.hasNext()
					&& membershipIterator.hasNext()) {
				IndexColumnSource nextIndex = indexColumnIterator.next();
				GroupMembership nextMembership = membershipIterator.next();
				Column owner = nextMembership.getOwner();
				// Memberships must have an owner column with a physical name; the Assert guards
				// this before the identity comparison.
				Assert.isNotNull(owner);
				Assert.isNotNull(owner.getPhysicalName());
				Column indexedColumn = nextIndex.getColumn();
				boolean differs = owner != indexedColumn;

				// Columns are compared by identity, position by position. Example: index (a, b)
				// against members (b, a) differs at position 0; both columns are members, so the
				// result is ORDER_MISMATCH. Index (a, c) against (a, b) differs at position 1, and
				// c is not a member, so the result is DIFFERENCE.
				if (differs) {
					result = IndexColumnDiagnosis.ORDER_MISMATCH;
					boolean isOrderMismatch = result == IndexColumnDiagnosis.ORDER_MISMATCH;
					if (isOrderMismatch) {

						Map<Column, IndexableMembership> membershipMap = configureIndexableMembershipMap(memberships);

						// Restarts indexColumnIterator from the beginning to check membership of
						// every index column. When this loop finishes without returning, the
						// iterator is exhausted, so the outer while stops and ORDER_MISMATCH is
						// returned.
						for (indexColumnIterator = indexColumnList
								.listIterator(); indexColumnIterator.hasNext();) {
							IndexColumnSource mismatchIndexColumn = indexColumnIterator
									.next();
							boolean containsColumn = membershipMap
									.containsKey(mismatchIndexColumn
											.getColumn());
							boolean mismatchFree = Boolean
									.valueOf(containsColumn) == Boolean.valueOf(false);
							if (mismatchFree) {
								result = IndexColumnDiagnosis.DIFFERENCE;
								return result;
							}
						}
					}
				}
			}
			// Stays PERFECT_MATCH when no position differed, including when both lists are empty.
			return result;
		}
		return IndexColumnDiagnosis.DIFFERENCE;
	}

	/**
	 * Builds the same column-to-membership map as buildIndexableMembershipMap, with the same cast
	 * and the same rule that the last membership wins.
	 */
	private Map<Column, IndexableMembership> configureIndexableMembershipMap(
			EList<GroupMembership> memberships) {
		Map<Column, IndexableMembership> membershipMap = new HashMap<Column, IndexableMembership>();
		for (ListIterator<GroupMembership> membershipItor = memberships
				.listIterator(); membershipItor.hasNext();) {
			GroupMembership groupMembership = membershipItor.next();
			IndexableMembership next = (IndexableMembership) groupMembership;
			membershipMap.put(next.getOwner(), next);
		}
		return membershipMap;
	}

	/**
	 * Keeps the table's group order, which decides which order-mismatch candidate
	 * findForeignKeyIndex picks first.
	 */
	private List<ForeignKeyColumnGroup> getForeignKeyColumnGroupList(Table table) {

		ArrayList<ForeignKeyColumnGroup> foreignKeyColumnGroupList = new ArrayList<ForeignKeyColumnGroup>();
		EList<ColumnGroup> columnGroups = table.getColumnGroups();
		for (ColumnGroup columnGroup : columnGroups) {
			if (columnGroup instanceof ForeignKeyColumnGroup) {
				foreignKeyColumnGroupList
						.add((ForeignKeyColumnGroup) columnGroup);
			}
		}

		return foreignKeyColumnGroupList;
	}

	/**
	 * Resolves the named index's columns to model Columns with their sort types, in query order.
	 * Unresolved columns are reported and left out. On an SQLException the rows collected so far
	 * are returned, so the list may be empty.
	 */
	private ArrayList<IndexColumnSource> getIndexColumn(Schema schema, Table table,
			String index) {

		ArrayList<IndexColumnSource> indexColumnList = new ArrayList<IndexColumnSource>();
		String sql = getSqlProvider().getIdentifiableIndexColumns(
				schema.getPhysicalName(), table.getPhysicalName(), index);
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);

			while (rs.next()) {
				String columnName = rs.getString(COLUMN);
				String order = rs.getString(ORDER);

				// The lookup must yield a Column instance; a missing entry (null) or any other
				// object type takes the error branch.
				Object value = getTemporaryProperties().get(getColumnIdentifier(schema.getPhysicalName(),table.getPhysicalName(), columnName));
				if (value instanceof Column) {
					IndexColumnSource ics = new IndexColumnSource();
					ics.setColumn((Column) value);

					boolean isAscending = ASCENDING.equals(order);
					if (isAscending) {
						ics.setSortType(SortType.ASC);
					} else {
						boolean isDescending = DESCENDING.equals(order);
						if (isDescending) {
							ics.setSortType(SortType.DESC);
						} else {
							ics.setSortType(SortType.NONE);
						}
					}
					indexColumnList.add(ics);
				} else {

					String error1 = MessageFormat.format(
							Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, new Object[] {
									table.getPhysicalName(), columnName });
					String error2 = MessageFormat
							.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, new Object[] {
									index, columnName });

					ErdConsolePrintStream errorStream = ErdConsole.getSingleton()
							.getErrorStream();
					errorStream.println(error1);
					errorStream.println(error2);

				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(
					Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
			String error = new StringBuilder(String.valueOf(
					Messages.인덱스_컬럼_분석중_오류가_발생하였습니다)).append(
					"\n").append(e).append("\n").append(sql).toString();
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}

		return indexColumnList;
	}

	/**
	 * Reads the count from the first column of the first row, once. A successful read is cached in
	 * tableCount for later calls.
	 */
	private int getTotalTableCount() throws SQLException {
		boolean isUnset = Integer.valueOf(tableCount).equals(-1);
		if (isUnset) {
			String sql = getSchemaSelectSQLByOwnerSetting();
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				boolean hasRow = rs.next();

				if (hasRow) {
					tableCount = rs.getInt(1);
				}

			} catch (SQLException e) {
				e.printStackTrace();
				String error = Messages.전체_테이블_개수_분석중_오류가_발생하였습니다;
				ExerdCore.logError(error, e);
				ErdConsole.getSingleton().getErrorStream()
						.println(
								new StringBuilder(String.valueOf(error)).append("\n")
										.append(e).append("\n").append(sql)
										.toString());
			} finally {
				close(rs);
			}
		}

		return tableCount;
	}

	/**
	 * Picks the table-count query for the owner option: all accessible tables, the current user's
	 * tables, or those of the specified users.
	 */
	private String getSchemaSelectSQLByOwnerSetting() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		OwnerTypeEnum type = option.getType();
		// A null type, or any enum value not handled by the switch, leaves sql null and fails the
		// Assert.isNotNull below.
		if (type != null) {
			switch (type) {
			case ALL_ACCESSABLE:
				sql = getSqlProvider().getSelectCountTablesForAllUsers();
				break;
			case OWNED:
				sql = getSqlProvider().getSelectCountTablesForCurrentUser();
				break;
			case SPECIFIED:
				EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
				int size = targetUsers.size();
				boolean hasTargetUsers = size > 0;
				// SPECIFIED requires at least one target user.
				Assert.isTrue(hasTargetUsers);
				sql = getSqlProvider().getSelectCountTablesForSelectedUsers(
						targetUsers);
				break;
			}
		}

		Assert.isNotNull(sql);

		return sql;
	}
}
