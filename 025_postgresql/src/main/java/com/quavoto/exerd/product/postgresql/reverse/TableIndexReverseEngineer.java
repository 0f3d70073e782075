/*
 * Reads PostgreSQL index definitions for every table already in the document model and turns each
 * one into an indexable column group on that table. For each index row it first reads the index's
 * columns and tries to match them against the table's foreign key column groups that are not yet
 * marked as using indexing. If one matches, that group is reused and its memberships are reordered
 * to follow the index. Otherwise a new alternate key group (unique) or inversion entry group
 * (non-unique) is created, and its memberships are built from a second column query. Columns are
 * looked up in, and finished groups stored in, the shared temporary properties map, so the table
 * columns must be registered there before doReverse runs.
 */
package com.quavoto.exerd.product.postgresql.reverse;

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
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.reverse.internal.IndexColumnDiagnosis;
import com.quavoto.exerd.product.postgresql.reverse.internal.IndexColumnSource;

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

public class TableIndexReverseEngineer extends FeatureReverseEngineerImpl {

	/**
	 * Column labels read from the index and index-column result sets; ASCENDING and DESCENDING are
	 * the values compared against the order column.
	 */
	private static final String SCHEMA = "schema";
	private static final String TABLE = "table";
	private static final String INDEX = "index";
	private static final String TYPE = "type";
	private static final String COMMENT = "comment";
	private static final String COLUMN = "column";
	private static final String ORDER = "order";
	private static final String ASCENDING = "ASC";
	private static final String DESCENDING = "DESC";
	private static final String PRIMARY = "PRIMARY";
	private static final String IS_UNIQUE = "is_unique";
	private static final String TABLESPACE = "tablespace";
	private static final String NULLS = "nulls";
	private static final String CONDITION = "condition";
	private static final String COLLATION = "collation";
	private static final String OPCLASS = "opclass";

	/**
	 * -1 means the table count is not known yet; getTotalTableCount runs the count query only
	 * while the field still holds -1.
	 */
	private int tableCount = -1;

	public TableIndexReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Any value other than -1 set here makes getTotalTableCount skip its count query.
	 */
	public void setTableTotalCount(int count) {
		this.tableCount = count;
	}

	/**
	 * Picks the count query from the owner option; SPECIFIED requires at least one target user,
	 * and an owner type matching none of the three branches fails the final assert.
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForAllUsers();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * Caches the count on success; if the query fails or returns no row the field stays -1, so the
	 * next call queries again and -1 reaches beginTask, which Eclipse treats as an unknown amount
	 * of work.
	 */
	private int getTotalTableCount() {
		if (this.tableCount == -1) {
			String sql = getTotalCountSql();
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				if (rs.next()) {
					this.tableCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.TableIndexReverseEngineer_5, e);

				String error = Messages.TableIndexReverseEngineer_6 + "\n" + e + "\n" + sql;
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		return this.tableCount;
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// Each table reports one unit of work, so the total matches the count query's result when
		// it covers the same tables.
		monitor.beginTask("", getTotalTableCount());
		monitor.subTask(Messages.TableIndexReverseEngineer_7);

		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			for (Table table : schema.getTables()) {
				String target = MessageFormat.format(Messages.TableIndexReverseEngineer_8, schema.getPhysicalName(),
						table.getPhysicalName());
				monitor.subTask(target);
				reverseIndexes(schema, table);
				monitor.worked(1);
				// Cancellation is checked only between tables, so an index read already in
				// progress finishes first.
				checkCancelStatus(monitor);
			}
		}
		monitor.done();
	}

	/**
	 * 
	 * テーブルが持つ外部キーカラムグループを収集する
	 * 
	 * @param table
	 * @return
	 */
	private List<ForeignKeyColumnGroup> collectForeignKeyColumnGroup(Table table) {
		// Keeps the table's foreign key groups in their original order, and that order decides
		// which candidate inferForeignKeyIndexes prefers.
		List<ForeignKeyColumnGroup> fkcGroupList = new ArrayList<ForeignKeyColumnGroup>();
		for (ColumnGroup group : table.getColumnGroups()) {
			if (group instanceof ForeignKeyColumnGroup) {
				fkcGroupList.add((ForeignKeyColumnGroup) group);
			}
		}
		return fkcGroupList;
	}

	/**
	 * 
	 * 引数で与えられたインデックスカラム情報をもとに、まだインデックス化されていない外部キーカラムグループに対する推測処理を行い該当する外部キーカラムグループを返却する
	 * 
	 * @param foreignKeyColumnGroupList
	 * @param idxCols
	 * @return
	 */
	private ForeignKeyColumnGroup inferForeignKeyIndexes(List<ForeignKeyColumnGroup> foreignKeyColumnGroupList,
			List<IndexColumnSource> idxCols) {

		// 初期状態はnull
		ForeignKeyColumnGroup inference = null;

		// A perfect match wins immediately; otherwise the first order mismatch is kept. Example:
		// groups A (order mismatch) then B (perfect match) picks B, while A then C, both order
		// mismatches, picks A.
		for (ForeignKeyColumnGroup foreignKeyColumnGroup : foreignKeyColumnGroupList) {
			// すでにインデックス情報を保持している外部キーはスキップ
			if (foreignKeyColumnGroup.isUseIndexing()) {
				continue;
			}

			// メンバーシップの情報を取得
			EList<GroupMembership> memberships = foreignKeyColumnGroup.getMembership();

			// 戻り値の判定項目
			IndexColumnDiagnosis result = compareIndexColumnToMembership(idxCols, memberships);

			if (IndexColumnDiagnosis.PERFECT_MATCH == result) {
				// 完全マッチの場合は抜ける
				inference = foreignKeyColumnGroup;
				break;
			}

			if (IndexColumnDiagnosis.ORDER_MISMATCH == result) {
				// 順序ちがい且つinferenceに何も割り当てられていない場合には仮で割り当てる
				if (inference == null) {
					// さらに別の外部キーカラムグループが順序を含めて完全一致する場合があるかもしれないので続ける
					inference = foreignKeyColumnGroup;
				}
			}
		}

		// inferenceが割当済みの場合はリバースしたインデックス情報を転写
		if (inference != null) {
			// The chosen group's memberships take the index's order and sort types before
			// parseRelationalIndex flags it as using indexing.
			applyIndexColumnToIndexableColumnGroup(idxCols, inference);
		}

		return inference;

	}

	/**
	 * 
	 * 引数で与えられたインデックスカラム情報を、IndexableColumnGroupに対し上書きする
	 * 
	 * @param idxCols
	 * @param indexableColumnGroup
	 */
	private void applyIndexColumnToIndexableColumnGroup(List<IndexColumnSource> idxCols,
			IndexableColumnGroup indexableColumnGroup) {

		// メンバーシップ情報取得
		EList<GroupMembership> memberships = indexableColumnGroup.getMembership();
		// カラムとのマッピング情報を取得
		Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);

		// インデックスカラム情報を先頭からメンバーシップに適用していく
		int indexEntry = 0;
		// Example: index columns (b DESC, a ASC) on a group with memberships a, b give b entry 0
		// with DESC and a entry 1 with ASC. Every index column must have a membership in the map,
		// which the comparison has already confirmed for the groups passed in.
		ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
		while (idxColIter.hasNext()) {
			IndexColumnSource idxColumn = idxColIter.next();
			IndexableMembership indexableMembership = membershipMap.get(idxColumn.getColumn());
			indexableMembership.setEntryIndex(indexEntry++);
			indexableMembership.setSortType(idxColumn.getSortType());
		}

		// 適用したあと索引順序を整理
		indexableColumnGroup.rebuildEntryIndex();

	}

	/**
	 * Returns DIFFERENCE when the sizes differ or an index column is not a member, PERFECT_MATCH
	 * when both lists hold the same Column objects in the same positions, and ORDER_MISMATCH
	 * otherwise. Example: index (a, b) against members (b, a) gives ORDER_MISMATCH, and (a, c)
	 * against (a, b) gives DIFFERENCE. Two empty lists give PERFECT_MATCH.
	 */
	private IndexColumnDiagnosis compareIndexColumnToMembership(List<IndexColumnSource> idxCols,
			EList<GroupMembership> memberships) {

		// サイズがちがう時点で一致しない関係
		if (idxCols.size() != memberships.size()) {
			return IndexColumnDiagnosis.DIFFERENCE;
		}

		// インデックスカラム情報とメンバーシップ(カラム対応付け)情報のイテレータを生成
		ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
		ListIterator<GroupMembership> membershipItor = memberships.listIterator();
		IndexColumnDiagnosis result;

		// 先頭から要素を一つづつ順番に読み取ってみる
		result = IndexColumnDiagnosis.PERFECT_MATCH;
		while (idxColIter.hasNext() && membershipItor.hasNext()) {
			IndexColumnSource nextIdx = idxColIter.next();
			GroupMembership nextMembership = membershipItor.next();

			Column owner = nextMembership.getOwner();
			// Every membership must have an owner column with a physical name, or the assert
			// fails.
			Assert.isNotNull(owner);
			Assert.isNotNull(owner.getPhysicalName());

			// Columns are compared by object identity, not by name.
			if (owner != nextIdx.getColumn()) {
				result = IndexColumnDiagnosis.ORDER_MISMATCH;
				break;
			}

		}

		// 順序差の場合は集合の関係にあるかチェックしてみる
		if (result == IndexColumnDiagnosis.ORDER_MISMATCH) {
			// The sizes are already known to be equal here, so it is enough to check that each
			// index column is a member.
			Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);
			// もしインデックスカラムが、membership mapに含まれない要素を持っていたなら、
			// 差異がある関係と判断する
			idxColIter = idxCols.listIterator();
			while (idxColIter.hasNext()) {
				IndexColumnSource nextIdx = idxColIter.next();
				if (membershipMap.containsKey(nextIdx.getColumn())) {
					continue;
				} else {
					result = IndexColumnDiagnosis.DIFFERENCE;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Casts every membership to IndexableMembership, so the group must hold only that kind. The
	 * map is keyed by owner column, and a later membership with the same owner replaces an earlier
	 * one.
	 */
	private Map<Column, IndexableMembership> buildIndexableMembershipMap(EList<GroupMembership> memberships) {
		Map<Column, IndexableMembership> result = new HashMap<Column, IndexableMembership>();
		ListIterator<GroupMembership> membershipItor = memberships.listIterator();
		while (membershipItor.hasNext()) {
			IndexableMembership next = (IndexableMembership) membershipItor.next();
			result.put(next.getOwner(), next);
		}
		return result;
	}

	/**
	 * Relationicalの索引を抽出します。
	 * 
	 * @param schema
	 * @param table
	 */
	private void reverseIndexes(Schema schema, Table table) {

		// One query per table; each row it returns describes one index and is handled by
		// parseRelationalIndex.
		String sql = getSqlProvider().getSelectIndexes(schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);

			while (rs.next()) {
				parseRelationalIndex(rs, schema, table);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableIndexReverseEngineer_9, e);

			String error = Messages.TableIndexReverseEngineer_10 + "\n"
					+ e + "\n" + sql;
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}
	}

	private void parseRelationalIndex(ResultSet rs, Schema schema, Table table)
			throws SQLException {
		// カラムグループの属性取得
		String index = rs.getString(INDEX);
		// The type column must not be NULL, since it is upper-cased directly before being looked
		// up as an index method.
		String type = rs.getString(TYPE).toUpperCase();
		boolean isUnique = rs.getBoolean(IS_UNIQUE);
		String comment = rs.getString(COMMENT);
		String tablespace = rs.getString(TABLESPACE);
		String condition = rs.getString(CONDITION);

		// インデックスカラムグループ
		IndexableColumnGroup indexableColumnGroup = null;

		// 外部キー索引の取得を試みる
		ForeignKeyColumnGroup foreignKeyColumnGroup = inferForeignKeyIndexes(
				collectForeignKeyColumnGroup(table), getReverseIndexColumnSources(schema, table,
						index));

		// 外部キー索引を採用する場合について
		if (foreignKeyColumnGroup != null) {
			// 外部キーインデックスを利用しているフラグ
			foreignKeyColumnGroup.setUseIndexing(true);
			indexableColumnGroup = foreignKeyColumnGroup;
		} else {
			// 外部キー索引以外の場合について
			if (isUnique) {
				AlternateKeyColumnGroup alternateKeyColumnGroup = ExerdFactory.eINSTANCE
						.createAlternateKeyColumnGroup();
				indexableColumnGroup = alternateKeyColumnGroup;
				// New groups join the table before their columns are read; reverseIndexColumns
				// removes them again if no column resolves.
				table.getColumnGroups().add(indexableColumnGroup);
			} else {
				indexableColumnGroup = ExerdFactory.eINSTANCE
						.createInversionEntryColumnGroup();
				table.getColumnGroups().add(indexableColumnGroup);
			}
		}

		// 物理プロパティ更新
		IndexProperties indexProperties = (IndexProperties) indexableColumnGroup
				.getPhysicalProperties();
		indexProperties.setMethodKind(getIndexType(type));
		indexProperties.setTablespace(tablespace);

		// Strips one leading "(" and one trailing ")". Example: "(a > 0)" becomes "a > 0", while
		// "a > 0" is left unchanged.
		if (condition != null) {
			if (condition.indexOf("(") == 0) {
				condition = condition.substring(condition.indexOf("(") + 1,
						condition.length());
			}
			if (condition.lastIndexOf(")") == condition.length() - 1) {
				condition = condition.substring(0, condition.lastIndexOf(")"));
			}
		}

		indexProperties.setCondition(condition);

		// カラムグループ名、コメント更新
		indexableColumnGroup.setPhysicalName(index, false);
		indexableColumnGroup.setComment(comment);
		getLogicalNameResolver().resolve(indexableColumnGroup);

		// RelationalIndexから追加されたカラムグループは別処理で属性情報を取得
		if (foreignKeyColumnGroup == null) {
			reverseIndexColumns(schema, table, indexableColumnGroup);
		}

		// カラムグループをテンポラリマップに格納
		getTemporaryProperties().put(
				getIndexIdentifier(schema.getPhysicalName(), table
						.getPhysicalName(), index), indexableColumnGroup);
	}

	/**
	 * <p>
	 * インデックス定義に紐づく列情報を取得します。
	 * </p>
	 * 
	 * @param schema
	 *            スキーマ
	 * @param table
	 *            テーブル
	 * @param index
	 *            インデックス
	 * @return インデックスに関するカラム情報のリスト
	 */
	protected List<IndexColumnSource> getReverseIndexColumnSources(
			Schema schema, Table table, String index) {

		// 返却用リスト
		List<IndexColumnSource> result = new ArrayList<IndexColumnSource>();

		// カラム情報のSQLについて
		String sql = getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(),
				table.getPhysicalName(), index);
		ResultSet rs = null;

		// カラム情報を取得
		try {
			rs = createResultSet(sql);
			while (rs.next()) {
				// Columns that are missing from the temporary properties are reported on the
				// console and left out, so the returned list can be shorter than the index.
				String columnName = rs.getString(COLUMN);
				String order = rs.getString(ORDER);

				Object value = getTemporaryProperties().get(
						getColumnIdentifier(schema.getPhysicalName(), table
								.getPhysicalName(), columnName));
				if (value instanceof Column) {
					IndexColumnSource ics = new IndexColumnSource();
					ics.setColumn((Column) value);
					// Only the exact values "ASC" and "DESC" set a direction; anything else,
					// including null, becomes NONE.
					if (ASCENDING.equals(order)) {
						ics.setSortType(SortType.ASC);
					} else if (DESCENDING.equals(order)) {
						ics.setSortType(SortType.DESC);
					} else {
						ics.setSortType(SortType.NONE);
					}

					result.add(ics);
				} else {
					String error1 = MessageFormat.format(Messages.TableIndexReverseEngineer_15, table
									.getPhysicalName(), columnName);
					String error2 = MessageFormat.format(Messages.TableIndexReverseEngineer_16, index,
									columnName);
					ErdConsolePrintStream errorStream = ErdConsole.getSingleton()
							.getErrorStream();
					errorStream.println(error1);
					errorStream.println(error2);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableIndexReverseEngineer_17, e);

			String error = Messages.TableIndexReverseEngineer_18 + "\n"
					+ e + "\n" + sql;
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}

		// After a SQLException the rows gathered before the failure are returned, and the list may
		// be empty.
		return result;

	}

	/**
	 * <p>
	 * インデックス定義に紐づく列情報を取得し、メンバーシップとして登録します。
	 * </p>
	 * 
	 * @param schema
	 *            スキーマ
	 * @param table
	 *            テーブル
	 * @param indexableColumnGroup
	 *            インデックス
	 */
	protected void reverseIndexColumns(Schema schema, Table table,
			IndexableColumnGroup indexableColumnGroup) {
		// カラム情報のSQLについて
		String sql = getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(),
				table.getPhysicalName(), indexableColumnGroup.getPhysicalName());
		ResultSet rs = null;

		// カラム情報を取得
		try {
			rs = createResultSet(sql);

			// Counts only resolved columns, so entry indexes run from 0 without gaps even when
			// some columns are skipped.
			int entryIndex = 0;
			while (rs.next()) {
				String columnName = rs.getString(COLUMN);
				String order = rs.getString(ORDER);
				String nulls = rs.getString(NULLS);

				String collation = null;
				// Collation is read only from version 9.1 on. Older versions leave it null.
				if (getSqlProvider().isVersionAtLeast(9, 1)) {
					collation = rs.getString(COLLATION);
				}

				String opclass = rs.getString(OPCLASS);

				Object value = getTemporaryProperties().get(
						getColumnIdentifier(schema.getPhysicalName(), table
								.getPhysicalName(), columnName));
				if (value instanceof Column) {
					Column column = (Column) value;

					// When called from parseRelationalIndex, the group is an alternate key or
					// inversion entry group, so the matching membership kind is created.
					IndexableMembership indexableMembership = createIndexableMembership(indexableColumnGroup);
					indexableMembership.setEntryIndex(entryIndex++);
					if (ASCENDING.equals(order)) {
						indexableMembership.setSortType(SortType.ASC);
					} else if (DESCENDING.equals(order)) {
						indexableMembership.setSortType(SortType.DESC);
					} else {
						indexableMembership.setSortType(SortType.NONE);
					}

					// Attaching the membership to the column is what puts the column into the
					// group.
					column.addMembership(indexableMembership);

					IndexableMembershipProperties properties = (IndexableMembershipProperties) indexableMembership
							.getPhysicalProperties();
					// The nulls value must not be null. Example: "NULLS LAST" sets false, and any
					// text without "LAST", such as "NULLS FIRST", sets true.
					if (nulls.contains("LAST")) {
						properties.setNulls(false);
					} else {
						properties.setNulls(true);
					}
					properties.setOpclass(opclass);
					properties.setCollation(collation);
				} else {
					String error1 = MessageFormat.format(Messages.TableIndexReverseEngineer_20, table
									.getPhysicalName(), columnName);
					String error2 = MessageFormat.format(Messages.TableIndexReverseEngineer_21,
									indexableColumnGroup.getPhysicalName(), columnName);
					ErdConsolePrintStream errorStream = ErdConsole.getSingleton()
							.getErrorStream();
					errorStream.println(error1);
					errorStream.println(error2);
				}
			}

			// カラムが追加されなかったインデックスは削除
			if (entryIndex == 0) {
				// An index none of whose columns resolved leaves no group on the table.
				table.getColumnGroups().remove(indexableColumnGroup);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableIndexReverseEngineer_22, e);

			String error = Messages.TableIndexReverseEngineer_23 + "\n"
					+ e + "\n" + sql;
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}
	}

	/**
	 * カラムグループインスタンスに該当するメンバーシップインスタンスを返します。
	 * 
	 * @param indexableColumnGroup
	 * @return
	 */
	private IndexableMembership createIndexableMembership(
			IndexableColumnGroup indexableColumnGroup) {
		Object o = null;
		// Selects the membership class matching the group's concrete type; any other group type
		// fails Assert.isLegal, which throws before the cast below is reached.
		if (indexableColumnGroup instanceof PrimaryKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		} else if (indexableColumnGroup instanceof AlternateKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
		} else if (indexableColumnGroup instanceof ForeignKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createColumnReference();
		} else if (indexableColumnGroup instanceof InversionEntryColumnGroup) {
			o = ExerdFactory.eINSTANCE.createInversionEntryMembership();
		} else {
			Assert.isLegal(false, Messages.TableIndexReverseEngineer_24);
		}

		((IndexableMembership) o).setGroup(indexableColumnGroup);

		return (IndexableMembership) o;
	}

	private IndexMethodKind getIndexType(String type) {

		// An upper-cased method name with no matching IndexMethodKind gives null, which is mapped
		// to NONE.
		IndexMethodKind indexType = IndexMethodKind.get(type);
		if (indexType == null) {
			return IndexMethodKind.NONE;
		}

		return indexType;
	}
}
