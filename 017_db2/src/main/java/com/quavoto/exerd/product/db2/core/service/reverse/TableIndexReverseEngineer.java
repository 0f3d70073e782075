/*
 * Reverse-engineers the indexes of every table in the document's database model into indexable
 * column groups. For each table it queries the index list, and each row either reuses a primary or
 * alternate key group already registered in the shared temporary properties, becomes a new
 * alternate key when its kind is UNIQUE, or is matched against the table's foreign key groups that
 * do not yet use indexing. A row that matches none of these becomes a new inversion entry group.
 * Newly created groups get their memberships from a second query over the index's columns, with
 * entry order and sort direction taken from the result rows. Column and key group lookups depend
 * on entries already present in the temporary properties.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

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
import com.quavoto.exerd.product.db2.core.service.reverse.internal.IndexColumnDiagnosis;
import com.quavoto.exerd.product.db2.core.service.reverse.internal.IndexColumnSource;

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
 * 인덱스 역설계.
 * 
 * 이 엔진은 아래 엔진들 이후에 실행된다.
 * - {@link TableColumnReverseEngineer}
 * - {@link TableConstraintReverseEngineer}
 */
public class TableIndexReverseEngineer extends FeatureReverseEngineerImpl 
{
	private static final String SCHEMA = "schema"; //$NON-NLS-1$
	private static final String TABLE = "table"; //$NON-NLS-1$
	private static final String INDEX = "index"; //$NON-NLS-1$
	/**
	 * Result-set labels read by parseRelationalIndex for the index name, its kind and its comment.
	 */
	private static final String KIND = "kind"; //$NON-NLS-1$
	private static final String COMMENT = "comment"; //$NON-NLS-1$
	
	private static final String COLUMN = "column"; //$NON-NLS-1$
	private static final String ORDER = "order"; //$NON-NLS-1$
	/**
	 * Sort values expected in the order column; any other value, including null, maps to
	 * SortType.NONE.
	 */
	private static final String ASCENDING = "ASCENDING"; //$NON-NLS-1$
	private static final String DESCENDING = "DESCENDING"; //$NON-NLS-1$	
	
    private static final String PRIMARY = "PRIMARY"; //$NON-NLS-1$
    /**
     * Only UNIQUE is compared against the kind column, so a primary or non-unique index with no
     * registered key group goes down the foreign key or inversion entry path.
     */
    private static final String UNIQUE = "UNIQUE"; //$NON-NLS-1$
    private static final String NON_UNIQUE = "NON-UNIQUE"; //$NON-NLS-1$

    /**
     * -1 means the count is not known yet; it is set by setTableTotalCount or by a lazy count
     * query, and it stays -1 when that query fails or returns no row, so the next call queries
     * again.
     */
    private int tableCount = -1;
    
    
	public TableIndexReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

    /**
     * A caller that already holds the count can pass it here so that no count query runs; passing
     * -1 keeps the lazy query.
     */
    public void setTableTotalCount(int count) {
        tableCount = count;
    }

    /**
     * Chooses the count query from the owner option; SPECIFIED needs at least one target user, and
     * any other type leaves sql null and fails the assertion.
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
                if (rs.next()) {
                    tableCount = rs.getInt(1);
                }
            } catch (SQLException e) {
                // The failure is logged and printed to the console with the SQL but not rethrown,
                // so the method returns the unchanged tableCount.
                e.printStackTrace();
                ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);
                
                String error = new StringBuilder(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다)
                .append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }
        }
        
        return tableCount;
    }
    
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// One unit of work is planned per table, using the counted total as the task size.
		monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
        monitor.subTask(Messages.인덱스_분석중___);
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            for (Table table : schema.getTables()) {
                
                String target = MessageFormat.format(Messages.인덱스_분석중_schemaName_tableName, 
                        schema.getPhysicalName(), table.getPhysicalName());
                monitor.subTask(target);
                
                reverseIndexes(schema, table);
                
                monitor.worked(1);
                // Cancellation is checked between tables, only after the current table's indexes
                // are fully processed.
                checkCancelStatus(monitor);
            }
        }
		
		monitor.done();
	}

	
	/*
	 * 테이블의 외부키컬럼그룹들을 얻는다.
	 */
	private List<ForeignKeyColumnGroup> collectForeignKeyColumnGroup(Table table) {
	    // Keeps the table's own column group order, which decides which foreign key wins when
	    // several match.
	    List<ForeignKeyColumnGroup> fkcGroupList = new ArrayList<ForeignKeyColumnGroup>();
	    
	    for (ColumnGroup group : table.getColumnGroups()) {
	        if (group instanceof ForeignKeyColumnGroup) {
	            fkcGroupList.add((ForeignKeyColumnGroup) group);
	        }
	    }
	    
	    
	    return fkcGroupList;
	}
	

	/*
	 * 인덱스의 컬럼 목록을 조사하여, 일반인덱스가 외부키 컬럼을 등에 업어 구현된것인지
	 * 검사한다. 외부키인덱스가 아니면 null이 리턴된다. 
	 */
	private ForeignKeyColumnGroup inferForeignKeyIndexes(
	        List<ForeignKeyColumnGroup> foreignKeyColumnGroupList, List<IndexColumnSource> idxCols) 
	{
	    // Groups already marked as using indexing are skipped, so each foreign key group is
	    // claimed by at most one index. The first PERFECT_MATCH wins at once; otherwise the first
	    // ORDER_MISMATCH is kept. For example, index (B,A) against foreign key (A,B) gives
	    // ORDER_MISMATCH and is chosen unless a later group matches perfectly.
	    ForeignKeyColumnGroup inference = null;
	    
        for (ForeignKeyColumnGroup foreignKeyColumnGroup : foreignKeyColumnGroupList) {
            if (foreignKeyColumnGroup.isUseIndexing()) {
                continue;
            }
            
            EList<GroupMembership> memberships = foreignKeyColumnGroup.getMembership();
            // 모든 멤버를 비교하기 때문에 리스트구조가 필요함
            IndexColumnDiagnosis result = compareIndexColumnToMembership(idxCols, memberships);
            
            if (IndexColumnDiagnosis.PERFECT_MATCH == result) {
                inference = foreignKeyColumnGroup;
                break;
            } else if (IndexColumnDiagnosis.ORDER_MISMATCH == result) {
                
                if (inference == null) {
                    inference = foreignKeyColumnGroup;
                }
            }
        }
	    
	    if (inference != null) {
	        // The chosen group's memberships are rewritten to follow the index column order and
	        // sort types.
	        applyIndexColumnToIndexableColumnGroup(idxCols, inference);
	    }
	    
	    return inference;
	}


    /**
     * Relies on compareIndexColumnToMembership having confirmed that every index column has a
     * membership; otherwise get returns null and the next call fails. Entry indexes are assigned
     * 0..n-1 in index order before rebuildEntryIndex is called.
     */
    private void applyIndexColumnToIndexableColumnGroup(List<IndexColumnSource> idxCols, IndexableColumnGroup indexableColumnGroup) {

        EList<GroupMembership> memberships = indexableColumnGroup.getMembership();
        Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);
        
        int indexEntry = 0;
        ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
        
        // 인덱스 컬럼 순서대로 기존 멤버쉽의 순서와 정렬을 설정한다.
        while (idxColIter.hasNext()) {
            IndexColumnSource idxColumn = idxColIter.next();
            
            // 비교 단계에서 모든 인덱스 컬럼이 멤버쉽에 있음을 확인했으므로 nullchecking은 안함.
            IndexableMembership indexableMembership = membershipMap.get(idxColumn.getColumn());
            // Example: index (B DESC, A ASC) over memberships A,B gives B entry 0 with DESC and A
            // entry 1 with ASC.
            indexableMembership.setEntryIndex(indexEntry++);
            indexableMembership.setSortType(idxColumn.getSortType());
        }

        indexableColumnGroup.rebuildEntryIndex();
    }


    /*
	 * 두개의 컬럼목록을 비교한다.
	 */
    private IndexColumnDiagnosis compareIndexColumnToMembership(List<IndexColumnSource> idxCols, 
            EList<GroupMembership> memberships) 
	{
	    // Lists of different sizes are a DIFFERENCE at once. Same-sized lists are walked in step,
	    // and the first position whose columns differ downgrades the result to ORDER_MISMATCH. Two
	    // empty lists give PERFECT_MATCH.
	    if (idxCols.size() == memberships.size()) {
	        ListIterator<IndexColumnSource> idxColIter = idxCols.listIterator();
	        ListIterator<GroupMembership> membershipItor = memberships.listIterator();

	        IndexColumnDiagnosis result = IndexColumnDiagnosis.PERFECT_MATCH;
	        
	        while (idxColIter.hasNext() && membershipItor.hasNext()) {
	            IndexColumnSource nextIdx = idxColIter.next();
	            GroupMembership nextMembership = membershipItor.next();
	            
	            Column owner = nextMembership.getOwner();
	            // Each membership must have an owner column that has a physical name.
	            Assert.isNotNull(owner);
	            Assert.isNotNull(owner.getPhysicalName());
	            
	            // Columns are compared by reference, not by name.
	            if (owner != nextIdx.getColumn()) {
	                result = IndexColumnDiagnosis.ORDER_MISMATCH;
	                break;
	            }
	        }
	        
	        // On an order mismatch, every index column must still belong to the group. For
	        // example, (A,C) against (A,B) becomes DIFFERENCE, while (B,A) against (A,B) stays
	        // ORDER_MISMATCH.
	        if (result == IndexColumnDiagnosis.ORDER_MISMATCH) {
	            // 멤버쉽 기반으로 map을 만든다.
                Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);

	            
	            // 이 map에 없는 인덱스 컬럼이 있으면 DIFFERENCE 로 판정한다.
	            idxColIter = idxCols.listIterator();
	            while (idxColIter.hasNext()) {
	                IndexColumnSource nextIdx = idxColIter.next();
	                
	                if (membershipMap.containsKey(nextIdx.getColumn()) == false) {
                        result = IndexColumnDiagnosis.DIFFERENCE;
	                    break;
	                }
	            }
	        }
	        
	        return result;
	    } else {
	        return IndexColumnDiagnosis.DIFFERENCE;
	    }
	}
	
	
    /**
     * Every membership must be an IndexableMembership or the cast throws. The map is keyed by
     * owner column, so when two memberships share a column the later one wins.
     */
    private Map<Column, IndexableMembership> buildIndexableMembershipMap(
            EList<GroupMembership> memberships) 
    {
        // 멤버쉽 기반으로 map을 만든다.
        Map<Column, IndexableMembership> result = new HashMap<Column, IndexableMembership>();
        
        ListIterator<GroupMembership> membershipItor = memberships.listIterator();
        while (membershipItor.hasNext()) {
            IndexableMembership next = (IndexableMembership)membershipItor.next();
            result.put(next.getOwner(), next);
        }
        
        return result;
    }


	/**
	 * Runs one index query per table. A SQLException abandons this table's remaining rows, is
	 * logged with the SQL, and processing continues with the next table.
	 */
	private void reverseIndexes(Schema schema, Table table) {
		String sql = getSqlProvider().getSelectIndexes(
				schema.getPhysicalName(), table.getPhysicalName());
		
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
            .append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }
	}
	
	private void parseRelationalIndex(ResultSet rs, Schema schema, Table table) throws SQLException {
		String index = rs.getString(INDEX);
		String kind = rs.getString(KIND);
		String comment = rs.getString(COMMENT);
		
		IndexableColumnGroup indexableColumnGroup = null;
		
		// primary, unique 등은 특성별로 이미 인덱스가 생성되어 있다.
        // 생성되어 있을 경우 먼저 가져온다.
		// 인덱스이름은 table constraint 에서 추출한다.
        Object value = getTemporaryProperties().get(
                getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), index));

        // True for reused primary or alternate keys and for inferred foreign keys, whose
        // memberships already exist; false for new groups, which still need memberships built from
        // the index columns.
        boolean alreadyResolvedColumnGroup = false;
        
        if (value instanceof PrimaryKeyColumnGroup) {
        	
            PrimaryKeyColumnGroup primaryKeyColumnGroup = (PrimaryKeyColumnGroup)value;
            indexableColumnGroup = primaryKeyColumnGroup;
            alreadyResolvedColumnGroup = true;
        } else if (value instanceof AlternateKeyColumnGroup) {
        	
            AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup)value;
            indexableColumnGroup = alternateKeyColumnGroup;
            alreadyResolvedColumnGroup = true;
        } else if (UNIQUE.equals(kind)) {
        	
            // 대응하는 제약이 없는 unique 인덱스는 대체키로 만든다.
            indexableColumnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
            indexableColumnGroup.setPhysicalName(index, false);
            
            // A unique index without a matching constraint is only added to the table; it is not
            // registered in the temporary properties.
            table.getColumnGroups().add(indexableColumnGroup);
        } else {
            // 외부키를 타고온 인덱스가 없는지 조사해 본다.
            ForeignKeyColumnGroup foreignKeyColumnGroup = inferForeignKeyIndexes(collectForeignKeyColumnGroup(table)
                    ,getReverseIndexColumnSources(schema, table, index));
        	
            if (foreignKeyColumnGroup != null) {
                // Marking the group makes later indexes on the same table skip it during
                // inference.
                foreignKeyColumnGroup.setUseIndexing(true);
                indexableColumnGroup = foreignKeyColumnGroup;
                alreadyResolvedColumnGroup = true;
            } else {
            	
                // 어느 것에도 해당하지 않으면
                // 기본 인덱스(inversionEntryColumnGroup) 로 추정해서 만든다.
                 indexableColumnGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
                 indexableColumnGroup.setPhysicalName(index, false);
                 
                 table.getColumnGroups().add(indexableColumnGroup);
            }
        }

        // 인벤토리 등록이 끝나면 comment등 처리
        if (indexableColumnGroup != null) {
            // The comment and the logical name are set on every group, so a reused key group's
            // comment is overwritten with the index comment.
            indexableColumnGroup.setComment(comment);
            getLogicalNameResolver().resolve(indexableColumnGroup);

            // 이미 멤버십이 완료된 객체는 건너뛴다.
            if (alreadyResolvedColumnGroup == false) {
            	
    	    	// 멤버십 생성 및 순서 설정 
    	    	
                reverseIndexColumns(schema, table, indexableColumnGroup);
            }
        }
	}

	/**
	 * Returns the index columns in result order. Columns not found in the temporary properties are
	 * reported and dropped, so the list can be shorter than the index and then compares as
	 * DIFFERENCE. On a SQLException it returns whatever was collected before the failure.
	 */
	protected List<IndexColumnSource> getReverseIndexColumnSources(Schema schema, Table table, 
	        String index) 
	{
	    List<IndexColumnSource> result = new ArrayList<IndexColumnSource>();
	    
        String sql = getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(),
                table.getPhysicalName(), index);
        
        ResultSet rs = null;
        try {
            rs = createResultSet(sql);
            while(rs.next()) {
                String columnName = rs.getString(COLUMN);
                String order = rs.getString(ORDER);
                
                Object value = getTemporaryProperties().get(
                        getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
                
                if (value instanceof Column) {
                    Column column = (Column)value;
                    
                    IndexColumnSource ics = new IndexColumnSource();
                    ics.setColumn(column);
                    
                    if (ASCENDING.equals(order)) {
                        ics.setSortType(SortType.ASC);
                    } else if (DESCENDING.equals(order)) {
                        ics.setSortType(SortType.DESC);
                    } else {
                        ics.setSortType(SortType.NONE);
                    }
                    
                    result.add(ics);
                } else {
                    String format = Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다;
                    String error1 = MessageFormat.format(format, table.getPhysicalName(), columnName);

                    format = Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다;
                    String error2 = MessageFormat.format(format, index, columnName);
                    
                    ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
                    errorStream.println(error1);
                    errorStream.println(error2);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
            
            String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다)
            .append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }
        
        return result;
	}

	/**
	 * Looks up the columns by the group's physical name, which for new groups is the index name.
	 * entryIndex advances only for resolved columns, so entries stay contiguous; for example,
	 * columns A, X (unresolved), B give A entry 0 and B entry 1.
	 */
	protected void reverseIndexColumns(Schema schema, Table table,
            IndexableColumnGroup indexableColumnGroup) 
    {
        String sql = getSqlProvider().getSelectIndexColumns(schema.getPhysicalName(),
                table.getPhysicalName(), indexableColumnGroup.getPhysicalName());
        ResultSet rs = null;
        
        try {
            rs = createResultSet(sql);
            
            int entryIndex = 0;
            
            while(rs.next()) {
                String columnName = rs.getString(COLUMN);
                String order = rs.getString(ORDER);
                
                Object value = getTemporaryProperties().get(
                        getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
                
                if (value instanceof Column) {
                    Column column = (Column)value;
                    
                    IndexableMembership indexableMembership 
                        = createIndexableMembership(indexableColumnGroup);
                    
                    indexableMembership.setEntryIndex(entryIndex++);
                    
                    if (ASCENDING.equals(order)) {
                        indexableMembership.setSortType(SortType.ASC);
                    } else if (DESCENDING.equals(order)) {
                        indexableMembership.setSortType(SortType.DESC);
                    } else {
                        indexableMembership.setSortType(SortType.NONE);
                    }
                    
                    // The membership already points at its group from createIndexableMembership;
                    // this call attaches it to the column.
                    column.addMembership(indexableMembership);
                } else {

                    String format = Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다;
                    String error1 = MessageFormat.format(format, table.getPhysicalName(), columnName);
                            
                    format = Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다;
                    String error2 = MessageFormat.format(format, indexableColumnGroup.getPhysicalName(), columnName);
                    
                    ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
                    errorStream.println(error1);
                    errorStream.println(error2);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
            
            String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다)
            .append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }
    }


    /**
     * The membership kind follows the group's runtime type, checked in the order shown. Any other
     * group type fails Assert.isLegal, which throws before the cast.
     */
    private IndexableMembership createIndexableMembership(
            IndexableColumnGroup indexableColumnGroup) 
    {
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
