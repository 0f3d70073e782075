/*
 * Builds Oracle DDL node trees that create and drop the indexes behind a table's column groups:
 * primary key, foreign key, unique and non-unique or bitmap. Each create method filters column
 * groups by their kind, by whether their constraint is enabled and by the uniqueness recorded in
 * their IndexProperties. It then resolves the index and table names and collects either plain
 * column nodes or function-based expression nodes. When the request asks for it, it also builds a
 * physical-properties clause, and it passes all the parts to the shared DDLModelFactory instance.
 * Most results are wrapped as DDLObjects tagged with a category string through addDDLObject. Drop
 * methods walk every table in the request and emit one name-only drop node per matching group.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IndexUtil;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;

/**
 * Reuses name resolution, getEnsuredName/getEnsuredString, storage-attribute generation and
 * addDDLObject from DDLCommonGenerator and holds no state of its own.
 */
public class DDLIndexGenerator extends DDLCommonGenerator {

    /**
     * Returns null instead of a list: when the table has no primary key group, when that group has
     * no members, when the primary key constraint is disabled, or when the index is flagged as
     * generated. Callers must handle null. Otherwise it returns one node whose kind (unique,
     * bitmap or plain) is picked by createCreateIndex.
     */
    public DDLNode generateCreatePrimaryKeyIndex(ForwardRequest request, Table table) {

        PrimaryKeyColumnGroup primaryKeyGroup = table.getPrimaryKeyColumnGroup();
        if (primaryKeyGroup == null || primaryKeyGroup.getMember().isEmpty()) {
            return null;
        }

        // 제약조건이 비활성화된 테이블은 무시된다.
        Constraint constraint = primaryKeyGroup.getPrimaryKeyConstraint();
        // The cast assumes the constraint carries this product's ConstraintProperties; any other
        // type throws ClassCastException here.
        ConstraintProperties properteis = (ConstraintProperties) constraint.getPhysicalProperties();
        if (!properteis.isEnabled()) {
            return null;
        }

        IndexProperties primaryKeyIndex = (IndexProperties) primaryKeyGroup.getPhysicalProperties();
        // A primary key index flagged as generated gets no CREATE INDEX node of its own from this
        // method.
        if (primaryKeyIndex.isGenerated()) {
            return null;
        }

        String indexName = getName(request, primaryKeyGroup);

        String tableName = getName(request, table);
        // Function-based indexes yield expression nodes from the index properties; other indexes
        // yield the group's member columns with their sort order.
        DDLNode[] indexColumnsOrColumnExpressions = getIndexColumnsOrColumnExpressions(request, primaryKeyGroup);

        DDLNode indexPhysicalProperties = null;
        // When the request turns index physical properties off, null is passed through to the
        // factory in place of the clause.
        if (request.isUseIndexPhysicalProperty()) {
            indexPhysicalProperties = generatePhysicalProperties(request, primaryKeyIndex);
        }

        return createCreateIndex(primaryKeyIndex, indexName, tableName, indexColumnsOrColumnExpressions,
                indexPhysicalProperties);

    }

    /**
     * Produces one DDLObject per foreign key group that has indexing turned on and an enabled
     * foreign key constraint, in table.getColumnGroups() order. For example, three foreign key
     * groups where one has indexing off and one has a disabled constraint yield a one-element
     * list.
     */
    public List<DDLObject> generateCreateForeignKeyIndices(ForwardRequest request, Table table) {

        List<DDLObject> result = new ArrayList<DDLObject>();

        for (ColumnGroup columnGroup : table.getColumnGroups()) {

            // 외부키가 아닌 컬럼 그룹은 무시된다.
            if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
                continue;
            }

            ForeignKeyColumnGroup fkColumnGroup = (ForeignKeyColumnGroup) columnGroup;

            if (!fkColumnGroup.isUseIndexing()) {
                continue;
            }

            // 제약조건이 비활성화된 테이블은 무시된다.
            Constraint constraint = fkColumnGroup.getForeignKeyConstraint();
            ConstraintProperties properteis = (ConstraintProperties) constraint.getPhysicalProperties();
            if (!properteis.isEnabled()) {
                continue;
            }

            // Unlike the primary key path, there is no generated-flag check and no empty-member
            // check here.
            IndexProperties index = (IndexProperties) fkColumnGroup.getPhysicalProperties();

            String indexName = getName(request, fkColumnGroup);
            String tableName = getName(request, table);

            DDLNode indexColumns[] = getIndexColumnsOrColumnExpressions(request, fkColumnGroup);

            DDLNode indexPhysicalProperties = null;
            if (request.isUseIndexPhysicalProperty()) {
                indexPhysicalProperties = generatePhysicalProperties(request, index);
            }

            // The statement kind still follows the group's own uniqueness setting, so a foreign
            // key group marked UNIQUE gets a unique index here.
            DDLNode indexNode = createCreateIndex(index, indexName, tableName, indexColumns, indexPhysicalProperties);

            addDDLObject(result, new DDLNode[] { indexNode }, "CREATE_FOREIGNKEY_INDEX");

        }

        return result;
    }

    /**
     * Handles every non-key group whose uniqueness is UNIQUE, including group kinds other than
     * alternate keys. Only alternate keys add a constraint check, and an alternate key with no
     * unique constraint is not filtered by it.
     */
    public List<DDLObject> generateCreateUniqueIndices(ForwardRequest request, Table table) {
        List<DDLObject> result = new ArrayList<DDLObject>();
        for (ColumnGroup columnGroup : table.getColumnGroups()) {

            // 주키와 외부키는 무시된다.
            if (columnGroup instanceof PrimaryKeyColumnGroup || columnGroup instanceof ForeignKeyColumnGroup) {
                continue;
            }

            // Other group kinds skip the constraint check and go straight to the uniqueness test
            // below.
            if (columnGroup instanceof AlternateKeyColumnGroup) {
                AlternateKeyColumnGroup akColumnGroup = (AlternateKeyColumnGroup) columnGroup;
                Constraint constraint = akColumnGroup.getUniqueConstraint();

                // 유니크 인덱스에 제약조건이 존재하는 경우 비활성화된 제약조건은 무시된다.
                if (constraint != null) {
                    ConstraintProperties properteis = (ConstraintProperties) constraint.getPhysicalProperties();
                    if (!properteis.isEnabled()) {
                        continue;
                    }
                }
            }

            // The cast assumes every column group stores IndexProperties as its physical
            // properties.
            IndexProperties index = (IndexProperties) columnGroup.getPhysicalProperties();

            // 유니크 인덱스는 유니크 인덱스만 처리한다.
            if (index.getUniqueness() != UniqueStatusEnum.UNIQUE) {
                continue;
            }

            String indexName = getName(request, columnGroup);
            String tableName = getName(request, table);

            DDLNode indexColumns[] = getIndexColumnsOrColumnExpressions(request, columnGroup);

            DDLNode indexPhysicalProperties = null;
            if (request.isUseIndexPhysicalProperty()) {
                indexPhysicalProperties = generatePhysicalProperties(request, index);
            }
            // Uniqueness is UNIQUE at this point, so createCreateIndex always takes its unique
            // branch here.
            DDLNode uniqueIndexNode = createCreateIndex(index, indexName, tableName, indexColumns,
                    indexPhysicalProperties);
            addDDLObject(result, new DDLNode[] { uniqueIndexNode }, "CREATE_UNIQUE_INDEX");
        }

        return result;
    }

    /**
     * Works in two passes: first it sorts the non-key groups into bitmap and non-unique lists,
     * then it emits one CREATE_INDEX object per group. Unlike generateCreateUniqueIndices, it does
     * not look at alternate key constraint enablement.
     */
    public List<DDLObject> generateCreateNonUniqueIndices(ForwardRequest request, Table table) {

        List<ColumnGroup> nonUniqueColumnGroupList = new ArrayList<ColumnGroup>();
        List<ColumnGroup> bitmapColumnGroupList = new ArrayList<ColumnGroup>();

        List<DDLObject> result = new ArrayList<DDLObject>();

        // 테이블에 대해 비유니크 인덱스 생성 DDL을 발생한다.
        for (ColumnGroup columnGroup : table.getColumnGroups()) {

            // 주키와 외부키는 무시된다.
            if (columnGroup instanceof PrimaryKeyColumnGroup || columnGroup instanceof ForeignKeyColumnGroup) {
                continue;
            }

            IndexProperties index = (IndexProperties) columnGroup.getPhysicalProperties();

            // 비트맵 인덱스, 비유니크 인덱스가 아닌 경우 무시된다.
            if (index.getUniqueness() == UniqueStatusEnum.BITMAP) {
                bitmapColumnGroupList.add(columnGroup);
                continue;
            } else if (index.getUniqueness() == UniqueStatusEnum.NONUNIQUE) {
                nonUniqueColumnGroupList.add(columnGroup);
                continue;
            } else if (index.getUniqueness() != UniqueStatusEnum.UNIQUE) {
                Debug.bug(KoreanMessageFormat.format(Messages.DDLIndexGenerator__0_에_대한_처리_코드가_작성되지_않아_인덱스를_생성_할_수_없습니다, columnGroup)); //$NON-NLS-1$
            }
        }

        // Inserting at index 0 puts every bitmap group ahead of the ordinary ones, each keeping
        // table order. For example, A(NONUNIQUE), B(BITMAP), C(NONUNIQUE), D(BITMAP) become B, D,
        // A, C.
        nonUniqueColumnGroupList.addAll(0, bitmapColumnGroupList);

        for (ColumnGroup columnGroup : nonUniqueColumnGroupList) {

            IndexProperties index = (IndexProperties) columnGroup.getPhysicalProperties();

            String indexName = getName(request, columnGroup);
            String tableName = getName(request, table);

            DDLNode indexColumns[] = getIndexColumnsOrColumnExpressions(request, columnGroup);

            DDLNode indexPhysicalProperties = null;
            if (request.isUseIndexPhysicalProperty()) {
                indexPhysicalProperties = generatePhysicalProperties(request, index);
            }

            DDLNode indexNode = null;
            // Every group in the merged list is BITMAP or NONUNIQUE, so one of these branches
            // runs. The factory is called directly instead of through createCreateIndex.
            if (index.getUniqueness() == UniqueStatusEnum.BITMAP) {
                indexNode = DDLModelFactory.INSTAINCE
                        .createCreateBitmapIndex(indexName, tableName, indexColumns, indexPhysicalProperties);

            } else if (index.getUniqueness() == UniqueStatusEnum.NONUNIQUE) {
                indexNode = DDLModelFactory.INSTAINCE.createCreateIndex(indexName, tableName, indexColumns,
                        indexPhysicalProperties);
            }

            addDDLObject(result, new DDLNode[] { indexNode }, "CREATE_INDEX");
        }

        return result;
    }

    /**
     * Wraps the ordered attribute node from indexAttributes in the factory's index
     * physical-properties node.
     */
    private DDLNode generatePhysicalProperties(ForwardRequest request, IndexProperties index) {
        DDLNode indexAttribute = indexAttributes(request, index);
        return DDLModelFactory.INSTAINCE.createIndexPhysicalProperties(indexAttribute);
    }

    /**
     * Emits nodes in a fixed order: storage attributes, LOGGING/NOLOGGING, optional ONLINE,
     * optional COMPUTE STATISTICS, optional TABLESPACE, COMPRESS [n]/NOCOMPRESS, SORT/NOSORT,
     * PARALLEL [n]/NOPARALLEL. The logging, compression, sort and parallel pairs always contribute
     * one keyword each, so the list is never empty. For example, logging off, compression with 2
     * columns, sorted and no parallel setting give NOLOGGING, COMPRESS 2, SORT, NOPARALLEL after
     * any storage nodes.
     */
    private DDLNode indexAttributes(ForwardRequest request, IndexProperties index) {
        List<DDLNode> physicalPropertyList = new ArrayList<DDLNode>();

        // The base getPhysicalAttributes returns an empty array, never null, when there are no
        // storage attributes; the guard also covers overrides.
        DDLNode physicalAttributes[] = getPhysicalAttributes(index);
        if (physicalAttributes != null && physicalAttributes.length > 0) {
            physicalPropertyList.addAll(Arrays.asList(physicalAttributes));
        }

        if (index.isLogging()) {
            DDLNode logging = DDLModelFactory.INSTAINCE.createValueNode("LOGGING"); //$NON-NLS-1$
            physicalPropertyList.add(logging);
        } else {
            DDLNode noLogging = DDLModelFactory.INSTAINCE.createValueNode("NOLOGGING"); //$NON-NLS-1$
            physicalPropertyList.add(noLogging);
        }

        if (index.isOnline()) {
            DDLNode online = DDLModelFactory.INSTAINCE.createValueNode("ONLINE"); //$NON-NLS-1$
            physicalPropertyList.add(online);
        }

        if (index.isComputeStatistics()) {
            DDLNode computeStatistics = DDLModelFactory.INSTAINCE.createValueNode("COMPUTE STATISTICS"); //$NON-NLS-1$
            physicalPropertyList.add(computeStatistics);
        }

        // Only a non-null tablespace name adds a clause, and the name goes through getEnsuredName
        // before becoming the TABLESPACE child.
        if (index.getTablespaceName() != null) {
            DDLNode tablespace = DDLModelFactory.INSTAINCE.createNode("TABLESPACE", //$NON-NLS-1$
                    getEnsuredName(request, index.getTablespaceName()));
            physicalPropertyList.add(tablespace);
        }

        if (index.isCompression()) {
            DDLNode compress = DDLModelFactory.INSTAINCE.createValueNode("COMPRESS"); //$NON-NLS-1$

            Integer compressColumns = index.getCompressColumns();
            // The column count is nested as a child of the COMPRESS node, not added as a sibling.
            // With a null count, a bare COMPRESS is emitted.
            if (compressColumns != null) {
                DDLNode compressColumnsNode = DDLModelFactory.INSTAINCE.createValueNode(compressColumns.toString());
                compress.getNode().add(compressColumnsNode);
            }

            physicalPropertyList.add(compress);
        } else {
            DDLNode noCompress = DDLModelFactory.INSTAINCE.createValueNode("NOCOMPRESS"); //$NON-NLS-1$
            physicalPropertyList.add(noCompress);
        }

        if (index.isSorted()) {
            DDLNode sort = DDLModelFactory.INSTAINCE.createValueNode("SORT"); //$NON-NLS-1$
            physicalPropertyList.add(sort);
        } else {
            DDLNode noSort = DDLModelFactory.INSTAINCE.createValueNode("NOSORT"); //$NON-NLS-1$
            physicalPropertyList.add(noSort);
        }

        // A parallel setting with null instances emits a bare PARALLEL. With instances of 4, the
        // value 4 becomes a child of the PARALLEL node.
        if (index.getParallel() != null) {
            DDLNode parallel = DDLModelFactory.INSTAINCE.createValueNode("PARALLEL"); //$NON-NLS-1$

            Integer compressColumns = index.getParallel().getInstances();
            if (compressColumns != null) {
                DDLNode compressColumnsNode = DDLModelFactory.INSTAINCE.createValueNode(compressColumns.toString());
                parallel.getNode().add(compressColumnsNode);
            }

            physicalPropertyList.add(parallel);
        } else {
            DDLNode noParallel = DDLModelFactory.INSTAINCE.createValueNode("NOPARALLEL"); //$NON-NLS-1$
            physicalPropertyList.add(noParallel);
        }

        // The array is presized to the list, so toArray fills it in place.
        DDLNode[] properties = physicalPropertyList.toArray(new DDLNode[physicalPropertyList.size()]);

        return DDLModelFactory.INSTAINCE.createIndexAttributes(properties);
    }

    /**
     * 생성할 <code>색인</code> DDL의 물리속성을 <code>주어진 물리속성</code> 객체로부터 생성한다.
     * 
     * @param index
     *            생성할 <code>색인</code>의 물리속성
     * @return <code>저장 속성</code> 모델 객체
     */
    protected DDLNode[] getPhysicalAttributes(IndexProperties index) {

        // Protected, so subclasses can change how storage attributes are rendered for indexes.
        PhysicalStorageAttributes storageAttributes = index.getStorageAttributes();
        if (storageAttributes == null) {
            return new DDLNode[0];
        } else {
            return super.generateStorageAttributes(storageAttributes);
        }
    }

    /**
     * Dispatches on isFunctionBased. Both callees assert that same flag, so calling them through
     * this method keeps the assertions satisfied.
     */
    private DDLNode[] getIndexColumnsOrColumnExpressions(ForwardRequest request, ColumnGroup columnGroup) {

        IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();

        if (indexProperties.isFunctionBased()) {
            return getIndexColumnExpressions(request, columnGroup);

        } else {
            return getIndexColumns(request, columnGroup);
        }
    }

    /**
     * Picks the member columns through the IndexUtil overload for the group's concrete kind; an
     * unsupported kind is logged and yields an empty array. Each column's ASC/DESC comes from its
     * membership in this particular group, not from the column itself.
     */
    private DDLNode[] getIndexColumns(ForwardRequest request, ColumnGroup columnGroup) {

        IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
        // Eclipse Assert.isTrue throws AssertionFailedException when the condition is false, so a
        // function-based index must not reach this method directly.
        Assert.isTrue(!indexProperties.isFunctionBased());

        List<DDLNode> indexColumnList = new ArrayList<DDLNode>();

        List<Column> columns = null;

        if (columnGroup instanceof PrimaryKeyColumnGroup) {
            columns = IndexUtil.getMembers((PrimaryKeyColumnGroup) columnGroup);
        } else if (columnGroup instanceof AlternateKeyColumnGroup) {
            columns = IndexUtil.getMembers((AlternateKeyColumnGroup) columnGroup);
        } else if (columnGroup instanceof ForeignKeyColumnGroup) {
            columns = IndexUtil.getMembers((ForeignKeyColumnGroup) columnGroup);
        } else if (columnGroup instanceof InversionEntryColumnGroup) {
            columns = IndexUtil.getMembers((InversionEntryColumnGroup) columnGroup);

        } else {
            Debug.log(Messages.DDLIndexGenerator_지원하지_않는_컬럼_그룹입니다);
            // An empty list makes the loop below run zero times, so the method returns an empty
            // array.
            columns = Collections.unmodifiableList(new ArrayList<Column>());
        }

        // 인덱스 컬럼 그룹의 모든 컬럼을 색인 컬럼 모델 객체로 생성한다.
        for (Column column : columns) {
            String columnName = getEnsuredName(request, column.getPhysicalName());
            String order = null;

            // Memberships are looked up by the column group, so the same column can have a
            // different sort order in another index.
            GroupMembership membership = column.getMemberships().get(columnGroup);

            // 색인 멤버십이 아니면 빈 색인 컬럼 목록을 반환한다.
            if (!(membership instanceof IndexableMembership)) {
                return new DDLNode[0];
            }

            IndexableMembership indexableMembership = (IndexableMembership) membership;

            // A sort type that is neither ASC nor DESC leaves order null, and that null goes to
            // the factory as is.
            if (indexableMembership.getSortType() == SortType.ASC) {
                order = "ASC";
            } else if (indexableMembership.getSortType() == SortType.DESC) {
                order = "DESC";
            }

            DDLNode indexColumnNode = DDLModelFactory.INSTAINCE.createIndexColumn(columnName, order);
            indexColumnList.add(indexColumnNode);
        }

        return indexColumnList.toArray(new DDLNode[indexColumnList.size()]);
    }

    /**
     * Expressions come from the index properties' own list, not from group members, and keep that
     * list's order. Sort order follows the same ASC/DESC/null mapping as getIndexColumns.
     */
    private DDLNode[] getIndexColumnExpressions(ForwardRequest request, ColumnGroup columnGroup) {
        IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
        Assert.isTrue(indexProperties.isFunctionBased());

        List<DDLNode> indexColumnExpressionList = new ArrayList<DDLNode>();

        // 창조될 색인 지원 컬럼의 목록읕 작성한다.
        for (IndexColumnExpression indexColumnExpression : indexProperties.getColumnExpressions()) {

            // The expression text passes through getEnsuredString before it goes to the factory.
            String expression = getEnsuredString(indexColumnExpression.getExpression());
            String order = null;

            if (indexColumnExpression.getSortType() == SortType.ASC) {
                order = "ASC";
            } else if (indexColumnExpression.getSortType() == SortType.DESC) {
                order = "DESC";
            }

            DDLNode indexColumnExpressionNode = DDLModelFactory.INSTAINCE.createIndexColumnExpression(expression,
                    order);

            indexColumnExpressionList.add(indexColumnExpressionNode);
        }

        return indexColumnExpressionList.toArray(new DDLNode[indexColumnExpressionList.size()]);
    }

    /**
     * Walks every ForwardModel in the request; entries that are not tables are reported through
     * Debug.bug and skipped. It needs only a non-empty primary key group; constraint enablement
     * and the generated flag are not consulted, unlike the create path.
     */
    public List<DDLObject> generateDropPrimaryIndex(ForwardRequest request) {
        List<DDLObject> result = new ArrayList<DDLObject>();

        for (ForwardModel forwardModel : request.getTable()) {

            if (!(forwardModel.getModel() instanceof Table)) {
                Debug.bug(Messages.DDLIndexGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + ": " + forwardModel.getModel()); //$NON-NLS-1$
                continue;
            }

            Table table = (Table) forwardModel.getModel();

            PrimaryKeyColumnGroup primaryKeyColumnGroup = table.getPrimaryKeyColumnGroup();

            if (primaryKeyColumnGroup == null || primaryKeyColumnGroup.getMember().isEmpty()) {
                continue;
            }

            DDLNode dropPrimaryKeyIndex = _generateDropIndex(request, primaryKeyColumnGroup);

            addDDLObject(result, new DDLNode[] { dropPrimaryKeyIndex }, "DROP_PRIMARYKEY_INDEX");
        }

        return result;
    }

    /**
     * Emits a drop for each foreign key group with indexing turned on. Constraint enablement is
     * not checked here.
     */
    public List<DDLObject> generateDropForeignKeyIndex(ForwardRequest request) {
        List<DDLObject> result = new ArrayList<DDLObject>();

        for (ForwardModel forwardModel : request.getTable()) {

            if (!(forwardModel.getModel() instanceof Table)) {
                Debug.bug(Messages.DDLIndexGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + ": " + forwardModel.getModel()); //$NON-NLS-1$
                continue;
            }

            Table table = (Table) forwardModel.getModel();

            for (ColumnGroup columnGroup : table.getColumnGroups()) {

                if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
                    continue;
                }

                ForeignKeyColumnGroup fkColumnGroup = (ForeignKeyColumnGroup) columnGroup;
                if (!fkColumnGroup.isUseIndexing()) {
                    continue;
                }

                DDLNode dropForeignKeyIndex = _generateDropIndex(request, columnGroup);

                addDDLObject(result, new DDLNode[] { dropForeignKeyIndex }, "DROP_FOREIGNKEY_INDEX");
            }
        }

        return result;
    }

    /**
     * Drops every alternate key group regardless of its uniqueness setting or constraint.
     * UNIQUE-flagged groups of other kinds get no drop from this method.
     */
    public List<DDLObject> generateDropUniqueIndex(ForwardRequest request) {
        List<DDLObject> result = new ArrayList<DDLObject>();

        for (ForwardModel forwardModel : request.getTable()) {

            if (!(forwardModel.getModel() instanceof Table)) {
                Debug.bug(Messages.DDLIndexGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + ": " + forwardModel.getModel()); //$NON-NLS-1$
                continue;
            }

            Table table = (Table) forwardModel.getModel();

            for (ColumnGroup columnGroup : table.getColumnGroups()) {

                if (columnGroup instanceof AlternateKeyColumnGroup) {
                    DDLNode dropUniqueIndex = _generateDropIndex(request, columnGroup);
                    addDDLObject(result, new DDLNode[] { dropUniqueIndex }, "DROP_UNIQUE_INDEX");
                }
            }
        }

        return result;
    }

    /**
     * Drops every inversion entry group regardless of its uniqueness setting, so bitmap indexes on
     * such groups are dropped here too.
     */
    public List<DDLObject> generateDropNonUniqueIndex(ForwardRequest request) {
        List<DDLObject> result = new ArrayList<DDLObject>();

        for (ForwardModel forwardModel : request.getTable()) {

            if (!(forwardModel.getModel() instanceof Table)) {
                Debug.bug(Messages.DDLIndexGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다 + ": " + forwardModel.getModel()); //$NON-NLS-1$
                continue;
            }

            Table table = (Table) forwardModel.getModel();

            for (ColumnGroup columnGroup : table.getColumnGroups()) {

                if (columnGroup instanceof InversionEntryColumnGroup) {
                    DDLNode dropIndex = _generateDropIndex(request, columnGroup);
                    addDDLObject(result, new DDLNode[] { dropIndex }, "DROP_INDEX");
                }
            }
        }

        return result;
    }

    /**
     * A drop needs only the resolved index name, so the same helper serves every group kind.
     */
    private DDLNode _generateDropIndex(ForwardRequest request, ColumnGroup columnGroup) {
        return DDLModelFactory.INSTAINCE.createDropIndex(getName(request, columnGroup));
    }

    /**
     * Maps uniqueness to the matching factory call: UNIQUE, BITMAP or NONUNIQUE. Any other value
     * falls through to null, which then reaches the callers as the node.
     */
    private DDLNode createCreateIndex(IndexProperties indexProperties, String indexName, String tableName,
            DDLNode[] indexColumns, DDLNode indexPhysicalProperties) {
        if (indexProperties.getUniqueness() == UniqueStatusEnum.UNIQUE) {
            return DDLModelFactory.INSTAINCE.createCreateUniqueIndex(indexName, tableName, indexColumns,
                    indexPhysicalProperties);

        } else if (indexProperties.getUniqueness() == UniqueStatusEnum.BITMAP) {
            return DDLModelFactory.INSTAINCE.createCreateBitmapIndex(indexName, tableName, indexColumns,
                    indexPhysicalProperties);

        } else if (indexProperties.getUniqueness() == UniqueStatusEnum.NONUNIQUE) {
            return DDLModelFactory.INSTAINCE.createCreateIndex(indexName, tableName, indexColumns,
                    indexPhysicalProperties);
        }

        // 유니크, 비유니크, 비트맵 인덱스가 아닌 경우 생성하지 않는다.
        return null;
    }
}
