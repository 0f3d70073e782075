/*
 * Reverse-engineers MySQL table indexes into the diagram model, using columns and foreign-key
 * groups that the document and the temporary-properties map already hold. doReverse walks every
 * table of every schema in the document and reports one progress unit per table, and
 * reverseIndexes runs an index query for each table and passes each row to parseRelationalIndex.
 * That method resolves the index's columns. If an unused foreign-key group has the same column
 * set, it reuses that group as the index and rewrites its member order and sort types. Otherwise
 * it adds a new InversionEntryColumnGroup to the table and gives it one membership per resolved
 * column. SQL errors are logged, printed to the console with the failing SQL and swallowed, so the
 * run goes on.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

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
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.service.reverse.internal.IndexColumnDiagnosis;
import com.quavoto.exerd.product.mysql.service.reverse.internal.IndexColumnSource;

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

/**
 * Extends the shared feature reverse engineer, which supplies the SQL provider, reverse options,
 * document, result-set helpers, logical-name resolver and temporary-properties map used
 * throughout.
 */
public class TableIndexReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Result-set column labels, read by name from the rows of the provider's index and
     * index-column queries.
     */
    private static final String INDEX = "index";
    private static final String NULLABLE = "nullable";
    private static final String TYPE = "type";
    private static final String COMMENT = "comment";
    private static final String COLUMN = "column";
    /**
     * Sort-order strings that the two index-column methods map to SortType.ASC and SortType.DESC;
     * any other value, null included, maps to NONE.
     */
    private static final String ASCENDING = "ASCENDING";
    private static final String DESCENDING = "DESCENDING";

    /**
     * Cached total table count used as the progress-monitor size; -1 means not yet known. If the
     * count query fails or returns no row the field stays -1, and the next call queries again.
     */
    private int tableCount = -1;

    public TableIndexReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * Lets a caller supply the total up front; any value other than -1 makes getTotalTableCount
     * skip its query.
     */
    public void setTableTotalCount(int count) {
        tableCount = count;
    }

    /**
     * Chooses the count query from the owner option: all accessible users, the current user, or
     * the listed target users. The specified case requires at least one target user, and an owner
     * type outside these three leaves sql null, which fails the final assertion.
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

    private int getTotalTableCount() {

        if (tableCount == -1) {

            String sql = getTotalCountSql();
            ResultSet rs = null;

            try {

                rs = createResultSet(sql);
                // The count comes from the first column of the first row; with no row the field
                // keeps its -1.
                if (rs.next()) {
                    tableCount = rs.getInt(1);
                }

            } catch (SQLException e) {
                // The failure is printed as a stack trace, sent to the core log, and written to
                // the console together with the failing SQL. It is then swallowed, so the cached
                // value, still -1, is returned.
                e.printStackTrace();
                ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);
                String error = new StringBuilder(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다)
                        .append("\n") //$NON-NLS-1$
                        .append(e)
                        .append("\n")
                        .append(sql)
                        .toString();

                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }
        }

        return tableCount;
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // The total work is the table count, paired with the single unit reported per table in the
        // loop below.
        monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
        monitor.subTask(Messages.인덱스_분석중___);

        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            for (Table table : schema.getTables()) {
                String target = MessageFormat.format(Messages.인덱스_분석중_schemaName_tableName
                        , new Object[] { schema.getPhysicalName(), table.getPhysicalName() });
                monitor.subTask(target);
                reverseIndexes(schema, table);
                monitor.worked(1);

                // Cancellation is checked once per table, after that table's indexes have been
                // reversed and its progress unit reported.
                checkCancelStatus(monitor);
            }
        }

        monitor.done();
    }

    /**
     * Gathers the table's foreign-key groups in model order. It is called afresh for every index,
     * so groups already claimed by earlier indexes are still listed and are then skipped in
     * inferForeignKeyIndexes.
     */
    private List<ForeignKeyColumnGroup> collectForeignKeyColumnGroup(Table table) {
        List<ForeignKeyColumnGroup> fkcGroupList = new ArrayList<>();
        for (ColumnGroup group : table.getColumnGroups()) {
            if (group instanceof ForeignKeyColumnGroup) {
                fkcGroupList.add((ForeignKeyColumnGroup)group);
            }
        }
        return fkcGroupList;
    }

    /**
     * 지정된 인덱스가 ForeignKeyColumnGroup 를 이용해 재구성 될 수 있으면 , 해당 ForeignKeyColumnGroup 을 반환한다.
     *
     * @param foreignKeyColumnGroupList 인덱스 재구성에 사용될 ForeignKeyColumnGroup 목록
     * @param idxCols 리버스하려는 인덱스를 구성하는 컬럼 목록(인덱스 구성 순서대로 정렬되어 있어야 함)
     * @return ForeignKeyColumnGroup
     */
    private ForeignKeyColumnGroup inferForeignKeyIndexes(
            List<ForeignKeyColumnGroup> foreignKeyColumnGroupList,
            List<IndexColumnSource> idxCols) {

        ForeignKeyColumnGroup inference = null;

        for (ForeignKeyColumnGroup foreignKeyColumnGroup : foreignKeyColumnGroupList) {

            // 이미 인덱스로 사용 중이면 재사용이 불가능 하므로 패스한다.
            if (foreignKeyColumnGroup.isUseIndexing()) {
                continue;
            }

            EList<GroupMembership> memberships = foreignKeyColumnGroup.getMembership();
            IndexColumnDiagnosis result = compareIndexColumnToMembership(idxCols, memberships);

            // A perfect match wins at once. Otherwise the first order-mismatched group is kept as
            // a fallback, and later mismatches do not replace it. Example: groups [B,A] then [A,B]
            // against index (A,B): [B,A] becomes the fallback, then [A,B] matches perfectly and
            // replaces it.
            if (IndexColumnDiagnosis.PERFECT_MATCH == result) {
                inference = foreignKeyColumnGroup;
                break;

            } else if (IndexColumnDiagnosis.ORDER_MISMATCH == result) {
                if (inference == null) {
                    inference = foreignKeyColumnGroup;
                }
            }
        }

        // Only the chosen group has its memberships reordered to the index's column order and sort
        // types.
        if (inference != null) {
            applyIndexColumnToIndexableColumnGroup(idxCols, inference);
        }

        return inference;
    }

    /**
     * Rewrites an existing group's memberships to follow the index: the index columns get entry
     * indexes 0, 1, 2… in index order, each with its sort type. The map lookup finds every column
     * here, because a group is chosen only when each index column appears among its memberships.
     */
    private void applyIndexColumnToIndexableColumnGroup(
            List<IndexColumnSource> idxCols,
            IndexableColumnGroup indexableColumnGroup) {
        EList<GroupMembership> memberships = indexableColumnGroup.getMembership();
        Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);

        int indexEntry = 0;
        ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
        while (idxColIter.hasNext()) {
            IndexColumnSource idxColumn = idxColIter.next();
            IndexableMembership indexableMembership = membershipMap.get(idxColumn.getColumn());
            indexableMembership.setEntryIndex(indexEntry++);
            indexableMembership.setSortType(idxColumn.getSortType());
        }

        // Runs once, after every membership has received its new entry index.
        indexableColumnGroup.rebuildEntryIndex();
    }

    /**
     * 지정된 IndexColumnSource 와 GroupMembership 의 관계(일치, 불일치, 차이 나는 등) 를 반환한다.
     *
     * @param idxCols 분석 대상 인덱스 컬럼 목록
     * @param memberships 분석 대상과 비교할 Membership 목록
     * @return IndexColumnDiagnosis 분석 대상 인덱스의 구성 컬럼과 비교 대상이 어떤 관계인지 알려준다.
     */
    private IndexColumnDiagnosis compareIndexColumnToMembership(
            List<IndexColumnSource> idxCols,
            EList<GroupMembership> memberships) {

        // 구성 항목의 수가 일치하면 일치할 수 있음, 순서가 다를 수 있음
        if (idxCols.size() == memberships.size()) {

            ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
            ListIterator<GroupMembership> membershipItor = memberships.listIterator();
            // Two empty lists stay PERFECT_MATCH because the loop body never runs; this happens,
            // for example, when an index whose columns all failed to resolve meets a group with no
            // members.
            IndexColumnDiagnosis result = IndexColumnDiagnosis.PERFECT_MATCH;

            // Walks both lists in step. The first pair whose member column is not the same Column
            // object as the index column downgrades the result to ORDER_MISMATCH. Columns are
            // compared by object identity, not by name.
            while (idxColIter.hasNext() && membershipItor.hasNext()) {
                IndexColumnSource nextIdx = idxColIter.next();
                GroupMembership nextMembership = membershipItor.next();

                Column owner = nextMembership.getOwner();
                Assert.isNotNull(owner);
                Assert.isNotNull(owner.getPhysicalName());

                // 순서까지 정확히 일치할 경우만 Perfect Match 이다
                if (owner != nextIdx.getColumn()) {
                    result = IndexColumnDiagnosis.ORDER_MISMATCH;
                    break;
                }
            }

            // 순서가 다르다는 것은 내용 자체는 동일 할 수 있음
            if (result == IndexColumnDiagnosis.ORDER_MISMATCH) {

                // An order mismatch stands only if every index column is still a member. Example:
                // index (A,C) against members [A,B] first mismatches at C versus B, then C is
                // missing from the map, giving DIFFERENCE. Index (B,A) against [A,B] stays
                // ORDER_MISMATCH.
                Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);

                // 멤버십에 없는 컬럼이 있으면 불일치 로 판별하자
                idxColIter = idxCols.listIterator();
                while (idxColIter.hasNext()) {
                    IndexColumnSource nextIdx = idxColIter.next();
                    if (!membershipMap.containsKey(nextIdx.getColumn())) {
                        return IndexColumnDiagnosis.DIFFERENCE;
                    }
                }

                // 컬럼 목록 구성 내용은 같으나 순서가 다름
                return result;

            }
            // 순서까지 정확히 일치
            return result;

        }
        // 구성 항목의 개수 자체가 다름
        return IndexColumnDiagnosis.DIFFERENCE;

    }

    /**
     * 지정된 GroupMembership 목록으로 부터 Map 을 생성한다.
     *
     * @param memberships 멤버십 목록
     * @return Column 을 키로 하는 Map
     */
    private Map<Column, IndexableMembership> buildIndexableMembershipMap(
            EList<GroupMembership> memberships) {

        // Keys each membership by its owning column. Every entry is cast to IndexableMembership,
        // so a non-indexable membership raises ClassCastException, and if two memberships share a
        // column only the last is kept.
        Map<Column, IndexableMembership> result = new HashMap<>();
        ListIterator<GroupMembership> membershipItor = memberships.listIterator();
        while (membershipItor.hasNext()) {
            IndexableMembership next = (IndexableMembership)membershipItor.next();
            result.put(next.getOwner(), next);
        }
        return result;
    }

    /**
     * 지정된 테이블의 인덱스를 리버스한다.
     *
     * @param schema 인덱스를 리버스하고자 하는 테이블이 소속된 스키마
     * @param table 인덱스를 리버스하고자 하는 테이블
     */
    private void reverseIndexes(Schema schema, Table table) {
        // The query returns one row per index of the table. An SQLException stops the remaining
        // indexes of this table only; it is caught here, so doReverse moves on to the next table.
        String sql = getSqlProvider().getSelectIndexes(schema.getPhysicalName(), table.getPhysicalName());
        ResultSet rs = null;

        try {
            rs = createResultSet(sql);
            while (rs.next()) {
                parseRelationalIndex(rs, schema, table);
            }

        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.인덱스_분석중_오류가_발생하였습니다)
                .append("\n") //$NON-NLS-1$
                .append(e)
                .append("\n")
                .append(sql)
                .toString();

            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }

    }

    private void parseRelationalIndex(ResultSet rs, Schema schema, Table table) throws SQLException {
        // Name, type and comment are read by label from the current row of the index query.
        String index = rs.getString(INDEX);
        String type = rs.getString(TYPE);
        String comment = rs.getString(COMMENT);

        IndexableColumnGroup indexableColumnGroup = null;

        // 인덱스와 같은 컬럼으로 구성된 ForeignKeyColumnGroup 이 존재하는지 여부를 파악하여
        // ForeignKeyColumnGroup 이 존재 하면 해당 외래키 관계를 IndexableColumnGroup 으로 마킹하고
        // ForeignKeyColumnGroup 이 존재 하지 않으면 InversionEntryColumnGroup 를 새로 생성하면서 이것을 IndexableColumnGroup 에 매핑한다.
        ForeignKeyColumnGroup foreignKeyColumnGroup = inferForeignKeyIndexes(
                collectForeignKeyColumnGroup(table),
                getReverseIndexColumnSources(schema, table, index));

        // Marking the reused group as indexing keeps any later index of the same table from
        // claiming it again.
        if (foreignKeyColumnGroup != null) {
            foreignKeyColumnGroup.setUseIndexing(true);
            indexableColumnGroup = foreignKeyColumnGroup;

        } else {
            // The new group is added to the table before its columns are attached further below.
            indexableColumnGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
            table.getColumnGroups().add(indexableColumnGroup);
        }

        // 위에서 Indexable 컬럼 그룹이 결정 되었으므로 이제 그곳을 기반으로 설정을 채워주도록 하자..

        IndexProperties indexProperties = MySQLFactory.eINSTANCE.createIndexProperties();
        // A null or unrecognized type string falls back to IndexType.NONE through getIndexType.
        indexProperties.setIndexType(getIndexType(type));
        indexableColumnGroup.setPhysicalProperties(indexProperties);

        // 물리명 설정, 논리명 생성
        indexableColumnGroup.setPhysicalName(index, false);
        indexableColumnGroup.setComment(comment);
        getLogicalNameResolver().resolve(indexableColumnGroup);

        // Only a new group needs members; a reused foreign-key group already has them and was
        // reordered in inferForeignKeyIndexes. reverseIndexColumns queries by the group's physical
        // name, so it has to run after that name is set above.
        if (foreignKeyColumnGroup == null) {
            reverseIndexColumns(schema, table, indexableColumnGroup);
        }
    }

    /**
     * 지정된 type 에 대한 IndexType 을 반환한다.
     *
     * @param type 알아내고자 하는 IndexType 의 문자열 표현
     * @return IndexType
     */
    private IndexType getIndexType(String type) {
        // Looks the string up in the generated IndexType enum; when the lookup finds no match it
        // returns null, which becomes NONE, so the properties never receive a null type.
        IndexType indexType = IndexType.get(type);
        if (indexType == null) {
            return IndexType.NONE;
        }
        return indexType;
    }

    /**
     * 지정된 index 를 구성하는 IndexColumnSource 목록을 반환한다.
     *
     * @param schema 인덱스를 리버스하고자 하는 테이블이 소속된 스키마
     * @param table 인덱스를 리버스하고자 하는 테이블
     * @param index 필요한 IndexColumnSource 를 알아내고자 하는 대상 인덱스
     * @return IndexColumnSource 목록
     */
    protected List<IndexColumnSource> getReverseIndexColumnSources(Schema schema, Table table, String index) {
        // Collects the index's columns in the order the query returns them, and
        // inferForeignKeyIndexes treats that order as the index order.
        List<IndexColumnSource> result = new ArrayList<>();

        // 지정된 인덱스를 구성하는 컬럼 목록
        String sql = getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(), table.getPhysicalName(), index);

        ResultSet rs = null;
        try {

            rs = createResultSet(sql);
            while (rs.next()) {
                String columnName = rs.getString(COLUMN);
                // 정렬 순서는 조회 결과에서 읽지 않음
                String order = null;

                // Columns are resolved through the temporary-properties map, keyed by schema,
                // table and column name. A missing key or a non-Column value is reported on the
                // console and skipped, so the list can be shorter than the index.
                Object value = getTemporaryProperties().get(getColumnIdentifier(
                        schema.getPhysicalName(), table.getPhysicalName(), columnName));

                if (value instanceof Column) {
                    IndexColumnSource ics = new IndexColumnSource();
                    ics.setColumn((Column)value);

                    if (ASCENDING.equals(order)) {
                        ics.setSortType(SortType.ASC);
                    } else if (DESCENDING.equals(order)) {
                        ics.setSortType(SortType.DESC);
                    } else {
                        ics.setSortType(SortType.NONE);
                    }

                    result.add(ics);

                } else {
                    String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다,
                            new Object[] { table.getPhysicalName(), columnName });
                    String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다,
                            new Object[] { index, columnName });

                    ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
                    errorStream.println(error1);
                    errorStream.println(error2);
                }
            }

        } catch (SQLException e) {
            // On SQL failure the error is reported and the columns gathered so far are still
            // returned.
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다)
                .append("\n") //$NON-NLS-1$
                .append(e)
                .append("\n")
                .append(sql)
                .toString();

            ErdConsole.getSingleton().getErrorStream().println(error);

        } finally {
            close(rs);
        }

        return result;
    }

    /**
     * 지정된 IndexableColumnGroup 에 인덱스를 구성하는 컬럼 목록 정보를 추가한다.
     *
     * IndexableColumnGroup 이 추가될 대상 테이블의 컬럼에 인덱스 참조가 생성 되게 해야한다.
     *
     * @param schema 인덱스를 리버스하고자 하는 테이블이 소속된 스키마
     * @param table 인덱스를 리버스하고자 하는 테이블
     * @param indexableColumnGroup 인덱스 컬럼 리버스하려는 그룹
     */
    protected void reverseIndexColumns(Schema schema, Table table,
            IndexableColumnGroup indexableColumnGroup) {
        // Runs the same index-column query as getReverseIndexColumnSources, but here it creates a
        // membership on each resolved column instead of building a list.
        String sql = getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(),
                table.getPhysicalName(), indexableColumnGroup.getPhysicalName());

        ResultSet rs = null;
        try {

            rs = createResultSet(sql);

            // entryIndex advances only for resolved columns, so positions stay contiguous.
            // Example: with rows A, X (unresolved), B, column A gets 0 and column B gets 1.
            int entryIndex = 0;
            while (rs.next()) {
                String columnName = rs.getString(COLUMN);

                // 정렬 순서는 조회 결과에서 읽지 않음
                String order = null;

                Object value = getTemporaryProperties().get(getColumnIdentifier(
                        schema.getPhysicalName(), table.getPhysicalName(), columnName));

                if (value instanceof Column) {
                    Column column = (Column)value;

                    // The membership's type follows the group's class, and the group is set on it
                    // before it is added to the column below.
                    IndexableMembership indexableMembership = createIndexableMembership(indexableColumnGroup);
                    indexableMembership.setEntryIndex(entryIndex++);

                    if (ASCENDING.equals(order)) {
                        indexableMembership.setSortType(SortType.ASC);
                    } else if (DESCENDING.equals(order)) {
                        indexableMembership.setSortType(SortType.DESC);
                    } else {
                        indexableMembership.setSortType(SortType.NONE);
                    }

                    // 컬럼에 IndexableMembership 을 추가함
                    column.addMembership(indexableMembership);

                } else {
                    String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다,
                            new Object[] { table.getPhysicalName(), columnName });
                    String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다,
                            new Object[] { indexableColumnGroup.getPhysicalName(), columnName });

                    ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
                    errorStream.println(error1);
                    errorStream.println(error2);
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다)
                .append("\n") //$NON-NLS-1$
                .append(e)
                .append("\n")
                .append(sql)
                .toString();

            ErdConsole.getSingleton().getErrorStream().println(error);

        } finally {
            close(rs);
        }
    }

    /**
     * 지정된 IndexableColumnGroup 에 적합한 IndexableMembership 을 생성한다.
     *
     * @param indexableColumnGroup IndexableMembership 을 생성할 대상
     * @return IndexableMembership
     */
    private IndexableMembership createIndexableMembership(IndexableColumnGroup indexableColumnGroup) {
        // Within this class only new InversionEntryColumnGroup instances reach here; the other
        // branches serve callers of the protected reverseIndexColumns. A group of any other class
        // fails the isLegal assertion, which throws IllegalArgumentException before the cast
        // below.
        Object membership = null;

        if (indexableColumnGroup instanceof PrimaryKeyColumnGroup) {
            membership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
        } else if (indexableColumnGroup instanceof AlternateKeyColumnGroup) {
            membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
        } else if (indexableColumnGroup instanceof ForeignKeyColumnGroup) {
            membership = ExerdFactory.eINSTANCE.createColumnReference();
        } else if (indexableColumnGroup instanceof InversionEntryColumnGroup) {
            membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
        } else {
            Assert.isLegal(false, Messages.알수없는_타입의_컬럼그룹입니다);
        }

        ((IndexableMembership)membership).setGroup(indexableColumnGroup);
        return (IndexableMembership)membership;
    }
}
