/*
 * Reads SQL Server index metadata for every table of every schema in the reverse-engineering
 * context and turns it into model objects. For each table, reverseIndexes walks the index query.
 * Primary-key and unique-constraint indexes update the table's existing PK or AK groups, XML
 * indexes become XmlIndex entries on the table's properties, and plain relational indexes are
 * parked as IndexProperties in a per-table map keyed by index id. parseExtraRetionalIndex then
 * drains that map: it reads each parked index's columns and either binds the index to a matching
 * foreign-key group or creates an alternate-key or inversion-entry group. WorkingMeta values such
 * as object_id, index_id, column_id, name and comment are the shared state that ties query rows to
 * model elements.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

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
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ListSelectors;
import com.quavoto.exerd.product.sqlserver.core.service.reverse.internal.IndexColumnDiagnosis;
import com.quavoto.exerd.product.sqlserver.core.service.reverse.internal.IndexColumnSource;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;
import com.quavoto.exerd.reverse2.common.ResultSetUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * 인덱스를 리버스합니다.
 */
public class TableIndexReverseEngineer extends FeatureReverseEngineerImpl {
    
    /**
     * Result-set column names. INDEX_ID, NAME and COMMENT are also used as WorkingMeta keys, so a
     * stored index id can later be matched with WorkingMeta.find, and a parked index's name and
     * comment can be read back.
     */
    private static final String INDEX_ID = "index_id";
    
    private static final String IS_DESCENDING_KEY = "is_descending_key";

    private static final String KEY_ORDINAL = "key_ordinal";

    private static final String COLUMN_ID = "column_id";

    private static final String COMMENT = "comment";

    private static final String NAME = "name";
    
    /**
     * Index kinds told apart by the type_desc column. reverseIndexes has no branch for Heap, so
     * heap rows produce no model object.
     */
    enum SqlServerIndexTypeEnum { 
        Heap, 
        RelationalIndex, 
        XmlIndex, 
        SpatialIndex 
    }
    
    /**
     * Classifies one type_desc value into an index kind plus a clustering flag, which
     * parseRelationalIndex copies into IndexProperties.
     */
    class SqlServerIndexTypeHeler  { 
        private SqlServerIndexTypeEnum indexType = SqlServerIndexTypeEnum.RelationalIndex;
        private ClusteredEnum clustered = ClusteredEnum.NONE;
        
        /**
         * The type must be non-null because equals is called on it. Tests run in order: exactly
         * XML, exactly SPATIAL, any value ending in HEAP, and everything else counts as
         * relational. Clustering is set only for the exact values CLUSTERED and NONCLUSTERED. Any
         * other relational value, and every XML, spatial or heap type, keeps ClusteredEnum.NONE.
         */
        public SqlServerIndexTypeHeler(String type) {
            if (type.equals("XML")) 
                indexType = SqlServerIndexTypeEnum.XmlIndex;
            else if (type.equals("SPATIAL")) 
                indexType = SqlServerIndexTypeEnum.SpatialIndex;
                else if (type.endsWith("HEAP")) indexType = SqlServerIndexTypeEnum.Heap;  
                    else { 
                        indexType = SqlServerIndexTypeEnum.RelationalIndex; 
                        if (type.equals("CLUSTERED")) 
                            clustered = ClusteredEnum.CLUSTERED;
                        else if (type.equals("NONCLUSTERED")) 
                            clustered = ClusteredEnum.NONCLUSTERED;
                            }
        }
        
        public SqlServerIndexTypeEnum getIndexType() {
            return indexType;
        }

        public ClusteredEnum getClustered() {
            return clustered;
        }
        
    }

    /**
     * 생성자입니다.
     *
     * @param context 컨텍스트
     */
    public TableIndexReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * Each table gets its own fresh indexPropertiesMap, so parked plain indexes never carry over
     * between tables. The second pass is skipped when a table had no plain relational index.
     * Cancellation is checked only after a table's indexes are fully processed.
     */
    @Override
    public void doReverse(SubProgressMonitor monitor) {
        IReverseEngineeringContext context = getContext();

        List<Schema> schemaList = context.getSchemas();
        int tableCount = context.getTotalTableCount();

        monitor.beginTask("", tableCount);

        monitor.subTask(Messages.인덱스_분석중___);
        
        for (Schema schema : schemaList) {
            EList<Table> tables = schema.getTables();
            for (Table tbl : tables) {
                
                String target = MessageFormat.format(Messages.인덱스_분석중_schemaName_tableName, schema.getPhysicalName(), tbl.getPhysicalName());
                monitor.subTask(target);
                
                Map<String, IndexProperties>indexPropertiesMap = new HashMap<String, IndexProperties>();
                reverseIndexes(schema, tbl, indexPropertiesMap);
                
                if (indexPropertiesMap.isEmpty() == false) 
                    parseExtraRetionalIndex(schema, tbl, indexPropertiesMap);
                
                // Each table advances progress by one unit of the total passed to beginTask.
                monitor.worked(1);
                checkCancelStatus(monitor);
            }
        }
        monitor.done();
    }

    /**
     * Consumes the IndexProperties parked by parseRelationalIndex. For each one it reads the key
     * columns, then either binds the index to a foreign-key group with the same columns or builds
     * a new group. The new group is an alternate key when the index is unique and an inversion
     * entry otherwise. Unique indexes are never compared with foreign keys.
     */
    private void parseExtraRetionalIndex(Schema schema, Table tbl, Map<String, IndexProperties> indexMap) {
        /***************
         * <br/> 1. Unique한 Index는 Alternate Key Column Group 으로 생성한다. 
         * <br/> 1-1. Constraint에는 환원하지 않는다.  
         * <br/> 2. Unique하지 않은 Index는 FK가 정의한 엔트리 정보와 동일한지 검증한다.  
         * <br/> 2-1. 각 엔트리의 컬럼에 차이가 없는지 검증한다.
         * <br/> 2-2. 예를 들어 A,B,C,D 총 4개의 엔트리로 구성된 아래의 세 FK가 인덱스로 정의된 후보일 수 있다고 가정
         * <br/> FK-1 : A,B,C,D
         * <br/> FK-2 : D,C,B,A
         * <br/> FK-3 : A,B,C
         * <br/> 
         * <br/> FK-1 과 FK-2 모두 4개의 엔트리를 가지지만, FK-1의 엔트리 순서가 A,B,C,D 이고 Index 엔트리 순서가 D,C,B,A 인 경우 둘중 하나가 적용되었으므로 해당 FK를 Index 가 적용된 상태로 간주할수 있다.
         * <br/> 자세한 설명은 {@link IndexColumnDiagnosis} 를 참조하세요.   
         * <br/> 반면, FK-1 과 FK-3은 개수가 다르므로 FK-3 은 자체 인덱스로 간주할수 있으며, Retional Index 속성을 보유하게 된다.
         ***************/
                
        Set<String> indexIdSet = indexMap.keySet();
        // Ids come from a HashMap key set, so indexes are handled in no defined order. This
        // matters when two non-unique indexes could match the same foreign key, because whichever
        // is handled first claims it.
        String[] indexIdArray = indexIdSet.toArray(new String[indexIdSet.size()]);
        
        String tableId = WorkingMeta.getString(tbl, "object_id");
        // Collected once per table and shrunk as indexes claim foreign keys, so a foreign-key
        // group is bound to at most one index.
        List<ForeignKeyColumnGroup> fkcGroupList = collectForeignKeyColumnGroup(tbl);
        
        for (String indexId : indexIdArray) {
            IndexProperties idxProp = indexMap.get(indexId);
            // Besides returning the key columns in row order, this call records included and
            // partition columns directly on idxProp.
            List<IndexColumnSource> idxCols = reverseIndexColumns(tbl, idxProp, tableId, indexId);

            String indexName = WorkingMeta.getString(idxProp, NAME);
            String indexComment = WorkingMeta.getString(idxProp, COMMENT);
            // User-defined properties that reverseCommonUDP gathered on idxProp; they are moved to
            // the target group below.
            EMap<String, String> udp = idxProp.getUserDefiendProperty();

            // Index가 Unique하지 않은 경우만 FK와 비교한다.
            ForeignKeyColumnGroup fkcGroup = null;

            if (idxProp.isUnique() == false)
                fkcGroup = inferForeignKeyIndexes(fkcGroupList, idxCols);

            // Null here means either the index is unique or no foreign-key group matched its
            // columns.
            if (fkcGroup == null) {
                // 인덱스 컬럼그룹을 만들어준다.
                IndexableColumnGroup ixGroup = null;
                // Unique일 경우 Alternate Key Column Group으로 생성한다.
                if (idxProp.isUnique()) {
                    AlternateKeyColumnGroup akGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
                    // Indexes that reach this map were neither primary keys nor unique
                    // constraints, so the new alternate key gets no UniqueConstraint.
                    akGroup.setUniqueConstraint(null);
                    ixGroup = akGroup;
                } else
                    ixGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();

                // The second argument is false here, whereas parseRelationalIndex passes true only
                // when the index name equals the key constraint's name.
                ixGroup.setPhysicalName(indexName, false);
                ixGroup.setPhysicalProperties(idxProp);
                ixGroup.setComment(indexComment);
                // addAll followed by clear moves the entries: the group ends up holding them, and
                // idxProp, which becomes the group's physical properties, is left with an empty
                // map.
                ixGroup.getUserDefiendProperty().addAll(udp);
                udp.clear();

                tbl.getColumnGroups().add(ixGroup);

                // Entry indexes follow the order reverseIndexColumns returned the key columns in.
                // For example, key rows B then A give B entry 0 and A entry 1.
                int entryIndex = 0;
                // 각각의 엔트리생성
                for (IndexColumnSource idxCol : idxCols) {
                    IndexableMembership ixMember = null;
                    if (idxProp.isUnique())
                        ixMember = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
                    else
                        ixMember = ExerdFactory.eINSTANCE.createInversionEntryMembership();

                    ixMember.setGroup(ixGroup);
                    ixMember.setEntryIndex(entryIndex++);
                    ixMember.setSortType(idxCol.getSortType());

                    // The membership is linked to the group through setGroup and to its column
                    // through addMembership.
                    idxCol.getColumn().addMembership(ixMember);
                }

                // 논리 이름 resolve
                getContext().getLogicalNameResolver().resolve(ixGroup);
            } else {
                // ForeignKeyColumnGroup에 물리적인 Index 속성을 부여해준다.
                fkcGroup.setPhysicalName(indexName, false);
                // The foreign-key group takes the index's name, properties, comment and
                // user-defined properties just as a new group would. Its memberships were already
                // renumbered to the index order inside inferForeignKeyIndexes.
                fkcGroup.setPhysicalProperties(idxProp);
                fkcGroup.setComment(indexComment);
                fkcGroup.getUserDefiendProperty().addAll(udp);
                udp.clear();

                // 논리 이름 resolve
                getContext().getLogicalNameResolver().resolve(fkcGroup);

                // Foreign Key중 어떤것이 index에 해당될지 미리 정해진다. 따라서 중복된 index 생성이 일어나지 않도록 방지할 수 있다.
                fkcGroup.setUseIndexing(true);
                // Removing the group keeps later indexes of this table from matching it. The
                // useIndexing flag set above does the same job, because inferForeignKeyIndexes
                // skips flagged groups.
                fkcGroupList.remove(fkcGroup);
            }
        }
    }


    /**
     * Returns the table's foreign-key groups in column-group order, which is the order
     * inferForeignKeyIndexes tries them in.
     */
    private List<ForeignKeyColumnGroup> collectForeignKeyColumnGroup(Table tbl) {
        List<ForeignKeyColumnGroup> fkcGroupList = new ArrayList<ForeignKeyColumnGroup>();

        for (ColumnGroup group : tbl.getColumnGroups()) {
            if (group instanceof ForeignKeyColumnGroup)
                fkcGroupList.add((ForeignKeyColumnGroup) group);
        }
        return fkcGroupList;
    }

    /**
     * FK가 Index 역할을 했는지 검증합니다.
     * 
     * @param fkcGroupList
     * @param idxCols
     * @return
     */
    private ForeignKeyColumnGroup inferForeignKeyIndexes(List<ForeignKeyColumnGroup> fkcGroupList, List<IndexColumnSource> idxCols) {
        // Returns the first unflagged foreign key whose memberships list exactly the index columns
        // in the same order. Failing that, it returns the first one with the same columns in
        // another order; DIFFERENCE results are ignored. Example: index (A,B,C) against FK1
        // (C,B,A) and FK2 (A,B,C): FK1 is remembered as ORDER_MISMATCH, then FK2 is a
        // FERFACT_MATCH and wins. The chosen group is renumbered to the index order. Null means no
        // candidate was found.
        ForeignKeyColumnGroup inference = null;

        for (ForeignKeyColumnGroup fkGroup : fkcGroupList) {
            
            // Groups already flagged as indexed are skipped, so no foreign key is bound to two
            // indexes.
            if (fkGroup.isUseIndexing())
                continue;

            EList<GroupMembership> memberships = fkGroup.getMembership();

            IndexColumnDiagnosis result = compareIndexColumnToMembership(idxCols, memberships);

            if (IndexColumnDiagnosis.FERFACT_MATCH == result) {
                inference = fkGroup;
                break; // 가장 확률이 높은 경우
            } else if (IndexColumnDiagnosis.ORDER_MISMATCH == result) {
                // Only the first order mismatch is kept, and a later perfect match still replaces
                // it.
                if (inference == null){
                    inference = fkGroup;
                }
            }
        }

        if (inference != null)
            applyIndexColumnToIndexableColumnGroup(idxCols, inference);

        return inference;
    }

    /**
     * Index 엔트리 순서대로 컬럼그룹을 조정한다.
     * 
     * @param idxCols
     * @param ixcGroup
     */
    private void applyIndexColumnToIndexableColumnGroup(List<IndexColumnSource> idxCols, IndexableColumnGroup ixcGroup) {
        // Rewrites each membership's entry index and sort type so they follow the index's column
        // order and sort settings, then lets the group rebuild its ordering. Every index column
        // must own a membership in the group, or the map lookup yields null.
        // inferForeignKeyIndexes calls this only after compareIndexColumnToMembership has
        // confirmed that. Example: index (C,A) on a group with members (A,C) gives C entry 0 and A
        // entry 1.
        EList<GroupMembership> memberships = ixcGroup.getMembership();
        Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);

        int indexEntry = 0;
        for (ListIterator<IndexColumnSource> idxColItor = idxCols.listIterator(); idxColItor.hasNext();) {
            IndexColumnSource idxColumn = idxColItor.next();
            IndexableMembership indexableMembership = membershipMap.get(idxColumn.getColumn());
            indexableMembership.setEntryIndex(indexEntry++);
            indexableMembership.setSortType(idxColumn.getSortType());
        }

        // Runs after every entry index has been reassigned, so the rebuild sees the complete new
        // numbering.
        ixcGroup.rebuildEntryIndex();
    }

    /**
     * 인덱스 엔트리와 멤버쉽 엔트리의 순서를 비교합니다.
     * 
     * @param idxCols
     * @param memberships
     * @return
     */
    private IndexColumnDiagnosis compareIndexColumnToMembership(List<IndexColumnSource> idxCols, EList<GroupMembership> memberships) {

        // Differing counts give DIFFERENCE at once. With equal counts, owner columns are compared
        // position by position. If all match the result is FERFACT_MATCH, which also covers two
        // empty lists. The first unequal position makes the result ORDER_MISMATCH; that result
        // holds only if every index column owns a membership in the group, otherwise it becomes
        // DIFFERENCE. Example: (A,B,C) against (A,C,B) gives ORDER_MISMATCH, while (A,B,D) against
        // (A,B,C) gives DIFFERENCE.
        if (idxCols.size() == memberships.size()) {
            ListIterator<IndexColumnSource> idxColItor = idxCols.listIterator();
            ListIterator<GroupMembership> membershipItor = memberships.listIterator();
            IndexColumnDiagnosis result = IndexColumnDiagnosis.FERFACT_MATCH;

            while (idxColItor.hasNext() && membershipItor.hasNext()) {
                IndexColumnSource nextIdx = idxColItor.next();
                GroupMembership nextMembership = membershipItor.next();
                
                Column owner = nextMembership.getOwner();
                // Each membership must have an owning column with a physical name, or the Assert
                // fails.
                Assert.isNotNull(owner);
                Assert.isNotNull(owner.getPhysicalName());
                
                // Reference comparison: the index must point at the very same Column object, not
                // merely one with an equal name.
                if (owner != nextIdx.getColumn()) {
                    result = IndexColumnDiagnosis.ORDER_MISMATCH;
                    break;
                }
            }

            // 순서가 일치하지 않지만 컬럼 개수가 같을 경우는, 엔트리의 순서를 뒤섞어 놓은 조합일 가능성이 있다. 즉 같은 컬럼셋으로 구성되어 있다는 것을 말한다.
            if (result == IndexColumnDiagnosis.ORDER_MISMATCH) {
                Map<Column, IndexableMembership> membershipMap = buildIndexableMembershipMap(memberships);
                for (idxColItor = idxCols.listIterator(); idxColItor.hasNext();) {
                    IndexColumnSource nextIdx = idxColItor.next();
                    if (membershipMap.containsKey(nextIdx.getColumn()) == false)
                        return IndexColumnDiagnosis.DIFFERENCE;
                }
            }

            return result;
        } else
            return IndexColumnDiagnosis.DIFFERENCE;
    }

    /**
     * 일대일 매핑을 위한 맵을 생성합니다.
     * 
     * @param memberships
     * @return
     */
    private Map<Column,IndexableMembership> buildIndexableMembershipMap(EList<GroupMembership> memberships) {
        // Keys each membership by its owning column. Every membership must be an
        // IndexableMembership, or the cast throws ClassCastException. If two memberships share a
        // column, the later one in list order replaces the earlier one.
        Map<Column,IndexableMembership>result = new HashMap<Column, IndexableMembership>();
        
        for (ListIterator<GroupMembership> membershipItor = memberships.listIterator(); membershipItor.hasNext();) {
            IndexableMembership next = (IndexableMembership) membershipItor.next();
            result.put(next.getOwner(), next);
        }
        
        return result;
    }

    /**
     * 인덱스를 리버스 합니다.
     * 
     * @param schema
     * @param tbl
     */
    private void reverseIndexes(Schema schema, Table tbl, Map<String, IndexProperties> indexPropertiesMap) {

        // Runs the index query for one table on the context's main statement and dispatches each
        // row by type_desc. Relational rows go to parseRelationalIndex, XML rows to parseXmlIndex,
        // and spatial rows to an unsupported-index console message. Heap rows are ignored. Plain
        // relational indexes end up in indexPropertiesMap for the caller.
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        String tableId = WorkingMeta.getString(tbl, "object_id");

        // Alternate-key groups are selected once, before any row is read. parseRelationalIndex
        // uses them to find a unique-constraint index's group by its stored index_id.
        List<ColumnGroup> akColumnGroups = ListSelectors.ALTERNATE_KEY_GROUP_SELECTOR.select(tbl.getColumnGroups());
        String sql = sqlProvider.getSelectIndexes(tableId);

        try {
             ResultSet rs = context.getMainStatement().executeQuery(sql);

             while (rs.next()) {
                 String indexName = rs.getString(NAME);
                 // index_id is kept as a string, and that string is the key used in the per-table
                 // map and in WorkingMeta.
                 String indexId = rs.getString(INDEX_ID);
                 SqlServerIndexTypeHeler typeHelper = new SqlServerIndexTypeHeler(rs.getString("type_desc"));
                 
                 if (SqlServerIndexTypeEnum.RelationalIndex == typeHelper.getIndexType())
                     parseRelationalIndex(rs, schema, tbl, akColumnGroups, indexId, indexName, indexPropertiesMap, typeHelper);     
                 else if (SqlServerIndexTypeEnum.XmlIndex == typeHelper.getIndexType())
                     parseXmlIndex(rs, schema, tbl, indexId, indexName);
                 else if (SqlServerIndexTypeEnum.SpatialIndex == typeHelper.getIndexType()) {
                     // Spatial indexes are reported on the console error stream and produce no
                     // model object.
                     String error = MessageFormat.format(Messages.schemaName_tableName_테이블의_indexName_인덱스는_Spatial_인덱스이며_eXERD에서_아직_지원하지_않습니다, schema.getPhysicalName(), tbl.getPhysicalName(), indexName);
                     ErdConsole.getSingleton().getErrorStream().println(error);
                 }
             }
        } catch (SQLException e) {
            // An SQLException, whether from the query or thrown by the parse methods, stops
            // reading the remaining rows. It is logged and printed with the SQL but not rethrown,
            // so entries already put into the map are still processed by the caller.
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.인덱스_분석중_오류가_발생하였습니다).append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
    }

    /**
     * Builds an XmlIndex from the current row and adds it to the table's TableProperties. A null
     * using_xml_index_id marks a primary XML index. Otherwise the primary is looked up by index_id
     * among the XML indexes already added to this table, so it can be resolved only if its row
     * came earlier in the result set. Options, comment, user-defined properties and the logical
     * name are filled in next, and the indexed column is read with a separate query.
     */
    private void parseXmlIndex(ResultSet rs, Schema schema, Table tbl, String indexId, String indexName) throws SQLException {
        IReverseEngineeringContext context = getContext();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        String tableId = WorkingMeta.getString(tbl, "object_id");

        XmlIndex xi = SqlServerFactory.eINSTANCE.createXmlIndex();
        xi.setPhysicalName(indexName, false);
        // Storing the id lets a later secondary XML index of this table find this one as its
        // primary.
        WorkingMeta.put(xi, INDEX_ID, indexId);

        TableProperties tp = (TableProperties) tbl.getPhysicalProperties();
        tp.getXmlIndexes().add(xi);

        String primaryXmlIndexId = rs.getString("using_xml_index_id");
        xi.setPrimary(primaryXmlIndexId == null);

        if (xi.isPrimary() == false) { // secondary
            XmlIndex primaryXmlIndex = (XmlIndex) WorkingMeta.find(tp.getXmlIndexes(), INDEX_ID, primaryXmlIndexId);
            xi.setPrimaryXmlIndex(primaryXmlIndex);
            xi.setSecondaryXmlIndexType(SecondaryXmlIndexType.get(rs.getString("secondary_type_desc")));
        }
        
        XmlIndexOption xio = SqlServerFactory.eINSTANCE.createXmlIndexOption();
        
        Integer fillFactor = ResultSetUtil.getInteger(rs, "fill_factor");
        // A fill factor of 0 is stored as null, leaving the option unset. Any other value, for
        // example 80, is kept as it is.
        if (fillFactor != null && fillFactor == 0)
            fillFactor = null;
        xio.setFillFactor(fillFactor);
        xio.setIgnoreDupKey(OptionFlagEnum.get(rs.getInt("ignore_dup_key")));
        xio.setPadIndex(OptionFlagEnum.get(rs.getInt("is_padded")));

        xio.setAllowRowLocks(OptionFlagEnum.get(rs.getInt("allow_row_locks")));
        xio.setAllowPageLocks(OptionFlagEnum.get(rs.getInt("allow_page_locks")));
        xi.setXmlIndexOption(xio);
        xi.setComment(rs.getString(COMMENT));
        
        reverseCommonUDP(xi, UdpClassEnum.INDEX, tableId, indexId);
        
        nameResolver.resolve(xi);
        
        // The column is set only when the column query resolved a table column; otherwise the XML
        // index keeps no column.
        Column column = reverseXmlIndexColumn(tbl, tableId, indexId, indexName);
        if (column != null)
            xi.setXmlColumn(column);
    }

    /**
     * 일반적인 관계형 인덱스를 분석합니다.
     * 
     * @param rs
     * @param schema
     * @param tbl
     * @param akColumnGroups 
     * @param indexId
     * @param indexName
     * @throws SQLException 
     */
    private void parseRelationalIndex(ResultSet rs, Schema schema, Table tbl, List<ColumnGroup> akColumnGroups, String indexId, String indexName, Map<String, IndexProperties> indexPropertiesMap, SqlServerIndexTypeHeler typeHelper) throws SQLException {
        // 인덱스는 Primary Key, Alternate Key, 일반 인덱스 셋 다 될 수 있다. 
        // 즉 이 세가지에 모두 공통된 물리적인 인덱스 속성을 가지게 된다. 
        IReverseEngineeringContext context = getContext();
        // Each relational row takes one of three paths. A plain index gets a new IndexProperties,
        // parked in indexPropertiesMap under its id and finished later by parseExtraRetionalIndex.
        // A primary-key index reuses the IndexProperties of the table's PK group, and a
        // unique-constraint index reuses those of the AK group with the matching stored index_id.
        // All three paths then receive the same clustering, uniqueness, disable, data-space and
        // option values.
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        String tableId = WorkingMeta.getString(tbl, "object_id");

        boolean isPrimaryKey = rs.getBoolean("is_primary_key");
        boolean isUniqueConstraint = rs.getBoolean("is_unique_constraint");
        IndexableColumnGroup alreadyExistIxcGroup = null;
        IndexProperties ixp = null;
        
        if (isPrimaryKey == false && isUniqueConstraint == false) { 
            ixp = SqlServerFactory.eINSTANCE.createIndexProperties();
            indexPropertiesMap.put(indexId, ixp);
        } else {
            // True when the index has the same name as its key constraint; the value is passed as
            // setPhysicalName's second argument.
            boolean isDrivedName = false;
            if (isPrimaryKey) {  
                PrimaryKeyColumnGroup pkcGroup = tbl.getPrimaryKeyColumnGroup();
                PrimaryKeyConstraint pkc = pkcGroup.getPrimaryKeyConstraint();
                alreadyExistIxcGroup = pkcGroup;
                Assert.isNotNull(alreadyExistIxcGroup);
                // The PK group must already carry this row's index id in WorkingMeta, or the
                // Assert fails.
                Assert.isTrue(indexId.equals(WorkingMeta.getString(alreadyExistIxcGroup, INDEX_ID)));
            
                ixp = (IndexProperties) alreadyExistIxcGroup.getPhysicalProperties();
                isDrivedName = pkc.getPhysicalName().equals(indexName);
            } else if (isUniqueConstraint) { 
                // The AK group is found by its stored index_id among the groups selected in
                // reverseIndexes.
                AlternateKeyColumnGroup akcGroup = (AlternateKeyColumnGroup) WorkingMeta.find((List) akColumnGroups, INDEX_ID, indexId);
                UniqueConstraint uc = akcGroup.getUniqueConstraint();
                alreadyExistIxcGroup = akcGroup;
                
                Assert.isNotNull(alreadyExistIxcGroup);
                
                ixp = (IndexProperties) alreadyExistIxcGroup.getPhysicalProperties();
                isDrivedName = uc.getPhysicalName().equals(indexName);
            } 
            
            alreadyExistIxcGroup.setPhysicalName(indexName, isDrivedName);
        }

        ixp.setClustered(typeHelper.getClustered());
        ixp.setUnique(rs.getBoolean("is_unique"));
        
        // A key index reported as non-unique is still kept, but a warning naming schema, table and
        // index is written to standard error.
        if (isPrimaryKey == true || isUniqueConstraint == true){
            if (!ixp.isUnique()) {
                System.err.println(MessageFormat.format(Messages.schemaName_tableName_테이블의_indexName인덱스는_키_인덱스이지만_NONUNIQUE_입니다, schema.getPhysicalName(), tbl.getPhysicalName(), indexName));
            }
        }
        
        ixp.setDisable(rs.getBoolean("is_disabled"));
        String dataSpaceId = rs.getString("data_space_id");
        // A null or "0" data_space_id leaves the data space unset. Any other id is looked up by
        // data_space_id in the database model's data spaces and applied only when found.
        if (dataSpaceId != null && dataSpaceId.equals("0") == false){
            DatabaseProperties dp = (DatabaseProperties) context.getDatabaseModel().getPhysicalProperties();
            DataSpace dataSpace =  (DataSpace) WorkingMeta.find(dp.getDataSpaces(), "data_space_id", dataSpaceId);
            if (dataSpace != null)
                ixp.setDataSpace(dataSpace);
        }
        
        RelationalIndexOption rio = SqlServerFactory.eINSTANCE.createRelationalIndexOption();
        
        // Same rule as for XML indexes: a fill factor of 0 becomes null.
        Integer fillFactor = ResultSetUtil.getInteger(rs, "fill_factor");
        if (fillFactor != null && fillFactor == 0)
            fillFactor = null;
        rio.setFillFactor(fillFactor);
        rio.setIgnoreDupKey(OptionFlagEnum.get(rs.getInt("ignore_dup_key")));

        rio.setPadIndex(OptionFlagEnum.get(rs.getInt("is_padded")));
        rio.setAllowRowLocks(OptionFlagEnum.get(rs.getInt("allow_row_locks")));
        rio.setAllowPageLocks(OptionFlagEnum.get(rs.getInt("allow_page_locks")));
        ixp.setRelationalIndexOption(rio);
        
        String comment = rs.getString(COMMENT);
        
        // Key indexes put their comment and user-defined properties on the existing group right
        // away. Plain indexes keep name and comment in WorkingMeta on ixp, where
        // parseExtraRetionalIndex reads them back through NAME and COMMENT.
        if (alreadyExistIxcGroup != null) {
            alreadyExistIxcGroup.setComment(comment);
            reverseCommonUDP(alreadyExistIxcGroup, UdpClassEnum.INDEX, tableId, indexId);
            nameResolver.resolve(alreadyExistIxcGroup);
        } else { 
            WorkingMeta.put(ixp, NAME, indexName);
            WorkingMeta.put(ixp, COMMENT, comment);
            reverseCommonUDP(ixp, UdpClassEnum.INDEX, tableId, indexId);
        }
    }

    /**
     * Queries the index's columns on a new statement that is closed in finally. Each row whose
     * column_id matches a table column overwrites the result, so the last matching row wins. Rows
     * naming an unknown column print two console errors and are skipped. Returns null when no row
     * matched or the query failed.
     */
    protected Column reverseXmlIndexColumn(Table tbl, String tableId, String indexId, String indexName) {
        IReverseEngineeringContext context = getContext();

        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        Column xmlIndexColumn = null;

        String sql = sqlProvider.getSelectIndexColumns(tableId, indexId);
        Statement statement = null;

        try {
            statement = context.createSqlStatement();
            ResultSet rs = statement.executeQuery(sql);

            while (rs.next()) {
                String columnId = rs.getString(COLUMN_ID);
                Column column = (Column) WorkingMeta.find(tbl.getColumns(), COLUMN_ID, columnId);
                 
                if (column != null) {
                    xmlIndexColumn = column;
                    continue;
                } 
                
                String columnName = rs.getString("column_name");
                
                String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, tbl.getPhysicalName(), columnName);
                String error2 = MessageFormat.format(Messages.indexName_XML_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, indexName, columnName);
                
                ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
                errorStream.println(error1);
                errorStream.println(error2);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.XML_인덱스_컬럼_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.XML_인덱스_컬럼_분석중_오류가_발생하였습니다).append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            if (statement != null)
                try {
                    statement.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
        }

        return xmlIndexColumn;
    }
    
    /**
     * Queries the index's columns on a new statement that is closed in finally, and sorts each
     * resolved row. A key_ordinal above 0 makes it a key column in the returned list, in row
     * order, with its sort type taken from is_descending_key. A key_ordinal of 0 sends it to the
     * included-column check. Unresolved rows are reported and skipped. If the query fails,
     * whatever was collected before the failure is returned.
     */
    protected List<IndexColumnSource> reverseIndexColumns(Table tbl, IndexProperties indexProperties, String tableId, String indexId) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        List<IndexColumnSource> result = new ArrayList<IndexColumnSource>();

        String sql = sqlProvider.getSelectIndexColumns(tableId, indexId);
        Statement statement = null;

        try {
            statement = context.createSqlStatement();
            ResultSet rs = statement.executeQuery(sql);

            while (rs.next()) {
                String columnId = rs.getString(COLUMN_ID);
                Column column = (Column) WorkingMeta.find(tbl.getColumns(), COLUMN_ID, columnId);
                
                if (column != null) {
                    int keyOrdinal = rs.getInt(KEY_ORDINAL);
                    
                    // rs.getInt returns 0 for SQL NULL, so a missing key_ordinal is treated as a
                    // non-key column.
                    if (keyOrdinal > 0) {
                        IndexColumnSource ics = new IndexColumnSource();
                        ics.setColumn(column);
                        ics.setSortType(SortType.get(rs.getInt(IS_DESCENDING_KEY)));
                        result.add(ics);
                    } else 
                        parseIndexIncludeColumn(indexProperties, rs, column);
                    
                    // The partition check applies to key and non-key columns alike.
                    parseIndexPartitionColumn(indexProperties, rs, column);
                    continue;
                } 
                
                String columnName = rs.getString("column_name");
                
                String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, tbl.getPhysicalName(), columnName);
                String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, WorkingMeta.getString(indexProperties, NAME), columnName);
                
                ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
                errorStream.println(error1);
                errorStream.println(error2);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다).append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            if (statement != null)
                try {
                    statement.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
        }

        return result;
    }

    /**
     * A non-key column is recorded only when is_included_column is true. A non-key column that is
     * neither included nor a partition column leaves no trace in the model.
     */
    private void parseIndexIncludeColumn(IndexProperties indexProperties, ResultSet rs, Column column) throws SQLException {
        boolean included = rs.getBoolean("is_included_column");
        if (included)
            indexProperties.getIncludedColumns().add(column);
    } 

    /**
     * Uses the same query and row handling as the list-returning overload, but creates memberships
     * directly on the given group, whose physical properties must be IndexProperties. entryIndex
     * advances only for key columns, so included columns leave no gaps: rows key, included, key
     * give entries 0 and 1.
     */
    protected void reverseIndexColumns(Table tbl, IndexableColumnGroup ixColumnGroup, String tableId, String indexId) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        IndexProperties indexProperties = (IndexProperties)ixColumnGroup.getPhysicalProperties();
        
        String sql = sqlProvider.getSelectIndexColumns(tableId, indexId);
        Statement statement = null;

        try {
            statement = context.createSqlStatement();
            ResultSet rs = statement.executeQuery(sql);

            int entryIndex = 0;
            while (rs.next()) {
                String columnId = rs.getString(COLUMN_ID);
                Column column = (Column) WorkingMeta.find(tbl.getColumns(), COLUMN_ID, columnId);
                
                if (column != null) {
                    int keyOrdinal = rs.getInt(KEY_ORDINAL);
                    
                    if (keyOrdinal > 0) {
                        IndexableMembership im = createIndexableMembership(ixColumnGroup);
                        im.setEntryIndex(entryIndex++);
                        im.setSortType(SortType.get(rs.getInt(IS_DESCENDING_KEY)));
                        column.addMembership(im);
                    } else 
                        parseIndexIncludeColumn(indexProperties, rs, column);
                    
                    parseIndexPartitionColumn(indexProperties, rs, column);
                    continue;
                } 
                
                String columnName = rs.getString("column_name");
                
                String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, tbl.getPhysicalName(), columnName);
                String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, ixColumnGroup.getPhysicalName(), columnName);
                
                ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
                errorStream.println(error1);
                errorStream.println(error2);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다).append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            if (statement != null)
                try {
                    statement.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
        }
    }
    
    /**
     * Any non-zero partition_ordinal marks the column as the partition column; if several rows do,
     * the last one handled is kept. SQL NULL reads as 0 and is ignored.
     */
    private void parseIndexPartitionColumn(IndexProperties indexProperties, ResultSet rs, Column column) throws SQLException {
        int partitionOrdinal = rs.getInt("partition_ordinal");
        if (partitionOrdinal != 0)
            indexProperties.setPartitionColumn(column);
    }

    /**
     * Picks the membership class that matches the group's type, testing PK, AK, foreign key and
     * inversion entry in that order. A foreign-key group gets a column reference. Any other group
     * type fails Assert.isLegal with an error message before any membership is created.
     */
    private IndexableMembership createIndexableMembership(IndexableColumnGroup ixColumnGroup) {
        Object membership = null;

        if (ixColumnGroup instanceof PrimaryKeyColumnGroup)
            membership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
        else if (ixColumnGroup instanceof AlternateKeyColumnGroup)
            membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
        else if (ixColumnGroup instanceof ForeignKeyColumnGroup)
            membership = ExerdFactory.eINSTANCE.createColumnReference();
        else if (ixColumnGroup instanceof InversionEntryColumnGroup)
            membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
        else
            Assert.isLegal(false, Messages.알수없는_타입의_컬럼그룹입니다);

        ((IndexableMembership) membership).setGroup(ixColumnGroup);
        return (IndexableMembership) membership;
    }
}
