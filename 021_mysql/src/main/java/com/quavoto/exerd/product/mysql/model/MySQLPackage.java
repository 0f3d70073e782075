/*
 * Describes a MySQL-specific metamodel built on EMF's EPackage. It gives integer IDs to fifteen
 * classes (0 to 14) and sixteen enums (15 to 30), gives each class integer feature IDs, and
 * declares getters that return the matching EClass, EAttribute, EReference and EEnum metaobjects.
 * The singleton eINSTANCE is built once by MySQLPackageImpl.init(). The nested Literals interface
 * then caches metaobjects by calling the getters on that singleton. The int constants, the getters
 * and Literals all describe one model, so adding, removing or reordering a feature means updating
 * its ID, every later ID in that class, the class's feature count, and any getter or Literals
 * entry together.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.product.mysql.model.impl.MySQLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Code that works with features by number uses the int constants below, and code that needs
 * metaobjects uses the getters or Literals. Every class numbers its features from 0. Each class's
 * first four features are the same: temporary contents, user defiend property, extended property
 * and UUID, at 0 to 3. Features a class adds start at 4.
 */
public interface MySQLPackage extends EPackage {
    /**
     * Package name as EMF reports it. It is a separate value from eNS_PREFIX below and need not
     * match it.
     */
    String eNAME = "core";

    /**
     * Namespace URI that identifies this package. Serialized models refer to the package by this
     * value, so changing it affects how documents written with the old value are matched to the
     * package.
     */
    String eNS_URI = "http://exerd.quavoto.com/mysql/model";

    /**
     * Prefix for the namespace in serialized form, paired with eNS_URI above.
     */
    String eNS_PREFIX = "mysql";

    /**
     * Initialized once, when the interface itself is initialized, by calling
     * MySQLPackageImpl.init(). Every Literals constant and every use of eINSTANCE go through this
     * one object, so the first access to either starts the package setup.
     */
    MySQLPackage eINSTANCE = MySQLPackageImpl.init();

    /**
     * Classifier ID of the first class. Class IDs run 0 to 14 and enum IDs continue from 15 to 30,
     * so a new classifier inserted in the middle would renumber everything after it.
     */
    int CONSTRAINT_PROPERTIES = 0;

    /**
     * Position 0 of the four shared leading features. The same 0 to 3 numbering appears in every
     * class below.
     */
    int CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;

    int CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

    int CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;

    /**
     * Last of the shared features. The getters in this interface return no metaobject for
     * positions 0 to 3.
     */
    int CONSTRAINT_PROPERTIES__UUID = 3;

    /**
     * One past the last shared feature ID (3 + 1 = 4). FOREIGN_KEY_CONSTRAINT_PROPERTIES builds
     * its numbers on this count.
     */
    int CONSTRAINT_PROPERTIES_FEATURE_COUNT = 4;

    /**
     * Unlike the other classes, this one defines its inherited feature IDs by referring to the
     * CONSTRAINT_PROPERTIES constants rather than by repeating literal numbers. It therefore
     * follows any renumbering of the shared features automatically.
     */
    int FOREIGN_KEY_CONSTRAINT_PROPERTIES = 1;

    /**
     * Aliases of the constraint features keep 0 to 3 identical across both classes, so the same ID
     * means the same feature for either class.
     */
    int FOREIGN_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS;

    int FOREIGN_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY;

    int FOREIGN_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY;

    int FOREIGN_KEY_CONSTRAINT_PROPERTIES__UUID = CONSTRAINT_PROPERTIES__UUID;

    /**
     * Added features are offset from the parent's count: 4 + 0 = 4 here, 4 + 1 = 5 for the update
     * rule, and 4 + 2 = 6 for match.
     */
    int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = CONSTRAINT_PROPERTIES_FEATURE_COUNT + 0;

    int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = CONSTRAINT_PROPERTIES_FEATURE_COUNT + 1;

    int FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH = CONSTRAINT_PROPERTIES_FEATURE_COUNT + 2;

    /**
     * 4 + 3 = 7, one past MATCH (6). If a feature is added to CONSTRAINT_PROPERTIES and its count
     * rises to 5, these IDs shift to 5, 6 and 7 and the count to 8 without further edits.
     */
    int FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = CONSTRAINT_PROPERTIES_FEATURE_COUNT + 3;

    /**
     * From here on, each class repeats the shared 0 to 3 as literals. A change to the shared
     * features must therefore be copied by hand into every block below.
     */
    int INDEX_PROPERTIES = 2;

    int INDEX_PROPERTIES__TEMPORARY_CONTENTS = 0;

    int INDEX_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

    int INDEX_PROPERTIES__EXTENDED_PROPERTY = 2;

    int INDEX_PROPERTIES__UUID = 3;

    /**
     * The three index features take positions 4, 5 and 6 after the shared four.
     */
    int INDEX_PROPERTIES__INDEX_TYPE = 4;

    int INDEX_PROPERTIES__KEY_BLOCK_SIZE = 5;

    int INDEX_PROPERTIES__PARSER = 6;

    /**
     * Count is the last ID plus one: PARSER is 6, so the count is 7.
     */
    int INDEX_PROPERTIES_FEATURE_COUNT = 7;

    /**
     * Schema class with two features of its own, character set at 4 and collation at 5, giving a
     * count of 6.
     */
    int SCHEMA_PROPERTIES = 3;

    int SCHEMA_PROPERTIES__TEMPORARY_CONTENTS = 0;

    int SCHEMA_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

    int SCHEMA_PROPERTIES__EXTENDED_PROPERTY = 2;

    int SCHEMA_PROPERTIES__UUID = 3;

    int SCHEMA_PROPERTIES__CHARACTER_SET = 4;

    int SCHEMA_PROPERTIES__COLLATION = 5;

    int SCHEMA_PROPERTIES_FEATURE_COUNT = 6;

    /**
     * Database class. Its only added feature, at 4, is the log file group reference that
     * getDatabaseProperties_LogFileGroups returns.
     */
    int DATABASE_PROPERTIES = 4;

    int DATABASE_PROPERTIES__TEMPORARY_CONTENTS = 0;

    int DATABASE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

    int DATABASE_PROPERTIES__EXTENDED_PROPERTY = 2;

    int DATABASE_PROPERTIES__UUID = 3;

    /**
     * A reference, not an attribute: its getter returns EReference.
     */
    int DATABASE_PROPERTIES__LOG_FILE_GROUPS = 4;

    int DATABASE_PROPERTIES_FEATURE_COUNT = 5;

    /**
     * Tablespace class. Positions 4 to 12 hold a name group (name, opposite mode name, logical,
     * physical and derived names) and a comment. The log file group and partition definition
     * classes repeat the same layout.
     */
    int TABLESPACE = 5;

    int TABLESPACE__TEMPORARY_CONTENTS = 0;

    int TABLESPACE__USER_DEFIEND_PROPERTY = 1;

    int TABLESPACE__EXTENDED_PROPERTY = 2;

    int TABLESPACE__UUID = 3;

    /**
     * No getter in this interface returns the metaobjects for positions 4 to 12. The Tablespace
     * getters start at ENGINE, position 13.
     */
    int TABLESPACE__NAME = 4;

    int TABLESPACE__OPPOSITE_MODE_NAME = 5;

    int TABLESPACE__LOGICAL_NAME = 6;

    int TABLESPACE__PHYSICAL_NAME = 7;

    int TABLESPACE__DERIVED_NAME = 8;

    int TABLESPACE__DERIVED_PHYSICAL_NAME = 9;

    int TABLESPACE__DERIVED_LOGICAL_NAME = 10;

    int TABLESPACE__DERIVED_OPPOSITE_MODE_NAME = 11;

    int TABLESPACE__COMMENT = 12;

    /**
     * Features the tablespace adds run from ENGINE at 13 to NODE_GROUP_ID at 24. Size and unit are
     * stored as separate features, for example EXTENT_SIZE at 15 and EXTENT_SIZE_UNIT at 16.
     */
    int TABLESPACE__ENGINE = 13;

    int TABLESPACE__DATAFILE = 14;

    int TABLESPACE__EXTENT_SIZE = 15;

    int TABLESPACE__EXTENT_SIZE_UNIT = 16;

    int TABLESPACE__INITIAL_SIZE = 17;

    int TABLESPACE__INITIAL_SIZE_UNIT = 18;

    int TABLESPACE__AUTO_EXTEND_SIZE = 19;

    int TABLESPACE__AUTO_EXTEND_SIZE_UNIT = 20;

    int TABLESPACE__MAX_SIZE = 21;

    int TABLESPACE__MAX_SIZE_UNIT = 22;

    int TABLESPACE__WAIT = 23;

    int TABLESPACE__NODE_GROUP_ID = 24;

    /**
     * 25 features: IDs 0 through 24.
     */
    int TABLESPACE_FEATURE_COUNT = 25;

    /**
     * Log file group class. It shares positions 0 to 13 with TABLESPACE, including ENGINE at 13,
     * and then lists its own sizes, units and flags.
     */
    int LOG_FILE_GROUP = 6;

    int LOG_FILE_GROUP__TEMPORARY_CONTENTS = 0;

    int LOG_FILE_GROUP__USER_DEFIEND_PROPERTY = 1;

    int LOG_FILE_GROUP__EXTENDED_PROPERTY = 2;

    int LOG_FILE_GROUP__UUID = 3;

    int LOG_FILE_GROUP__NAME = 4;

    int LOG_FILE_GROUP__OPPOSITE_MODE_NAME = 5;

    int LOG_FILE_GROUP__LOGICAL_NAME = 6;

    int LOG_FILE_GROUP__PHYSICAL_NAME = 7;

    int LOG_FILE_GROUP__DERIVED_NAME = 8;

    int LOG_FILE_GROUP__DERIVED_PHYSICAL_NAME = 9;

    int LOG_FILE_GROUP__DERIVED_LOGICAL_NAME = 10;

    int LOG_FILE_GROUP__DERIVED_OPPOSITE_MODE_NAME = 11;

    int LOG_FILE_GROUP__COMMENT = 12;

    int LOG_FILE_GROUP__ENGINE = 13;

    /**
     * From 14 onward, the features differ from TABLESPACE even where the names match. For example,
     * INITIAL_SIZE is 15 here but 17 in TABLESPACE, so feature IDs must never be reused across
     * classes.
     */
    int LOG_FILE_GROUP__UNDOFILE = 14;

    int LOG_FILE_GROUP__INITIAL_SIZE = 15;

    int LOG_FILE_GROUP__INITIAL_SIZE_UNIT = 16;

    int LOG_FILE_GROUP__UNDO_BUFFER_SIZE = 17;

    int LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT = 18;

    int LOG_FILE_GROUP__REDO_BUFFER_SIZE = 19;

    int LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT = 20;

    int LOG_FILE_GROUP__NODE_GROUP_ID = 21;

    int LOG_FILE_GROUP__WAIT = 22;

    /**
     * The last feature is a reference to tablespaces. Its getter returns EReference.
     */
    int LOG_FILE_GROUP__TABLESPACES = 23;

    /**
     * 24 features: IDs 0 through 23.
     */
    int LOG_FILE_GROUP_FEATURE_COUNT = 24;

    /**
     * Table options class with the largest feature set, 26 features. Its IDs run from ENGINE at 4
     * to TRIGGERS at 25.
     */
    int TABLE_PROPERTIES = 7;

    int TABLE_PROPERTIES__TEMPORARY_CONTENTS = 0;

    int TABLE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

    int TABLE_PROPERTIES__EXTENDED_PROPERTY = 2;

    int TABLE_PROPERTIES__UUID = 3;

    int TABLE_PROPERTIES__ENGINE = 4;

    int TABLE_PROPERTIES__CHARACTER_SET = 5;

    int TABLE_PROPERTIES__COLLATION = 6;

    int TABLE_PROPERTIES__CHECKSUM = 7;

    int TABLE_PROPERTIES__PASSWORD = 8;

    int TABLE_PROPERTIES__CONNECTION = 9;

    /**
     * TABLESPACE, UNION_TABLES, PARTITION and TRIGGERS are references, as their EReference getters
     * show. The other table features are attributes.
     */
    int TABLE_PROPERTIES__TABLESPACE = 10;

    int TABLE_PROPERTIES__STORAGE = 11;

    int TABLE_PROPERTIES__DATA_DIRECTORY = 12;

    int TABLE_PROPERTIES__INDEX_DIRECTORY = 13;

    int TABLE_PROPERTIES__INSERT_METHOD = 14;

    int TABLE_PROPERTIES__DELAY_KEY_WRITE = 15;

    int TABLE_PROPERTIES__KEY_BLOCK_SIZE = 16;

    int TABLE_PROPERTIES__PACK_KEYS = 17;

    int TABLE_PROPERTIES__MAX_ROWS = 18;

    int TABLE_PROPERTIES__MIN_ROWS = 19;

    int TABLE_PROPERTIES__AVG_ROW_LENGTH = 20;

    int TABLE_PROPERTIES__ROW_FORMAT = 21;

    int TABLE_PROPERTIES__UNION_TABLES = 22;

    int TABLE_PROPERTIES__PARTITION = 23;

    int TABLE_PROPERTIES__AUTO_INCREMENT = 24;

    int TABLE_PROPERTIES__TRIGGERS = 25;

    /**
     * TRIGGERS is 25, so the count is 26.
     */
    int TABLE_PROPERTIES_FEATURE_COUNT = 26;

    /**
     * Column class with storage, column format and auto increment at 4 to 6, giving a count of 7.
     */
    int COLUMN_PROPERTIES = 8;

    int COLUMN_PROPERTIES__TEMPORARY_CONTENTS = 0;

    int COLUMN_PROPERTIES__USER_DEFIEND_PROPERTY = 1;

    int COLUMN_PROPERTIES__EXTENDED_PROPERTY = 2;

    int COLUMN_PROPERTIES__UUID = 3;

    int COLUMN_PROPERTIES__STORAGE = 4;

    int COLUMN_PROPERTIES__COLUMN_FORMAT = 5;

    int COLUMN_PROPERTIES__AUTO_INCREMENT = 6;

    int COLUMN_PROPERTIES_FEATURE_COUNT = 7;

    /**
     * Partition class made of three references: the partition algorithm, the subpartition
     * algorithm and the list of partition definitions.
     */
    int PARTITION = 9;

    int PARTITION__TEMPORARY_CONTENTS = 0;

    int PARTITION__USER_DEFIEND_PROPERTY = 1;

    int PARTITION__EXTENDED_PROPERTY = 2;

    int PARTITION__UUID = 3;

    int PARTITION__PARTITION_ALGORITHM = 4;

    int PARTITION__SUBPARTITION_ALGORITHM = 5;

    /**
     * Partition definitions are reached through this reference at 6. Their own layout is defined
     * by the next three classes.
     */
    int PARTITION__PARTITION_DEFINITIONS = 6;

    int PARTITION_FEATURE_COUNT = 7;

    /**
     * Uses the same 0 to 13 layout as TABLESPACE, then adds directories, row limits, a tablespace
     * reference and a node group ID at 14 to 19.
     */
    int PARTITION_DEFINITION = 10;

    int PARTITION_DEFINITION__TEMPORARY_CONTENTS = 0;

    int PARTITION_DEFINITION__USER_DEFIEND_PROPERTY = 1;

    int PARTITION_DEFINITION__EXTENDED_PROPERTY = 2;

    int PARTITION_DEFINITION__UUID = 3;

    int PARTITION_DEFINITION__NAME = 4;

    int PARTITION_DEFINITION__OPPOSITE_MODE_NAME = 5;

    int PARTITION_DEFINITION__LOGICAL_NAME = 6;

    int PARTITION_DEFINITION__PHYSICAL_NAME = 7;

    int PARTITION_DEFINITION__DERIVED_NAME = 8;

    int PARTITION_DEFINITION__DERIVED_PHYSICAL_NAME = 9;

    int PARTITION_DEFINITION__DERIVED_LOGICAL_NAME = 10;

    int PARTITION_DEFINITION__DERIVED_OPPOSITE_MODE_NAME = 11;

    int PARTITION_DEFINITION__COMMENT = 12;

    int PARTITION_DEFINITION__ENGINE = 13;

    int PARTITION_DEFINITION__DATA_DIRECTORY = 14;

    int PARTITION_DEFINITION__INDEX_DIRECTORY = 15;

    int PARTITION_DEFINITION__MAX_ROWS = 16;

    int PARTITION_DEFINITION__MIN_ROWS = 17;

    /**
     * A reference, as getPartitionDefinition_Tablespace returns EReference.
     */
    int PARTITION_DEFINITION__TABLESPACE = 18;

    int PARTITION_DEFINITION__NODE_GROUP_ID = 19;

    /**
     * 20 features: IDs 0 through 19.
     */
    int PARTITION_DEFINITION_FEATURE_COUNT = 20;

    /**
     * Repeats every PARTITION_DEFINITION ID from 0 to 19 unchanged, then appends its own features
     * from 20.
     */
    int PRIMARY_PARTITION_DEFINITION = 11;

    int PRIMARY_PARTITION_DEFINITION__TEMPORARY_CONTENTS = 0;

    int PRIMARY_PARTITION_DEFINITION__USER_DEFIEND_PROPERTY = 1;

    int PRIMARY_PARTITION_DEFINITION__EXTENDED_PROPERTY = 2;

    int PRIMARY_PARTITION_DEFINITION__UUID = 3;

    int PRIMARY_PARTITION_DEFINITION__NAME = 4;

    int PRIMARY_PARTITION_DEFINITION__OPPOSITE_MODE_NAME = 5;

    int PRIMARY_PARTITION_DEFINITION__LOGICAL_NAME = 6;

    int PRIMARY_PARTITION_DEFINITION__PHYSICAL_NAME = 7;

    int PRIMARY_PARTITION_DEFINITION__DERIVED_NAME = 8;

    int PRIMARY_PARTITION_DEFINITION__DERIVED_PHYSICAL_NAME = 9;

    int PRIMARY_PARTITION_DEFINITION__DERIVED_LOGICAL_NAME = 10;

    int PRIMARY_PARTITION_DEFINITION__DERIVED_OPPOSITE_MODE_NAME = 11;

    int PRIMARY_PARTITION_DEFINITION__COMMENT = 12;

    int PRIMARY_PARTITION_DEFINITION__ENGINE = 13;

    int PRIMARY_PARTITION_DEFINITION__DATA_DIRECTORY = 14;

    int PRIMARY_PARTITION_DEFINITION__INDEX_DIRECTORY = 15;

    int PRIMARY_PARTITION_DEFINITION__MAX_ROWS = 16;

    int PRIMARY_PARTITION_DEFINITION__MIN_ROWS = 17;

    int PRIMARY_PARTITION_DEFINITION__TABLESPACE = 18;

    int PRIMARY_PARTITION_DEFINITION__NODE_GROUP_ID = 19;

    /**
     * Its added features start where PARTITION_DEFINITION ends: its count of 20 becomes the first
     * new ID. TYPE is 20, VALUES is 21 and SUBPARTITION_DEFINITIONS is 22.
     */
    int PRIMARY_PARTITION_DEFINITION__TYPE = 20;

    int PRIMARY_PARTITION_DEFINITION__VALUES = 21;

    int PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS = 22;

    /**
     * 20 inherited plus 3 added gives 23.
     */
    int PRIMARY_PARTITION_DEFINITION_FEATURE_COUNT = 23;

    /**
     * Same IDs 0 to 19 and the same count of 20 as PARTITION_DEFINITION. It adds no features,
     * which is why getSubpartitionDefinition has no feature getters.
     */
    int SUBPARTITION_DEFINITION = 12;

    int SUBPARTITION_DEFINITION__TEMPORARY_CONTENTS = 0;

    int SUBPARTITION_DEFINITION__USER_DEFIEND_PROPERTY = 1;

    int SUBPARTITION_DEFINITION__EXTENDED_PROPERTY = 2;

    int SUBPARTITION_DEFINITION__UUID = 3;

    int SUBPARTITION_DEFINITION__NAME = 4;

    int SUBPARTITION_DEFINITION__OPPOSITE_MODE_NAME = 5;

    int SUBPARTITION_DEFINITION__LOGICAL_NAME = 6;

    int SUBPARTITION_DEFINITION__PHYSICAL_NAME = 7;

    int SUBPARTITION_DEFINITION__DERIVED_NAME = 8;

    int SUBPARTITION_DEFINITION__DERIVED_PHYSICAL_NAME = 9;

    int SUBPARTITION_DEFINITION__DERIVED_LOGICAL_NAME = 10;

    int SUBPARTITION_DEFINITION__DERIVED_OPPOSITE_MODE_NAME = 11;

    int SUBPARTITION_DEFINITION__COMMENT = 12;

    int SUBPARTITION_DEFINITION__ENGINE = 13;

    int SUBPARTITION_DEFINITION__DATA_DIRECTORY = 14;

    int SUBPARTITION_DEFINITION__INDEX_DIRECTORY = 15;

    int SUBPARTITION_DEFINITION__MAX_ROWS = 16;

    int SUBPARTITION_DEFINITION__MIN_ROWS = 17;

    int SUBPARTITION_DEFINITION__TABLESPACE = 18;

    int SUBPARTITION_DEFINITION__NODE_GROUP_ID = 19;

    int SUBPARTITION_DEFINITION_FEATURE_COUNT = 20;

    /**
     * Algorithm class used by both partition references. Its features are type, value type,
     * expression, a columns reference and a partition count at 4 to 8.
     */
    int PARTITION_ALGORITHM = 13;

    int PARTITION_ALGORITHM__TEMPORARY_CONTENTS = 0;

    int PARTITION_ALGORITHM__USER_DEFIEND_PROPERTY = 1;

    int PARTITION_ALGORITHM__EXTENDED_PROPERTY = 2;

    int PARTITION_ALGORITHM__UUID = 3;

    int PARTITION_ALGORITHM__TYPE = 4;

    int PARTITION_ALGORITHM__VALUE_TYPE = 5;

    int PARTITION_ALGORITHM__EXPRESSION = 6;

    /**
     * COLUMNS is a reference, as its EReference getter shows, while EXPRESSION and PARTITIONS_NUM
     * are attributes.
     */
    int PARTITION_ALGORITHM__COLUMNS = 7;

    int PARTITION_ALGORITHM__PARTITIONS_NUM = 8;

    /**
     * PARTITIONS_NUM is 8, so the count is 9.
     */
    int PARTITION_ALGORITHM_FEATURE_COUNT = 9;

    /**
     * Holder for a single value at 4, which a primary partition definition reaches through its
     * VALUES reference.
     */
    int PARTITION_VALUE = 14;

    int PARTITION_VALUE__TEMPORARY_CONTENTS = 0;

    int PARTITION_VALUE__USER_DEFIEND_PROPERTY = 1;

    int PARTITION_VALUE__EXTENDED_PROPERTY = 2;

    int PARTITION_VALUE__UUID = 3;

    int PARTITION_VALUE__VALUE = 4;

    int PARTITION_VALUE_FEATURE_COUNT = 5;

    /**
     * Enum IDs continue the classifier numbering directly after PARTITION_VALUE (14). Enums have
     * no feature IDs.
     */
    int ENGINE = 15;

    int SIZE_UNIT = 16;

    int DELETE_RULE = 17;

    int UPDATE_RULE = 18;

    int MATCH = 19;

    int INDEX_TYPE = 20;

    int CHECKSUM = 21;

    int DELAY_KEY_WRITE = 22;

    int PACK_KEYS = 23;

    int INSERT_METHOD = 24;

    int ROW_FORMAT = 25;

    int STORAGE = 26;

    int COLUMN_FORMAT = 27;

    int PARTITION_VALUES_TYPE = 28;

    int PARTITION_ALGORITHM_TYPE = 29;

    /**
     * Last classifier, so the package has 31 classifier IDs, 0 to 30.
     */
    int PARTITION_ALGORITHM_VALUE_TYPE = 30;

    /**
     * Each getter below returns the metaobject from eINSTANCE that the Literals constant of the
     * same name caches.
     */
    EClass getConstraintProperties();

    /**
     * Its attribute getters cover only the three features added at 4 to 6, not the inherited ones.
     */
    EClass getForeignKeyConstraintProperties();

    EAttribute getForeignKeyConstraintProperties_OnDeleteRule();

    EAttribute getForeignKeyConstraintProperties_OnUpdateRule();

    EAttribute getForeignKeyConstraintProperties_Match();

    EClass getIndexProperties();

    EAttribute getIndexProperties_IndexType();

    EAttribute getIndexProperties_KeyBlockSize();

    EAttribute getIndexProperties_Parser();

    EClass getSchemaProperties();

    EAttribute getSchemaProperties_CharacterSet();

    EAttribute getSchemaProperties_Collation();

    EClass getDatabaseProperties();

    /**
     * Returns EReference, matching the reference feature at DATABASE_PROPERTIES__LOG_FILE_GROUPS.
     */
    EReference getDatabaseProperties_LogFileGroups();

    /**
     * Getters for this class start at Engine (13). The name and comment features at 4 to 12 have
     * no getter here.
     */
    EClass getTablespace();

    EAttribute getTablespace_Engine();

    EAttribute getTablespace_Datafile();

    EAttribute getTablespace_ExtentSize();

    EAttribute getTablespace_ExtentSizeUnit();

    EAttribute getTablespace_InitialSize();

    EAttribute getTablespace_InitialSizeUnit();

    EAttribute getTablespace_AutoExtendSize();

    EAttribute getTablespace_AutoExtendSizeUnit();

    EAttribute getTablespace_MaxSize();

    EAttribute getTablespace_MaxSizeUnit();

    EAttribute getTablespace_Wait();

    EAttribute getTablespace_NodeGroupId();

    EClass getLogFileGroup();

    EAttribute getLogFileGroup_Undofile();

    EAttribute getLogFileGroup_InitialSize();

    EAttribute getLogFileGroup_InitialSizeUnit();

    EAttribute getLogFileGroup_UndoBufferSize();

    EAttribute getLogFileGroup_UndoBufferSizeUnit();

    EAttribute getLogFileGroup_RedoBufferSize();

    EAttribute getLogFileGroup_RedoBufferSizeUnit();

    EAttribute getLogFileGroup_NodeGroupId();

    EAttribute getLogFileGroup_Wait();

    EReference getLogFileGroup_Tablespaces();

    /**
     * Declared after Tablespaces, yet LOG_FILE_GROUP__ENGINE is 13. The constants, not the order
     * of these declarations, fix the feature IDs.
     */
    EAttribute getLogFileGroup_Engine();

    EClass getTableProperties();

    EAttribute getTableProperties_Engine();

    EAttribute getTableProperties_CharacterSet();

    EAttribute getTableProperties_Collation();

    EAttribute getTableProperties_Checksum();

    EAttribute getTableProperties_Password();

    EAttribute getTableProperties_Connection();

    /**
     * Tablespace is a reference here, unlike the string-valued features around it.
     */
    EReference getTableProperties_Tablespace();

    EAttribute getTableProperties_Storage();

    EAttribute getTableProperties_DataDirectory();

    EAttribute getTableProperties_IndexDirectory();

    EAttribute getTableProperties_InsertMethod();

    EAttribute getTableProperties_DelayKeyWrite();

    EAttribute getTableProperties_KeyBlockSize();

    EAttribute getTableProperties_PackKeys();

    EAttribute getTableProperties_MaxRows();

    EAttribute getTableProperties_MinRows();

    EAttribute getTableProperties_AvgRowLength();

    EAttribute getTableProperties_RowFormat();

    EReference getTableProperties_UnionTables();

    EReference getTableProperties_Partition();

    EAttribute getTableProperties_AutoIncrement();

    EReference getTableProperties_Triggers();

    EClass getColumnProperties();

    EAttribute getColumnProperties_Storage();

    EAttribute getColumnProperties_ColumnFormat();

    EAttribute getColumnProperties_AutoIncrement();

    /**
     * All three partition getters return EReference.
     */
    EClass getPartition();

    EReference getPartition_PartitionAlgorithm();

    EReference getPartition_SubpartitionAlgorithm();

    EReference getPartition_PartitionDefinitions();

    EClass getPartitionDefinition();

    EAttribute getPartitionDefinition_Engine();

    EAttribute getPartitionDefinition_DataDirectory();

    EAttribute getPartitionDefinition_IndexDirectory();

    EAttribute getPartitionDefinition_MaxRows();

    EAttribute getPartitionDefinition_MinRows();

    EReference getPartitionDefinition_Tablespace();

    EAttribute getPartitionDefinition_NodeGroupId();

    EClass getPrimaryPartitionDefinition();

    EAttribute getPrimaryPartitionDefinition_Type();

    EReference getPrimaryPartitionDefinition_Values();

    EReference getPrimaryPartitionDefinition_SubpartitionDefinitions();

    /**
     * The only class getter with no feature getters, matching SUBPARTITION_DEFINITION's lack of
     * added features.
     */
    EClass getSubpartitionDefinition();

    EClass getPartitionAlgorithm();

    EAttribute getPartitionAlgorithm_Type();

    EAttribute getPartitionAlgorithm_ValueType();

    EAttribute getPartitionAlgorithm_Expression();

    EReference getPartitionAlgorithm_Columns();

    EAttribute getPartitionAlgorithm_PartitionsNum();

    EClass getPartitionValue();

    EAttribute getPartitionValue_Value();

    /**
     * Enum getters follow in the same order as the enum IDs 15 to 30.
     */
    EEnum getEngine();

    EEnum getSizeUnit();

    EEnum getDeleteRule();

    EEnum getUpdateRule();

    EEnum getMatch();

    EEnum getIndexType();

    EEnum getChecksum();

    EEnum getDelayKeyWrite();

    EEnum getPackKeys();

    EEnum getInsertMethod();

    EEnum getRowFormat();

    EEnum getStorage();

    EEnum getColumnFormat();

    EEnum getPartitionValuesType();

    EEnum getPartitionAlgorithmType();

    EEnum getPartitionAlgorithmValueType();

    /**
     * Returns the factory tied to this package.
     */
    MySQLFactory getMySQLFactory();

    /**
     * Constants here are filled in when Literals is initialized. Each one calls the matching
     * getter on MySQLPackage.eINSTANCE, so the first use of Literals requires eINSTANCE to exist
     * and be set up. Only features that have a getter get a constant, so there is none for the
     * shared features 0 to 3.
     */
    interface Literals {
        /**
         * Each constant keeps the metaobject returned at initialization. Later reads hand back
         * that same stored object instead of calling the getter again.
         */
        EClass CONSTRAINT_PROPERTIES = MySQLPackage.eINSTANCE.getConstraintProperties();

        EClass FOREIGN_KEY_CONSTRAINT_PROPERTIES = MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties();

        /**
         * Attribute constants are named CLASS__FEATURE, the same pattern as the int IDs, but hold
         * an EAttribute rather than a number.
         */
        EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE = MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnDeleteRule();

        EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE = MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_OnUpdateRule();

        EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH = MySQLPackage.eINSTANCE.getForeignKeyConstraintProperties_Match();

        EClass INDEX_PROPERTIES = MySQLPackage.eINSTANCE.getIndexProperties();

        EAttribute INDEX_PROPERTIES__INDEX_TYPE = MySQLPackage.eINSTANCE.getIndexProperties_IndexType();

        EAttribute INDEX_PROPERTIES__KEY_BLOCK_SIZE = MySQLPackage.eINSTANCE.getIndexProperties_KeyBlockSize();

        EAttribute INDEX_PROPERTIES__PARSER = MySQLPackage.eINSTANCE.getIndexProperties_Parser();

        EClass SCHEMA_PROPERTIES = MySQLPackage.eINSTANCE.getSchemaProperties();

        EAttribute SCHEMA_PROPERTIES__CHARACTER_SET = MySQLPackage.eINSTANCE.getSchemaProperties_CharacterSet();

        EAttribute SCHEMA_PROPERTIES__COLLATION = MySQLPackage.eINSTANCE.getSchemaProperties_Collation();

        EClass DATABASE_PROPERTIES = MySQLPackage.eINSTANCE.getDatabaseProperties();

        /**
         * Typed EReference, following the return type of its getter.
         */
        EReference DATABASE_PROPERTIES__LOG_FILE_GROUPS = MySQLPackage.eINSTANCE.getDatabaseProperties_LogFileGroups();

        EClass TABLESPACE = MySQLPackage.eINSTANCE.getTablespace();

        EAttribute TABLESPACE__ENGINE = MySQLPackage.eINSTANCE.getTablespace_Engine();

        EAttribute TABLESPACE__DATAFILE = MySQLPackage.eINSTANCE.getTablespace_Datafile();

        EAttribute TABLESPACE__EXTENT_SIZE = MySQLPackage.eINSTANCE.getTablespace_ExtentSize();

        EAttribute TABLESPACE__EXTENT_SIZE_UNIT = MySQLPackage.eINSTANCE.getTablespace_ExtentSizeUnit();

        EAttribute TABLESPACE__INITIAL_SIZE = MySQLPackage.eINSTANCE.getTablespace_InitialSize();

        EAttribute TABLESPACE__INITIAL_SIZE_UNIT = MySQLPackage.eINSTANCE.getTablespace_InitialSizeUnit();

        EAttribute TABLESPACE__AUTO_EXTEND_SIZE = MySQLPackage.eINSTANCE.getTablespace_AutoExtendSize();

        EAttribute TABLESPACE__AUTO_EXTEND_SIZE_UNIT = MySQLPackage.eINSTANCE.getTablespace_AutoExtendSizeUnit();

        EAttribute TABLESPACE__MAX_SIZE = MySQLPackage.eINSTANCE.getTablespace_MaxSize();

        EAttribute TABLESPACE__MAX_SIZE_UNIT = MySQLPackage.eINSTANCE.getTablespace_MaxSizeUnit();

        EAttribute TABLESPACE__WAIT = MySQLPackage.eINSTANCE.getTablespace_Wait();

        EAttribute TABLESPACE__NODE_GROUP_ID = MySQLPackage.eINSTANCE.getTablespace_NodeGroupId();

        EClass LOG_FILE_GROUP = MySQLPackage.eINSTANCE.getLogFileGroup();

        EAttribute LOG_FILE_GROUP__UNDOFILE = MySQLPackage.eINSTANCE.getLogFileGroup_Undofile();

        EAttribute LOG_FILE_GROUP__INITIAL_SIZE = MySQLPackage.eINSTANCE.getLogFileGroup_InitialSize();

        EAttribute LOG_FILE_GROUP__INITIAL_SIZE_UNIT = MySQLPackage.eINSTANCE.getLogFileGroup_InitialSizeUnit();

        EAttribute LOG_FILE_GROUP__UNDO_BUFFER_SIZE = MySQLPackage.eINSTANCE.getLogFileGroup_UndoBufferSize();

        EAttribute LOG_FILE_GROUP__UNDO_BUFFER_SIZE_UNIT = MySQLPackage.eINSTANCE.getLogFileGroup_UndoBufferSizeUnit();

        EAttribute LOG_FILE_GROUP__REDO_BUFFER_SIZE = MySQLPackage.eINSTANCE.getLogFileGroup_RedoBufferSize();

        EAttribute LOG_FILE_GROUP__REDO_BUFFER_SIZE_UNIT = MySQLPackage.eINSTANCE.getLogFileGroup_RedoBufferSizeUnit();

        EAttribute LOG_FILE_GROUP__NODE_GROUP_ID = MySQLPackage.eINSTANCE.getLogFileGroup_NodeGroupId();

        EAttribute LOG_FILE_GROUP__WAIT = MySQLPackage.eINSTANCE.getLogFileGroup_Wait();

        EReference LOG_FILE_GROUP__TABLESPACES = MySQLPackage.eINSTANCE.getLogFileGroup_Tablespaces();

        /**
         * Listed last for this class, mirroring the getter order, while its int ID is 13.
         */
        EAttribute LOG_FILE_GROUP__ENGINE = MySQLPackage.eINSTANCE.getLogFileGroup_Engine();

        EClass TABLE_PROPERTIES = MySQLPackage.eINSTANCE.getTableProperties();

        EAttribute TABLE_PROPERTIES__ENGINE = MySQLPackage.eINSTANCE.getTableProperties_Engine();

        EAttribute TABLE_PROPERTIES__CHARACTER_SET = MySQLPackage.eINSTANCE.getTableProperties_CharacterSet();

        EAttribute TABLE_PROPERTIES__COLLATION = MySQLPackage.eINSTANCE.getTableProperties_Collation();

        EAttribute TABLE_PROPERTIES__CHECKSUM = MySQLPackage.eINSTANCE.getTableProperties_Checksum();

        EAttribute TABLE_PROPERTIES__PASSWORD = MySQLPackage.eINSTANCE.getTableProperties_Password();

        EAttribute TABLE_PROPERTIES__CONNECTION = MySQLPackage.eINSTANCE.getTableProperties_Connection();

        EReference TABLE_PROPERTIES__TABLESPACE = MySQLPackage.eINSTANCE.getTableProperties_Tablespace();

        EAttribute TABLE_PROPERTIES__STORAGE = MySQLPackage.eINSTANCE.getTableProperties_Storage();

        EAttribute TABLE_PROPERTIES__DATA_DIRECTORY = MySQLPackage.eINSTANCE.getTableProperties_DataDirectory();

        EAttribute TABLE_PROPERTIES__INDEX_DIRECTORY = MySQLPackage.eINSTANCE.getTableProperties_IndexDirectory();

        EAttribute TABLE_PROPERTIES__INSERT_METHOD = MySQLPackage.eINSTANCE.getTableProperties_InsertMethod();

        EAttribute TABLE_PROPERTIES__DELAY_KEY_WRITE = MySQLPackage.eINSTANCE.getTableProperties_DelayKeyWrite();

        EAttribute TABLE_PROPERTIES__KEY_BLOCK_SIZE = MySQLPackage.eINSTANCE.getTableProperties_KeyBlockSize();

        EAttribute TABLE_PROPERTIES__PACK_KEYS = MySQLPackage.eINSTANCE.getTableProperties_PackKeys();

        EAttribute TABLE_PROPERTIES__MAX_ROWS = MySQLPackage.eINSTANCE.getTableProperties_MaxRows();

        EAttribute TABLE_PROPERTIES__MIN_ROWS = MySQLPackage.eINSTANCE.getTableProperties_MinRows();

        EAttribute TABLE_PROPERTIES__AVG_ROW_LENGTH = MySQLPackage.eINSTANCE.getTableProperties_AvgRowLength();

        EAttribute TABLE_PROPERTIES__ROW_FORMAT = MySQLPackage.eINSTANCE.getTableProperties_RowFormat();

        EReference TABLE_PROPERTIES__UNION_TABLES = MySQLPackage.eINSTANCE.getTableProperties_UnionTables();

        EReference TABLE_PROPERTIES__PARTITION = MySQLPackage.eINSTANCE.getTableProperties_Partition();

        EAttribute TABLE_PROPERTIES__AUTO_INCREMENT = MySQLPackage.eINSTANCE.getTableProperties_AutoIncrement();

        EReference TABLE_PROPERTIES__TRIGGERS = MySQLPackage.eINSTANCE.getTableProperties_Triggers();

        EClass COLUMN_PROPERTIES = MySQLPackage.eINSTANCE.getColumnProperties();

        EAttribute COLUMN_PROPERTIES__STORAGE = MySQLPackage.eINSTANCE.getColumnProperties_Storage();

        EAttribute COLUMN_PROPERTIES__COLUMN_FORMAT = MySQLPackage.eINSTANCE.getColumnProperties_ColumnFormat();

        EAttribute COLUMN_PROPERTIES__AUTO_INCREMENT = MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement();

        EClass PARTITION = MySQLPackage.eINSTANCE.getPartition();

        EReference PARTITION__PARTITION_ALGORITHM = MySQLPackage.eINSTANCE.getPartition_PartitionAlgorithm();

        EReference PARTITION__SUBPARTITION_ALGORITHM = MySQLPackage.eINSTANCE.getPartition_SubpartitionAlgorithm();

        EReference PARTITION__PARTITION_DEFINITIONS = MySQLPackage.eINSTANCE.getPartition_PartitionDefinitions();

        EClass PARTITION_DEFINITION = MySQLPackage.eINSTANCE.getPartitionDefinition();

        EAttribute PARTITION_DEFINITION__ENGINE = MySQLPackage.eINSTANCE.getPartitionDefinition_Engine();

        EAttribute PARTITION_DEFINITION__DATA_DIRECTORY = MySQLPackage.eINSTANCE.getPartitionDefinition_DataDirectory();

        EAttribute PARTITION_DEFINITION__INDEX_DIRECTORY = MySQLPackage.eINSTANCE.getPartitionDefinition_IndexDirectory();

        EAttribute PARTITION_DEFINITION__MAX_ROWS = MySQLPackage.eINSTANCE.getPartitionDefinition_MaxRows();

        EAttribute PARTITION_DEFINITION__MIN_ROWS = MySQLPackage.eINSTANCE.getPartitionDefinition_MinRows();

        EReference PARTITION_DEFINITION__TABLESPACE = MySQLPackage.eINSTANCE.getPartitionDefinition_Tablespace();

        EAttribute PARTITION_DEFINITION__NODE_GROUP_ID = MySQLPackage.eINSTANCE.getPartitionDefinition_NodeGroupId();

        EClass PRIMARY_PARTITION_DEFINITION = MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition();

        EAttribute PRIMARY_PARTITION_DEFINITION__TYPE = MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Type();

        EReference PRIMARY_PARTITION_DEFINITION__VALUES = MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_Values();

        EReference PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS = MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_SubpartitionDefinitions();

        /**
         * No feature constants follow for this class, since it adds no features.
         */
        EClass SUBPARTITION_DEFINITION = MySQLPackage.eINSTANCE.getSubpartitionDefinition();

        EClass PARTITION_ALGORITHM = MySQLPackage.eINSTANCE.getPartitionAlgorithm();

        EAttribute PARTITION_ALGORITHM__TYPE = MySQLPackage.eINSTANCE.getPartitionAlgorithm_Type();

        EAttribute PARTITION_ALGORITHM__VALUE_TYPE = MySQLPackage.eINSTANCE.getPartitionAlgorithm_ValueType();

        EAttribute PARTITION_ALGORITHM__EXPRESSION = MySQLPackage.eINSTANCE.getPartitionAlgorithm_Expression();

        EReference PARTITION_ALGORITHM__COLUMNS = MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns();

        EAttribute PARTITION_ALGORITHM__PARTITIONS_NUM = MySQLPackage.eINSTANCE.getPartitionAlgorithm_PartitionsNum();

        EClass PARTITION_VALUE = MySQLPackage.eINSTANCE.getPartitionValue();

        EAttribute PARTITION_VALUE__VALUE = MySQLPackage.eINSTANCE.getPartitionValue_Value();

        /**
         * Enum metaobjects, one for each enum ID from 15 to 30.
         */
        EEnum ENGINE = MySQLPackage.eINSTANCE.getEngine();

        EEnum SIZE_UNIT = MySQLPackage.eINSTANCE.getSizeUnit();

        EEnum DELETE_RULE = MySQLPackage.eINSTANCE.getDeleteRule();

        EEnum UPDATE_RULE = MySQLPackage.eINSTANCE.getUpdateRule();

        EEnum MATCH = MySQLPackage.eINSTANCE.getMatch();

        EEnum INDEX_TYPE = MySQLPackage.eINSTANCE.getIndexType();

        EEnum CHECKSUM = MySQLPackage.eINSTANCE.getChecksum();

        EEnum DELAY_KEY_WRITE = MySQLPackage.eINSTANCE.getDelayKeyWrite();

        EEnum PACK_KEYS = MySQLPackage.eINSTANCE.getPackKeys();

        EEnum INSERT_METHOD = MySQLPackage.eINSTANCE.getInsertMethod();

        EEnum ROW_FORMAT = MySQLPackage.eINSTANCE.getRowFormat();

        EEnum STORAGE = MySQLPackage.eINSTANCE.getStorage();

        EEnum COLUMN_FORMAT = MySQLPackage.eINSTANCE.getColumnFormat();

        EEnum PARTITION_VALUES_TYPE = MySQLPackage.eINSTANCE.getPartitionValuesType();

        EEnum PARTITION_ALGORITHM_TYPE = MySQLPackage.eINSTANCE.getPartitionAlgorithmType();

        /**
         * Last Literals entry, matching the last classifier ID, 30.
         */
        EEnum PARTITION_ALGORITHM_VALUE_TYPE = MySQLPackage.eINSTANCE.getPartitionAlgorithmValueType();
    }
}
