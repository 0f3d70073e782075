/*
 * Reverse-engineers the indexes of every table already in the document's database model, using
 * catalog queries from the SQL provider. doReverse walks each schema and table, reporting one unit
 * of progress per table against a total that the caller sets or that is queried once and cached.
 * For each index row, paresRelationalIndex does one of four things: reuse a primary or alternate
 * key group already registered under the index identifier, create an alternate key group for a
 * UNIQUE index, attach the index to a matching foreign key group, or create an inversion entry
 * group. Columns are found through temporary properties keyed by column identifier, so earlier
 * stages must have registered them. SQL errors are logged and printed to the console rather than
 * thrown, so a failing query only skips that table's or index's remaining rows.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.test.PerformanceUtil;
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
import com.quavoto.exerd.product.tibero.core.service.reverse.internal.IndexColumDiagnosis;
import com.quavoto.exerd.product.tibero.core.service.reverse.internal.IndexColumnSource;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;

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

@SuppressWarnings("restriction")
public class TableIndexReverseEngineer extends FeatureReverseEngineerImpl {
	/**
	 * Column labels of the SQL provider's result sets; of this group only INDEX and KIND are read,
	 * from the index query.
	 */
	private static final String SCHEMA = "owner_name";
	private static final String TALBE = "table_name";
	private static final String INDEX = "index_name";
	private static final String KIND = "kind";
	@SuppressWarnings( { "unused", "squid:S1068" } )
	private static final String TYPE = "type";
	@SuppressWarnings( { "unused", "squid:S1068" } )
	private static final String COMMENT = "comment";

	/**
	 * Labels read from the index-column query: the column name and its order, which is compared
	 * with ASCENDING and DESCENDING; any other value, including null, maps to SortType.NONE.
	 */
	private static final String COLUMN = "column_name";
	private static final String ORDER = "descend";
	private static final String ASCENDING = "ASC";
	private static final String DESCENDING = "DESC";

	/**
	 * Values of the kind column; an index whose kind equals UNIQUE becomes a new alternate key
	 * group unless a key group is already registered for it.
	 */
	private static final String PRIMARY = "PRIMARY";
	private static final String UNIQUE = "UNIQUE";
	@SuppressWarnings("squid:S1192")
	private static final String NON_UNIQUE = "NONUNIQUE";

	/**
	 * -1 means not known yet; getTotalTableCount then runs the count query and caches the result
	 * here.
	 */
	private int tableCount = -1;

	public TableIndexReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Lets the caller supply the total so the count query is skipped; passing -1 makes
	 * getTotalTableCount query again.
	 */
	public void setTableTotalCount(final int count) {
		this.tableCount = count;
	}

	/**
	 * Picks the count query from the owner option: all accessible schemas, the current schema, or
	 * the specified target users.
	 */
	private String getTotalCountSql() {
		String sql = null;

		final OwnerOption option = this.getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = this.getSqlProvider().getSelectCountTablesForAllSchemas();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = this.getSqlProvider().getSelectCountTablesForCurrentSchema();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			final EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			// A SPECIFIED option with no target users fails this assertion before any SQL is
			// built.
			Assert.isTrue(targetUsers.size() > 0);
			sql = this.getSqlProvider().getSelectCountTablesForSelectedSchemas(targetUsers);
		}

		// An owner type matching none of the three branches leaves sql null, and this assertion
		// then throws AssertionFailedException.
		Assert.isNotNull(sql);

		return sql;
	}

	/**
	 * Lazily computes the table count used as the progress total, running the count query only
	 * while the cached value is -1.
	 */
	private int getTotalTableCount() {
		if (this.tableCount == -1) {
			final String sql = this.getTotalCountSql();

			ResultSet rs = null;
			try {
				rs = this.createResultSet(sql);

				// If the query returns no row, or fails, the field stays -1 and the query is
				// repeated on the next call.
				if (rs.next()) {
					this.tableCount = rs.getInt(1);
				}
			} catch (final SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("전체 테이블 개수 분석중 오류가 발생하였습니다.", e);
				final String error = MessageFormat.format("전체 테이블 개수 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				// Closed in finally so the result set is released on both the success and the
				// SQLException path.
				this.close(rs);
			}
		}

		return this.tableCount;
	}

	@Override
	public void doReverse(final SubProgressMonitor monitor) {
		// Total work equals the table count, matching the single worked(1) call made per table
		// below.
		monitor.beginTask("", this.getTotalTableCount());
		monitor.subTask("인덱스 분석중...");

		for (final Schema schema : this.getDocument().getDatabaseModel().getSchema()) {
			for (final Table table : schema.getTables()) {
				final String target = MessageFormat.format("인덱스 분석중: {0}.{1}", schema.getPhysicalName(), table.getPhysicalName());
				monitor.subTask(target);
				this.reverseIndexes(schema, table);
				monitor.worked(1);

				// Cancellation is checked only between tables, after the current table's indexes
				// are reversed and its progress reported.
				this.checkCancelStatus(monitor);
			}
		}

		monitor.done();
	}

	/**
	 * Runs one index query per table; each row describes one index and is handed to
	 * paresRelationalIndex. A SQLException while reading the rows stops the rest of this table's
	 * indexes, but earlier ones stay in the model.
	 */
	private void reverseIndexes(final Schema schema, final Table table) {
		final String sql = this.getSqlProvider().getSelectIndexes(schema.getPhysicalName(), table.getPhysicalName());

		ResultSet rs = null;

		try {
			PerformanceUtil.begin("Index reverse query");
			rs = this.createResultSet(sql);
			PerformanceUtil.finish("Index reverse query");

			while (rs.next()) {
				PerformanceUtil.begin("Index reverse");
				this.paresRelationalIndex(rs, schema, table);
				PerformanceUtil.finish("Index reverse");
			}
		} catch (final SQLException e) {
			e.printStackTrace();
			ExerdCore.logError("인덱스 분석중 오류가 발생하였습니다.", e);
			final String error = MessageFormat.format("인덱스 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			this.close(rs);
		}
	}

	/**
	 * Decides which column group represents the index, names it, resolves its logical name, and
	 * maps its columns unless another stage already did.
	 */
	private void paresRelationalIndex(final ResultSet rs, final Schema schema, final Table table) throws SQLException {
		final String index = rs.getString(INDEX);
		final String kind = rs.getString(KIND);

		IndexableColumnGroup indexableColumnGroup = null;

		// Earlier key-table analysis registers primary and alternate key groups under the index
		// identifier; any other value falls through to the kind-based branches.
		final Object value = this.getTemporaryProperties().get(this.getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), index));
		boolean alreadyResolvedColumnGroup = false; // 키 테이블 분석단계에서 먼저 컬럼 매핑을 시작한 컬럼 그룹 인지 여부, 이미 컬럼 매핑이 되어 있으므로 여기서는 컬럼을 매핑하지 않는다.

		if (value instanceof PrimaryKeyColumnGroup) {
			final PrimaryKeyColumnGroup primaryKeyColumnGroup = (PrimaryKeyColumnGroup) value;
			indexableColumnGroup = primaryKeyColumnGroup;
			alreadyResolvedColumnGroup = true;
		} else if (value instanceof AlternateKeyColumnGroup) {
			final AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup) value;
			indexableColumnGroup = alternateKeyColumnGroup;
			alreadyResolvedColumnGroup = true;
		} else {
			if (UNIQUE.equals(kind)) {
				indexableColumnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
				table.getColumnGroups().add(indexableColumnGroup);
			} else {
				// Any kind other than UNIQUE is first matched against the table's foreign key
				// groups, using this index's resolved columns in index order.
				final ForeignKeyColumnGroup foreignKeyColumnGroup = this.inferForeignKeyIndexes(this.collectForeignKeyColumnGroup(table),
						this.getReverseIndexColumnSources(schema, table, index));

				// if tries to inference it does not succes, than simply reverse this index to Inversion Entry Key
				if (foreignKeyColumnGroup != null) {
					// Marking the group as indexed removes it from later matches, so a second
					// index on the same table cannot claim the same foreign key group.
					foreignKeyColumnGroup.setUseIndexing(true);
					indexableColumnGroup = foreignKeyColumnGroup;
					alreadyResolvedColumnGroup = true;
				} else {
					indexableColumnGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
					table.getColumnGroups().add(indexableColumnGroup);
				}
			}
		}

		if (indexableColumnGroup != null) {
			// The name must be set before reverseIndexColumns, because that method queries the
			// index columns by the group's physical name.
			indexableColumnGroup.setPhysicalName(index, false);
			this.getLogicalNameResolver().resolve(indexableColumnGroup);

			if (!alreadyResolvedColumnGroup) {
				this.reverseIndexColumns(schema, table, indexableColumnGroup);
			}
		}
	}

	/**
	 * {@link ForeignKeyColumnGroup#isUseIndexing()} 하지 않은 {@link ForeignKeyColumnGroup} 중 멤버십과
	 * 인덱스 컬럼이 같은 컬럼 그룹을 찾아서 반환한다. 순서까지 같은 컬럼 그룹을 우선하고, 없으면 순서만 다른 첫 컬럼 그룹을 쓴다.
	 * 만약 해당 컬럼 그룹이 있으면 찾아진 컬럼 그룹에 인덱스 컬럼의 순서를 적용하여 반환한다.
	 */
	private ForeignKeyColumnGroup inferForeignKeyIndexes(final List<ForeignKeyColumnGroup> foreignKeyColumnGroupList, final List<IndexColumnSource> idxCols) {
		// The first PERFECT_MATCH wins outright; otherwise the first ORDER_MISMATCH is kept. For
		// example, with index columns (A,B), groups FK1 (B,A) and FK2 (A,B) give FK2, while FK1
		// alone would give FK1.
		ForeignKeyColumnGroup inference = null;
		for (final ForeignKeyColumnGroup foreignKeyColumnGroup : foreignKeyColumnGroupList) {
			if (!foreignKeyColumnGroup.isUseIndexing()) {
				final EList<GroupMembership> membership = foreignKeyColumnGroup.getMembership();
				PerformanceUtil.begin("Compare Index column membership");
				final IndexColumDiagnosis result = this.compareIndexColumnToMembership(idxCols, membership);
				PerformanceUtil.finish("Compare Index column membership");
				if (IndexColumDiagnosis.PERFECT_MATCH == result) {
					inference = foreignKeyColumnGroup;
					break;
				} else if (IndexColumDiagnosis.ORDER_MISMATCH == result) {
					if (inference == null) {
						inference = foreignKeyColumnGroup;
					} else {
						continue;
					}
				}
			}
		}
		if (inference != null) {
			PerformanceUtil.begin("Apply Index column");
			// Rewrites the chosen group's entry order and sort types to follow the index; an
			// unmatched index returns null with no group touched.
			this.applyIndeColumnToIndexableColumnGroup(idxCols, inference);
			PerformanceUtil.finish("Apply Index column");
		}
		return inference;
	}

	/**
	 * 인덱스 컬럼의 순서와 정렬 방식을 컬럼 그룹의 멤버십에 적용한다.
	 */
	private void applyIndeColumnToIndexableColumnGroup(final List<IndexColumnSource> idxCols, final IndexableColumnGroup indexableColumnGroup) {
		// Requires every index column to own a membership in the group, which a PERFECT_MATCH or
		// ORDER_MISMATCH result guarantees, since otherwise the map lookup returns null.
		final EList<GroupMembership> membership = indexableColumnGroup.getMembership();
		final Map<Column, IndexableMembership> membershipMap = this.buildIndexableMembershipMap(membership);

		int indexEntry = 0;
		final ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();

		while (idxColIter.hasNext()) {
			final IndexColumnSource idxColumn = idxColIter.next();

			final IndexableMembership indexableMembership = membershipMap.get(idxColumn.getColumn());
			// Entry indexes run 0, 1, 2… in index column order, so for index (B,A) on group (A,B),
			// B gets 0 and A gets 1.
			indexableMembership.setEntryIndex(indexEntry++);
			indexableMembership.setSortType(idxColumn.getSortType());
		}
	}

	/**
	 * 개수가 같을 때 인덱스 컬럼과 멤버십의 컬럼을 순차적으로 비교하고
	 * 만약에 참조가 같다면 다음 멤버십을 가져오고 언매치가 발생하면 멤버십 내에서 인덱스 컬럼과 동일한 것이 없는지 찾는다.
	 * 동일한 것이 있다면 순서 불일치로 판단하는 것이고 없다면 컬럼참조 조차 불일치라 판단하는 것이다.
	 *
	 * {@link IndexColumDiagnosis}
	 */
	private IndexColumDiagnosis compareIndexColumnToMembership(final List<IndexColumnSource> idxCols, final EList<GroupMembership> membership) {
		// Different counts are a DIFFREFENCE at once. Counts cover only columns that
		// getReverseIndexColumnSources resolved.
		if (idxCols.size() == membership.size()) {
			ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
			ListIterator<GroupMembership> membershipIter = membership.listIterator();

			IndexColumDiagnosis result = IndexColumDiagnosis.PERFECT_MATCH;
			IndexColumnSource nextIdx;
			GroupMembership nextMembership;
			Column owner;
			while (idxColIter.hasNext() && membershipIter.hasNext()) {
				nextIdx = idxColIter.next();
				nextMembership = membershipIter.next();

				owner = nextMembership.getOwner();
				Assert.isNotNull(owner);
				Assert.isNotNull(owner.getPhysicalName());

				// Compares by reference, so the index column must be the very Column instance that
				// owns the membership.
				if (owner != nextIdx.getColumn()) {
					result = IndexColumDiagnosis.ORDER_MISMATCH;
					break;
				}
			}

			// After the first mismatched position, checks whether the same columns are merely
			// reordered. For example, index (A,B) against membership (B,A) stays ORDER_MISMATCH,
			// while index (A,C) against (A,B) becomes DIFFREFENCE because C is absent.
			if (result == IndexColumDiagnosis.ORDER_MISMATCH) {
				final Map<Column, IndexableMembership> membershipMap = this.buildIndexableMembershipMap(membership);
				// membership 내부에 존재하는 인덱스 컬럼이 존재하는지 판단하고 그렇지 않다면 불일치로 판단한다.
				idxColIter = idxCols.listIterator();
				while (idxColIter.hasNext()) {
					nextIdx = idxColIter.next();
					if (!membershipMap.containsKey(nextIdx.getColumn())) {
						// 컬럼 참조가 잘못되었다면 불일치 다(다른 컬럼이 존재하고 몇개가 부족한상태이기 때문에)
						return IndexColumDiagnosis.DIFFREFENCE;
					}
				}
			}

			// Reaching here with PERFECT_MATCH means every position matched; two empty lists also
			// yield PERFECT_MATCH.
			return result;
		}

		return IndexColumDiagnosis.DIFFREFENCE;
	}

	/**
	 * 멤버십의 소유 컬럼을 키로 하는 Map을 생성한다.
	 */
	private Map<Column, IndexableMembership> buildIndexableMembershipMap(final EList<GroupMembership> membership) {
		// Each membership is cast to IndexableMembership, so a membership of another type throws
		// ClassCastException.
		final Map<Column, IndexableMembership> result = new HashMap<Column, IndexableMembership>();

		final ListIterator<GroupMembership> membershipItor = membership.listIterator();
		IndexableMembership next;
		while (membershipItor.hasNext()) {
			next = (IndexableMembership) membershipItor.next();
			// If two memberships share an owner, the later one replaces the earlier in the map.
			result.put(next.getOwner(), next);
		}

		return result;
	}

	/**
	 * Gathers the table's foreign key groups in their column-group order, which sets the order
	 * tried by inferForeignKeyIndexes.
	 */
	private List<ForeignKeyColumnGroup> collectForeignKeyColumnGroup(final Table table) {
		final List<ForeignKeyColumnGroup> foreignKeyColumnGroupList = new ArrayList<ForeignKeyColumnGroup>();

		for (final ColumnGroup group : table.getColumnGroups()) {
			if (group instanceof ForeignKeyColumnGroup) {
				foreignKeyColumnGroupList.add((ForeignKeyColumnGroup) group);
			}
		}

		return foreignKeyColumnGroupList;
	}

	/**
	 * Reads the index's columns in query order without changing the model; used only to decide
	 * foreign key matching.
	 */
	protected List<IndexColumnSource> getReverseIndexColumnSources(final Schema schema, final Table table, final String index) {
		PerformanceUtil.begin("Reverse Index column sources");

		final List<IndexColumnSource> result = new ArrayList<IndexColumnSource>();

		final String sql = this.getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(), table.getPhysicalName(), index);

		ResultSet rs = null;

		try {
			rs = this.createResultSet(sql);

			while (rs.next()) {
				final String columnName = rs.getString(COLUMN);
				final String order = rs.getString(ORDER);

				// Columns are found by their schema, table and column identifier in the temporary
				// properties, not by searching the table.
				final Object value = this.getTemporaryProperties().get(this.getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
				if (value instanceof Column) {
					final IndexColumnSource indexColumnSource = new IndexColumnSource();
					indexColumnSource.setColumn((Column) value);

					if (ASCENDING.equals(order)) {
						indexColumnSource.setSortType(SortType.ASC);
					} else if (DESCENDING.equals(order)) {
						indexColumnSource.setSortType(SortType.DESC);
					} else {
						indexColumnSource.setSortType(SortType.NONE);
					}

					result.add(indexColumnSource);
				} else {
					// An unresolved column is reported on the console and left out, so the
					// returned list can be shorter than the index.
					final String error1 = MessageFormat.format("[{0}] 테이블에서 [{1}] 컬럼을 찾을 수 없습니다.", table.getPhysicalName(), columnName);
					final String error2 = MessageFormat.format("[{0}] 인덱스의 멤버 [{1}] 컬럼이 올바르지 않습니다.", index, columnName);

					final ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
					errorStream.println(error1);
					errorStream.println(error2);
				}
			}
		} catch (final SQLException e) {
			e.printStackTrace();
			ExerdCore.logError("인덱스 컬럼 분석중 오류가 발생하였습니다.", e);
			final String error = MessageFormat.format("인덱스 컬럼 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			this.close(rs);
		}

		// On a SQLException the list built so far is still returned, which can then fail the size
		// check against a foreign key group.
		PerformanceUtil.finish("Reverse Index column sources");

		return result;
	}

	/**
	 * Creates a membership for each resolved index column and links it to both the group and the
	 * column. Within this class it is reached only for new alternate key and inversion entry
	 * groups.
	 */
	protected void reverseIndexColumns(final Schema schema, final Table table, final IndexableColumnGroup indexableColumnGroup) {
		final String sql = this.getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(), table.getPhysicalName(), indexableColumnGroup.getPhysicalName());

		ResultSet rs = null;

		try {
			PerformanceUtil.begin("Index column reverse query");
			rs = this.createResultSet(sql);
			PerformanceUtil.finish("Index column reverse query");

			// Incremented only for resolved columns, so entry indexes stay contiguous from 0 even
			// when a column is skipped.
			int entryIndex = 0;
			while (rs.next()) {
				PerformanceUtil.begin("Index column reverse");
				final String columnName = rs.getString(COLUMN);
				final String order = rs.getString(ORDER);

				final Object value = this.getTemporaryProperties().get(this.getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
				if (value instanceof Column) {
					final Column column = (Column) value;

					final IndexableMembership indexableMembership = this.createIndexableMembership(indexableColumnGroup);
					indexableMembership.setEntryIndex(entryIndex++);

					if (ASCENDING.equals(order)) {
						indexableMembership.setSortType(SortType.ASC);
					} else if (DESCENDING.equals(order)) {
						indexableMembership.setSortType(SortType.DESC);
					} else {
						indexableMembership.setSortType(SortType.NONE);
					}

					// Attaches the membership to the column; createIndexableMembership has already
					// set its group.
					column.addMembership(indexableMembership);
				} else {
					final String error1 = MessageFormat.format("[{0}] 테이블에서 [{1}] 컬럼을 찾을 수 없습니다.", table.getPhysicalName(), columnName);
					final String error2 = MessageFormat.format("[{0}] 인덱스의 멤버 [{1}] 컬럼이 올바르지 않습니다.", indexableColumnGroup.getPhysicalName(), columnName);

					final ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
					errorStream.println(error1);
					errorStream.println(error2);
				}
				PerformanceUtil.finish("Index column reverse");
			}
		} catch (final SQLException e) {
			e.printStackTrace();
			ExerdCore.logError("인덱스 컬럼 분석중 오류가 발생하였습니다.", e);
			final String error = MessageFormat.format("인덱스 컬럼 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			this.close(rs);
		}
	}

	/**
	 * Chooses the membership type that fits the group: foreign key groups get a column reference,
	 * the other three their own membership kind.
	 */
	private IndexableMembership createIndexableMembership(final IndexableColumnGroup indexableColumnGroup) {
		IndexableMembership o = null;
		if (indexableColumnGroup instanceof PrimaryKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		} else if (indexableColumnGroup instanceof AlternateKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
		} else if (indexableColumnGroup instanceof ForeignKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createColumnReference();
		} else if (indexableColumnGroup instanceof InversionEntryColumnGroup) {
			o = ExerdFactory.eINSTANCE.createInversionEntryMembership();
		} else {
			// Throws for any other group type, so o is never null when setGroup runs.
			Assert.isLegal(false, "알수없는 타입의 컬럼 그룹입니다.");
		}

		o.setGroup(indexableColumnGroup);

		return o;
	}
}
