/*
 * Builds SQL Server DDL statements as trees of DDLNode objects rather than as text. Every node is
 * created by createDDLNode, which sets an integer type code, a name and a value; thin wrappers
 * such as createSyntax, createNode, createNameNode, createValueNode, createGroup and createBlock
 * each fix one type code. Each statement builder makes a root with createSyntax labelled with the
 * statement kind, hangs a keyword node such as CREATE, DROP, ALTER or EXEC under it, and nests
 * object names, blocks and groups as children in the order the clauses should appear. Callers
 * build fragments such as columns, file specs, index options and clustered keywords with other
 * methods of this factory and pass them in to be linked into larger statements. Object comments
 * all go through createSpAddExtendedProperty, which produces an EXEC sp_addextendedproperty tree
 * with the property named MS_Description.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.model.ddl.DDLFactory;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SecondaryXmlIndexType;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SideDirectionEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;

/**
 * Has no fields, so every call builds new nodes and calls can be made in any order on one
 * instance. Builders that receive DDLNode arguments add those fragments directly to the child
 * lists of the tree they are building.
 */
public class DDLModelFactoryImpl implements DDLModelFactory {

    /**
     * The root of each statement tree has the fixed name "SYNTAX" and carries the statement kind
     * as its value, for example createSyntax("DROP TABLE") gives name "SYNTAX" and value "DROP
     * TABLE".
     */
    @Override
    public DDLNode createSyntax(String syntax) {
        return createDDLNode(1, "SYNTAX", syntax, false, false, false);
    }

    @Override
    public DDLNode createDescription(String description) {
        // Uses type code 9 under the fixed name "DESCRIPTION", with the given text as the value.
        return createDDLNode(9, "DESCRIPTION", description, false, false, false);
    }

    /**
     * This wrapper and the ones down to createBlock differ only in the type code passed to
     * createDDLNode and in whether name, value or both are set. A name node (code 3) holds a
     * keyword such as "CREATE" with no value, a value node (code 4) holds bare text such as a
     * column name, and this one (code 2) pairs a keyword with its operand, for example
     * createNode("TABLE", "orders").
     */
    @Override
    public DDLNode createNode(String name, String value) {
        return createDDLNode(2, name, value, false, false, false);
    }

    @Override
    public DDLNode createNameNode(String name) {
        return createDDLNode(3, name, null, false, false, false);
    }

    @Override
    public DDLNode createValueNode(String value) {
        return createDDLNode(4, null, value, false, false, false);
    }

    /**
     * Attribute nodes use codes 10 to 13. The extended-property variant (13) is the one
     * createSpAddExtendedProperty uses for each of its name and value pairs.
     */
    @Override
    public DDLNode createAttributeNode(String name, String value) {
        return createDDLNode(10, name, value, false, false, false);
    }

    @Override
    public DDLNode createPropertyAttributeNode(String name, String value) {
        return createDDLNode(11, name, value, false, false, false);
    }

    @Override
    public DDLNode createPropertyAttributeValueNode(String value) {
        return createDDLNode(12, null, value, false, false, false);
    }

    @Override
    public DDLNode createExtendedPropertyAttributeNode(String name, String value) {
        return createDDLNode(13, name, value, false, false, false);
    }

    /**
     * Groups (code 5), blocks (code 6) and separated groups (code 7) are containers. The group
     * name is only a label, and the content comes from the children added later. In this class a
     * separated group collects lists of like items such as columns, file specs and boundary
     * values, and a block usually wraps such a group.
     */
    @Override
    public DDLNode createGroup(String groupName) {
        return createDDLNode(5, groupName, null, false, false, false);
    }

    @Override
    public DDLNode createSeparatedGroup(String groupName) {
        return createDDLNode(7, groupName, null, false, false, false);
    }

    @Override
    public DDLNode createBlock(String groupName) {
        return createDDLNode(6, groupName, null, false, false, false);
    }

    /**
     * Two levels only: the SYNTAX root and a USE node whose value is the database name.
     */
    @Override
    public DDLNode createUseDatabase(ForwardContext context, String databaseName) {

        DDLNode syntax = createSyntax("USE DATABASE");
        DDLNode useDatabase = createNode("USE", databaseName);

        syntax.getNode().add(useDatabase);

        return syntax;
    }

    /**
     * Shows the three-level shape that every drop builder in this class repeats: root, DROP
     * keyword, then one node naming the object kind with the object name as its value.
     */
    @Override
    public DDLNode createDropDatabase(String databaseName) {

        DDLNode syntax = createSyntax("DROP DATABASE");
        DDLNode drop = createNameNode("DROP");
        DDLNode database = createNode("DATABASE", databaseName);

        syntax.getNode().add(drop);
        drop.getNode().add(database);

        return syntax;
    }

    /**
     * Builds CREATE -> DATABASE and hangs the optional ON, LOG ON and COLLATE clauses under the
     * DATABASE node, in that order. Null and empty arrays are treated the same, and a clause is
     * left out entirely when it would have nothing to hold.
     */
    @Override
    public DDLNode createCreateDatabase(String databaseName, DDLNode[] primaryFileSpecs, DDLNode[] fileGroups, DDLNode[] logFileSpecs, String collationName) {

        DDLNode syntax = createSyntax("CREATE DATABASE");
        DDLNode create = createNameNode("CREATE");
        DDLNode database = createNode("DATABASE", databaseName);

        syntax.getNode().add(create);
        create.getNode().add(database);

        boolean existPrimaryFileSpec = (primaryFileSpecs != null) && (primaryFileSpecs.length != 0);
        boolean existFileGroup = (fileGroups != null) && (fileGroups.length != 0);

        // ON appears when either primary file specs or file groups exist. For example, one primary
        // spec and two file groups give ON [PRIMARY, group[spec, fg1, fg2]]. With file groups
        // only, PRIMARY is omitted and the part group holds just the groups.
        if (existPrimaryFileSpec || existFileGroup) {
            DDLNode on = createNameNode("ON");
            database.getNode().add(on);

            if (existPrimaryFileSpec) {
                DDLNode primary = createNameNode("PRIMARY");
                on.getNode().add(primary);
            }

            DDLNode onPartGroup = createSeparatedGroup("ON PART GROUP");
            on.getNode().add(onPartGroup);

            // The primary specs are added before the file groups, so they come first in the shared
            // part group and sit directly after the PRIMARY keyword.
            if ((primaryFileSpecs != null) && (primaryFileSpecs.length != 0)) {
                for (DDLNode primaryFileSpec : primaryFileSpecs) {
                    onPartGroup.getNode().add(primaryFileSpec);
                }
            }

            if ((fileGroups != null) && (fileGroups.length != 0)) {
                for (DDLNode fileGroup : fileGroups) {
                    onPartGroup.getNode().add(fileGroup);
                }
            }
        }

        // LOG ON does not depend on ON. Passing only log file specs gives DATABASE -> LOG ON ->
        // part group, with no ON node at all.
        boolean existLogFileSpec = (logFileSpecs != null) && (logFileSpecs.length != 0);
        if (existLogFileSpec) {

            DDLNode logOn = createNameNode("LOG ON");
            DDLNode logOnPartGroup = createSeparatedGroup("LOG ON PART GROUP");
            database.getNode().add(logOn);
            logOn.getNode().add(logOnPartGroup);

            for (DDLNode logFileSpec : logFileSpecs) {
                logOnPartGroup.getNode().add(logFileSpec);
            }
        }

        // COLLATE is added for any non-null name, including an empty one, and it is always the
        // last child of DATABASE.
        if (collationName != null) {
            DDLNode collate = createNode("COLLATE", collationName);
            database.getNode().add(collate);
        }

        return syntax;
    }

    /**
     * Produces a FILEGROUP node whose first child is an optional DEFAULT keyword, followed by a
     * separated group of file specs.
     */
    @Override
    public DDLNode createFileGroup(String fileGroupName, boolean isDefault, DDLNode[] fileSpecs) {

        DDLNode fileGroup = createNode("FILEGROUP", fileGroupName);

        if (isDefault) {
            DDLNode defaultNode = createNameNode("DEFAULT");
            fileGroup.getNode().add(defaultNode);
        }

        DDLNode fileGroupPartGroup = createSeparatedGroup("FILE GROUP PART GROUP");
        fileGroup.getNode().add(fileGroupPartGroup);

        // The part group is already attached at this point, so a null or empty fileSpecs still
        // returns a FILEGROUP whose last child is an empty group.
        if ((fileSpecs == null) || (fileSpecs.length == 0)) {
            return fileGroup;
        }

        for (DDLNode fileSpec : fileSpecs) {
            fileGroupPartGroup.getNode().add(fileSpec);
        }

        return fileGroup;
    }

    /**
     * Wraps one file's settings in a block that holds a separated group. The logical and OS file
     * name nodes are added first and unconditionally. Size, maxSize and growthSize follow in that
     * fixed order, and each is skipped when null, so passing only size gives [logical, os, size].
     */
    @Override
    public DDLNode createDatabaseFileSpec(DDLNode logicalFileName, DDLNode osFileName, DDLNode size, DDLNode maxSize, DDLNode growthSize) {

        DDLNode fileSpecBlock = createBlock("FILE SPEC BLOCK");
        DDLNode fileSpecPartGroup = createSeparatedGroup("FILE SPEC PART GROUP");
        fileSpecBlock.getNode().add(fileSpecPartGroup);

        fileSpecPartGroup.getNode().add(logicalFileName);
        fileSpecPartGroup.getNode().add(osFileName);

        if (size != null) {
            fileSpecPartGroup.getNode().add(size);
        }
        if (maxSize != null) {
            fileSpecPartGroup.getNode().add(maxSize);
        }
        if (growthSize != null) {
            fileSpecPartGroup.getNode().add(growthSize);
        }

        return fileSpecBlock;
    }

    /**
     * All six level arguments are null, so the resulting EXEC tree carries only the name and value
     * attributes.
     */
    @Override
    public DDLNode createDatabaseComment(String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, null, null, null, null, null, null);
    }

    @Override
    public DDLNode createDropPartitionFunction(String partitionFunctionName) {

        DDLNode syntax = createSyntax("DROP PARTITION FUNCTION");
        DDLNode create = createNameNode("DROP");
        DDLNode partitionFunction = createNode("PARTITION FUNCTION", partitionFunctionName);

        syntax.getNode().add(create);
        create.getNode().add(partitionFunction);

        return syntax;
    }

    /**
     * CREATE -> PARTITION FUNCTION, whose children are, in order, the parameter type block, AS
     * RANGE carrying the side's literal, and FOR VALUES -> block -> separated group.
     * boundaryValueOn must be non-null because getLiteral is called on it directly.
     */
    @Override
    public DDLNode createCreatePartitionFunction(String partitionFunctionName, String parameterType, SideDirectionEnum boundaryValueOn, String... boundaryValues) {

        DDLNode syntax = createSyntax("CREATE PARTITION FUNCTION");
        DDLNode create = createNameNode("CREATE");
        DDLNode partitionFunction = createNode("PARTITION FUNCTION", partitionFunctionName);
        DDLNode parameterTypeBlock = createBlock("PARAMETER TYPE BLOCK");
        DDLNode parameterTypeNode = createValueNode(parameterType);
        DDLNode rangeAs = createNode("AS RANGE", boundaryValueOn.getLiteral());

        syntax.getNode().add(create);
        create.getNode().add(partitionFunction);
        partitionFunction.getNode().add(parameterTypeBlock);
        parameterTypeBlock.getNode().add(parameterTypeNode);
        partitionFunction.getNode().add(rangeAs);

        DDLNode forValues = createNameNode("FOR VALUES");
        DDLNode forValuesBlock = createBlock("FOR VALUES BLOCK");
        DDLNode forValuesPartGroup = createSeparatedGroup("FOR VALUES PART GROUP");
        partitionFunction.getNode().add(forValues);
        forValues.getNode().add(forValuesBlock);
        forValuesBlock.getNode().add(forValuesPartGroup);

        // FOR VALUES and its empty group stay in the tree when no boundary values are given.
        // Otherwise each value becomes one value node in argument order, so ("0", "100") gives two
        // children.
        if ((boundaryValues == null) || (boundaryValues.length == 0)) {
            return syntax;
        }

        for (String boundaryValue : boundaryValues) {
            DDLNode boundaryValueNode = createValueNode(boundaryValue);
            forValuesPartGroup.getNode().add(boundaryValueNode);
        }

        return syntax;
    }

    @Override
    public DDLNode createDropPartitionScheme(String partitionSchemaName) {

        DDLNode syntax = createSyntax("DROP PARTITION SCHEME");
        DDLNode create = createNameNode("DROP");
        DDLNode partitionFunction = createNode("PARTITION SCHEME", partitionSchemaName);

        syntax.getNode().add(create);
        create.getNode().add(partitionFunction);

        return syntax;
    }

    /**
     * PARTITION SCHEME holds, in order, AS PARTITION naming the function, the optional ALL
     * keyword, and TO -> block -> separated group of file groups.
     */
    @Override
    public DDLNode createCreatePartitionScheme(String partitionSchemeName, String partitionFunctionName, boolean isAll, String... fileGroups) {

        DDLNode syntax = createSyntax("CREATE PARTITION SCHEME");
        DDLNode create = createNameNode("CREATE");
        DDLNode partitionScheme = createNode("PARTITION SCHEME", partitionSchemeName);
        DDLNode asPartition = createNode("AS PARTITION", partitionFunctionName);

        syntax.getNode().add(create);
        create.getNode().add(partitionScheme);
        partitionScheme.getNode().add(asPartition);

        if (isAll) {
            DDLNode all = createNameNode("ALL");
            partitionScheme.getNode().add(all);
        }

        DDLNode to = createNameNode("TO");
        DDLNode toBlock = createBlock("TO BLOCK");
        DDLNode toPartGroup = createSeparatedGroup("TO PART GROUP");

        partitionScheme.getNode().add(to);
        to.getNode().add(toBlock);
        toBlock.getNode().add(toPartGroup);

        // With isAll set, only fileGroups[0] is emitted and any later entries are ignored, so at
        // least one entry is required. Without ALL, every entry becomes a value node in order, so
        // ("fg1", "fg2", "fg3") gives three children.
        if (isAll) {
            DDLNode fileGroup = createValueNode(fileGroups[0]);
            toPartGroup.getNode().add(fileGroup);
            return syntax;
        }

        for (String fileGroup : fileGroups) {

            DDLNode fileGroupNode = createValueNode(fileGroup);
            toPartGroup.getNode().add(fileGroupNode);
        }

        return syntax;
    }

    @Override
    public DDLNode createDropXmlSchemaCollection(String xmlSchemaCollectionName) {

        DDLNode syntax = createSyntax("DROP XML SCHEMA COLLECTION");
        DDLNode drop = createNameNode("DROP");
        DDLNode xmlSchemaCollection = createNode("XML SCHEMA COLLECTION", xmlSchemaCollectionName);

        syntax.getNode().add(drop);
        drop.getNode().add(xmlSchemaCollection);

        return syntax;
    }

    /**
     * AS and the caller's expression fragment are attached to CREATE itself, after the XML SCHEMA
     * COLLECTION node as its siblings rather than as its children.
     */
    @Override
    public DDLNode createCreateXmlSchemaCollection(String xmlSchemaCollectionName, DDLNode expression) {

        DDLNode syntax = createSyntax("CREATE XML SCHEMA COLLECTION");
        DDLNode create = createNameNode("CREATE");
        DDLNode xmlSchemaCollection = createNode("XML SCHEMA COLLECTION", xmlSchemaCollectionName);
        DDLNode as = createNameNode("AS");

        syntax.getNode().add(create);
        create.getNode().add(xmlSchemaCollection);
        create.getNode().add(as);
        create.getNode().add(expression);

        return syntax;
    }

    /**
     * Delegates with neither physical nor table properties, so the result holds only the column
     * block.
     */
    @Override
    public DDLNode createCreateTable(String tableName, DDLNode[] columns) {
        return createCreateTable(tableName, columns, null, null);
    }

    /**
     * The TABLE node holds the column block first, then the optional physical properties, then the
     * optional table properties. A null columns array leaves the column group empty instead of
     * failing.
     */
    @Override
    public DDLNode createCreateTable(String tableName, DDLNode[] columns, DDLNode physicalProperties, DDLNode tableProperties) {

        DDLNode syntax = createSyntax("CREATE TABLE");
        DDLNode create = createNameNode("CREATE");
        DDLNode table = createNode("TABLE", tableName);
        DDLNode tableColumnBlock = createBlock("TABLE COLUMN BLOCK");
        DDLNode tablePartGroup = createSeparatedGroup("TABLE COLUMN PART GROUP");

        syntax.getNode().add(create);
        create.getNode().add(table);
        table.getNode().add(tableColumnBlock);
        tableColumnBlock.getNode().add(tablePartGroup);

        if (columns != null) {
            for (DDLNode column : columns) {
                tablePartGroup.getNode().add(column);
            }
        }

        if (physicalProperties != null) {
            table.getNode().add(physicalProperties);
        }

        if (tableProperties != null) {
            table.getNode().add(tableProperties);
        }

        return syntax;
    }

    /**
     * Adds the given fragments to a plain group in argument order. The group is returned even when
     * no arguments are passed.
     */
    @Override
    public DDLNode createTablePhysicalProperties(DDLNode... properties) {

        DDLNode tablePhysicalPropertiesPartGroup = createGroup("TABLE PHYSICAL PROPERTIES PART GROUP");

        for (DDLNode property : properties) {
            tablePhysicalPropertiesPartGroup.getNode().add(property);
        }

        return tablePhysicalPropertiesPartGroup;
    }

    @Override
    public DDLNode createDropTable(String tableName) {

        DDLNode syntax = createSyntax("DROP TABLE");
        DDLNode drop = createNameNode("DROP");
        DDLNode table = createNode("TABLE", tableName);

        syntax.getNode().add(drop);
        drop.getNode().add(table);

        return syntax;
    }

    /**
     * All six public createTableColumn overloads end in the seven-argument version below, with
     * null in the slots they do not take. The casts pick the String-default overload where a bare
     * null would match both six-argument signatures.
     */
    @Override
    public DDLNode createTableColumn(String columnName, DDLNode dataType) {
        return createTableColumn(columnName, (String) null, dataType, (String) null, (String) null, (DDLNode) null);
    }

    @Override
    public DDLNode createTableColumn(String columnName, DDLNode dataType, String nullable) {
        return createTableColumn(columnName, (String) null, dataType, (String) null, nullable, (DDLNode) null);
    }

    /**
     * The argument order changes here: this overload takes nullable before defaultValue, but the
     * target takes defaultValue before nullable.
     */
    @Override
    public DDLNode createTableColumn(String columnName, DDLNode dataType, String nullable, String defaultValue) {
        return createTableColumn(columnName, null, dataType, defaultValue, nullable, null);
    }

    @Override
    public DDLNode createTableColumn(String columnName, String collationName, DDLNode dataType, String defaultValue, String nullable, DDLNode rowGUIDCol) {
        return createTableColumn(columnName, collationName, dataType, defaultValue, null, nullable, rowGUIDCol);
    }

    /**
     * A DDLNode in the fourth position selects the identity overload, so this column gets no
     * default value.
     */
    @Override
    public DDLNode createTableColumn(String columnName, DDLNode dataType, DDLNode identityNode) {
        return createTableColumn(columnName, null, dataType, identityNode, null, null);
    }

    @Override
    public DDLNode createTableColumn(String columnName, String collationName, DDLNode dataType, DDLNode identityNode, String nullable, DDLNode rowGUIDCol) {
        return createTableColumn(columnName, collationName, dataType, null, identityNode, nullable, rowGUIDCol);
    }

    /**
     * Builds a plain group of the column's parts in a fixed order: name, data type, COLLATE,
     * nullability text, DEFAULT, identity fragment, then the ROWGUIDCOL fragment.
     */
    public DDLNode createTableColumn(String columnName, String collationName, DDLNode dataType, String defaultValue, DDLNode identityNode, String nullable, DDLNode rowGUIDCol) {

        // Assert.isLegal throws IllegalArgumentException when both a default value and an identity
        // fragment are given. Either one alone, or neither, passes.
        Assert.isLegal((defaultValue == null || identityNode == null), Messages.기본_값_DEFAULT_과_증가_값_IDENTITY_속성은_동시에_사용_할_수_없습니다);

        DDLNode columnPartGroup = createGroup("COLUMN PART GROUP");

        DDLNode column = createValueNode(columnName);
        columnPartGroup.getNode().add(column);
        columnPartGroup.getNode().add(dataType);

        // Collation is skipped when it is null or empty. Nullability, by contrast, is added for
        // any non-null string, and its text, such as "NOT NULL", is emitted as given.
        if ((collationName != null) && (!collationName.isEmpty())) {
            DDLNode collationNameNode = createNode("COLLATE", collationName);
            columnPartGroup.getNode().add(collationNameNode);
        }

        if (nullable != null) {
            DDLNode nullableNode = createValueNode(nullable);
            columnPartGroup.getNode().add(nullableNode);
        }

        if (defaultValue != null) {
            DDLNode defaultValueNode = createNode("DEFAULT", defaultValue);
            columnPartGroup.getNode().add(defaultValueNode);
        }

        if (identityNode != null) {
            columnPartGroup.getNode().add(identityNode);
        }

        if (rowGUIDCol != null) {
            columnPartGroup.getNode().add(rowGUIDCol);
        }

        return columnPartGroup;
    }

    /**
     * Builds IDENTITY -> block -> separated group holding the seed and then the increment, each
     * converted with String.valueOf. For example, BigDecimal 1 and 1 give "1" and "1", and a
     * scaled value such as 1.0 stays "1.0". NOT FOR REPLICATION, when requested, follows the block
     * under IDENTITY.
     */
    @Override
    public DDLNode createIdentity(BigDecimal seed, BigDecimal increment, boolean isNotForReplication) {

        DDLNode identityNode = createNameNode("IDENTITY");
        DDLNode identityValueBlockNode = createBlock("IDENTITY VALUE BLOCK");
        DDLNode identityValueGroupNode = createSeparatedGroup("IDENTITY VALUE PART GROUP");

        DDLNode seedNode = createValueNode(String.valueOf(seed));
        DDLNode incrementNode = createValueNode(String.valueOf(increment));
        DDLNode notForReplication = null;

        if (isNotForReplication) {
            notForReplication = createNameNode("NOT FOR REPLICATION");
        }

        identityNode.getNode().add(identityValueBlockNode);
        identityValueBlockNode.getNode().add(identityValueGroupNode);
        identityValueGroupNode.getNode().add(seedNode);
        identityValueGroupNode.getNode().add(incrementNode);

        if (notForReplication != null) {
            identityNode.getNode().add(notForReplication);
        }

        return identityNode;
    }

    /**
     * The group holds the column name and then AS with the expression. NOT NULL is emitted only
     * inside the persisted branch, so isNotNull has no effect when isPersisted is false.
     */
    @Override
    public DDLNode createTableComputedColumn(String columnName, String columnExpression, boolean isPersisted, boolean isNotNull) {

        DDLNode columnPartGroup = createGroup("COLUMN PART GROUP");

        DDLNode column = createValueNode(columnName);
        DDLNode asColumnExpression = createNode("AS", columnExpression);

        columnPartGroup.getNode().add(column);
        columnPartGroup.getNode().add(asColumnExpression);

        if (isPersisted) {
            DDLNode persisted = createNameNode("PERSISTED");
            columnPartGroup.getNode().add(persisted);

            if (isNotNull) {
                DDLNode notNull = createValueNode("NOT NULL");
                columnPartGroup.getNode().add(notNull);
            }
        }

        return columnPartGroup;
    }

    /**
     * The eight public index overloads differ only in which optional slots they fill. The UNIQUE
     * variants pass "UNIQUE" as the index type, and the others pass null.
     */
    @Override
    public DDLNode createCreateUniqueIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns) {
        return createCreateIndex(indexName, "UNIQUE", clustered, tableName, indexColumns, null, null);
    }

    @Override
    public DDLNode createCreateUniqueIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode[] indexIncludeColumns) {
        return createCreateIndex(indexName, "UNIQUE", clustered, tableName, indexColumns, indexIncludeColumns, null);
    }

    @Override
    public DDLNode createCreateUniqueIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties) {
        return createCreateIndex(indexName, "UNIQUE", clustered, tableName, indexColumns, null, indexPhysicalProperties);
    }

    @Override
    public DDLNode createCreateUniqueIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode[] indexIncludeColumns, DDLNode indexPhysicalProperties) {
        return createCreateIndex(indexName, "UNIQUE", clustered, tableName, indexColumns, indexIncludeColumns, indexPhysicalProperties);
    }

    @Override
    public DDLNode createCreateIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns) {
        return createCreateIndex(indexName, null, clustered, tableName, indexColumns, null, null);
    }

    @Override
    public DDLNode createCreateIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode[] indexIncludeColumns) {
        return createCreateIndex(indexName, null, clustered, tableName, indexColumns, indexIncludeColumns, null);
    }

    @Override
    public DDLNode createCreateIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties) {
        return createCreateIndex(indexName, null, clustered, tableName, indexColumns, null, indexPhysicalProperties);
    }

    @Override
    public DDLNode createCreateIndex(String indexName, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode[] indexIncludeColumns, DDLNode indexPhysicalProperties) {
        return createCreateIndex(indexName, null, clustered, tableName, indexColumns, indexIncludeColumns, indexPhysicalProperties);
    }

    /**
     * Under CREATE come, in order, the optional index type keyword, the optional clustered
     * fragment, and then INDEX. INDEX holds ON table -> block -> group of key columns, followed by
     * the optional INCLUDE clause and the physical properties. indexColumns is iterated without a
     * null check, so it must be non-null, whereas the include columns may be null or empty.
     */
    private DDLNode createCreateIndex(String indexName, String indexType, DDLNode clustered, String tableName, DDLNode[] indexColumns, DDLNode[] indexIncludeColumns, DDLNode indexPhysicalProperties) {

        DDLNode syntax = createSyntax("CREATE INDEX");
        DDLNode create = createNameNode("CREATE");
        DDLNode index = createNode("INDEX", indexName);
        DDLNode on = createNode("ON", tableName);
        DDLNode onBlock = createBlock("ON BLOCK");
        DDLNode onPartGroup = createSeparatedGroup("ON PART GROUP");

        syntax.getNode().add(create);

        if (indexType != null) {
            DDLNode indexTypeNode = createNameNode(indexType);
            create.getNode().add(indexTypeNode);
        }

        if (clustered != null) {
            create.getNode().add(clustered);
        }

        create.getNode().add(index);
        index.getNode().add(on);
        on.getNode().add(onBlock);
        onBlock.getNode().add(onPartGroup);

        for (DDLNode indexColumn : indexColumns) {
            onPartGroup.getNode().add(indexColumn);
        }

        // INCLUDE and its block are built only when at least one include column exists, so null
        // and an empty array both produce no INCLUDE clause.
        if ((indexIncludeColumns != null) && (indexIncludeColumns.length != 0)) {

            DDLNode include = createNameNode("INCLUDE");
            DDLNode includeBlock = createBlock("INCLUDE BLOCK");
            DDLNode includePartGroup = createSeparatedGroup("INCLUDE PART GROUP");

            index.getNode().add(include);
            include.getNode().add(includeBlock);
            includeBlock.getNode().add(includePartGroup);

            for (DDLNode indexIncludeColumn : indexIncludeColumns) {
                includePartGroup.getNode().add(indexIncludeColumn);
            }
        }

        if (indexPhysicalProperties != null) {
            index.getNode().add(indexPhysicalProperties);
        }

        return syntax;
    }

    @Override
    public DDLNode createCreatePrimaryXmlIndex(String indexName, String tableName, String xmlColumnName) {
        return createCreatePrimaryXmlIndex(indexName, tableName, xmlColumnName, null);
    }

    /**
     * PRIMARY sits before XML INDEX under CREATE. The ON block holds the single XML column as a
     * plain value node, not as a separated group.
     */
    @Override
    public DDLNode createCreatePrimaryXmlIndex(String indexName, String tableName, String xmlColumnName, DDLNode indexPhysicalProperties) {

        DDLNode syntax = createSyntax("CREATE XML INDEX");
        DDLNode create = createNameNode("CREATE");
        DDLNode primary = createNameNode("PRIMARY");
        DDLNode index = createNode("XML INDEX", indexName);
        DDLNode on = createNode("ON", tableName);
        DDLNode onBlock = createBlock("ON BLOCK");
        DDLNode xmlColumnNameNode = createValueNode(xmlColumnName);

        syntax.getNode().add(create);
        create.getNode().add(primary);
        create.getNode().add(index);
        index.getNode().add(on);
        on.getNode().add(onBlock);
        onBlock.getNode().add(xmlColumnNameNode);

        if (indexPhysicalProperties != null) {
            index.getNode().add(indexPhysicalProperties);
        }

        return syntax;
    }

    @Override
    public DDLNode createCreateSecondaryXmlIndex(String indexName, String tableName, String xmlColumnName, String primaryXmlIndexName, DDLNode secondaryXmlIndexType) {
        return createCreateSecondaryXmlIndex(indexName, tableName, xmlColumnName, primaryXmlIndexName, secondaryXmlIndexType, null);
    }

    /**
     * This variant has no PRIMARY keyword. After ON, the INDEX node gets USING XML INDEX naming
     * the primary XML index, then the type fragment from createSecondaryXmlIndexType, then the
     * optional physical properties.
     */
    @Override
    public DDLNode createCreateSecondaryXmlIndex(String indexName, String tableName, String xmlColumnName, String primaryXmlIndexName, DDLNode secondaryXmlIndexType,
            DDLNode indexPhysicalProperties) {

        DDLNode syntax = createSyntax("CREATE XML INDEX");
        DDLNode create = createNameNode("CREATE");
        DDLNode index = createNode("XML INDEX", indexName);
        DDLNode on = createNode("ON", tableName);
        DDLNode onBlock = createBlock("ON BLOCK");
        DDLNode xmlColumnNameNode = createValueNode(xmlColumnName);
        DDLNode usingXmlIndex = createNode("USING XML INDEX", primaryXmlIndexName);

        syntax.getNode().add(create);
        create.getNode().add(index);
        index.getNode().add(on);
        on.getNode().add(onBlock);
        onBlock.getNode().add(xmlColumnNameNode);
        index.getNode().add(usingXmlIndex);
        index.getNode().add(secondaryXmlIndexType);

        if (indexPhysicalProperties != null) {
            index.getNode().add(indexPhysicalProperties);
        }

        return syntax;
    }

    /**
     * Maps VALUE, PATH and PROPERTY to a FOR node carrying that constant's literal. Any other
     * input reaches the assertion: NONE makes Assert.isTrue throw, and any value that is neither
     * one of the three nor NONE, including null, returns null.
     */
    @Override
    public DDLNode createSecondaryXmlIndexType(SecondaryXmlIndexType secondaryXmlIndexType) {

        if (secondaryXmlIndexType == SecondaryXmlIndexType.VALUE) {
            return createNode("FOR", SecondaryXmlIndexType.VALUE.getLiteral());
        }
        if (secondaryXmlIndexType == SecondaryXmlIndexType.PATH) {
            return createNode("FOR", SecondaryXmlIndexType.PATH.getLiteral());
        }
        if (secondaryXmlIndexType == SecondaryXmlIndexType.PROPERTY) {
            return createNode("FOR", SecondaryXmlIndexType.PROPERTY.getLiteral());
        }

        Assert.isTrue(secondaryXmlIndexType != SecondaryXmlIndexType.NONE);
        return null;
    }

    /**
     * The options go into WITH -> block -> separated group, which is added before the dataspace
     * fragment. The method returns null when there are no options and no dataspace, for example a
     * call with a null dataspace and no options. The index builders treat that null as "no
     * physical properties" and add nothing.
     */
    @Override
    public DDLNode createIndexPhysicalProperties(DDLNode dataspace, DDLNode... indexOptions) {

        DDLNode indexPhysicalPropertiesPartGroup = createGroup("INDEX PHYSICAL PROPERTIES PART GROUP");

        if ((indexOptions != null) && (indexOptions.length > 0)) {

            DDLNode with = createNameNode("WITH");
            DDLNode withBlock = createBlock("WITH BLOCK");
            DDLNode withPartGroup = createSeparatedGroup("WITH PART GROUP");

            indexPhysicalPropertiesPartGroup.getNode().add(with);
            with.getNode().add(withBlock);
            withBlock.getNode().add(withPartGroup);

            for (DDLNode indexOption : indexOptions) {
                withPartGroup.getNode().add(indexOption);
            }
        }

        if (dataspace != null) {
            indexPhysicalPropertiesPartGroup.getNode().add(dataspace);
        }

        if (indexPhysicalPropertiesPartGroup.getNode().isEmpty()) {
            return null;
        }

        return indexPhysicalPropertiesPartGroup;
    }

    /**
     * The group holds the column name and then the optional order text, so ("id", "DESC") gives
     * two value nodes and a null order leaves only the name.
     */
    @Override
    public DDLNode createIndexColumn(String columnName, String order) {

        DDLNode indexColumnPartGroup = createGroup("INDEX COLUMN PART GROUP");
        DDLNode indexColumn = createValueNode(columnName);

        indexColumnPartGroup.getNode().add(indexColumn);

        if (order != null) {
            DDLNode orderNode = createValueNode(order);
            indexColumnPartGroup.getNode().add(orderNode);
        }

        return indexColumnPartGroup;
    }

    /**
     * Creates the node through the DDLFactory.eINSTANCE singleton and sets its type, name and
     * value. Every wrapper above builds its node through this method.
     */
    @Override
    public DDLNode createDDLNode(int type, String name, String value, boolean useContentSign, boolean useCommaSeparator, boolean useMultiLine) {

        DDLNode node = DDLFactory.eINSTANCE.createDDLNode();
        node.setType(type);
        node.setName(name);
        node.setValue(value);
        return node;
    }

    /**
     * The five shorter primary-key overloads fill a missing constraint name, clustered fragment or
     * index option with null.
     */
    @Override
    public DDLNode createAddPrimaryKeyConstraint(String tableName, DDLNode[] primaryKeyColumns) {
        return createAddPrimaryKeyConstraint(tableName, null, primaryKeyColumns, null, null);
    }

    @Override
    public DDLNode createAddPrimaryKeyConstraint(String tableName, DDLNode[] primaryKeyColumns, DDLNode clustered) {
        return createAddPrimaryKeyConstraint(tableName, null, primaryKeyColumns, clustered, null);
    }

    @Override
    public DDLNode createAddPrimaryKeyConstraint(String tableName, DDLNode[] primaryKeyColumns, DDLNode clustered, DDLNode indexOption) {
        return createAddPrimaryKeyConstraint(tableName, null, primaryKeyColumns, clustered, indexOption);
    }

    @Override
    public DDLNode createAddPrimaryKeyConstraint(String tableName, String constraintName, DDLNode[] primaryKeyColumns) {
        return createAddPrimaryKeyConstraint(tableName, constraintName, primaryKeyColumns, null, null);
    }

    @Override
    public DDLNode createAddPrimaryKeyConstraint(String tableName, String constraintName, DDLNode[] primaryKeyColumns, DDLNode clustered) {
        return createAddPrimaryKeyConstraint(tableName, constraintName, primaryKeyColumns, clustered, null);
    }

    /**
     * Builds ALTER -> TABLE -> ADD, where ADD holds the optional CONSTRAINT name, then PRIMARY
     * KEY, then the index option. The clustered fragment goes under PRIMARY KEY ahead of the
     * column block, so clustered with columns (a, b) gives PRIMARY KEY [CLUSTERED, block[group[a,
     * b]]]. primaryKeyColumns must be non-null because it is iterated directly.
     */
    @Override
    public DDLNode createAddPrimaryKeyConstraint(String tableName, String constraintName, DDLNode[] primaryKeyColumns, DDLNode clustered, DDLNode indexOption) {

        DDLNode syntax = createSyntax("ALTER TABLE");
        DDLNode alter = createNameNode("ALTER");
        DDLNode table = createNode("TABLE", tableName);
        DDLNode add = createNameNode("ADD");
        DDLNode constraint = null;
        if (constraintName != null) {
            constraint = createNode("CONSTRAINT", constraintName);
        }
        DDLNode primaryKey = createNameNode("PRIMARY KEY");
        DDLNode primaryKeyColumnBlock = createBlock("PRIMARY KEY COLUMN BLOCK");
        DDLNode primaryKeyColumnGroup = createSeparatedGroup("PRIMARY KEY COLUMN PART GROUP");

        syntax.getNode().add(alter);
        alter.getNode().add(table);
        table.getNode().add(add);
        // The CONSTRAINT node exists only when a name was given, so without one, ADD starts
        // directly with PRIMARY KEY.
        if (constraint != null) {
            add.getNode().add(constraint);
        }
        add.getNode().add(primaryKey);
        if (clustered != null) {
            primaryKey.getNode().add(clustered);
        }
        primaryKey.getNode().add(primaryKeyColumnBlock);
        primaryKeyColumnBlock.getNode().add(primaryKeyColumnGroup);

        for (DDLNode primaryKeyColumn : primaryKeyColumns) {
            primaryKeyColumnGroup.getNode().add(primaryKeyColumn);
        }

        if (indexOption != null) {
            add.getNode().add(indexOption);
        }

        return syntax;
    }

    @Override
    public DDLNode createAddUniqueConstraint(String tableName, DDLNode[] uniqueKeyColumns) {
        return createAddUniqueConstraint(tableName, null, uniqueKeyColumns, null, null);
    }

    @Override
    public DDLNode createAddUniqueConstraint(String tableName, DDLNode[] uniqueKeyColumns, DDLNode clustered) {
        return createAddUniqueConstraint(tableName, null, uniqueKeyColumns, clustered, null);
    }

    @Override
    public DDLNode createAddUniqueConstraint(String tableName, DDLNode[] uniqueKeyColumns, DDLNode clustered, DDLNode indexOption) {
        return createAddUniqueConstraint(tableName, null, uniqueKeyColumns, clustered, indexOption);
    }

    @Override
    public DDLNode createAddUniqueConstraint(String tableName, String constraintName, DDLNode[] uniqueKeyColumns) {
        return createAddUniqueConstraint(tableName, constraintName, uniqueKeyColumns, null, null);
    }

    @Override
    public DDLNode createAddUniqueConstraint(String tableName, String constraintName, DDLNode[] uniqueKeyColumns, DDLNode clustered) {
        return createAddUniqueConstraint(tableName, constraintName, uniqueKeyColumns, clustered, null);
    }

    /**
     * Same layout as the primary key builder with UNIQUE in place of PRIMARY KEY. The clustered
     * fragment sits under UNIQUE, and the index option comes last under ADD.
     */
    @Override
    public DDLNode createAddUniqueConstraint(String tableName, String constraintName, DDLNode[] uniqueKeyColumns, DDLNode clustered, DDLNode indexOption) {

        DDLNode syntax = createSyntax("ALTER TABLE");
        DDLNode alter = createNameNode("ALTER");
        DDLNode table = createNode("TABLE", tableName);
        DDLNode add = createNameNode("ADD");
        DDLNode constraint = null;
        if (constraintName != null) {
            constraint = createNode("CONSTRAINT", constraintName);
        }
        DDLNode unique = createNameNode("UNIQUE");
        DDLNode uniqueColumnBlock = createBlock("NODE KEY COLUMN BLOCK");
        DDLNode uniqueColumnGroup = createSeparatedGroup("UNIQUE KEY COLUMN PART GROUP");

        syntax.getNode().add(alter);
        alter.getNode().add(table);
        table.getNode().add(add);
        if (constraint != null) {
            add.getNode().add(constraint);
        }
        add.getNode().add(unique);
        if (clustered != null) {
            unique.getNode().add(clustered);
        }
        unique.getNode().add(uniqueColumnBlock);
        uniqueColumnBlock.getNode().add(uniqueColumnGroup);

        for (DDLNode uniqueKeyColumn : uniqueKeyColumns) {
            uniqueColumnGroup.getNode().add(uniqueKeyColumn);
        }

        if (indexOption != null) {
            add.getNode().add(indexOption);
        }

        return syntax;
    }

    /**
     * The five shorter foreign-key overloads pass null for a missing constraint name or
     * referential actions, and false for isNotForReplication.
     */
    @Override
    public DDLNode createAddForeignKeyConstraint(String tableName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns) {
        return createAddForeignKeyConstraint(tableName, null, foreignKeyColumns, referencesTableName, referencesColumns, null, false);
    }

    @Override
    public DDLNode createAddForeignKeyConstraint(String tableName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns, DDLNode[] referentialActions) {
        return createAddForeignKeyConstraint(tableName, null, foreignKeyColumns, referencesTableName, referencesColumns, referentialActions, false);
    }

    @Override
    public DDLNode createAddForeignKeyConstraint(String tableName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns, DDLNode[] referentialActions,
            boolean isNotForReplication) {
        return createAddForeignKeyConstraint(tableName, null, foreignKeyColumns, referencesTableName, referencesColumns, referentialActions, isNotForReplication);
    }

    @Override
    public DDLNode createAddForeignKeyConstraint(String tableName, String constraintName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns) {
        return createAddForeignKeyConstraint(tableName, constraintName, foreignKeyColumns, referencesTableName, referencesColumns, null, false);
    }

    @Override
    public DDLNode createAddForeignKeyConstraint(String tableName, String constraintName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns,
            DDLNode[] referentialActions) {
        return createAddForeignKeyConstraint(tableName, constraintName, foreignKeyColumns, referencesTableName, referencesColumns, referentialActions, false);
    }

    /**
     * ADD holds, in order: the optional CONSTRAINT, FOREIGN KEY with a block of column nodes,
     * REFERENCES naming the table with a block of referenced columns, the optional referential
     * action group, and NOT FOR REPLICATION. The column names arrive as plain strings and are
     * wrapped here as value nodes, each array in its given order.
     */
    @Override
    public DDLNode createAddForeignKeyConstraint(String tableName, String constraintName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns,
            DDLNode[] referentialActions, boolean isNotForReplication) {

        DDLNode syntax = createSyntax("ALTER TABLE");
        DDLNode alter = createNameNode("ALTER");
        DDLNode table = createNode("TABLE", tableName);
        DDLNode add = createNameNode("ADD");
        DDLNode constraint = null;
        if (constraintName != null) {
            constraint = createNode("CONSTRAINT", constraintName);
        }
        DDLNode foreignKey = createNameNode("FOREIGN KEY");
        DDLNode foreignKeyColumnBlock = createBlock("FOREIGN KEY COLUMN BLOCK");
        DDLNode foreignKeyColumnGroup = createSeparatedGroup("FOREIGN KEY COLUMN PART GROUP");
        DDLNode references = createNode("REFERENCES", referencesTableName);
        DDLNode referencesColumnBlock = createBlock("REFERENCES COLUMN BLOCK");
        DDLNode referencesColumnGroup = createSeparatedGroup("REFERENCES PART GROUP");
        DDLNode referentialActionGroup = null;
        // The referential action group is created only for a non-empty array, so null and empty
        // both leave it out. Its entries are filled in further down, in array order.
        if ((referentialActions != null) && (referentialActions.length != 0)) {
            referentialActionGroup = createGroup("REFERENTIAL ACTION PART GROUP");
        }
        DDLNode notForReplication = null;
        if (isNotForReplication) {
            notForReplication = createNameNode("NOT FOR REPLICATION");
        }

        syntax.getNode().add(alter);
        alter.getNode().add(table);
        table.getNode().add(add);
        if (constraint != null) {
            add.getNode().add(constraint);
        }
        add.getNode().add(foreignKey);

        foreignKey.getNode().add(foreignKeyColumnBlock);
        foreignKeyColumnBlock.getNode().add(foreignKeyColumnGroup);
        for (String eachForeignKeyColumn : foreignKeyColumns) {
            DDLNode foreignKeyColumn = createValueNode(eachForeignKeyColumn);
            foreignKeyColumnGroup.getNode().add(foreignKeyColumn);
        }

        add.getNode().add(references);
        references.getNode().add(referencesColumnBlock);
        referencesColumnBlock.getNode().add(referencesColumnGroup);
        for (String eachReferencesColumn : referencesColumns) {
            DDLNode referencesColumn = createValueNode(eachReferencesColumn);
            referencesColumnGroup.getNode().add(referencesColumn);
        }

        if (referentialActionGroup != null) {

            add.getNode().add(referentialActionGroup);

            for (DDLNode referentialAction : referentialActions) {
                referentialActionGroup.getNode().add(referentialAction);
            }
        }

        if (notForReplication != null) {
            add.getNode().add(notForReplication);
        }

        return syntax;
    }

    @Override
    public DDLNode createCheckConstraint(String tableName, String condition) {
        return createCheckConstraint(tableName, null, condition, false);
    }

    @Override
    public DDLNode createCheckConstraint(String tableName, String condition, boolean isNotForReplication) {
        return createCheckConstraint(tableName, null, condition, isNotForReplication);
    }

    @Override
    public DDLNode createCheckConstraint(String tableName, String constraintName, String condition) {
        return createCheckConstraint(tableName, constraintName, condition, false);
    }

    /**
     * NOT FOR REPLICATION goes under CHECK, ahead of the condition block, whereas in the foreign
     * key builder it trails the whole ADD clause. The condition is a single value node holding the
     * caller's text.
     */
    @Override
    public DDLNode createCheckConstraint(String tableName, String constraintName, String condition, boolean isNotForReplication) {

        DDLNode syntax = createSyntax("ALTER TABLE");
        DDLNode alter = createNameNode("ALTER");
        DDLNode table = createNode("TABLE", tableName);
        DDLNode add = createNameNode("ADD");
        DDLNode constraint = null;
        if (constraintName != null) {
            constraint = createNode("CONSTRAINT", constraintName);
        }
        DDLNode check = createNameNode("CHECK");
        DDLNode notForReplication = null;
        if (isNotForReplication) {
            notForReplication = createNameNode("NOT FOR REPLICATION");
        }
        DDLNode checkGroup = createBlock("CHECK PART GROUP");
        DDLNode conditionNode = createValueNode(condition);

        syntax.getNode().add(alter);
        alter.getNode().add(table);
        table.getNode().add(add);
        if (constraint != null) {
            add.getNode().add(constraint);
        }
        add.getNode().add(check);
        if (notForReplication != null) {
            check.getNode().add(notForReplication);
        }
        check.getNode().add(checkGroup);
        checkGroup.getNode().add(conditionNode);

        return syntax;
    }

    /**
     * CLUSTERED maps to a CLUSTERED keyword. Every other input, including null, yields
     * NONCLUSTERED.
     */
    @Override
    public DDLNode createClustered(ClusteredEnum clustered) {

        if (clustered == ClusteredEnum.CLUSTERED) {
            return createNameNode("CLUSTERED");
        }
        if (clustered == ClusteredEnum.NONCLUSTERED) {
            return createNameNode("NONCLUSTERED");
        }

        return createNameNode("NONCLUSTERED");
    }

    /**
     * A table comment puts SCHEMA at level0 and TABLE at level1. The column, constraint and index
     * comments below add a level2 pair of the matching kind.
     */
    @Override
    public DDLNode createTableComment(String schemaName, String tableName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "TABLE", tableName, null, null);
    }

    @Override
    public DDLNode createColumnComment(String schemaName, String tableName, String columnName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "TABLE", tableName, "COLUMN", columnName);
    }

    @Override
    public DDLNode createConstraintComment(String schemaName, String tableName, String constraintName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "TABLE", tableName, "CONSTRAINT", constraintName);
    }

    @Override
    public DDLNode createIndexComment(String schemaName, String tableName, String indexName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "TABLE", tableName, "INDEX", indexName);
    }

    /**
     * Builds EXEC -> sp_addextendedproperty -> separated group of attributes. The name and value
     * attributes are always added. Each level argument is added only when it is non-null and not
     * blank after trimming, in the fixed order level0type, level0name, level1type, level1name,
     * level2type, level2name. For example, createColumnComment("dbo", "t", "c", "x") yields eight
     * attributes, and with schemaName "  " the level0name entry is dropped, leaving seven.
     */
    @Override
    public DDLNode createSpAddExtendedProperty(String name, String value, String level0Type, String level0Name, String level1Type, String level1Name, String level2Type,
            String level2Name) {

        DDLNode syntax = createSyntax("EXEC");
        DDLNode exec = createNameNode("EXEC");
        DDLNode spAddExtendedProperty = createNameNode("sp_addextendedproperty");
        DDLNode attributePartGroup = createSeparatedGroup("NODE EXTENDED PROPERTY ATTRIBUTE PART GROUP");

        DDLNode propertyName = createExtendedPropertyAttributeNode("name", name);
        DDLNode propertyValue = createExtendedPropertyAttributeNode("value", value);

        syntax.getNode().add(exec);
        exec.getNode().add(spAddExtendedProperty);
        spAddExtendedProperty.getNode().add(attributePartGroup);
        attributePartGroup.getNode().add(propertyName);
        attributePartGroup.getNode().add(propertyValue);

        // Each level is checked on its own, so a level type can appear without its matching name
        // when only the name is null or blank.
        if ((level0Type != null) && (!level0Type.trim().isEmpty())) {

            DDLNode propertyLevel0Type = createExtendedPropertyAttributeNode("level0type", level0Type);
            attributePartGroup.getNode().add(propertyLevel0Type);
        }
        if ((level0Name != null) && (!level0Name.trim().isEmpty())) {

            DDLNode propertyLevel0Name = createExtendedPropertyAttributeNode("level0name", level0Name);
            attributePartGroup.getNode().add(propertyLevel0Name);
        }
        if ((level1Type != null) && (!level1Type.trim().isEmpty())) {

            DDLNode propertyLevel1Type = createExtendedPropertyAttributeNode("level1type", level1Type);
            attributePartGroup.getNode().add(propertyLevel1Type);
        }
        if ((level1Name != null) && (!level1Name.trim().isEmpty())) {

            DDLNode propertyLevel1Name = createExtendedPropertyAttributeNode("level1name", level1Name);
            attributePartGroup.getNode().add(propertyLevel1Name);
        }
        if ((level2Type != null) && (!level2Type.trim().isEmpty())) {

            DDLNode propertyLevel2Type = createExtendedPropertyAttributeNode("level2type", level2Type);
            attributePartGroup.getNode().add(propertyLevel2Type);
        }
        if ((level2Name != null) && (!level2Name.trim().isEmpty())) {

            DDLNode propertyLevel2Name = createExtendedPropertyAttributeNode("level2name", level2Name);
            attributePartGroup.getNode().add(propertyLevel2Name);
        }

        return syntax;
    }

    @Override
    public DDLNode createDropIndex(String indexName) {

        DDLNode syntax = createSyntax("DROP INDEX");
        DDLNode drop = createNameNode("DROP");
        DDLNode index = createNode("INDEX", indexName);

        syntax.getNode().add(drop);
        drop.getNode().add(index);

        return syntax;
    }

    /**
     * The one-argument form passes two nulls and therefore returns a bare value node. The
     * two-argument form passes a schema collection name with no document type.
     */
    @Override
    public DDLNode createDataType(String dataType) {
        return createDataType(dataType, null, null);
    }

    @Override
    public DDLNode createDataType(String dataType, String schemaCollectionFullName) {
        return createDataType(dataType, null, schemaCollectionFullName);
    }

    /**
     * Returns a value node holding the type name. When documentType or schemaCollectionFullName is
     * non-null, a block holding a value node for each of them is attached, even if one of the two
     * is null. For example, ("xml", "dbo.schemas") from the two-argument form gives a block
     * containing a null-valued node followed by "dbo.schemas".
     */
    @Override
    public DDLNode createDataType(String dataType, String documentType, String schemaCollectionFullName) {

        DDLNode dataTypeNode = createValueNode(dataType);

        if ((documentType != null) || (schemaCollectionFullName != null)) {

            DDLNode dataTypeBlock = createBlock("DATA TYPE BLOCK");
            DDLNode documentTypeNode = createValueNode(documentType);
            DDLNode schemaCollectionFullNameNode = createValueNode(schemaCollectionFullName);

            dataTypeNode.getNode().add(dataTypeBlock);
            dataTypeBlock.getNode().add(documentTypeNode);
            dataTypeBlock.getNode().add(schemaCollectionFullNameNode);
        }

        return dataTypeNode;
    }

    /**
     * The file group comment uses FILEGROUP as level0 with no schema. The database file comment
     * below adds "LOGICAL FILE NAME" as level1.
     */
    @Override
    public DDLNode createFileGroupComment(String fileGroupName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "FILEGROUP", fileGroupName, null, null, null, null);
    }

    @Override
    public DDLNode createDatabaseFileComment(String fileGroupName, String logicalFileName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "FILEGROUP", fileGroupName, "LOGICAL FILE NAME", logicalFileName, null, null);
    }

    /**
     * Partition function and partition scheme comments each set only a level0 pair, naming the
     * object kind and the object.
     */
    @Override
    public DDLNode createPartitionFunctionComment(String partitionFunctionName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "PARTITION FUNCTION", partitionFunctionName, null, null, null, null);
    }

    @Override
    public DDLNode createPartitionSchemeComment(String partitionSchemeName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "PARTITION SCHEME", partitionSchemeName, null, null, null, null);
    }

    /**
     * A null schema falls back to "dbo" before the tree is built. The view, function and procedure
     * comment builders have no such fallback, so a null schema there simply drops the level0 name
     * through createSpAddExtendedProperty's null check.
     */
    @Override
    public DDLNode createXmlSchemaCollectionComment(String schemaName, String xmlSchemaCollectionName, String comment) {

        if (schemaName == null) {
            schemaName = "dbo";
        }
        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "XML SCHEMA COLLECTION", xmlSchemaCollectionName, null, null);
    }

    /**
     * TYPE and FROM are both children of CREATE. The nullability text, when given, is appended
     * after FROM as a value node built through DDLModelFactory.INSTAINCE rather than through this
     * instance.
     */
    @Override
    public DDLNode createCreateUserDefinedType(String userDefinedTypeName, String baseType, String nullable) {

        DDLNode syntax = createSyntax("CREATE TYPE");
        DDLNode create = createNameNode("CREATE");
        DDLNode type = createNode("TYPE", userDefinedTypeName);
        DDLNode from = createNode("FROM", baseType);

        syntax.getNode().add(create);
        create.getNode().add(type);
        create.getNode().add(from);

        if (nullable != null) {
            create.getNode().add(DDLModelFactory.INSTAINCE.createValueNode(nullable));
        }

        return syntax;
    }

    @Override
    public DDLNode createDropUserDefinedType(String userDefinedTypeName) {

        DDLNode syntax = createSyntax("DROP TYPE");
        DDLNode create = createNameNode("DROP");
        DDLNode type = createNode("TYPE", userDefinedTypeName);

        syntax.getNode().add(create);
        create.getNode().add(type);

        return syntax;
    }

    /**
     * Uses the same "dbo" fallback for a null schema as the XML schema collection comment.
     */
    @Override
    public DDLNode createUserDefinedTypeComment(String schemaName, String userDefinedTypeName, String comment) {

        if (schemaName == null) {
            schemaName = "dbo";
        }
        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "TYPE", userDefinedTypeName, null, null);
    }

    /**
     * The statement text comes from the view's own definition. The three placeholder spellings
     * ${viewName}, ${viewname} and ${view_name} are replaced literally by viewName
     * (String.replace, no regex), and the result becomes one name node under the root. For
     * example, "CREATE VIEW ${viewName} AS SELECT 1" with viewName "v1" becomes "CREATE VIEW v1 AS
     * SELECT 1". getDefinition must return non-null.
     */
    @Override
    public DDLNode createView(String viewName, View view) {

        DDLNode syntax = createSyntax("CREATE VIEW");

        String definition = view.getDefinition();
        definition = definition.replace("${viewName}", viewName);
        definition = definition.replace("${viewname}", viewName);
        definition = definition.replace("${view_name}", viewName);

        DDLNode definitionNode = createNameNode(definition);
        syntax.getNode().add(definitionNode);

        return syntax;
    }

    @Override
    public DDLNode createViewComment(String schemaName, String viewName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "VIEW", viewName, null, null);
    }

    @Override
    public DDLNode createDropView(String viewName, View view) {

        DDLNode syntax = createSyntax("DROP VIEW");
        DDLNode drop = createNameNode("DROP");
        DDLNode viewNode = createNode("VIEW", viewName);

        syntax.getNode().add(drop);
        drop.getNode().add(viewNode);

        return syntax;
    }

    /**
     * Same literal placeholder substitution as createView, here for ${triggerName}, ${triggername}
     * and ${trigger_name}. The whole definition becomes one name node.
     */
    @Override
    public DDLNode createTrigger(String triggerName, Trigger trigger) {

        DDLNode syntax = createSyntax("CREATE TRIGGER");

        String definition = trigger.getDefinition();
        definition = definition.replace("${triggerName}", triggerName);
        definition = definition.replace("${triggername}", triggerName);
        definition = definition.replace("${trigger_name}", triggerName);

        DDLNode definitionNode = createNameNode(definition);
        syntax.getNode().add(definitionNode);

        return syntax;
    }

    @Override
    public DDLNode createDropTrigger(String triggerName, Trigger trigger) {

        DDLNode syntax = createSyntax("DROP TRIGER");
        DDLNode drop = createNameNode("DROP");
        DDLNode triggerNode = createNode("TRIGGER", triggerName);

        syntax.getNode().add(drop);
        drop.getNode().add(triggerNode);

        return syntax;
    }

    /**
     * With a table, the comment carries three levels: SCHEMA, TABLE and TRIGGER. The two-argument
     * overload below puts TRIGGER at level0 with nothing else.
     */
    @Override
    public DDLNode createTriggerComment(String schemaName, String triggerName, String tableName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "TABLE", tableName, "TRIGGER", triggerName);
    }

    @Override
    public DDLNode createTriggerComment(String triggerName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "TRIGGER", triggerName, null, null, null, null);
    }

    /**
     * Substitutes ${functionName}, ${functionname} and ${function_name} in the function's
     * definition, then stores the text as one name node under the root.
     */
    @Override
    public DDLNode createFunction(String functionName, Function function) {
        
        DDLNode syntax = createSyntax("CREATE FUNCTION");

        String definition = function.getDefinition();
        definition = definition.replace("${functionName}", functionName);
        definition = definition.replace("${functionname}", functionName);
        definition = definition.replace("${function_name}", functionName);

        DDLNode definitionNode = createNameNode(definition);
        syntax.getNode().add(definitionNode);

        return syntax;
    }

    @Override
    public DDLNode createDropFunction(String functionName, Function function) {
        
        DDLNode syntax = createSyntax("DROP FUNCTION");
        DDLNode drop = createNameNode("DROP");
        DDLNode functionNode = createNode("FUNCTION", functionName);

        syntax.getNode().add(drop);
        drop.getNode().add(functionNode);

        return syntax;
    }

    /**
     * Same three-spelling substitution for procedures, after which the full definition becomes the
     * single child of the root.
     */
    @Override
    public DDLNode createProcedure(String procedureName, Procedure procedure) {
        
        DDLNode syntax = createSyntax("CREATE PROCEDURE");

        String definition = procedure.getDefinition();
        definition = definition.replace("${procedureName}", procedureName);
        definition = definition.replace("${procedurename}", procedureName);
        definition = definition.replace("${procedure_name}", procedureName);

        DDLNode definitionNode = createNameNode(definition);
        syntax.getNode().add(definitionNode);

        return syntax;
    }

    @Override
    public DDLNode createDropProcedure(String procedureName, Procedure procedure) {
        
        DDLNode syntax = createSyntax("DROP PROCEDURE");
        DDLNode drop = createNameNode("DROP");
        DDLNode procedureNode = createNode("PROCEDURE", procedureName);
        
        syntax.getNode().add(drop);
        drop.getNode().add(procedureNode);

        return syntax;
    }

    /**
     * SCHEMA at level0 and FUNCTION at level1. There is no "dbo" fallback, so a null schema drops
     * the level0 name.
     */
    @Override
    public DDLNode createFunctionComment(String schemaName, String functionName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "FUNCTION", functionName, null, null);
    }

    @Override
    public DDLNode createProcedureComment(String schemaName, String procedureName, String comment) {

        return createSpAddExtendedProperty("MS_Description", comment, "SCHEMA", schemaName, "PROCEDURE", procedureName, null, null);
    }

    /**
     * Collects the optional clauses in a list in a fixed order (AS, START WITH, INCREMENT BY,
     * MINVALUE, MAXVALUE, CYCLE, CACHE), then places them in one plain group under the SEQUENCE
     * node. Each numeric clause is skipped when its getter returns null. The group is attached
     * even when the list is empty.
     */
    @Override
    public DDLNode createCreateSequence(String sequenceName, Sequence sequence) {

        DDLNode syntax = createSyntax("CREATE SEUQNECE");
        DDLNode create = createNameNode("CREATE");
        DDLNode sequenceNode = createNode("SEQUENCE", sequenceName);

        syntax.getNode().add(create);
        create.getNode().add(sequenceNode);

        List<DDLNode> properties = new ArrayList<>();

        // sequenceDataType
        if (!sequence.getSequenceDataType().getLiteral().isEmpty()) {

            // The node value comes from String.valueOf of the data type object, while the
            // DECIMAL/NUMERIC test below compares its getLiteral text.
            DDLNode sequenceDatatype = createNode("AS", String.valueOf(sequence.getSequenceDataType()));

            // decimal은 precision이 필수
            String selectedSequenceDatatype = sequence.getSequenceDataType().getLiteral();
            // DECIMAL and NUMERIC get the precision, with the scale fixed at 0, appended to the
            // value. For example, precision 18 appends "(18,0)". The comparison is case-sensitive,
            // and any other type is added unchanged.
            if (selectedSequenceDatatype.equals("DECIMAL") || selectedSequenceDatatype.equals("NUMERIC")) {
                sequenceDatatype.setValue(sequenceDatatype.getValue() + "(" + sequence.getPrecision() + "," + "0" + ")");
                properties.add(sequenceDatatype);
            } else {
                properties.add(sequenceDatatype);
            }
        }

        // start
        if (sequence.getStart() != null) {
            DDLNode sequenceStartValue = createNode("START WITH", String.valueOf(sequence.getStart()));
            properties.add(sequenceStartValue);
        }

        // increment
        if (sequence.getIncrement() != null) {
            DDLNode sequenceIncrementValue = createNode("INCREMENT BY", String.valueOf(sequence.getIncrement()));
            properties.add(sequenceIncrementValue);
        }

        // minValue
        if (sequence.getMinValue() != null) {
            DDLNode sequenceMinValue = createNode("MINVALUE", String.valueOf(sequence.getMinValue()));
            properties.add(sequenceMinValue);
        }

        // maxValue
        if (sequence.getMaxValue() != null) {
            DDLNode sequenceMaxValue = createNode("MAXVALUE", String.valueOf(sequence.getMaxValue()));
            properties.add(sequenceMaxValue);
        }

        // cycle
        if (sequence.isCycle()) {
            // CYCLE is a named node with a null value, added only when isCycle is true. When it is
            // false, nothing is emitted for cycling.
            DDLNode sequenceIsCycle = createNode("CYCLE", null);
            properties.add(sequenceIsCycle);
        }

        // cacheValue
        if (sequence.getCacheValue() != null) {
            DDLNode seqeuenceCacheValue = createNode("CACHE", String.valueOf(sequence.getCacheValue()));
            properties.add(seqeuenceCacheValue);
        }

        // The list is turned into an array so it can go through the varargs helper, which keeps
        // the clauses in list order.
        DDLNode[] nodes = properties.toArray(new DDLNode[properties.size()]);
        DDLNode propertiesNode = createSequenceProperties(nodes);
        sequenceNode.getNode().add(propertiesNode);

        return syntax;
    }

    /**
     * Adds the given clauses to a plain group in argument order. It returns an empty group when
     * none are passed.
     */
    private DDLNode createSequenceProperties(DDLNode... properties) {

        DDLNode sequenceProperties = createGroup("SEQUENCE PROPERTIES PART GROUP");

        for (DDLNode property : properties) {
            sequenceProperties.getNode().add(property);
        }

        return sequenceProperties;
    }

    @Override
    public DDLNode createDropSequence(String sequenceName, Sequence sequence) {
        
        DDLNode syntax = createSyntax("DROP SEQUENCE");
        DDLNode drop = createNameNode("DROP");
        DDLNode sequenceNode = createNode("SEQUENCE", sequenceName);

        syntax.getNode().add(drop);
        drop.getNode().add(sequenceNode);

        return syntax;
    }
    
}
