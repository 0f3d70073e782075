/*
 * Defines the Ecore metamodel for an Oracle physical model: 23 classes, given classifier IDs 0 to
 * 22, and 12 enumerations, given IDs 23 to 34, each class with a fixed number for every one of its
 * structural features. The int constants give those numbers, and the getter methods return the
 * matching EClass, EAttribute, EReference and EEnum objects from the implementation singleton.
 * That singleton, eINSTANCE, comes into being on first use of the interface, and the nested
 * Literals interface caches the getter results as constants. Several classes repeat another
 * class's leading feature numbers, so changing one class's features can shift the IDs and
 * FEATURE_COUNT of every class that copies its numbering.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.product.oracle10g.physicalModel.impl.Oracle10gPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so besides the typed getters below an instance also offers the generic package
 * API, such as looking up a classifier by name.
 */
public interface Oracle10gPackage extends EPackage {
	/**
	 * Package name. It is separate from the namespace URI and prefix that follow.
	 */
	String eNAME = "physicalModel";
	/**
	 * Namespace URI that EMF uses to tell this package apart from others in a package registry and
	 * in serialized model files. Changing it makes files saved earlier name a namespace that no
	 * longer matches this package.
	 */
	String eNS_URI = "http://exerd.quavoto.com/oracle10g";
	/**
	 * Short prefix that EMF's XML serialization pairs with the namespace URI above.
	 */
	String eNS_PREFIX = "o10g";
	/**
	 * This is not a compile-time constant, so it is assigned when the interface is first
	 * initialized, by calling Oracle10gPackageImpl.init(). Reading the int IDs below does not
	 * trigger that, because javac inlines constant ints into the reading class. Reading eINSTANCE
	 * itself, or any Literals field, does trigger it.
	 */
	Oracle10gPackage eINSTANCE = Oracle10gPackageImpl.init();
	/**
	 * Classifier ID of the tablespace class. Its feature IDs run from 0 to 26. Slots 0 to 3 hold
	 * the four features that every class here starts with, and 4 to 12 hold naming and comment
	 * features numbered the same as in SEQUENCE. Slots 13 to 26 hold its own settings, and only
	 * those have getters below.
	 */
	int TABLESPACE = 0;
	/**
	 * The names and numbers in slots 0 to 3 are repeated in every class of this package. A feature
	 * number from 0 to 3 therefore means the same feature whichever class it is applied to.
	 */
	int TABLESPACE__TEMPORARY_CONTENTS = 0;
	int TABLESPACE__USER_DEFIEND_PROPERTY = 1;
	int TABLESPACE__EXTENDED_PROPERTY = 2;
	int TABLESPACE__UUID = 3;
	int TABLESPACE__NAME = 4;
	/**
	 * Slots 4 to 12 match SEQUENCE__NAME through SEQUENCE__COMMENT one for one. The derived-name
	 * slots 8 to 11 sit beside the stored names 4 to 7.
	 */
	int TABLESPACE__OPPOSITE_MODE_NAME = 5;
	int TABLESPACE__LOGICAL_NAME = 6;
	int TABLESPACE__PHYSICAL_NAME = 7;
	int TABLESPACE__DERIVED_NAME = 8;
	int TABLESPACE__DERIVED_PHYSICAL_NAME = 9;
	int TABLESPACE__DERIVED_LOGICAL_NAME = 10;
	int TABLESPACE__DERIVED_OPPOSITE_MODE_NAME = 11;
	int TABLESPACE__COMMENT = 12;
	/**
	 * The tablespace's own features start here, at 13, right after the shared naming block.
	 */
	int TABLESPACE__MIN_EXTENT_SIZE = 13;
	int TABLESPACE__BLOCK_SIZE = 14;
	int TABLESPACE__LOGGING = 15;
	int TABLESPACE__FORCE_LOGGING = 16;
	int TABLESPACE__STATUS = 17;
	int TABLESPACE__CONTENTS = 18;
	int TABLESPACE__TABLE_COMPRESSION = 19;
	int TABLESPACE__RETENTION = 20;
	int TABLESPACE__BIG_FILE = 21;
	/**
	 * Slots 22, 23 and 26 are references, as the EReference getters below show. The other
	 * tablespace-specific slots are plain attributes.
	 */
	int TABLESPACE__STORAGE_INFO = 22;
	int TABLESPACE__EXTENTMANAGEMENT_INFO = 23;
	int TABLESPACE__AUTO_SEGMENT_SPACE = 24;
	int TABLESPACE__FLASHBACK = 25;
	int TABLESPACE__DATA_FILES = 26;
	/**
	 * One past the highest feature ID, so 26 + 1 = 27. It counts every slot of a tablespace, the
	 * shared leading ones included.
	 */
	int TABLESPACE_FEATURE_COUNT = 27;
	/**
	 * Data file classifier. After the shared slots 0 to 3, its own seven features take 4 to 10,
	 * which gives a count of 11.
	 */
	int DATA_FILE = 1;
	int DATA_FILE__TEMPORARY_CONTENTS = 0;
	int DATA_FILE__USER_DEFIEND_PROPERTY = 1;
	int DATA_FILE__EXTENDED_PROPERTY = 2;
	int DATA_FILE__UUID = 3;
	int DATA_FILE__FILE_NAME = 4;
	int DATA_FILE__SIZE = 5;
	int DATA_FILE__REUSE = 6;
	int DATA_FILE__AUTO_EXTEND = 7;
	int DATA_FILE__NEXT_SIZE = 8;
	int DATA_FILE__MAX_SIZE = 9;
	int DATA_FILE__UNLIMITED = 10;
	int DATA_FILE_FEATURE_COUNT = 11;
	/**
	 * Tablespace storage classifier. Its five extent-sizing features take 4 to 8, and
	 * STORAGE_DETAIL reuses the same five names at the same numbers.
	 */
	int TABLESPACE_STORAGE = 2;
	int TABLESPACE_STORAGE__TEMPORARY_CONTENTS = 0;
	int TABLESPACE_STORAGE__USER_DEFIEND_PROPERTY = 1;
	int TABLESPACE_STORAGE__EXTENDED_PROPERTY = 2;
	int TABLESPACE_STORAGE__UUID = 3;
	int TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE = 4;
	int TABLESPACE_STORAGE__NEXT_EXTENT_SIZE = 5;
	int TABLESPACE_STORAGE__MIN_EXTENTS = 6;
	int TABLESPACE_STORAGE__MAX_EXTENTS = 7;
	int TABLESPACE_STORAGE__PERCENT_INCREASE = 8;
	int TABLESPACE_STORAGE_FEATURE_COUNT = 9;
	/**
	 * Extent management classifier. Three attributes take 4 to 6, which gives a count of 4 + 3 =
	 * 7.
	 */
	int TABLESPACE_EXTENT_MANAGEMENT = 3;
	int TABLESPACE_EXTENT_MANAGEMENT__TEMPORARY_CONTENTS = 0;
	int TABLESPACE_EXTENT_MANAGEMENT__USER_DEFIEND_PROPERTY = 1;
	int TABLESPACE_EXTENT_MANAGEMENT__EXTENDED_PROPERTY = 2;
	int TABLESPACE_EXTENT_MANAGEMENT__UUID = 3;
	int TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT = 4;
	int TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE = 5;
	int TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES = 6;
	int TABLESPACE_EXTENT_MANAGEMENT_FEATURE_COUNT = 7;
	/**
	 * Data dictionary classifier. Its own two features, at 4 and 5, are both references, as
	 * getDataDictionary_TablespaceGroup and getDataDictionary_Triggers show.
	 */
	int DATA_DICTIONARY = 4;
	int DATA_DICTIONARY__TEMPORARY_CONTENTS = 0;
	int DATA_DICTIONARY__USER_DEFIEND_PROPERTY = 1;
	int DATA_DICTIONARY__EXTENDED_PROPERTY = 2;
	int DATA_DICTIONARY__UUID = 3;
	int DATA_DICTIONARY__TABLESPACE_GROUP = 4;
	int DATA_DICTIONARY__TRIGGERS = 5;
	int DATA_DICTIONARY_FEATURE_COUNT = 6;
	/**
	 * Tablespace group classifier. Its single own feature, slot 4, is the tablespaces reference.
	 */
	int TABLESPACE_GROUP = 5;
	int TABLESPACE_GROUP__TEMPORARY_CONTENTS = 0;
	int TABLESPACE_GROUP__USER_DEFIEND_PROPERTY = 1;
	int TABLESPACE_GROUP__EXTENDED_PROPERTY = 2;
	int TABLESPACE_GROUP__UUID = 3;
	int TABLESPACE_GROUP__TABLESPACES = 4;
	int TABLESPACE_GROUP_FEATURE_COUNT = 5;
	/**
	 * Schema properties classifier. Two attributes take slots 4 and 5, and a sequence group
	 * reference takes slot 6.
	 */
	int SCHEMA_PROPERTIES = 6;
	int SCHEMA_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int SCHEMA_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int SCHEMA_PROPERTIES__EXTENDED_PROPERTY = 2;
	int SCHEMA_PROPERTIES__UUID = 3;
	int SCHEMA_PROPERTIES__DEFAULT_TABLESPACE = 4;
	int SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE = 5;
	int SCHEMA_PROPERTIES__SEQUENCE_GROUP = 6;
	int SCHEMA_PROPERTIES_FEATURE_COUNT = 7;
	/**
	 * Table properties classifier. Slots 4 to 13 mix attributes with references: storage
	 * attributes at 5, parallel at 7 and triggers at 13 are EReferences, and the rest are
	 * EAttributes.
	 */
	int TABLE_PROPERTIES = 7;
	int TABLE_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int TABLE_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int TABLE_PROPERTIES__EXTENDED_PROPERTY = 2;
	int TABLE_PROPERTIES__UUID = 3;
	int TABLE_PROPERTIES__TABLESPACE_NAME = 4;
	int TABLE_PROPERTIES__STORAGE_ATTRIBUTES = 5;
	int TABLE_PROPERTIES__LOGGING = 6;
	int TABLE_PROPERTIES__PARALLEL = 7;
	int TABLE_PROPERTIES__CACHE = 8;
	int TABLE_PROPERTIES__ROW_MOVEMENT = 9;
	int TABLE_PROPERTIES__MONITORING = 10;
	int TABLE_PROPERTIES__ROW_DEPENDENCIES = 11;
	int TABLE_PROPERTIES__COMPRESSION = 12;
	int TABLE_PROPERTIES__TRIGGERS = 13;
	int TABLE_PROPERTIES_FEATURE_COUNT = 14;
	/**
	 * View properties classifier. Its only own feature is the triggers reference at 4, so the
	 * count is 5.
	 */
	int VIEW_PROPERTIES = 8;
	int VIEW_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int VIEW_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int VIEW_PROPERTIES__EXTENDED_PROPERTY = 2;
	int VIEW_PROPERTIES__UUID = 3;
	int VIEW_PROPERTIES__TRIGGERS = 4;
	int VIEW_PROPERTIES_FEATURE_COUNT = 5;
	/**
	 * Parallel attributes classifier. Degree and instances take 4 and 5. TABLE_PROPERTIES and
	 * INDEX_PROPERTIES point here through their parallel references.
	 */
	int PARALLEL_ATTRIBUTES = 9;
	int PARALLEL_ATTRIBUTES__TEMPORARY_CONTENTS = 0;
	int PARALLEL_ATTRIBUTES__USER_DEFIEND_PROPERTY = 1;
	int PARALLEL_ATTRIBUTES__EXTENDED_PROPERTY = 2;
	int PARALLEL_ATTRIBUTES__UUID = 3;
	int PARALLEL_ATTRIBUTES__DEGREE = 4;
	int PARALLEL_ATTRIBUTES__INSTANCES = 5;
	int PARALLEL_ATTRIBUTES_FEATURE_COUNT = 6;
	/**
	 * Physical storage attributes classifier. Slots 4 to 7 are attributes, and slot 8 is the
	 * storage reference returned by getPhysicalStorageAttributes_Storage.
	 */
	int PHYSICAL_STORAGE_ATTRIBUTES = 10;
	int PHYSICAL_STORAGE_ATTRIBUTES__TEMPORARY_CONTENTS = 0;
	int PHYSICAL_STORAGE_ATTRIBUTES__USER_DEFIEND_PROPERTY = 1;
	int PHYSICAL_STORAGE_ATTRIBUTES__EXTENDED_PROPERTY = 2;
	int PHYSICAL_STORAGE_ATTRIBUTES__UUID = 3;
	int PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT = 4;
	int PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT = 5;
	int PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS = 6;
	int PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS = 7;
	int PHYSICAL_STORAGE_ATTRIBUTES__STORAGE = 8;
	int PHYSICAL_STORAGE_ATTRIBUTES_FEATURE_COUNT = 9;
	/**
	 * Storage detail classifier. Slots 4 to 8 carry the same names and numbers as
	 * TABLESPACE_STORAGE 4 to 8. Slots 9 to 11 add free lists, free list groups and buffer pool,
	 * which raises the count to 12.
	 */
	int STORAGE_DETAIL = 11;
	int STORAGE_DETAIL__TEMPORARY_CONTENTS = 0;
	int STORAGE_DETAIL__USER_DEFIEND_PROPERTY = 1;
	int STORAGE_DETAIL__EXTENDED_PROPERTY = 2;
	int STORAGE_DETAIL__UUID = 3;
	int STORAGE_DETAIL__INITIAL_EXTENT_SIZE = 4;
	int STORAGE_DETAIL__NEXT_EXTENT_SIZE = 5;
	int STORAGE_DETAIL__MIN_EXTENTS = 6;
	int STORAGE_DETAIL__MAX_EXTENTS = 7;
	int STORAGE_DETAIL__PERCENT_INCREASE = 8;
	int STORAGE_DETAIL__FREE_LISTS = 9;
	int STORAGE_DETAIL__FREE_LIST_GROUPS = 10;
	int STORAGE_DETAIL__BUFFER_POOL = 11;
	int STORAGE_DETAIL_FEATURE_COUNT = 12;
	/**
	 * Column properties classifier. Five attributes take 4 to 8.
	 */
	int COLUMN_PROPERTIES = 12;
	int COLUMN_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int COLUMN_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int COLUMN_PROPERTIES__EXTENDED_PROPERTY = 2;
	int COLUMN_PROPERTIES__UUID = 3;
	int COLUMN_PROPERTIES__DATA_TYPE = 4;
	int COLUMN_PROPERTIES__DATA_LENGTH = 5;
	int COLUMN_PROPERTIES__DATA_PRECISION = 6;
	int COLUMN_PROPERTIES__DATA_SCALE = 7;
	int COLUMN_PROPERTIES__IN_BYTES = 8;
	int COLUMN_PROPERTIES_FEATURE_COUNT = 9;
	/**
	 * Base constraint classifier. Enabled through generated take 4 to 8, which gives a count of 9.
	 * The four constraint kinds that follow copy slots 0 to 8 exactly.
	 */
	int CONSTRAINT_PROPERTIES = 13;
	int CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int CONSTRAINT_PROPERTIES__UUID = 3;
	int CONSTRAINT_PROPERTIES__ENABLED = 4;
	int CONSTRAINT_PROPERTIES__DEFERRABLE = 5;
	int CONSTRAINT_PROPERTIES__DEFERRED = 6;
	int CONSTRAINT_PROPERTIES__VALIDATED = 7;
	int CONSTRAINT_PROPERTIES__GENERATED = 8;
	int CONSTRAINT_PROPERTIES_FEATURE_COUNT = 9;
	/**
	 * Primary key constraint classifier. IDs 0 to 8 copy CONSTRAINT_PROPERTIES, so a number taken
	 * from that block addresses the same feature here. Its own two features start at 9, which
	 * equals CONSTRAINT_PROPERTIES_FEATURE_COUNT, and the count becomes 9 + 2 = 11.
	 */
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES = 14;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__ENABLED = 4;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE = 5;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRED = 6;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__VALIDATED = 7;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__GENERATED = 8;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER = 9;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME = 10;
	int PRIMARY_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 11;
	/**
	 * Unique constraint classifier. It has the same shape as the primary key one: slots 0 to 8 are
	 * copied from the base constraint, index owner and index name take 9 and 10, and the count is
	 * 11.
	 */
	int UNIQUE_CONSTRAINT_PROPERTIES = 15;
	int UNIQUE_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int UNIQUE_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int UNIQUE_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int UNIQUE_CONSTRAINT_PROPERTIES__UUID = 3;
	int UNIQUE_CONSTRAINT_PROPERTIES__ENABLED = 4;
	int UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE = 5;
	int UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED = 6;
	int UNIQUE_CONSTRAINT_PROPERTIES__VALIDATED = 7;
	int UNIQUE_CONSTRAINT_PROPERTIES__GENERATED = 8;
	int UNIQUE_CONSTRAINT_PROPERTIES__INDEX_OWNER = 9;
	int UNIQUE_CONSTRAINT_PROPERTIES__INDEX_NAME = 10;
	int UNIQUE_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 11;
	/**
	 * This constant is declared before FOREIGN_KEY_CONSTRAINT_PROPERTIES but carries the higher
	 * ID, 17. The classifier IDs still cover 0 to 34 without gaps or repeats, and this class's
	 * feature numbers appear after the foreign key block.
	 */
	int CHECK_CONSTRAINT_PROPERTIES = 17;
	/**
	 * Foreign key constraint classifier. After the copied slots 0 to 8, five attributes take 9 to
	 * 13, which gives 9 + 5 = 14.
	 */
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES = 16;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__UUID = 3;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLED = 4;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE = 5;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED = 6;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED = 7;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__GENERATED = 8;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER = 9;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE = 10;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME = 11;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE = 12;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE = 13;
	int FOREIGN_KEY_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 14;
	/**
	 * The check constraint adds no features of its own. Its slots are exactly the base
	 * constraint's 0 to 8, and its count of 9 equals CONSTRAINT_PROPERTIES_FEATURE_COUNT.
	 */
	int CHECK_CONSTRAINT_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int CHECK_CONSTRAINT_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int CHECK_CONSTRAINT_PROPERTIES__EXTENDED_PROPERTY = 2;
	int CHECK_CONSTRAINT_PROPERTIES__UUID = 3;
	int CHECK_CONSTRAINT_PROPERTIES__ENABLED = 4;
	int CHECK_CONSTRAINT_PROPERTIES__DEFERRABLE = 5;
	int CHECK_CONSTRAINT_PROPERTIES__DEFERRED = 6;
	int CHECK_CONSTRAINT_PROPERTIES__VALIDATED = 7;
	int CHECK_CONSTRAINT_PROPERTIES__GENERATED = 8;
	int CHECK_CONSTRAINT_PROPERTIES_FEATURE_COUNT = 9;
	/**
	 * Index properties classifier, the largest here with 23 slots. Among its own features 4 to 22,
	 * the EReferences are storage attributes at 11, parallel at 13, domain index at 17 and column
	 * expressions at 21.
	 */
	int INDEX_PROPERTIES = 18;
	int INDEX_PROPERTIES__TEMPORARY_CONTENTS = 0;
	int INDEX_PROPERTIES__USER_DEFIEND_PROPERTY = 1;
	int INDEX_PROPERTIES__EXTENDED_PROPERTY = 2;
	int INDEX_PROPERTIES__UUID = 3;
	int INDEX_PROPERTIES__INDEX_LOGICAL_TYPE = 4;
	int INDEX_PROPERTIES__INDEX_TYPE = 5;
	int INDEX_PROPERTIES__INDEXED_OBJECT_TYPE = 6;
	int INDEX_PROPERTIES__UNIQUENESS = 7;
	int INDEX_PROPERTIES__COMPRESSION = 8;
	int INDEX_PROPERTIES__COMPRESS_COLUMNS = 9;
	int INDEX_PROPERTIES__TABLESPACE_NAME = 10;
	int INDEX_PROPERTIES__STORAGE_ATTRIBUTES = 11;
	int INDEX_PROPERTIES__LOGGING = 12;
	int INDEX_PROPERTIES__PARALLEL = 13;
	int INDEX_PROPERTIES__MONITORING = 14;
	int INDEX_PROPERTIES__PARTITIONED = 15;
	int INDEX_PROPERTIES__GENERATED = 16;
	int INDEX_PROPERTIES__DOMAIN_INDEX = 17;
	int INDEX_PROPERTIES__COMPUTE_STATISTICS = 18;
	int INDEX_PROPERTIES__SORTED = 19;
	int INDEX_PROPERTIES__ONLINE = 20;
	int INDEX_PROPERTIES__COLUMN_EXPRESSIONS = 21;
	int INDEX_PROPERTIES__FUNCTION_BASED = 22;
	int INDEX_PROPERTIES_FEATURE_COUNT = 23;
	/**
	 * Domain index classifier. Owner, name and parameters take 4 to 6. INDEX_PROPERTIES refers to
	 * it through slot 17.
	 */
	int DOMAIN_INDEX = 19;
	int DOMAIN_INDEX__TEMPORARY_CONTENTS = 0;
	int DOMAIN_INDEX__USER_DEFIEND_PROPERTY = 1;
	int DOMAIN_INDEX__EXTENDED_PROPERTY = 2;
	int DOMAIN_INDEX__UUID = 3;
	int DOMAIN_INDEX__INDEX_TYPE_OWNER = 4;
	int DOMAIN_INDEX__INDEX_TYPE_NAME = 5;
	int DOMAIN_INDEX__PARAMETERS = 6;
	int DOMAIN_INDEX_FEATURE_COUNT = 7;
	/**
	 * Index column expression classifier. Expression and sort type take 4 and 5. INDEX_PROPERTIES
	 * holds these through slot 21.
	 */
	int INDEX_COLUMN_EXPRESSION = 20;
	int INDEX_COLUMN_EXPRESSION__TEMPORARY_CONTENTS = 0;
	int INDEX_COLUMN_EXPRESSION__USER_DEFIEND_PROPERTY = 1;
	int INDEX_COLUMN_EXPRESSION__EXTENDED_PROPERTY = 2;
	int INDEX_COLUMN_EXPRESSION__UUID = 3;
	int INDEX_COLUMN_EXPRESSION__EXPRESSION = 4;
	int INDEX_COLUMN_EXPRESSION__SORT_TYPE = 5;
	int INDEX_COLUMN_EXPRESSION_FEATURE_COUNT = 6;
	/**
	 * Sequence classifier. Slots 0 to 12 match TABLESPACE 0 to 12 name for name, so its own
	 * features begin at 13 and run to 19, which gives a count of 20.
	 */
	int SEQUENCE = 21;
	int SEQUENCE__TEMPORARY_CONTENTS = 0;
	int SEQUENCE__USER_DEFIEND_PROPERTY = 1;
	int SEQUENCE__EXTENDED_PROPERTY = 2;
	int SEQUENCE__UUID = 3;
	int SEQUENCE__NAME = 4;
	int SEQUENCE__OPPOSITE_MODE_NAME = 5;
	int SEQUENCE__LOGICAL_NAME = 6;
	int SEQUENCE__PHYSICAL_NAME = 7;
	int SEQUENCE__DERIVED_NAME = 8;
	int SEQUENCE__DERIVED_PHYSICAL_NAME = 9;
	int SEQUENCE__DERIVED_LOGICAL_NAME = 10;
	int SEQUENCE__DERIVED_OPPOSITE_MODE_NAME = 11;
	int SEQUENCE__COMMENT = 12;
	int SEQUENCE__MIN_VALUE = 13;
	int SEQUENCE__MAX_VALUE = 14;
	int SEQUENCE__INCREMENT = 15;
	int SEQUENCE__CYCLE = 16;
	int SEQUENCE__ORDER = 17;
	int SEQUENCE__CACHE = 18;
	int SEQUENCE__START = 19;
	int SEQUENCE_FEATURE_COUNT = 20;
	/**
	 * Sequence group classifier. Its sequences reference takes slot 4, and SCHEMA_PROPERTIES
	 * points here through slot 6.
	 */
	int SEQUENCE_GROUP = 22;
	int SEQUENCE_GROUP__TEMPORARY_CONTENTS = 0;
	int SEQUENCE_GROUP__USER_DEFIEND_PROPERTY = 1;
	int SEQUENCE_GROUP__EXTENDED_PROPERTY = 2;
	int SEQUENCE_GROUP__UUID = 3;
	int SEQUENCE_GROUP__SEQUENCES = 4;
	int SEQUENCE_GROUP_FEATURE_COUNT = 5;
	/**
	 * IDs 23 to 34 go to the twelve enumerations and continue straight after SEQUENCE_GROUP = 22.
	 * Enumerations have no features, so no feature IDs or counts follow them.
	 */
	int TABLESPACE_STATUS_ENUM = 23;
	int TABLESPACE_CONTENTS_ENUM = 24;
	int TABLESPACE_EXTENT_MANAGEMENT_ENUM = 25;
	int TABLESPACE_ALLOCATION_TYPE_ENUM = 26;
	int TABLESPACE_RETENTION_ENUM = 27;
	int STORAGE_BUFFER_POOL_ENUM = 28;
	int CONSTRAINT_TYPE_ENUM = 29;
	/**
	 * Although it lacks the _ENUM suffix, this is an enumeration ID like its neighbours, as is
	 * INDEXED_OBJECT_TYPE. Their getters and Literals fields use the same unsuffixed names.
	 */
	int FOREIGN_KEY_DELETE_RULE = 30;
	int INDEX_TYPE_ENUM = 31;
	int INDEX_LOGICAL_TYPE_ENUM = 32;
	int INDEXED_OBJECT_TYPE = 33;
	int UNIQUE_STATUS_ENUM = 34;

	/**
	 * Each class getter is followed only by getters for the features that class adds. The shared
	 * slots 0 to 3, and the naming slots 4 to 12 of tablespace and sequence, have no getter here
	 * and can be reached through the returned EClass's structural feature lists.
	 */
	EClass getTablespace();

	/**
	 * This corresponds to TABLESPACE__MIN_EXTENT_SIZE = 13, the first slot after the shared naming
	 * block.
	 */
	EAttribute getTablespace_MinExtentSize();

	EAttribute getTablespace_BlockSize();

	EAttribute getTablespace_Logging();

	EAttribute getTablespace_ForceLogging();

	EAttribute getTablespace_Status();

	EAttribute getTablespace_Contents();

	EAttribute getTablespace_TableCompression();

	EAttribute getTablespace_Retention();

	EAttribute getTablespace_BigFile();

	/**
	 * This getter returns an EReference, unlike its attribute neighbours, because the feature
	 * links to another model object rather than holding a plain value. The same holds for
	 * ExtentmanagementInfo and DataFiles below.
	 */
	EReference getTablespace_StorageInfo();

	EReference getTablespace_ExtentmanagementInfo();

	EAttribute getTablespace_AutoSegmentSpace();

	EAttribute getTablespace_Flashback();

	EReference getTablespace_DataFiles();

	/**
	 * The seven data file getters that follow correspond in order to DATA_FILE slots 4 to 10.
	 */
	EClass getDataFile();

	EAttribute getDataFile_FileName();

	EAttribute getDataFile_Size();

	EAttribute getDataFile_Reuse();

	EAttribute getDataFile_AutoExtend();

	EAttribute getDataFile_NextSize();

	EAttribute getDataFile_MaxSize();

	EAttribute getDataFile_Unlimited();

	/**
	 * The five getters that follow correspond to TABLESPACE_STORAGE slots 4 to 8.
	 */
	EClass getTablespaceStorage();

	EAttribute getTablespaceStorage_InitialExtentSize();

	EAttribute getTablespaceStorage_NextExtentSize();

	EAttribute getTablespaceStorage_MinExtents();

	EAttribute getTablespaceStorage_MaxExtents();

	EAttribute getTablespaceStorage_PercentIncrease();

	EClass getTablespaceExtentManagement();

	EAttribute getTablespaceExtentManagement_ExtentManagement();

	EAttribute getTablespaceExtentManagement_AllocationType();

	EAttribute getTablespaceExtentManagement_UniformExtentSizes();

	/**
	 * Both getters that follow return references, matching DATA_DICTIONARY slots 4 and 5.
	 */
	EClass getDataDictionary();

	EReference getDataDictionary_TablespaceGroup();

	EReference getDataDictionary_Triggers();

	EClass getTablespaceGroup();

	EReference getTablespaceGroup_Tablespaces();

	EClass getSchemaProperties();

	EAttribute getSchemaProperties_DefaultTablespace();

	EAttribute getSchemaProperties_TemporaryTablespace();

	/**
	 * This is the schema's one reference, SCHEMA_PROPERTIES slot 6, and it links to a sequence
	 * group.
	 */
	EReference getSchemaProperties_SequenceGroup();

	EClass getTableProperties();

	EAttribute getTableProperties_TablespaceName();

	/**
	 * This is a reference, slot 5, and the Parallel getter below is too, slot 7. The remaining
	 * table properties getters are attributes.
	 */
	EReference getTableProperties_StorageAttributes();

	EAttribute getTableProperties_Logging();

	EReference getTableProperties_Parallel();

	EAttribute getTableProperties_Cache();

	EAttribute getTableProperties_RowMovement();

	EAttribute getTableProperties_Monitoring();

	EAttribute getTableProperties_RowDependencies();

	EAttribute getTableProperties_Compression();

	/**
	 * Triggers, slot 13, is the last table properties feature. Its number plus one gives
	 * TABLE_PROPERTIES_FEATURE_COUNT = 14.
	 */
	EReference getTableProperties_Triggers();

	EClass getViewProperties();

	EReference getViewProperties_Triggers();

	EClass getParallelAttributes();

	EAttribute getParallelAttributes_Degree();

	EAttribute getParallelAttributes_Instances();

	EClass getPhysicalStorageAttributes();

	EAttribute getPhysicalStorageAttributes_FreeSpacePercent();

	EAttribute getPhysicalStorageAttributes_UsedSpacePercent();

	EAttribute getPhysicalStorageAttributes_InitialTransations();

	EAttribute getPhysicalStorageAttributes_MaxTransactions();

	/**
	 * This is the only reference of PHYSICAL_STORAGE_ATTRIBUTES, slot 8. The four attribute
	 * getters above it cover 4 to 7.
	 */
	EReference getPhysicalStorageAttributes_Storage();

	/**
	 * The storage detail getters repeat the tablespace storage names, but they are separate
	 * methods that return the features of a different EClass. Code written against one class must
	 * not swap in the other's objects.
	 */
	EClass getStorageDetail();

	EAttribute getStorageDetail_InitialExtentSize();

	EAttribute getStorageDetail_NextExtentSize();

	EAttribute getStorageDetail_MinExtents();

	EAttribute getStorageDetail_MaxExtents();

	EAttribute getStorageDetail_PercentIncrease();

	EAttribute getStorageDetail_FreeLists();

	EAttribute getStorageDetail_FreeListGroups();

	EAttribute getStorageDetail_BufferPool();

	EClass getColumnProperties();

	EAttribute getColumnProperties_DataType();

	EAttribute getColumnProperties_DataLength();

	EAttribute getColumnProperties_DataPrecision();

	EAttribute getColumnProperties_DataScale();

	EAttribute getColumnProperties_InBytes();

	/**
	 * Only the base constraint class has getters for enabled through generated. The primary key,
	 * unique, check and foreign key classes reuse those slot numbers and declare getters only for
	 * what they add.
	 */
	EClass getConstraintProperties();

	EAttribute getConstraintProperties_Enabled();

	EAttribute getConstraintProperties_Deferrable();

	EAttribute getConstraintProperties_Deferred();

	EAttribute getConstraintProperties_Validated();

	EAttribute getConstraintProperties_Generated();

	EClass getPrimaryKeyConstraintProperties();

	EAttribute getPrimaryKeyConstraintProperties_IndexOwner();

	EAttribute getPrimaryKeyConstraintProperties_IndexName();

	EClass getUniqueConstraintProperties();

	EAttribute getUniqueConstraintProperties_IndexOwner();

	EAttribute getUniqueConstraintProperties_IndexName();

	/**
	 * No feature getters follow this one, because the check constraint adds nothing beyond the
	 * base constraint's slots.
	 */
	EClass getCheckConstraintProperties();

	EClass getForeignKeyConstraintProperties();

	EAttribute getForeignKeyConstraintProperties_ReferenceOwner();

	EAttribute getForeignKeyConstraintProperties_ReferenceTable();

	EAttribute getForeignKeyConstraintProperties_ReferenceConstraintName();

	EAttribute getForeignKeyConstraintProperties_ReferenceConstraintType();

	EAttribute getForeignKeyConstraintProperties_DeleteRule();

	/**
	 * The index properties getters follow slot order 4 to 22. Their return types show which slots
	 * are references: 11, 13, 17 and 21.
	 */
	EClass getIndexProperties();

	EAttribute getIndexProperties_IndexLogicalType();

	EAttribute getIndexProperties_IndexType();

	EAttribute getIndexProperties_IndexedObjectType();

	EAttribute getIndexProperties_Uniqueness();

	EAttribute getIndexProperties_Compression();

	EAttribute getIndexProperties_CompressColumns();

	EAttribute getIndexProperties_TablespaceName();

	EReference getIndexProperties_StorageAttributes();

	EAttribute getIndexProperties_Logging();

	EReference getIndexProperties_Parallel();

	EAttribute getIndexProperties_Monitoring();

	EAttribute getIndexProperties_Partitioned();

	EAttribute getIndexProperties_Generated();

	/**
	 * This is a reference at slot 17, and it leads to a DOMAIN_INDEX object with owner, name and
	 * parameters.
	 */
	EReference getIndexProperties_DomainIndex();

	EAttribute getIndexProperties_ComputeStatistics();

	EAttribute getIndexProperties_Sorted();

	EAttribute getIndexProperties_Online();

	/**
	 * This is a reference at slot 21, and it leads to INDEX_COLUMN_EXPRESSION objects.
	 */
	EReference getIndexProperties_ColumnExpressions();

	EAttribute getIndexProperties_FunctionBased();

	EClass getDomainIndex();

	EAttribute getDomainIndex_IndexTypeOwner();

	EAttribute getDomainIndex_IndexTypeName();

	EAttribute getDomainIndex_Parameters();

	EClass getIndexColumnExpression();

	EAttribute getIndexColumnExpression_Expression();

	EAttribute getIndexColumnExpression_SortType();

	/**
	 * The sequence getters cover only slots 13 to 19. The naming slots shared with the tablespace
	 * have no getter here either.
	 */
	EClass getSequence();

	EAttribute getSequence_MinValue();

	EAttribute getSequence_MaxValue();

	EAttribute getSequence_Increment();

	EAttribute getSequence_Cycle();

	EAttribute getSequence_Order();

	EAttribute getSequence_Cache();

	EAttribute getSequence_Start();

	EClass getSequenceGroup();

	EReference getSequenceGroup_Sequences();

	/**
	 * The twelve enumeration getters that follow return EEnum objects for IDs 23 to 34, in the
	 * same order as the constants.
	 */
	EEnum getTablespaceStatusEnum();

	EEnum getTablespaceContentsEnum();

	EEnum getTablespaceExtentManagementEnum();

	EEnum getTablespaceAllocationTypeEnum();

	EEnum getTablespaceRetentionEnum();

	EEnum getStorageBufferPoolEnum();

	EEnum getConstraintTypeEnum();

	EEnum getForeignKeyDeleteRule();

	EEnum getIndexTypeEnum();

	EEnum getIndexLogicalTypeEnum();

	EEnum getIndexedObjectType();

	EEnum getUniqueStatusEnum();

	/**
	 * Returns the typed factory paired with this package, for creating instances of the classes
	 * above.
	 */
	Oracle10gFactory getOracle10gFactory();

	/**
	 * Caches each classifier and each feature that has a getter as a constant, so code can refer
	 * to Literals.TABLESPACE__BLOCK_SIZE instead of calling the getter. Interface fields are
	 * implicitly static, so every field is set once, when Literals is first used, by calling the
	 * matching getter on eINSTANCE. That first use therefore also runs Oracle10gPackageImpl.init()
	 * if it has not run yet. These fields hold metamodel objects, unlike the int IDs above.
	 */
	public static interface Literals {
		/**
		 * This holds whatever getTablespace() returned when Literals was initialized. Later calls
		 * to the getter are not reflected here.
		 */
		final EClass TABLESPACE = Oracle10gPackage.eINSTANCE.getTablespace();

		final EAttribute TABLESPACE__MIN_EXTENT_SIZE = Oracle10gPackage.eINSTANCE.getTablespace_MinExtentSize();

		final EAttribute TABLESPACE__BLOCK_SIZE = Oracle10gPackage.eINSTANCE.getTablespace_BlockSize();

		final EAttribute TABLESPACE__LOGGING = Oracle10gPackage.eINSTANCE.getTablespace_Logging();

		final EAttribute TABLESPACE__FORCE_LOGGING = Oracle10gPackage.eINSTANCE.getTablespace_ForceLogging();

		final EAttribute TABLESPACE__STATUS = Oracle10gPackage.eINSTANCE.getTablespace_Status();

		final EAttribute TABLESPACE__CONTENTS = Oracle10gPackage.eINSTANCE.getTablespace_Contents();

		final EAttribute TABLESPACE__TABLE_COMPRESSION = Oracle10gPackage.eINSTANCE.getTablespace_TableCompression();

		final EAttribute TABLESPACE__RETENTION = Oracle10gPackage.eINSTANCE.getTablespace_Retention();

		final EAttribute TABLESPACE__BIG_FILE = Oracle10gPackage.eINSTANCE.getTablespace_BigFile();

		final EReference TABLESPACE__STORAGE_INFO = Oracle10gPackage.eINSTANCE.getTablespace_StorageInfo();

		final EReference TABLESPACE__EXTENTMANAGEMENT_INFO = Oracle10gPackage.eINSTANCE.getTablespace_ExtentmanagementInfo();

		final EAttribute TABLESPACE__AUTO_SEGMENT_SPACE = Oracle10gPackage.eINSTANCE.getTablespace_AutoSegmentSpace();

		final EAttribute TABLESPACE__FLASHBACK = Oracle10gPackage.eINSTANCE.getTablespace_Flashback();

		/**
		 * This is one of the tablespace's three reference literals; the other two are STORAGE_INFO
		 * and EXTENTMANAGEMENT_INFO above.
		 */
		final EReference TABLESPACE__DATA_FILES = Oracle10gPackage.eINSTANCE.getTablespace_DataFiles();

		final EClass DATA_FILE = Oracle10gPackage.eINSTANCE.getDataFile();

		final EAttribute DATA_FILE__FILE_NAME = Oracle10gPackage.eINSTANCE.getDataFile_FileName();

		final EAttribute DATA_FILE__SIZE = Oracle10gPackage.eINSTANCE.getDataFile_Size();

		final EAttribute DATA_FILE__REUSE = Oracle10gPackage.eINSTANCE.getDataFile_Reuse();

		final EAttribute DATA_FILE__AUTO_EXTEND = Oracle10gPackage.eINSTANCE.getDataFile_AutoExtend();

		final EAttribute DATA_FILE__NEXT_SIZE = Oracle10gPackage.eINSTANCE.getDataFile_NextSize();

		final EAttribute DATA_FILE__MAX_SIZE = Oracle10gPackage.eINSTANCE.getDataFile_MaxSize();

		final EAttribute DATA_FILE__UNLIMITED = Oracle10gPackage.eINSTANCE.getDataFile_Unlimited();

		/**
		 * The STORAGE_DETAIL literals further down repeat these names under their own prefix and
		 * come from different getters.
		 */
		final EClass TABLESPACE_STORAGE = Oracle10gPackage.eINSTANCE.getTablespaceStorage();

		final EAttribute TABLESPACE_STORAGE__INITIAL_EXTENT_SIZE = Oracle10gPackage.eINSTANCE.getTablespaceStorage_InitialExtentSize();

		final EAttribute TABLESPACE_STORAGE__NEXT_EXTENT_SIZE = Oracle10gPackage.eINSTANCE.getTablespaceStorage_NextExtentSize();

		final EAttribute TABLESPACE_STORAGE__MIN_EXTENTS = Oracle10gPackage.eINSTANCE.getTablespaceStorage_MinExtents();

		final EAttribute TABLESPACE_STORAGE__MAX_EXTENTS = Oracle10gPackage.eINSTANCE.getTablespaceStorage_MaxExtents();

		final EAttribute TABLESPACE_STORAGE__PERCENT_INCREASE = Oracle10gPackage.eINSTANCE.getTablespaceStorage_PercentIncrease();

		final EClass TABLESPACE_EXTENT_MANAGEMENT = Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement();

		final EAttribute TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT = Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_ExtentManagement();

		final EAttribute TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE = Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_AllocationType();

		final EAttribute TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES = Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_UniformExtentSizes();

		/**
		 * Both data dictionary literals below are EReferences, matching the getters' return types.
		 */
		final EClass DATA_DICTIONARY = Oracle10gPackage.eINSTANCE.getDataDictionary();

		final EReference DATA_DICTIONARY__TABLESPACE_GROUP = Oracle10gPackage.eINSTANCE.getDataDictionary_TablespaceGroup();

		final EReference DATA_DICTIONARY__TRIGGERS = Oracle10gPackage.eINSTANCE.getDataDictionary_Triggers();

		final EClass TABLESPACE_GROUP = Oracle10gPackage.eINSTANCE.getTablespaceGroup();

		final EReference TABLESPACE_GROUP__TABLESPACES = Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces();

		final EClass SCHEMA_PROPERTIES = Oracle10gPackage.eINSTANCE.getSchemaProperties();

		final EAttribute SCHEMA_PROPERTIES__DEFAULT_TABLESPACE = Oracle10gPackage.eINSTANCE.getSchemaProperties_DefaultTablespace();

		final EAttribute SCHEMA_PROPERTIES__TEMPORARY_TABLESPACE = Oracle10gPackage.eINSTANCE.getSchemaProperties_TemporaryTablespace();

		final EReference SCHEMA_PROPERTIES__SEQUENCE_GROUP = Oracle10gPackage.eINSTANCE.getSchemaProperties_SequenceGroup();

		/**
		 * For table properties, STORAGE_ATTRIBUTES, PARALLEL and TRIGGERS are EReference literals,
		 * and the rest are EAttribute literals.
		 */
		final EClass TABLE_PROPERTIES = Oracle10gPackage.eINSTANCE.getTableProperties();

		final EAttribute TABLE_PROPERTIES__TABLESPACE_NAME = Oracle10gPackage.eINSTANCE.getTableProperties_TablespaceName();

		final EReference TABLE_PROPERTIES__STORAGE_ATTRIBUTES = Oracle10gPackage.eINSTANCE.getTableProperties_StorageAttributes();

		final EAttribute TABLE_PROPERTIES__LOGGING = Oracle10gPackage.eINSTANCE.getTableProperties_Logging();

		final EReference TABLE_PROPERTIES__PARALLEL = Oracle10gPackage.eINSTANCE.getTableProperties_Parallel();

		final EAttribute TABLE_PROPERTIES__CACHE = Oracle10gPackage.eINSTANCE.getTableProperties_Cache();

		final EAttribute TABLE_PROPERTIES__ROW_MOVEMENT = Oracle10gPackage.eINSTANCE.getTableProperties_RowMovement();

		final EAttribute TABLE_PROPERTIES__MONITORING = Oracle10gPackage.eINSTANCE.getTableProperties_Monitoring();

		final EAttribute TABLE_PROPERTIES__ROW_DEPENDENCIES = Oracle10gPackage.eINSTANCE.getTableProperties_RowDependencies();

		final EAttribute TABLE_PROPERTIES__COMPRESSION = Oracle10gPackage.eINSTANCE.getTableProperties_Compression();

		final EReference TABLE_PROPERTIES__TRIGGERS = Oracle10gPackage.eINSTANCE.getTableProperties_Triggers();

		final EClass VIEW_PROPERTIES = Oracle10gPackage.eINSTANCE.getViewProperties();

		final EReference VIEW_PROPERTIES__TRIGGERS = Oracle10gPackage.eINSTANCE.getViewProperties_Triggers();

		final EClass PARALLEL_ATTRIBUTES = Oracle10gPackage.eINSTANCE.getParallelAttributes();

		final EAttribute PARALLEL_ATTRIBUTES__DEGREE = Oracle10gPackage.eINSTANCE.getParallelAttributes_Degree();

		final EAttribute PARALLEL_ATTRIBUTES__INSTANCES = Oracle10gPackage.eINSTANCE.getParallelAttributes_Instances();

		final EClass PHYSICAL_STORAGE_ATTRIBUTES = Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes();

		final EAttribute PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT = Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_FreeSpacePercent();

		final EAttribute PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT = Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_UsedSpacePercent();

		final EAttribute PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS = Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_InitialTransations();

		final EAttribute PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS = Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_MaxTransactions();

		final EReference PHYSICAL_STORAGE_ATTRIBUTES__STORAGE = Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_Storage();

		final EClass STORAGE_DETAIL = Oracle10gPackage.eINSTANCE.getStorageDetail();

		final EAttribute STORAGE_DETAIL__INITIAL_EXTENT_SIZE = Oracle10gPackage.eINSTANCE.getStorageDetail_InitialExtentSize();

		final EAttribute STORAGE_DETAIL__NEXT_EXTENT_SIZE = Oracle10gPackage.eINSTANCE.getStorageDetail_NextExtentSize();

		final EAttribute STORAGE_DETAIL__MIN_EXTENTS = Oracle10gPackage.eINSTANCE.getStorageDetail_MinExtents();

		final EAttribute STORAGE_DETAIL__MAX_EXTENTS = Oracle10gPackage.eINSTANCE.getStorageDetail_MaxExtents();

		final EAttribute STORAGE_DETAIL__PERCENT_INCREASE = Oracle10gPackage.eINSTANCE.getStorageDetail_PercentIncrease();

		final EAttribute STORAGE_DETAIL__FREE_LISTS = Oracle10gPackage.eINSTANCE.getStorageDetail_FreeLists();

		final EAttribute STORAGE_DETAIL__FREE_LIST_GROUPS = Oracle10gPackage.eINSTANCE.getStorageDetail_FreeListGroups();

		final EAttribute STORAGE_DETAIL__BUFFER_POOL = Oracle10gPackage.eINSTANCE.getStorageDetail_BufferPool();

		final EClass COLUMN_PROPERTIES = Oracle10gPackage.eINSTANCE.getColumnProperties();

		final EAttribute COLUMN_PROPERTIES__DATA_TYPE = Oracle10gPackage.eINSTANCE.getColumnProperties_DataType();

		final EAttribute COLUMN_PROPERTIES__DATA_LENGTH = Oracle10gPackage.eINSTANCE.getColumnProperties_DataLength();

		final EAttribute COLUMN_PROPERTIES__DATA_PRECISION = Oracle10gPackage.eINSTANCE.getColumnProperties_DataPrecision();

		final EAttribute COLUMN_PROPERTIES__DATA_SCALE = Oracle10gPackage.eINSTANCE.getColumnProperties_DataScale();

		final EAttribute COLUMN_PROPERTIES__IN_BYTES = Oracle10gPackage.eINSTANCE.getColumnProperties_InBytes();

		/**
		 * Only the base constraint class gets the enabled through generated literals. The
		 * subclasses below list only their own additions.
		 */
		final EClass CONSTRAINT_PROPERTIES = Oracle10gPackage.eINSTANCE.getConstraintProperties();

		final EAttribute CONSTRAINT_PROPERTIES__ENABLED = Oracle10gPackage.eINSTANCE.getConstraintProperties_Enabled();

		final EAttribute CONSTRAINT_PROPERTIES__DEFERRABLE = Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferrable();

		final EAttribute CONSTRAINT_PROPERTIES__DEFERRED = Oracle10gPackage.eINSTANCE.getConstraintProperties_Deferred();

		final EAttribute CONSTRAINT_PROPERTIES__VALIDATED = Oracle10gPackage.eINSTANCE.getConstraintProperties_Validated();

		final EAttribute CONSTRAINT_PROPERTIES__GENERATED = Oracle10gPackage.eINSTANCE.getConstraintProperties_Generated();

		/**
		 * The primary key class gets only its index owner and index name literals here, matching
		 * slots 9 and 10.
		 */
		final EClass PRIMARY_KEY_CONSTRAINT_PROPERTIES = Oracle10gPackage.eINSTANCE.getPrimaryKeyConstraintProperties();

		final EAttribute PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_OWNER = Oracle10gPackage.eINSTANCE.getPrimaryKeyConstraintProperties_IndexOwner();

		final EAttribute PRIMARY_KEY_CONSTRAINT_PROPERTIES__INDEX_NAME = Oracle10gPackage.eINSTANCE.getPrimaryKeyConstraintProperties_IndexName();

		final EClass UNIQUE_CONSTRAINT_PROPERTIES = Oracle10gPackage.eINSTANCE.getUniqueConstraintProperties();

		final EAttribute UNIQUE_CONSTRAINT_PROPERTIES__INDEX_OWNER = Oracle10gPackage.eINSTANCE.getUniqueConstraintProperties_IndexOwner();

		final EAttribute UNIQUE_CONSTRAINT_PROPERTIES__INDEX_NAME = Oracle10gPackage.eINSTANCE.getUniqueConstraintProperties_IndexName();

		/**
		 * No feature literals follow this one, because the check constraint adds no features of
		 * its own.
		 */
		final EClass CHECK_CONSTRAINT_PROPERTIES = Oracle10gPackage.eINSTANCE.getCheckConstraintProperties();

		final EClass FOREIGN_KEY_CONSTRAINT_PROPERTIES = Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties();

		final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_OWNER = Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties_ReferenceOwner();

		final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_TABLE = Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties_ReferenceTable();

		final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_NAME = Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties_ReferenceConstraintName();

		final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__REFERENCE_CONSTRAINT_TYPE = Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties_ReferenceConstraintType();

		final EAttribute FOREIGN_KEY_CONSTRAINT_PROPERTIES__DELETE_RULE = Oracle10gPackage.eINSTANCE.getForeignKeyConstraintProperties_DeleteRule();

		/**
		 * This is the largest literal group. It covers the index properties getters for slots 4 to
		 * 22, with DOMAIN_INDEX and COLUMN_EXPRESSIONS among the references.
		 */
		final EClass INDEX_PROPERTIES = Oracle10gPackage.eINSTANCE.getIndexProperties();

		final EAttribute INDEX_PROPERTIES__INDEX_LOGICAL_TYPE = Oracle10gPackage.eINSTANCE.getIndexProperties_IndexLogicalType();

		final EAttribute INDEX_PROPERTIES__INDEX_TYPE = Oracle10gPackage.eINSTANCE.getIndexProperties_IndexType();

		final EAttribute INDEX_PROPERTIES__INDEXED_OBJECT_TYPE = Oracle10gPackage.eINSTANCE.getIndexProperties_IndexedObjectType();

		final EAttribute INDEX_PROPERTIES__UNIQUENESS = Oracle10gPackage.eINSTANCE.getIndexProperties_Uniqueness();

		final EAttribute INDEX_PROPERTIES__COMPRESSION = Oracle10gPackage.eINSTANCE.getIndexProperties_Compression();

		final EAttribute INDEX_PROPERTIES__COMPRESS_COLUMNS = Oracle10gPackage.eINSTANCE.getIndexProperties_CompressColumns();

		final EAttribute INDEX_PROPERTIES__TABLESPACE_NAME = Oracle10gPackage.eINSTANCE.getIndexProperties_TablespaceName();

		final EReference INDEX_PROPERTIES__STORAGE_ATTRIBUTES = Oracle10gPackage.eINSTANCE.getIndexProperties_StorageAttributes();

		final EAttribute INDEX_PROPERTIES__LOGGING = Oracle10gPackage.eINSTANCE.getIndexProperties_Logging();

		final EReference INDEX_PROPERTIES__PARALLEL = Oracle10gPackage.eINSTANCE.getIndexProperties_Parallel();

		final EAttribute INDEX_PROPERTIES__MONITORING = Oracle10gPackage.eINSTANCE.getIndexProperties_Monitoring();

		final EAttribute INDEX_PROPERTIES__PARTITIONED = Oracle10gPackage.eINSTANCE.getIndexProperties_Partitioned();

		final EAttribute INDEX_PROPERTIES__GENERATED = Oracle10gPackage.eINSTANCE.getIndexProperties_Generated();

		final EReference INDEX_PROPERTIES__DOMAIN_INDEX = Oracle10gPackage.eINSTANCE.getIndexProperties_DomainIndex();

		final EAttribute INDEX_PROPERTIES__COMPUTE_STATISTICS = Oracle10gPackage.eINSTANCE.getIndexProperties_ComputeStatistics();

		final EAttribute INDEX_PROPERTIES__SORTED = Oracle10gPackage.eINSTANCE.getIndexProperties_Sorted();

		final EAttribute INDEX_PROPERTIES__ONLINE = Oracle10gPackage.eINSTANCE.getIndexProperties_Online();

		final EReference INDEX_PROPERTIES__COLUMN_EXPRESSIONS = Oracle10gPackage.eINSTANCE.getIndexProperties_ColumnExpressions();

		final EAttribute INDEX_PROPERTIES__FUNCTION_BASED = Oracle10gPackage.eINSTANCE.getIndexProperties_FunctionBased();

		final EClass DOMAIN_INDEX = Oracle10gPackage.eINSTANCE.getDomainIndex();

		final EAttribute DOMAIN_INDEX__INDEX_TYPE_OWNER = Oracle10gPackage.eINSTANCE.getDomainIndex_IndexTypeOwner();

		final EAttribute DOMAIN_INDEX__INDEX_TYPE_NAME = Oracle10gPackage.eINSTANCE.getDomainIndex_IndexTypeName();

		final EAttribute DOMAIN_INDEX__PARAMETERS = Oracle10gPackage.eINSTANCE.getDomainIndex_Parameters();

		final EClass INDEX_COLUMN_EXPRESSION = Oracle10gPackage.eINSTANCE.getIndexColumnExpression();

		final EAttribute INDEX_COLUMN_EXPRESSION__EXPRESSION = Oracle10gPackage.eINSTANCE.getIndexColumnExpression_Expression();

		final EAttribute INDEX_COLUMN_EXPRESSION__SORT_TYPE = Oracle10gPackage.eINSTANCE.getIndexColumnExpression_SortType();

		/**
		 * The sequence literals start at MIN_VALUE. The naming features shared with the tablespace
		 * have no literal here.
		 */
		final EClass SEQUENCE = Oracle10gPackage.eINSTANCE.getSequence();

		final EAttribute SEQUENCE__MIN_VALUE = Oracle10gPackage.eINSTANCE.getSequence_MinValue();

		final EAttribute SEQUENCE__MAX_VALUE = Oracle10gPackage.eINSTANCE.getSequence_MaxValue();

		final EAttribute SEQUENCE__INCREMENT = Oracle10gPackage.eINSTANCE.getSequence_Increment();

		final EAttribute SEQUENCE__CYCLE = Oracle10gPackage.eINSTANCE.getSequence_Cycle();

		final EAttribute SEQUENCE__ORDER = Oracle10gPackage.eINSTANCE.getSequence_Order();

		final EAttribute SEQUENCE__CACHE = Oracle10gPackage.eINSTANCE.getSequence_Cache();

		final EAttribute SEQUENCE__START = Oracle10gPackage.eINSTANCE.getSequence_Start();

		final EClass SEQUENCE_GROUP = Oracle10gPackage.eINSTANCE.getSequenceGroup();

		final EReference SEQUENCE_GROUP__SEQUENCES = Oracle10gPackage.eINSTANCE.getSequenceGroup_Sequences();

		/**
		 * The enumeration literals follow the same order as the enumeration IDs 23 to 34.
		 */
		final EEnum TABLESPACE_STATUS_ENUM = Oracle10gPackage.eINSTANCE.getTablespaceStatusEnum();

		final EEnum TABLESPACE_CONTENTS_ENUM = Oracle10gPackage.eINSTANCE.getTablespaceContentsEnum();

		final EEnum TABLESPACE_EXTENT_MANAGEMENT_ENUM = Oracle10gPackage.eINSTANCE.getTablespaceExtentManagementEnum();

		final EEnum TABLESPACE_ALLOCATION_TYPE_ENUM = Oracle10gPackage.eINSTANCE.getTablespaceAllocationTypeEnum();

		final EEnum TABLESPACE_RETENTION_ENUM = Oracle10gPackage.eINSTANCE.getTablespaceRetentionEnum();

		final EEnum STORAGE_BUFFER_POOL_ENUM = Oracle10gPackage.eINSTANCE.getStorageBufferPoolEnum();

		final EEnum CONSTRAINT_TYPE_ENUM = Oracle10gPackage.eINSTANCE.getConstraintTypeEnum();

		/**
		 * This keeps the unsuffixed name of its getter and ID constant, as INDEXED_OBJECT_TYPE
		 * below does.
		 */
		final EEnum FOREIGN_KEY_DELETE_RULE = Oracle10gPackage.eINSTANCE.getForeignKeyDeleteRule();

		final EEnum INDEX_TYPE_ENUM = Oracle10gPackage.eINSTANCE.getIndexTypeEnum();

		final EEnum INDEX_LOGICAL_TYPE_ENUM = Oracle10gPackage.eINSTANCE.getIndexLogicalTypeEnum();

		final EEnum INDEXED_OBJECT_TYPE = Oracle10gPackage.eINSTANCE.getIndexedObjectType();

		/**
		 * This is the last literal; together with the others it gives one Literals field per
		 * getter declared above.
		 */
		final EEnum UNIQUE_STATUS_ENUM = Oracle10gPackage.eINSTANCE.getUniqueStatusEnum();
	}

}
