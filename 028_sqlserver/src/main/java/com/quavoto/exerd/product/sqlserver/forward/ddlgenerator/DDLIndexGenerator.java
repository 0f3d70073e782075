/*
 * Builds SQL Server DDL node trees that create and drop a table model's indexes: primary key,
 * foreign key, alternate key (unique), other column-group (non-unique) and XML indexes. Each
 * create method works on one table. It gathers the index column nodes with their sort order, the
 * INCLUDE column nodes and optional physical properties (WITH options and an ON data space).
 * createCreateIndex then puts logical-name description nodes ahead of one CREATE statement node.
 * Each drop method scans every Table in the context models and wraps each DROP INDEX node array
 * into a DDLObject tagged with a category string. Configuration flags on the context decide
 * whether physical properties are emitted, whether alternate keys with a unique constraint are
 * skipped, and whether drop names carry a schema prefix.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IndexUtil;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.OptionFlagEnum;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.RelationalIndexOption;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndexOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Extends DDLCommonGenerator and uses its naming and wrapping helpers (getName,
 * getNameWithoutOwner, getEnsuredName, createLogicalNameDescription, addDDLObject); the class
 * holds no fields of its own, so each call depends only on its arguments and the context.
 */
public class DDLIndexGenerator extends DDLCommonGenerator {

    /**
     * Primary Key Index를 생성하는 메소드.
     */
    public DDLNode[] generateCreatePrimaryKeyIndex(ForwardContext context, Table table) {
        PrimaryKeyColumnGroup primaryKeyGroup = table.getPrimaryKeyColumnGroup();
        // Returns null rather than an empty array when there is no primary key or it has no
        // members, so callers must check for null; generateDropPrimaryIndex uses the same test, so
        // a drop is produced only for tables that get a create.
        if (primaryKeyGroup == null || primaryKeyGroup.getMember().isEmpty()) {
            return null;
        }

        // The index name is taken without owner, while the table name goes through getName; both
        // the CREATE target and the index name come from these two calls.
        String indexName = getNameWithoutOwner(context, primaryKeyGroup);
        String tableName = getName(context, table);
        DDLNode[] indexColumns = getIndexColumns(context, primaryKeyGroup);
        DDLNode[] includeColumns = getIncludeColumns(context, primaryKeyGroup);

        // The result is the group's description nodes followed by exactly one CREATE INDEX node.
        return createCreateIndex(context, primaryKeyGroup, indexName, tableName, indexColumns, includeColumns);
    }

    /**
     * Foreign Key Index를 생성하는 메소드.
     */
    public DDLNode[] generateCreateForeignKeyIndices(ForwardContext context, Table table) {
        List<DDLNode> indexList = new ArrayList<>();

        // Column groups are visited in the table's own order, and the output array keeps that
        // order.
        for (ColumnGroup columnGroup : table.getColumnGroups()) {
            if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
                continue;
            }

            ForeignKeyColumnGroup fkColumnGroup = (ForeignKeyColumnGroup) columnGroup;
            // Foreign keys with indexing turned off get no index; generateDropForeignKeyIndex
            // applies the same test, so create and drop output stay matched.
            if (!fkColumnGroup.isUseIndexing()) {
                continue;
            }

            String indexName = getNameWithoutOwner(context, fkColumnGroup);
            String tableName = getName(context, table);
            DDLNode[] indexColumns = getIndexColumns(context, fkColumnGroup);
            DDLNode[] includeColumns = getIncludeColumns(context, fkColumnGroup);

            indexList.addAll(Arrays.asList(createCreateIndex(context, fkColumnGroup, indexName,
                    tableName, indexColumns, includeColumns)));
        }

        // Returns an empty array, not null, when no foreign key qualifies.
        return indexList.toArray(new DDLNode[indexList.size()]);
    }

    /**
     * 유니크 인덱스인 Primary Key와 Foreign Key를 제외한 Alternate Key에 해당하는 유니크 인덱스를 생성하는 메소드.
     */
    public DDLNode[] generateCreateUniqueIndices(ForwardContext context, Table table) {
        List<DDLNode> uniqueIndexList = new ArrayList<>();

        for (ColumnGroup columnGroup : table.getColumnGroups()) {
            if (columnGroup instanceof PrimaryKeyColumnGroup
                    || columnGroup instanceof ForeignKeyColumnGroup) {
                continue;
            }

            // Only AlternateKeyColumnGroup instances produce output here; any other remaining
            // group type is ignored by this method.
            if (columnGroup instanceof AlternateKeyColumnGroup) {
                AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup) columnGroup;
                // When unique constraints are enabled and the alternate key has one, no index is
                // emitted for it; generateDropUniqueIndex uses the same condition.
                if (context.getConfiguration().isAddUniqueConstraint()
                        && alternateKeyColumnGroup.getUniqueConstraint() != null) {
                    continue;
                }

                String indexName = getNameWithoutOwner(context, columnGroup);
                String tableName = getName(context, table);
                DDLNode[] indexColumns = getIndexColumns(context, columnGroup);
                DDLNode[] includeColumns = getIncludeColumns(context, columnGroup);

                // The cast requires every alternate key group to be an IndexableColumnGroup, or a
                // ClassCastException is thrown.
                uniqueIndexList.addAll(Arrays.asList(createCreateIndex(context, (IndexableColumnGroup) columnGroup,
                        indexName, tableName, indexColumns, includeColumns)));
            }
        }

        return uniqueIndexList.toArray(new DDLNode[uniqueIndexList.size()]);
    }

    /**
     * 유니크 인덱스가 아닌 인덱스를 생성하는 메소드.
     */
    public DDLNode[] generateCreateNonUniqueIndices(ForwardContext context, Table table) {
        List<DDLNode> indexList = new ArrayList<>();

        // Groups are collected first and converted in a second pass; the result is the same as
        // filtering inline, in the same order.
        List<ColumnGroup> nonUniqueColumnGroupList = new ArrayList<>();

        for (ColumnGroup columnGroup : table.getColumnGroups()) {
            if (columnGroup instanceof PrimaryKeyColumnGroup
                    || columnGroup instanceof ForeignKeyColumnGroup) {
                continue;
            }
            if (columnGroup instanceof AlternateKeyColumnGroup) {
                continue;
            }
            // Every group that is not a primary, foreign or alternate key lands here.
            // getIndexColumns resolves members among these only for InversionEntryColumnGroup; any
            // other kind reaches its Debug.bug branch and yields no index columns.
            nonUniqueColumnGroupList.add(columnGroup);
        }

        for (ColumnGroup columnGroup : nonUniqueColumnGroupList) {
            String indexName = getNameWithoutOwner(context, columnGroup);
            String tableName = getName(context, table);
            DDLNode[] indexColumns = getIndexColumns(context, columnGroup);
            DDLNode[] includeColumns = getIncludeColumns(context, columnGroup);

            // The cast requires each collected group to be an IndexableColumnGroup.
            indexList.addAll(Arrays.asList(createCreateIndex(context, (IndexableColumnGroup) columnGroup,
                    indexName, tableName, indexColumns, includeColumns)));
        }

        return indexList.toArray(new DDLNode[indexList.size()]);
    }

    /**
     * Walks the table's XML indexes in list order. For each primary index it emits its description
     * nodes and a CREATE PRIMARY XML INDEX, then every secondary whose primary is that same
     * object. A secondary therefore never comes before its primary, and one whose primary is not
     * in the list is not emitted at all.
     */
    public DDLNode[] generateCreateXmlIndices(ForwardContext context, Table table) {
        List<DDLNode> xmlIndexList = new ArrayList<>();

        // Assumes the table's physical properties are the SQL Server TableProperties type; any
        // other type throws ClassCastException.
        TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
        for (XmlIndex xmlIndex : tableProperties.getXmlIndexes()) {
            if (!xmlIndex.isPrimary()) {
                continue;
            }

            /*
             * Ensured Column Name
             */
            String primaryXmlIndexName = getNameWithoutOwner(context, xmlIndex);
            String tableName = getName(context, table);
            // With no XML column the physical name stays null and is still passed to
            // getEnsuredName; the secondaries below reuse whatever name results.
            String xmlColumnPhysicalName = null;
            Column column = xmlIndex.getXmlColumn();
            if (column != null) {
                xmlColumnPhysicalName = column.getPhysicalName();
            }
            String xmlColumnName = getEnsuredName(context, xmlColumnPhysicalName);
            // Stays null when index physical properties are turned off in the configuration, and
            // the factory then receives null for the WITH part.
            DDLNode indexPhysicalProperties = null;
            if (context.getConfiguration().isUseIndexPhysicalProperties()) {
                indexPhysicalProperties = getXmlIndexOptions(context, xmlIndex);
            }

            xmlIndexList.addAll(Arrays.asList(createLogicalNameDescription(context, xmlIndex)));

            xmlIndexList.add(
                    DDLModelFactory.INSTAINCE.createCreatePrimaryXmlIndex(primaryXmlIndexName, tableName,
                            xmlColumnName, indexPhysicalProperties));

            // Secondaries are emitted right after their own primary because they name it in their
            // DDL. They reuse the primary's column name but use physical properties computed from
            // their own options.
            for (XmlIndex eachXmlIndex : tableProperties.getXmlIndexes()) {
                if (eachXmlIndex.isPrimary()) {
                    continue;
                }

                // The match uses object identity (!=), not equals, so a secondary must reference
                // this exact primary instance.
                if (eachXmlIndex.getPrimaryXmlIndex() != xmlIndex) {
                    continue;
                }

                xmlIndexList.addAll(Arrays.asList(createLogicalNameDescription(context, eachXmlIndex)));

                String secondaryXmlIndexName = getNameWithoutOwner(context, eachXmlIndex);
                DDLNode secondaryXmlIndexType = DDLModelFactory.INSTAINCE
                        .createSecondaryXmlIndexType(eachXmlIndex.getSecondaryXmlIndexType());

                DDLNode secondaryIndexPhysicalProperties = null;
                if (context.getConfiguration().isUseIndexPhysicalProperties()) {
                    secondaryIndexPhysicalProperties = getXmlIndexOptions(context, eachXmlIndex);
                }

                xmlIndexList.add(DDLModelFactory.INSTAINCE.createCreateSecondaryXmlIndex(secondaryXmlIndexName,
                        tableName, xmlColumnName, primaryXmlIndexName, secondaryXmlIndexType,
                        secondaryIndexPhysicalProperties));
            }
        }

        return xmlIndexList.toArray(new DDLNode[xmlIndexList.size()]);
    }

    /**
     * Builds the WITH option list in a fixed order: PAD_INDEX, FILLFACTOR, IGNORE_DUP_KEY,
     * ALLOW_ROW_LOCKS, ALLOW_PAGE_LOCKS. A flag is included only when it is not NONE, and fill
     * factor only when it is non-null. For example, pad index set, fill factor 80, other flags
     * NONE and no data space gives two nodes: PAD_INDEX with its flag literal and FILLFACTOR "80".
     */
    public DDLNode getIndexProperties(ForwardContext context, IndexProperties index) {
        List<DDLNode> indexOptionList = new ArrayList<>();

        // The relational option object is dereferenced without a null check, so every
        // IndexProperties passed in must carry one.
        RelationalIndexOption relationalIndexOption = index.getRelationalIndexOption();

        // PAD INDEX
        if (relationalIndexOption.getPadIndex() != OptionFlagEnum.NONE) {
            DDLNode padIndex = DDLModelFactory.INSTAINCE.createAttributeNode("PAD_INDEX",
                    relationalIndexOption.getPadIndex().getLiteral());
            indexOptionList.add(padIndex);
        }

        // FILLFACTOR
        if (relationalIndexOption.getFillFactor() != null) {
            DDLNode fillfactor = DDLModelFactory.INSTAINCE.createAttributeNode("FILLFACTOR",
                    relationalIndexOption.getFillFactor().toString());
            indexOptionList.add(fillfactor);
        }

        // IGNORE DUP KEY
        if (relationalIndexOption.getIgnoreDupKey() != OptionFlagEnum.NONE) {
            DDLNode ignoreDupKey = DDLModelFactory.INSTAINCE.createAttributeNode("IGNORE_DUP_KEY",
                    relationalIndexOption.getIgnoreDupKey().getLiteral());
            indexOptionList.add(ignoreDupKey);
        }

        // ALLOWROWLOCKS
        if (relationalIndexOption.getAllowRowLocks() != OptionFlagEnum.NONE) {
            DDLNode allowRowLocks = DDLModelFactory.INSTAINCE.createAttributeNode("ALLOW_ROW_LOCKS",
                    relationalIndexOption.getAllowRowLocks().getLiteral());
            indexOptionList.add(allowRowLocks);
        }

        // ALLOWPAGELOCKS
        if (relationalIndexOption.getAllowPageLocks() != OptionFlagEnum.NONE) {
            DDLNode allowPageLocks = DDLModelFactory.INSTAINCE.createAttributeNode("ALLOW_PAGE_LOCKS",
                    relationalIndexOption.getAllowPageLocks().getLiteral());
            indexOptionList.add(allowPageLocks);
        }

        // INDEX_PROPERTIES->[INDEX_OPTION]
        DDLNode[] indexOptions = indexOptionList.toArray(new DDLNode[indexOptionList.size()]);

        // DATASPACE
        DDLNode dataspaceNode = null;
        // The ON node names the data space by its ensured physical name; no ON clause is produced
        // when the index has no data space.
        if (index.getDataSpace() != null) {
            DataSpace dataSpace = index.getDataSpace();

            // ON->[DATASPACE]
            dataspaceNode = DDLModelFactory.INSTAINCE.createNode("ON",
                    getEnsuredName(context, dataSpace.getPhysicalName()));
            // Only a PartitionSchema data space gets a partition column block under the ON node. A
            // missing partition column passes a null name to getEnsuredName.
            if (dataSpace instanceof PartitionSchema) {
                DDLNode partitionColumn = DDLModelFactory.INSTAINCE.createBlock("PARTITION COLUMN BLOCK");

                String partitionColumnPhysicalName = null;
                if (index.getPartitionColumn() != null) {
                    partitionColumnPhysicalName = index.getPartitionColumn().getPhysicalName();
                }
                DDLNode partitionColumnName = DDLModelFactory.INSTAINCE.createValueNode(
                        getEnsuredName(context, partitionColumnPhysicalName));

                dataspaceNode.getNode().add(partitionColumn);
                partitionColumn.getNode().add(partitionColumnName);
            }
        }

        // Returns null when there is neither a data space nor any option, so an index with all
        // defaults gets no physical-properties node at all.
        if (dataspaceNode == null && (indexOptions == null || indexOptions.length == 0)) {
            return null;
        }

        return DDLModelFactory.INSTAINCE.createIndexPhysicalProperties(dataspaceNode, indexOptions);
    }

    /**
     * Mirrors getIndexProperties for XML indexes, but has no IGNORE_DUP_KEY option and never a
     * data space, so the ON part is always null. The result is null when no option is set.
     */
    private DDLNode getXmlIndexOptions(ForwardContext context, XmlIndex xmlIndex) {
        List<DDLNode> indexOptionList = new ArrayList<>();

        // The XML option object is dereferenced without a null check, so each XmlIndex must carry
        // one.
        XmlIndexOption xmlIndexOption = xmlIndex.getXmlIndexOption();

        // PAD INDEX
        if (xmlIndexOption.getPadIndex() != OptionFlagEnum.NONE) {
            DDLNode padIndex = DDLModelFactory.INSTAINCE.createAttributeNode("PAD_INDEX",
                    xmlIndexOption.getPadIndex().getLiteral());
            indexOptionList.add(padIndex);
        }

        // FILLFACTOR
        if (xmlIndexOption.getFillFactor() != null) {
            DDLNode fillfactor = DDLModelFactory.INSTAINCE.createAttributeNode("FILLFACTOR",
                    xmlIndexOption.getFillFactor().toString());
            indexOptionList.add(fillfactor);
        }

        // ALLOWROWLOCKS
        if (xmlIndexOption.getAllowRowLocks() != OptionFlagEnum.NONE) {
            DDLNode allowRowLocks = DDLModelFactory.INSTAINCE.createAttributeNode("ALLOW_ROW_LOCKS",
                    xmlIndexOption.getAllowRowLocks().getLiteral());
            indexOptionList.add(allowRowLocks);
        }

        // ALLOWPAGELOCKS
        if (xmlIndexOption.getAllowPageLocks() != OptionFlagEnum.NONE) {
            DDLNode allowPageLocks = DDLModelFactory.INSTAINCE.createAttributeNode("ALLOW_PAGE_LOCKS",
                    xmlIndexOption.getAllowPageLocks().getLiteral());
            indexOptionList.add(allowPageLocks);
        }

        // DATASPACE
        DDLNode dataspaceNode = null;

        // INDEX_PROPERTIES->[INDEX_OPTION]
        DDLNode[] indexOptions = indexOptionList.toArray(new DDLNode[indexOptionList.size()]);
        // With no options there is nothing to emit, because the data space node is always null
        // here.
        if (indexOptions == null || indexOptions.length == 0) {
            return null;
        }

        return DDLModelFactory.INSTAINCE.createIndexPhysicalProperties(dataspaceNode, indexOptions);
    }

    /**
     * IndexColumn Ensured Name 및 Order를 생성하는 메소드.
     */
    public DDLNode[] getIndexColumns(ForwardContext context, ColumnGroup columnGroup) {
        // Produces one index column node per member, in the order IndexUtil returns them, each
        // carrying its ensured column name and an optional ASC or DESC.
        List<DDLNode> indexColumnList = new ArrayList<>();

        List<Column> columns = null;

        // Members are fetched through the IndexUtil overload for the group's concrete type; the
        // order of checks matters only if a group matches more than one type.
        if (columnGroup instanceof PrimaryKeyColumnGroup) {
            columns = IndexUtil.getMembers((PrimaryKeyColumnGroup) columnGroup);
        } else if (columnGroup instanceof AlternateKeyColumnGroup) {
            columns = IndexUtil.getMembers((AlternateKeyColumnGroup) columnGroup);
        } else if (columnGroup instanceof ForeignKeyColumnGroup) {
            columns = IndexUtil.getMembers((ForeignKeyColumnGroup) columnGroup);
        } else if (columnGroup instanceof InversionEntryColumnGroup) {
            columns = IndexUtil.getMembers((InversionEntryColumnGroup) columnGroup);
        } else {
            // Unsupported group kinds are reported through Debug.bug and treated as having no
            // members, so the method returns an empty array instead of failing.
            Debug.bug(Messages.지원하지_않는_컬럼_그룹입니다);
            columns = Collections.unmodifiableList(new ArrayList<Column>());
        }

        for (Column column : columns) {
            String columnName = getEnsuredName(context, column.getPhysicalName());
            String order = null;

            // The membership is looked up by this group in the column's memberships map; a column
            // outside the group yields null, which fails the instanceof test below.
            GroupMembership membership = column.getMemberships().get(columnGroup);
            // A single non-indexable member discards all columns built so far, and an empty array
            // is returned for the whole group.
            if (!(membership instanceof IndexableMembership)) {
                // 인덱스 멤버십이 아닌 컬럼이 있으면 인덱스 컬럼을 만들지 않는다.
                return new DDLNode[0];
            }
            IndexableMembership indexableMembership = (IndexableMembership) membership;
            // Any sort type other than ASC or DESC leaves order null, so the column is emitted
            // without a direction. Members A (ASC) and B (DESC) give two nodes, (A, "ASC") and (B,
            // "DESC").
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
     * Converts the group's INCLUDE columns, in list order, into name nodes; no included columns
     * gives an empty array. The cast requires the group's physical properties to be
     * IndexProperties.
     */
    private DDLNode[] getIncludeColumns(ForwardContext context, ColumnGroup columnGroup) {
        List<DDLNode> indexIncludeColumnList = new ArrayList<>();

        IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
        for (Column column : indexProperties.getIncludedColumns()) {
            String columnName = getEnsuredName(context, column.getPhysicalName());

            DDLNode indexIncludeColumnNode = DDLModelFactory.INSTAINCE.createNameNode(columnName);

            indexIncludeColumnList.add(indexIncludeColumnNode);
        }

        return indexIncludeColumnList.toArray(new DDLNode[indexIncludeColumnList.size()]);
    }

    /**
     * INDEX 생성 쿼리 만들기
     */
    private DDLNode[] createCreateIndex(
            ForwardContext context,
            IndexableColumnGroup indexableColumnGroup,
            String indexName, String tableName,
            DDLNode[] indexColumns, DDLNode[] includeColumns) {

        List<DDLNode> createIndexList = new ArrayList<>();

        // Description nodes go first so that they come before the statement they describe in the
        // returned array.
        createIndexList.addAll(Arrays.asList(createLogicalNameDescription(context, indexableColumnGroup)));

        // index physical properties
        DDLNode indexPhysicalProperties = null;
        // The physical properties node is built only when the configuration turns it on; otherwise
        // null is passed to the factory.
        if (context.getConfiguration().isUseIndexPhysicalProperties()) {
            IndexProperties indexProperties = (IndexProperties) indexableColumnGroup.getPhysicalProperties();
            indexPhysicalProperties = getIndexProperties(context, indexProperties);
        }

        // The clustered node is always computed from the group's properties, whatever the
        // physical-properties flag says.
        DDLNode clustered = getClustered(indexableColumnGroup);

        // Uniqueness is decided by the group's type and not by which generator called.
        // IdentifiableKeyColumnGroup instances get CREATE UNIQUE INDEX and all other groups get a
        // plain CREATE INDEX.
        if (indexableColumnGroup instanceof IdentifiableKeyColumnGroup) {
            // UNIQUE Index
            createIndexList.add(
                    DDLModelFactory.INSTAINCE.createCreateUniqueIndex(
                            indexName, clustered, tableName, indexColumns, includeColumns, indexPhysicalProperties));
        } else {
            // Non-Unique Index
            createIndexList.add(DDLModelFactory.INSTAINCE.createCreateIndex(
                    indexName, clustered, tableName, indexColumns, includeColumns, indexPhysicalProperties));
        }

        return createIndexList.toArray(new DDLNode[createIndexList.size()]);
    }

    /**
     * Reads the clustered setting from the group's IndexProperties and lets the factory turn it
     * into a node; the cast requires IndexProperties physical properties.
     */
    public DDLNode getClustered(IndexableColumnGroup indexableKeyColumnGroup) {
        IndexProperties indexProperties = (IndexProperties) indexableKeyColumnGroup.getPhysicalProperties();
        return DDLModelFactory.INSTAINCE.createClustered(indexProperties.getClustered());
    }

    /**
     * DROP INDEX 쿼리 중 Primary Key Index에 대한 쿼리를 생성하는 메소드.
     */
    public List<DDLObject> generateDropPrimaryIndex(ForwardContext context) {
        List<DDLObject> result = new ArrayList<>();
        // Non-table models in the context are skipped; results follow the context's model order.
        for (ExerdModel exerdModel : context.getModels()) {
            if (!(exerdModel instanceof Table)) {
                continue;
            }
            Table table = (Table) exerdModel;
            PrimaryKeyColumnGroup primaryKeyColumnGroup = table.getPrimaryKeyColumnGroup();
            if (primaryKeyColumnGroup == null || primaryKeyColumnGroup.getMember().isEmpty()) {
                continue;
            }

            // Each drop is wrapped in its own DDLObject under the DROP_PRIMARYKEY_INDEX category.
            addDDLObject(result, _generateDropIndex(context, primaryKeyColumnGroup),
                    "DROP_PRIMARYKEY_INDEX");
        }

        return result;
    }

    /**
     * DROP INDEX 쿼리 중 Foreign Key Index에 대한 쿼리를 생성하는 메소드.
     */
    public List<DDLObject> generateDropForeignKeyIndex(ForwardContext context) {
        List<DDLObject> result = new ArrayList<>();
        for (ExerdModel exerdModel : context.getModels()) {
            if (!(exerdModel instanceof Table)) {
                continue;
            }
            Table table = (Table) exerdModel;

            for (ColumnGroup columnGroup : table.getColumnGroups()) {
                if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
                    continue;
                }

                ForeignKeyColumnGroup fkColumnGroup = (ForeignKeyColumnGroup) columnGroup;
                if (!fkColumnGroup.isUseIndexing()) {
                    continue;
                }

                // One DDLObject tagged DROP_FOREIGNKEY_INDEX is added per indexed foreign key, in
                // column-group order.
                addDDLObject(result, _generateDropIndex(context, columnGroup),
                        "DROP_FOREIGNKEY_INDEX");
            }
        }

        return result;
    }

    /**
     * DROP INDEX 쿼리 중 UNIQUE Index에 대한 쿼리를 생성하는 메소드.
     */
    public List<DDLObject> generateDropUniqueIndex(ForwardContext context) {
        List<DDLObject> result = new ArrayList<>();
        for (ExerdModel exerdModel : context.getModels()) {
            if (!(exerdModel instanceof Table)) {
                continue;
            }
            Table table = (Table) exerdModel;

            for (ColumnGroup columnGroup : table.getColumnGroups()) {
                if (columnGroup instanceof AlternateKeyColumnGroup) {
                    AlternateKeyColumnGroup alternateKeyColumnGroup = (AlternateKeyColumnGroup) columnGroup;
                    // Drop output skips an alternate key with a unique constraint only when unique
                    // constraints are enabled, matching the create side.
                    if (context.getConfiguration().isAddUniqueConstraint()
                            && alternateKeyColumnGroup.getUniqueConstraint() != null) {
                        continue;
                    }
                    // Each qualifying alternate key yields one DDLObject tagged DROP_UNIQUE_INDEX.
                    addDDLObject(result, _generateDropIndex(context, columnGroup),
                            "DROP_UNIQUE_INDEX");
                }
            }
        }

        return result;
    }

    /**
     * DROP INDEX 쿼리 중 Non-Unique Index에 대한 쿼리를 생성하는 메소드.
     */
    public List<DDLObject> generateDropNonUniqueIndex(ForwardContext context) {
        List<DDLObject> result = new ArrayList<>();
        for (ExerdModel exerdModel : context.getModels()) {
            if (!(exerdModel instanceof Table)) {
                continue;
            }
            Table table = (Table) exerdModel;
            for (ColumnGroup columnGroup : table.getColumnGroups()) {
                // Only InversionEntryColumnGroup groups get a DROP_INDEX here, while
                // generateCreateNonUniqueIndices considers every group that is not a primary,
                // foreign or alternate key.
                if (columnGroup instanceof InversionEntryColumnGroup) {
                    addDDLObject(result, _generateDropIndex(context, columnGroup),
                            "DROP_INDEX");
                }
            }
        }

        return result;
    }

    private String getNameForDropIndex(ForwardContext context, ColumnGroup columnGroup) {
        Table table = columnGroup.findContainer(Table.class);
        String tableName = getEnsuredName(context, table.getPhysicalName());
        String indexName = getEnsuredName(context, columnGroup.getPhysicalName());

        if (context.getConfiguration().isUseOwnerPrefix()) {
            Schema schema = columnGroup.findContainer(Schema.class);
            String schemaName = getEnsuredName(context, schema.getPhysicalName());
            return String.format("%s.%s.%s", schemaName, tableName, indexName);
        }

        return String.format("%s.%s", tableName, indexName);
    }

    /**
     * Like createCreateIndex, it puts the group's description nodes before the single DROP INDEX
     * node.
     */
    private DDLNode[] _generateDropIndex(ForwardContext context, ColumnGroup columnGroup) {
        List<DDLNode> dropIndexList = new ArrayList<>();
        dropIndexList.addAll(Arrays.asList(createLogicalNameDescription(context, columnGroup)));
        String indexName = getNameForDropIndex(context, columnGroup);
        dropIndexList.add(DDLModelFactory.INSTAINCE.createDropIndex(indexName));
        return dropIndexList.toArray(new DDLNode[dropIndexList.size()]);
    }

    /**
     * For each primary XML index, the drops of its secondaries are added before the primary's own
     * drop, the reverse of the create order. Both kinds are tagged CREATE_XML_INDEX.
     */
    public List<DDLObject> generateDropXmlIndex(ForwardContext context) {
        List<DDLObject> result = new ArrayList<>();
        for (ExerdModel exerdModel : context.getModels()) {
            if (!(exerdModel instanceof Table)) {
                continue;
            }
            Table table = (Table) exerdModel;

            TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
            for (XmlIndex xmlIndex : tableProperties.getXmlIndexes()) {
                if (!xmlIndex.isPrimary()) {
                    continue;
                }

                // The primary's drop nodes are built here but are only added after the loop over
                // its secondaries.
                DDLNode[] dropPrimaryXmlIndex = _generateDropXmlIndex(context, xmlIndex);

                for (XmlIndex eachXmlIndex : tableProperties.getXmlIndexes()) {
                    if (eachXmlIndex.isPrimary()) {
                        continue;
                    }

                    // As on the create side, secondaries are matched to their primary by object
                    // identity.
                    if (eachXmlIndex.getPrimaryXmlIndex() != xmlIndex) {
                        continue;
                    }

                    DDLNode[] dropXMLIndex = _generateDropXmlIndex(context, eachXmlIndex);
                    addDDLObject(result, dropXMLIndex, "CREATE_XML_INDEX");
                }

                addDDLObject(result, dropPrimaryXmlIndex, "CREATE_XML_INDEX");
            }
        }

        return result;
    }

    /**
     * The index name comes from getName, not getNameForDropIndex, so XML index drops do not use
     * the table-qualified form that column-group drops use.
     */
    private DDLNode[] _generateDropXmlIndex(ForwardContext context, XmlIndex xmlIndex) {
        List<DDLNode> dropIndexList = new ArrayList<>();
        dropIndexList.addAll(Arrays.asList(createLogicalNameDescription(context, xmlIndex)));
        dropIndexList.add(DDLModelFactory.INSTAINCE.createDropIndex(getName(context, xmlIndex)));
        return dropIndexList.toArray(new DDLNode[dropIndexList.size()]);
    }


}
